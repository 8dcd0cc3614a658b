package dev.lorlania.stonebreaker.view.board;

import javax.swing.JButton;
import javax.swing.JWindow;

/**
 * Interface for the BottomPanel.
 *
 */
public interface ABottomPanel {

    /**
     * Gets the pause window.
     * @return the pause window
     */
    JWindow getPauseWindow();

    /**
     * Getter for title button.
     * @return the title button
     */
    JButton getTitleButton();

    /**
     * Getter for resume button.
     * @return the resume button
     */
    JButton getResumeButton();

    /**
     * Getter for menu button.
     * @return the menu button
     */
    JButton getMenuButton();

}
