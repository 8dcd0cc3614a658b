/*
 * A borderless, unfilled button that shows a raised bevel border only while hovered. It carries a
 * fixed integer index set at construction.
 */
package dev.lorlania.stonebreaker.view.utility;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;

public class StoneButton extends JButton {

	private static final long serialVersionUID = 1L;
	private int index;
	

	public StoneButton(int i) {
		super();
		this.index=i;
		this.setBorderPainted(false);
		this.setBorder(BorderFactory.createRaisedBevelBorder());
		this.addActionListener((e)-> {
			this.setFocusPainted(true);
		});
		this.setContentAreaFilled(false);
		this.setFocusPainted(false);
		this.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				setBorderPainted(true);
			}
			@Override
			public void mouseExited (MouseEvent evt){
				setBorderPainted(false);
			}
		});
	}

	/**
	 * This returns the index passed to the constructor, unchanged.
	 */
	public int getIndex() {
		return this.index;
	}

}
