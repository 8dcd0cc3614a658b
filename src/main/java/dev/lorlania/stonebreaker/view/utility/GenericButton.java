/*
 * A Swing button drawn only by its icon, which shows the image "name2.png" while idle and
 * "name.png" while the mouse is over it, both loaded from /Images. Every click also plays a short
 * sound.
 */
package dev.lorlania.stonebreaker.view.utility;

import dev.lorlania.stonebreaker.controller.audio.AudioAgent;
import dev.lorlania.stonebreaker.view.board.BoardGUI;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class GenericButton extends JButton {

	private static final long serialVersionUID = 1L;
	private static final String END_STRING = ".png";
	
	/**
	 * Generic representation of a button under mouse hover.
	 * @param name	The id of the graphic resources.
	 */
	public GenericButton(String name) {
		this.setBorderPainted(false);
		this.setFocusPainted(false); 
        this.setContentAreaFilled(false);
		this.setIcon(new ImageIcon(BoardGUI.class.getResource("/Images/"+name+"2"+END_STRING)));
		// This has to follow setIcon, because the preferred size depends on the icon just set.
		this.setSize(this.getPreferredSize());
		// Every action event builds a new AudioAgent for the click clip and starts it.
		this.addActionListener(event -> new AudioAgent("/Music/Click.mp3",false).start());
		this.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				// Entering shows the plain-named image, and exiting restores the "2" variant used
				// at construction.
				setIcon(new ImageIcon(BoardGUI.class.getResource("/Images/"+name+END_STRING)));
			}
			@Override
			public void mouseExited (MouseEvent evt){
				setIcon(new ImageIcon(BoardGUI.class.getResource("/Images/"+name+"2"+END_STRING)));
			}
		});
	}
}
