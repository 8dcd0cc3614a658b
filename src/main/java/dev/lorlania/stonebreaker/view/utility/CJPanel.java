package dev.lorlania.stonebreaker.view.utility;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * A panel that paints an image from /Images/ stretched over the whole panel, behind its children.
 */
public class CJPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private final Image background;

	/**
	 * Panel with a background image.
	 * @param name	The file name of the image under /Images/.
	 */
	public CJPanel(final String name) {
		this.background = new ImageIcon(CJPanel.class.getResource("/Images/" + name)).getImage();
	}

	@Override
	protected void paintComponent(final Graphics g) {
		super.paintComponent(g);
		g.drawImage(this.background, 0, 0, this.getWidth(), this.getHeight(), this);
	}
}
