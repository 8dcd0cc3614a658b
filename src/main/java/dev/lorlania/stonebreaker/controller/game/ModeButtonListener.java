/*
 * Sets the controller's game mode from the clicked ModeButton before the game starts: a mode value
 * of 1 selects timed play, and any other value selects move-counting play.
 */
package dev.lorlania.stonebreaker.controller.game;

import dev.lorlania.stonebreaker.view.utility.ModeButton;

import java.awt.event.ActionEvent;

/**
 * Mode Button.
 */
public class ModeButtonListener implements Listener {

    private ControllerImpl controller;
    private static final int TIMEMODE = 1;

    @Override
    public void addListener(final ControllerImpl contr) {
        this.controller = contr;
    }

    @Override
    public void actionPerformed(final ActionEvent arg) {
        final ModeButton button = (ModeButton) arg.getSource();
        if (button.getMode() == TIMEMODE) {
            this.controller.setMoveMode(false);
        } else {
            this.controller.setMoveMode(true);
        }
    }

}
