/*
 * Passes a fixed stop flag, chosen at construction, to the controller's setStopTime on each button
 * action; addListener must run first, since the controller field is null until then.
 */
package dev.lorlania.stonebreaker.controller.game;

import java.awt.event.ActionEvent;

/**
 * Class that represents the Listener attached to the time button.
 *
 */
public class TimeButtonListener implements Listener {

    private ControllerImpl controller;
    private boolean stop;

    public TimeButtonListener(final boolean stop) {
        this.stop = stop;
    }

    @Override
    public void addListener(final ControllerImpl contr) {
        this.controller = contr;

    }
    @Override
    public void actionPerformed(final ActionEvent arg) {
        // The same flag is sent on every press.
        this.controller.setStopTime(this.stop);

    }
}
