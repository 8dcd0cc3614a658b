/*
 * Holds the button that opens the pause window, next to an image, and owns that pause window,
 * exposing its exit and back buttons so the board frame can attach listeners without reaching into
 * PauseWindow.
 */
package dev.lorlania.stonebreaker.view.board;

import dev.lorlania.stonebreaker.view.utility.GenericButton;
import dev.lorlania.stonebreaker.view.utility.ImageLoader;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JWindow;

/**
 * Class for dealing with the bottom panel view of the game.
 *
 */
public class BottomPanel extends JPanel implements ABottomPanel {

    private static final long serialVersionUID = -5102705881190607862L;
    private final GenericButton titleButton = new GenericButton("Action");
    private PauseWindow pwindow;

    /**
     * Default Constructor, creates the bottom panel.
     *
     */
    public BottomPanel() {
        pwindow = new PauseWindow();
        this.setOpaque(false);
        // PauseWindow's constructor makes the window visible, so it is hidden here at once and
        // shown only when the title button is pressed.
        pwindow.setVisible(false);
        this.setLayout(new BorderLayout());
        this.add(ImageLoader.loadGif("/Images/diamond.png"), BorderLayout.WEST);
        this.add(titleButton, BorderLayout.EAST);
    }

    @Override
    public JWindow getPauseWindow() {
        return pwindow;
    }

    @Override
    public JButton getTitleButton() {
        return titleButton;
    }

    @Override
    public JButton getMenuButton() {
        return pwindow.getMenuButton();
    }

    @Override
    public JButton getResumeButton() {
        // The resume button is the pause window's rewind button.
        return pwindow.getRewindButton();
    }

}
