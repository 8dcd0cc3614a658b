package dev.lorlania.stonebreaker.view.board;

import javax.swing.JButton;

/**
 * Interface for ScorePanel.
 *
 */
public interface AScorePanel {

    /**
     * Updates the view of the score.
     * @param score the score to be setted
     */
    void updateScore(int score);

    /**
     * Gets the Thor button.
     * @return the thor button
     */
    JButton getThor();

    /**
     * Getter for score.
     * @return the current score
     */
    String getScore();

}
