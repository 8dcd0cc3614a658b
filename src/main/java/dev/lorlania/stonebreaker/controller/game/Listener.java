package dev.lorlania.stonebreaker.controller.game;

import java.awt.event.ActionListener;

/**
 * Listener.
 */
public interface Listener extends ActionListener {

    /**
     * Add listener.
     * 
     * @param contr Controller
     */
    void addListener(ControllerImpl contr);

}
