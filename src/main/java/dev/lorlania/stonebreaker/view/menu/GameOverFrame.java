/*
 * Shows the final score beside a ranking of saved scores in an oval, always-on-top window, with an
 * exit button that opens a new main menu. The constructor builds one label per ranking entry
 * before it builds the panel, because the panel's constructor places those labels, so that order
 * must hold.
 */
package dev.lorlania.stonebreaker.view.menu;

import dev.lorlania.stonebreaker.view.utility.CJPanel;
import dev.lorlania.stonebreaker.view.utility.GenericButton;
import dev.lorlania.stonebreaker.view.utility.ImageLoader;
import dev.lorlania.stonebreaker.view.utility.Sizes;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.geom.Ellipse2D;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * This class represents the GameOver frame.
 *
 */
public class GameOverFrame extends JWindow {

    private static final long serialVersionUID = -6793500261750681084L;
    private static final int DISTANCE = 30;
    private final JLabel overLabel = new JLabel();
    private final List<Integer> saves;
    private final GameOverPanel gOverPanel;
    private final List<JLabel> savesLabel = new LinkedList<>();

    /**
     * Default Constructor, builds the GUI.
     *
     * @param saves
     *            ranking of the top players
     * @param score
     *            the score of the match
     */
    public GameOverFrame(final String score, final List<Integer> saves) {
        this.saves = saves;
        Font myFont = new Font("SansSerif", Font.BOLD, 50);
        Font myFont2 = new Font("SansSerif", Font.BOLD, 25);
        Font myFont3 = new Font("SansSerif", Font.BOLD, 35);
        overLabel.setForeground(Color.red.darker());
        overLabel.setFont(myFont);
        overLabel.setText(score);
        // One label per entry, numbered from 1: for saves [300, 250] this gives "1. 300" in the
        // larger 35-point font and "2. 250" in 25 point. An empty list makes no labels and leaves
        // only the ranking image.
        IntStream.range(0, this.saves.size()).forEach(i -> {
            savesLabel.add(new JLabel());
            savesLabel.get(i).setForeground(Color.blue.darker());
            savesLabel.get(i).setFont(myFont2);
            if (i == 0) {
                savesLabel.get(i).setFont(myFont3);
            }
            savesLabel.get(i)
                    .setText(String.valueOf(i + 1) + ". " + this.saves.get(i));
        });
        gOverPanel = new GameOverPanel();
        this.add(gOverPanel);
        // The size is set before the shape, since the ellipse is built from the current width and
        // height.
        this.setSize(Sizes.WIN_WIDTH, Sizes.WIN_HEIGHT);
        this.setShape(new Ellipse2D.Double(0, 0, this.getWidth(), this.getHeight()));
        this.setLocationRelativeTo(null);
        this.setAlwaysOnTop(true);
        this.setVisible(true);

    }

    private class GameOverPanel extends CJPanel {

        private static final long serialVersionUID = 1L;
        private GenericButton exitButton;

        public GameOverPanel() {
            super("BackBlack.jpeg");
            this.setLayout(new GridBagLayout());
            GridBagConstraints grid = new GridBagConstraints();
            exitButton = new GenericButton("ExitButton");
            grid.gridx = 1;
            grid.gridy = 0;
            this.add(ImageLoader.loadGif("/Images/GameOver.gif"), grid);
            // The 30-pixel padding applies only to the score image; it is reset to 0 before the
            // score label is added.
            grid.ipady = DISTANCE;
            grid.gridx = 1;
            grid.gridy = 1;
            this.add(ImageLoader.loadGif("/Images/Score.png"), grid);
            grid.ipady = 0;
            grid.gridx = 1;
            grid.gridy = 2;
            this.add(overLabel, grid);
            // Exit sits in the left column at row 1, level with the score and ranking images.
            grid.gridx = 0;
            grid.gridy = 1;
            this.add(exitButton, grid);
            grid.gridx = 2;
            // Ranking labels fill the right column from row 2 down, so entry i lands on row 2 + i.
            IntStream.range(0, saves.size()).forEach(i -> {
                grid.gridy = 2 + i;
                this.add(savesLabel.get(i), grid);
            });
            grid.gridy = 1;
            this.add(ImageLoader.loadGif("/Images/Ranking.png"), grid);
            // Each new GameWindow builds its own new controller for the next game.
            exitButton.addActionListener(e -> {
                GameOverFrame.this.dispose();
                new GameWindow();
            });
        }

    }

}
