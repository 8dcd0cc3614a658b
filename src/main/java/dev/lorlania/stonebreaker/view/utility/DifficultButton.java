package dev.lorlania.stonebreaker.view.utility;

/**
 * Adds a fixed difficulty value to the hover button; the range is not checked here.
 */
public class DifficultButton extends GenericButton{
	private static final long serialVersionUID = 1L;
	private final int difficult;
	
	/**
	 * View representation of the difficult button.
	 * @param name	The name of the button and image.
	 * @param dif	The difficult of the button.
	 */
	public DifficultButton(String name, int dif) {
		super(name);
		this.difficult = dif;
	}

	
	/**
	 * Return the difficult of the button.
	 * @return	An integer indicating the difficult.
	 */
	public int getDifficult() {
		return this.difficult;
	}
}
