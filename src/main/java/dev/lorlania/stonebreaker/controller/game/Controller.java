package dev.lorlania.stonebreaker.controller.game;

import dev.lorlania.stonebreaker.model.Stone;

import java.util.Optional;

/**
 * Controller Interface.
 */
public interface Controller {

    /**
     * Get stone listener.
     * 
     * @return Listener ret
     */
    Listener getStoneListener();

    /**
     * Get time listener.
     * 
     * @param stop True is time is stopped
     * @return Listener ret
     */
    Listener getTimeListener(boolean stop);

    /**
     * Get difficult button listener.
     * 
     * @return Listener ret
     */
    Listener getDifficultListener();

    /**
     * Get power button listener.
     * 
     * @return Listener pUp
     */
    Listener getPowerUpListener();

    /**
     * Get mode button listener.
     * 
     * @return Listener mode
     */
    Listener getModeListener();

    /**
     * Get rows.
     * 
     * @return Rows
     */
    int getRow();

    /**
     * Get columns.
     * 
     * @return columns
     */
    int getColumn();

    /**
     * Get stone by index.
     * 
     * @param index i stone
     * @return Stone
     */
    Optional<Stone> getStoneByIndex(int index);

    /**
     * Init GUI.
     */
    void setBoardGUI();

    /**
     * Set difficult.
     * 
     * @param difficult Difficult
     */
    void setDifficulty(int difficult);

    /**
     * Set stop time.
     * 
     * @param stop True if stop
     */
    void setStopTime(boolean stop);

    /**
     * Set power.
     */
    void setPower();

    /**
     * Set Move Mode.
     * 
     * @param move True if Move Mode
     */
    void setMoveMode(boolean move);

    /**
     * Action to do.
     */
    void action();

}
