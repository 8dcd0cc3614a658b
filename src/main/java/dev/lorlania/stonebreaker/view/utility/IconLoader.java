/*
 * Enum mapping each colour to the base name of a PNG under /Images, which getIcon loads on demand.
 */
package dev.lorlania.stonebreaker.view.utility;

import dev.lorlania.stonebreaker.view.board.BoardGUI;

import javax.swing.ImageIcon;

public enum IconLoader {
	RED("Red"),
	PURPLE("Purple"),
	YELLOW("Yellow"),
	GREEN("Green"),
	CYAN("Cyan"),
	WHITE("White"),
	/**
	 * STONE loads Black.png rather than a file named after the constant.
	 */
	STONE("Black");
	
	private String name;

	IconLoader(String name) {
		this.name=name;
	}
	/**
	 * Loads the indicated icon.
	 * @return	The icon.
	 */
	public ImageIcon getIcon() {
		// A new ImageIcon is built on every call, with nothing cached.
		return new ImageIcon(BoardGUI.class.getResource("/Images/"+name+".png"));
	}
}
