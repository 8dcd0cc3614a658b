package dev.lorlania.stonebreaker.controller.game;

import dev.lorlania.stonebreaker.model.Gem;

import java.util.List;

/**
 * Board Check Interface.
 */
public interface CheckGameBoard {

    /**
     * Get Score.
     * 
     * @return Score
     */
    int getScore();

    /**
     * Get Power bool.
     * 
     * @return True if power is active
     */
    boolean isPowerActive();

    /**
     * GameBoard initialization.
     */
    void initialization();

    /**
     * Verify swap.
     * 
     * @param list Selected stone in gameboard
     * @return True if can swap
     */
    boolean verifySwap(List<Gem> list);

    /**
     * Check combo.
     * 
     * @return 0 if they aren't combo else +
     */
    int checkCombo();

    /**
     * Check gameboard last line.
     * 
     * @return True if gameboard has blocks marks them for destroy
     */
    boolean markBlocks();

    /**
     * Destroy marked stones and repopulate gameboard.
     */
    void destroyStoneAndRepopulate();

    /**
     * Destroy square of blocks.
     * 
     * @param occurI i coordinate of gameboard
     * @param occurJ j coordinate of gameboard
     */
    void deleteSquare(int occurI, int occurJ);

}
