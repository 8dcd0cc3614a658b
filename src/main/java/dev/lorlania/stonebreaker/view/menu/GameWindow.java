/*
 * Main menu frame with start, tutorial and exit buttons under a title image. Each menu builds its
 * own new controller, and the start button passes it to the mode choice window, so every return to
 * the menu begins with a new controller.
 */
package dev.lorlania.stonebreaker.view.menu;

import dev.lorlania.stonebreaker.controller.game.Controller;
import dev.lorlania.stonebreaker.controller.game.ControllerImpl;
import dev.lorlania.stonebreaker.view.utility.CJPanel;
import dev.lorlania.stonebreaker.view.utility.GenericButton;
import dev.lorlania.stonebreaker.view.utility.ImageLoader;
import dev.lorlania.stonebreaker.view.utility.Sizes;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;

/**
 * Class for dealing with the main menu.
 *
 */
public class GameWindow extends JFrame {

    private static final long serialVersionUID = -3674605155345378991L;
    private static final int LAST_ROW = 3;
    private static final int DIST = 70;
    /**
     * Made per instance; the board and game-over screens come back here by constructing a new
     * GameWindow.
     */
    private final Controller controller = new ControllerImpl();

    /**
     * Default Constructor, shows the main menu.
     *
     */
    public GameWindow() {
        super("StoneBreaker v1.0");
        this.setSize(Sizes.DEF_WIDTH, Sizes.DEF_HEIGHT);
        this.setMinimumSize(new Dimension(Sizes.MIN_WIDTH, Sizes.MIN_HEIGHT));
        this.setMaximumSize(new Dimension(Sizes.MAX_W, Sizes.MAX_H));
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setLayout(new BorderLayout());
        this.setLocationRelativeTo(null);
        this.add(new FirstPage(), BorderLayout.CENTER);
        this.setVisible(true);
    }

    private class FirstPage extends CJPanel {

        private static final long serialVersionUID = 1L;
        private GenericButton exitButton;
        private GenericButton startButton = new GenericButton("StartButton");
        private GenericButton howToButton;

        public FirstPage() {
            super("BackBlack.jpeg");
            exitButton = new GenericButton("ExitButton");
            howToButton = new GenericButton("Tutorial");
            startButton.addActionListener(e -> {
                // The mode window is opened before this frame is disposed, and it gets the same
                // controller.
                new ModeWindow(controller);
                GameWindow.this.dispose();
            });
            exitButton.addActionListener(e -> {
                System.exit(0);
            });
            howToButton.addActionListener(e -> {
                // The menu stays open behind the tutorial, and each click opens another tutorial
                // window.
                new TutorialWindow();
            });
            // Called last because it adds exitButton and howToButton, which are only assigned
            // above; adding them earlier would pass null to add.
            this.init();
        }

        private void init() {
            this.setLayout(new GridBagLayout());
            GridBagConstraints grid = new GridBagConstraints();
            grid.gridx = 0;
            grid.gridy = 0;
            grid.ipady = DIST;
            this.add(ImageLoader.loadGif("/Images/title.png"), grid);
            grid.ipady = 0;
            grid.gridy = 1;
            this.add(startButton, grid);
            // Row 2, between the start button on row 1 and exit on LAST_ROW, which is 3.
            grid.gridy = LAST_ROW - 1;
            this.add(howToButton, grid);
            grid.gridy = LAST_ROW;
            this.add(exitButton, grid);

        }

    }

}
