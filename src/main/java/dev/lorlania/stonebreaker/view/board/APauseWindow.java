package dev.lorlania.stonebreaker.view.board;

import javax.swing.JButton;

/**
 * Interface for the PauseWindow.
 *
 */
public interface APauseWindow {

    /**
     * Getter for menu button.
     * @return the menu button
     */
    JButton getMenuButton();

    /**
     * Getter for rewind button.
     * @return the rewind button
     */
    JButton getRewindButton();

}
