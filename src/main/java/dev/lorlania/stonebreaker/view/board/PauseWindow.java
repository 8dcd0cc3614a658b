/*
 * Small, always-on-top oval window holding two stacked buttons, one to resume and one to leave for
 * the menu; it only builds the buttons and hands them out, and the code that shows the window
 * attaches the listeners.
 */
package dev.lorlania.stonebreaker.view.board;

import dev.lorlania.stonebreaker.view.utility.CJPanel;
import dev.lorlania.stonebreaker.view.utility.GenericButton;
import dev.lorlania.stonebreaker.view.utility.Sizes;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.geom.Ellipse2D;

import javax.swing.JButton;
import javax.swing.JWindow;

/**
 * Class representing a pause window.
 *
 */
public class PauseWindow extends JWindow implements APauseWindow {

    private static final long serialVersionUID = 6231015107136166072L;
    private static final int DISTANCE = 50;
    /**
     * Field initializers run before the constructor body, so both buttons exist when PausePanel
     * adds them.
     */
    private GenericButton menuButton = new GenericButton("ExitButton");
    private GenericButton rewindButton = new GenericButton("BackButton");

    /**
     * Default constructor that creates the window.
     */
    public PauseWindow() {
        this.setAlwaysOnTop(true);
        this.setSize(Sizes.PAUSE, Sizes.PAUSE);
        // Set after setSize because the oval is built from the window's current width and height,
        // which clips the window to the ellipse inscribed in that square.
        this.setShape(new Ellipse2D.Double(0, 0, this.getWidth(), this.getHeight()));
        this.add(new PausePanel());
        this.setLocationRelativeTo(null);
        this.setVisible(true);
    }

    private class PausePanel extends CJPanel {

        private static final long serialVersionUID = 1L;

        public PausePanel() {
            super("BackBlack.jpeg");
            this.setLayout(new GridBagLayout());
            GridBagConstraints grid = new GridBagConstraints();
            grid.gridx = 0;
            grid.gridy = 0;
            this.add(rewindButton, grid);
            // Adds 50 pixels to the menu button's minimum height; the rewind button was already
            // added above and gets no extra padding.
            grid.ipady = DISTANCE;
            grid.gridx = 0;
            grid.gridy = 1;
            this.add(menuButton, grid);
        }
    }

    @Override
    public JButton getMenuButton() {
        return menuButton;
    }

    @Override
    public JButton getRewindButton() {
        return rewindButton;
    }

}
