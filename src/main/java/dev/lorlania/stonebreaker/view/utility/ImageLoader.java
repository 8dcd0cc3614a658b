package dev.lorlania.stonebreaker.view.utility;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Builds labels that show an image, animated or not.
 */
public final class ImageLoader {

	private ImageLoader() {}

	/**
	 * Loads the indicated image into a label.
	 * @param path	The classpath path of the image.
	 * @return	A label showing the image.
	 */
	public static JLabel loadGif(final String path) {
		return new JLabel(new ImageIcon(ImageLoader.class.getResource(path)));
	}
}
