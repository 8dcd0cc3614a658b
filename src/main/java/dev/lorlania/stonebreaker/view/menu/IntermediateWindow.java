/*
 * Oval, always-on-top window offering three difficulty buttons in a column; the choice goes to the
 * controller passed in from the mode window, and any click also closes this window.
 */
package dev.lorlania.stonebreaker.view.menu;

import dev.lorlania.stonebreaker.controller.game.Controller;
import dev.lorlania.stonebreaker.view.utility.CJPanel;
import dev.lorlania.stonebreaker.view.utility.DifficultButton;
import dev.lorlania.stonebreaker.view.utility.Sizes;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.geom.Ellipse2D;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JWindow;

/**
 * Class for managing the difficult choice.
 *
 */
public class IntermediateWindow extends JWindow {

    private static final long serialVersionUID = -6964026698528214121L;
    private static final int NUM_DIFF = 3;
    private List<DifficultButton> difficult = new LinkedList<>();
    private Controller controller;

    /**
     * Default constructor for the intermediate window.
     *
     * @param controller
     *            the controller for setting this choice
     */
    public IntermediateWindow(final Controller controller) {
        this.controller = controller;
        this.setAlwaysOnTop(true);
        this.setSize(Sizes.INT_WIDTH, Sizes.INT_HEIGHT);
        this.setShape(new Ellipse2D.Double(0, 0, this.getWidth(), this.getHeight()));
        this.add(new IntermediatePanel());
        this.setLocationRelativeTo(null);
        this.setVisible(true);
    }

    private class IntermediatePanel extends CJPanel {

        private static final long serialVersionUID = 1L;

        public IntermediatePanel() {
            super("BackBlack.jpeg");
            this.setLayout(new GridBagLayout());
            GridBagConstraints grid = new GridBagConstraints();
            grid.gridx = 0;
            // Builds button e with label e and value e, for e = 0, 1, 2; the list is appended in
            // the same order, so difficult.get(e) is the button just added. One constraints object
            // is reused because GridBagLayout copies it on each add.
            IntStream.range(0, NUM_DIFF).forEach(e -> {
                grid.gridy = e;
                difficult.add(new DifficultButton(String.valueOf(e), e));
                // The first listener closes the window; the second hands the click to the
                // controller's difficulty listener.
                difficult.get(e).addActionListener(event -> {
                    IntermediateWindow.this.dispose();
                });
                difficult.get(e).addActionListener(controller.getDifficultListener());
                this.add(difficult.get(e), grid);
            });

        }

    }

}
