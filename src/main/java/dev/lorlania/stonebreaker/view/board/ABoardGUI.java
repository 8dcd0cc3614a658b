package dev.lorlania.stonebreaker.view.board;

import java.util.List;

/**
 * Interface for the BoardGUI.
 *
 */
public interface ABoardGUI {

    /**
     * Updates the score view.
     * @param score the score to be setted
     */
    void updateScore(int score);

    /**
     * Updates the view of the grid.
     */
    void updateView();

    /**
     * Sets the end of the game.
     * @param listOfScores the ranking of the top players
     */
    void setEnd(List<Integer> listOfScores);

    /**
     * Enables the thor button.
     */
    void enableThor();

    /**
     * Sets the time of the current session.
     * @param time for setting view
     */
    void setTime(int time);

}
