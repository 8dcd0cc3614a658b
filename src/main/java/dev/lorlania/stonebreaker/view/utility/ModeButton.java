package dev.lorlania.stonebreaker.view.utility;

/**
 * Carries a mode value alongside hover images. It is set only in the constructor, since there is
 * no setter.
 */
public class ModeButton extends GenericButton{
	private static final long serialVersionUID = 1L;
	private int mode;
	
	/**
	 * View representation of the mode button.
	 * @param name	The name of the button and image.
	 * @param mode 	The mode chosen.
	 */
	public ModeButton(String name, int mode) {
		super(name);
		this.mode = mode;
	}

	
	/**
	 * Return the mode of the button.
	 * @return	An integer indicating the mode.
	 */
	public int getMode() {
		return this.mode;
	}
}
