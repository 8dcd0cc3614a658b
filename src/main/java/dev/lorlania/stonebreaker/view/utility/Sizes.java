/*
 * Static integer constants for window sizes and related values, with fixed minimum, default,
 * dialog and maximum dimensions.
 */
package dev.lorlania.stonebreaker.view.utility;

public class Sizes {
	public static final int MIN_WIDTH = 550;
	public static final int MIN_HEIGHT = 700;
	public static final int DEF_WIDTH = 900;
	public static final int DEF_HEIGHT = 700;
	public static final int TUTORIAL_SIZE = 700;
	public static final int INT_WIDTH = 600;
	public static final int INT_HEIGHT = 300;
	public static final int WIN_WIDTH = 800;
	public static final int WIN_HEIGHT = 600;
	public static final int PAUSE = 500;
	
	public static final int MAX_W = 1920;
	public static final int MAX_H = 1080;
	
	/**
	 * The private constructor stops anyone from creating an instance, so the class serves only as
	 * a holder for constants.
	 */
	private Sizes() {}

}
