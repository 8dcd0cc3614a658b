package dev.lorlania.stonebreaker.controller.game;

/**
 * Check Combo Handler Class.
 */
public interface CheckCombo {

    /**
     * Set can score.
     * 
     * @param score True/False
     */
    void setCanScore(boolean score);

    /**
     * True if power can activate.
     * 
     * @return True/False
     */
    boolean isActive();

    /**
     * Update score if can score is true.
     * 
     * @param canScore true/false
     * @param counter if stone in a row
     */
    void update(boolean canScore, int counter);

    /**
     * Check if there is at least one combo.
     * 
     * @return 0 if there are not combo else +
     */
    int checkCombo();

}
