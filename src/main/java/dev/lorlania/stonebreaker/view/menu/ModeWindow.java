/*
 * Oval, always-on-top window offering two game mode buttons side by side; a click hands the choice
 * to the controller, then moves on to the difficulty window with that same controller and closes
 * this one.
 */
package dev.lorlania.stonebreaker.view.menu;

import dev.lorlania.stonebreaker.controller.game.Controller;
import dev.lorlania.stonebreaker.view.utility.CJPanel;
import dev.lorlania.stonebreaker.view.utility.ModeButton;
import dev.lorlania.stonebreaker.view.utility.Sizes;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.geom.Ellipse2D;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JWindow;

/**
 * Class for managing the intermediate window with the choice of the game mode.
 *
 */
public class ModeWindow extends JWindow {

    private static final long serialVersionUID = -2502209467130508232L;
    private static final int NUM_MOD = 2;
    private final Controller controller;
    private List<ModeButton> modes = new LinkedList<>();

    /**
     * Default constructor for this window.
     *
     * @param controller
     *            the controller for setting the mode and continuing the
     *            execution
     */
    public ModeWindow(final Controller controller) {
        this.controller = controller;
        this.setAlwaysOnTop(true);
        this.setSize(Sizes.INT_WIDTH, Sizes.INT_HEIGHT);
        this.setShape(new Ellipse2D.Double(0, 0, this.getWidth(), this.getHeight()));
        this.add(new ModePanel());
        this.setLocationRelativeTo(null);
        this.setVisible(true);
    }

    private class ModePanel extends CJPanel {

        private static final long serialVersionUID = 1L;

        public ModePanel() {
            super("BackBlack.jpeg");
            this.setLayout(new GridBagLayout());
            GridBagConstraints grid = new GridBagConstraints();
            grid.gridy = 0;
            // Button e is labelled "M" + e and carries the value e + 1, so the buttons are "M0"
            // with 1 and "M1" with 2, placed in columns 0 and 1 of row 0.
            IntStream.range(0, NUM_MOD).forEach(e -> {
                grid.gridx = e;
                modes.add(new ModeButton("M" + e, e + 1));
                modes.get(e).addActionListener(event -> {
                    // The difficulty window is created before this one is disposed and shares its
                    // controller, so the mode and difficulty choices reach the same controller.
                    new IntermediateWindow(controller);
                    ModeWindow.this.dispose();
                });
                // The mode listener is registered after the listener that switches windows.
                modes.get(e).addActionListener(controller.getModeListener());
                this.add(modes.get(e), grid);
            });

        }

    }

}
