/*
 * Shows the score in a column under a score image and keeps the power-up button below it, disabled
 * until the board frame enables it; clicks on that button go to the controller's power-up
 * listener. The label's text doubles as the score that is read back at game over.
 */
package dev.lorlania.stonebreaker.view.board;

import dev.lorlania.stonebreaker.controller.game.Controller;
import dev.lorlania.stonebreaker.view.utility.GenericButton;
import dev.lorlania.stonebreaker.view.utility.ImageLoader;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Class for dealing with the GUI of the score panel.
 *
 */
public class ScorePanel extends JPanel implements AScorePanel {

    private static final long serialVersionUID = 8349109372770882846L;
    private static final int MINT = 20, MAXT = 100;
    private final JLabel scoreLabel = new JLabel();
    private final GenericButton thorButton = new GenericButton("Thor");
    private final Controller controller;

    /**
     * Default Constructor for this panel.
     *
     * @param controller
     *            the main controller
     */
    public ScorePanel(final Controller controller) {
        this.controller = controller;
        this.setOpaque(false);
        this.setLayout(new GridBagLayout());
        GridBagConstraints grid = new GridBagConstraints();
        grid.gridx = 0;
        grid.gridy = 0;
        this.add(ImageLoader.loadGif("/Images/Score.png"), grid);
        // Extra internal height: 20 pixels for the score label and, further down, 100 for the
        // button.
        grid.ipady = MINT;
        grid.gridy = 1;
        Font myFont = new Font("SansSerif", Font.BOLD, 36);
        scoreLabel.setForeground(Color.red.darker());
        scoreLabel.setFont(myFont);
        // Uses the same two-space padding as updateScore, so getScore returns "  0" before any
        // update.
        scoreLabel.setText("  0");
        this.add(scoreLabel, grid);
        grid.ipady = MAXT;
        grid.gridy = 2;
        this.add(thorButton, grid);
        // Disabled from the start; the board frame's enableThor turns it on.
        thorButton.setEnabled(false);
        // Clicks are handled only by the controller's listener; this panel adds no behaviour of
        // its own to the button.
        thorButton.addActionListener(this.controller.getPowerUpListener());
        grid.ipady = 0;

    }

    @Override
    public void updateScore(final int score) {
        scoreLabel.setText("  " + score);
    }

    @Override
    public JButton getThor() {
        return this.thorButton;
    }

    @Override
    public String getScore() {
        return scoreLabel.getText();
    }

}
