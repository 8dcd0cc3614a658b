/*
 * Turns a click on a board cell into a gem selection. The button's index picks the stone from the
 * board, and only a Gem is added to the player's selection before the controller acts on it, so
 * clicks on other stones do nothing.
 */
package dev.lorlania.stonebreaker.controller.game;

import dev.lorlania.stonebreaker.model.Gem;
import dev.lorlania.stonebreaker.model.Player;
import dev.lorlania.stonebreaker.view.utility.StoneButton;

import java.awt.event.ActionEvent;

/**
 * Stone Button Listener.
 */
public class StoneButtonListener implements Listener {

    private ControllerImpl controller;
    private Player player;
 
    /**
     * Constructor.
     * 
     * @param player Input Player
     */
    public StoneButtonListener(final Player player) {
        super();
        this.player = player;
    }

    @Override
    public void addListener(final ControllerImpl contr) {
        this.controller = contr;
    }

    @Override
    public void actionPerformed(final ActionEvent arg) {
        final StoneButton stoneButton = (StoneButton) arg.getSource();
        if (this.controller.getStoneByIndex(stoneButton.getIndex()).get() instanceof Gem) {
            final Gem gem = (Gem) this.controller.getStoneByIndex(stoneButton.getIndex()).get();
            this.player.addSelectedStone(gem);
            this.controller.action();
        }
    }

}
