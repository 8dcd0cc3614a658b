/*
 * Arms the power for the next stone click and disables the button that was pressed, so the power
 * cannot be armed again until that button is enabled again.
 */
package dev.lorlania.stonebreaker.controller.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Power Button Listener.
 */
public class PowerUpButtonListener implements ActionListener, Listener {

    private ControllerImpl controller;

    @Override
    public void addListener(final ControllerImpl contr) {
        this.controller = contr;
    }

    @Override
    public void actionPerformed(final ActionEvent arg) {
        final JButton button = (JButton) arg.getSource();
        button.setEnabled(false);
        this.controller.setPower();
    }

}
