package dev.lorlania.stonebreaker.view.board;

import javax.swing.JLabel;

/**
 * Interface for the TimePanel.
 *
 */
public interface ATimePanel {

    /**
     * Gets the time label.
     * @return the time label
     */
    JLabel getTimeLabel();

}
