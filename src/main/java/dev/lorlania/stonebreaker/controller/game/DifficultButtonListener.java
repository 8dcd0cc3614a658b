/*
 * Stores the difficulty carried by the clicked DifficultButton on the player and then builds the
 * game view, so choosing a difficulty is the step that launches play.
 */
package dev.lorlania.stonebreaker.controller.game;

import dev.lorlania.stonebreaker.view.utility.DifficultButton;

import java.awt.event.ActionEvent;

/**
 * Difficult button.
 */
public class DifficultButtonListener implements Listener {

    private ControllerImpl controller;

    @Override
    public void addListener(final ControllerImpl contr) {
        this.controller = contr;
    }

    @Override
    public void actionPerformed(final ActionEvent arg) {
        final DifficultButton diffButton = (DifficultButton) arg.getSource();
        this.controller.setDifficulty(diffButton.getDifficult());
        this.controller.setBoardGUI();
    }

}
