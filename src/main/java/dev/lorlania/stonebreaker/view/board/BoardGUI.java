/*
 * Builds the in-game frame, lays out its title, score, grid, time and bottom panels, and forwards
 * each ABoardGUI call to the panel that shows it. The title button pauses play by disabling this
 * frame and showing the shared pause window, and the resume button re-enables the frame and hides
 * that window again; each of the two also notifies the controller's time listener. Leaving through
 * the menu button, or reaching setEnd, disposes this frame and opens a new window in its place.
 */
package dev.lorlania.stonebreaker.view.board;

import dev.lorlania.stonebreaker.controller.game.Controller;
import dev.lorlania.stonebreaker.view.menu.GameOverFrame;
import dev.lorlania.stonebreaker.view.menu.GameWindow;
import dev.lorlania.stonebreaker.view.utility.CJPanel;
import dev.lorlania.stonebreaker.view.utility.Sizes;

import java.awt.BorderLayout;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Class for dealing with the GUI of the current level.
 *
 */
public class BoardGUI extends JFrame implements ABoardGUI {

    private static final long serialVersionUID = 440762339962579049L;
    private final Controller controller;
    private final BoardPanel bp;

    /**
     * Default Constructor, creates the GUI and the standard panel.
     * @param controller for setting the listeners and using all its functions
     */
    public BoardGUI(final Controller controller) {
        super("StoneBreaker v1.0");
        // Assigned before the panel is built, because BoardPanel's constructor passes this field
        // to the score panel and the grid; in the other order they would receive null.
        this.controller = controller;
        bp = new BoardPanel();
        setSize(Sizes.DEF_WIDTH, Sizes.DEF_HEIGHT);
        setResizable(false);
        setLocationRelativeTo(null);
        getContentPane().add(bp);
        // Closing this frame ends the whole program, not only the match.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setVisible(true);
    }

    @Override
    public void updateScore(final int score) {
        bp.sp.updateScore(score);
    }

    @Override
    public void updateView() {
        bp.boardGrid.updateGrid();
    }

    @Override
    public void setTime(final int time) {
        try {
            // The label change runs on the event dispatch thread, and the caller waits until it is
            // done; an interruption or a failure inside run is printed and otherwise ignored.
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    // Two leading spaces pad the number, so 45 shows as "  45".
                    bp.timep.getTimeLabel().setText("  " + time);
                }
            });
        } catch (final InvocationTargetException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setEnd(final List<Integer> listOfScores) {
        // The score passed on is the label text with its padding, e.g. "  120" rather than 120.
        this.dispose();
        new GameOverFrame(bp.sp.getScore(), listOfScores);

    }

    @Override
    public void enableThor() {
        bp.sp.getThor().setEnabled(true);
    }

    private class BoardPanel extends CJPanel {
        private static final long serialVersionUID = 1L;

        private final BoardGrid boardGrid;
        private final TitlePanel tp = new TitlePanel();
        private final ScorePanel sp;
        private final TimePanel timep;
        private final BottomPanel bottomPanel;

        public BoardPanel() {
            super("BackBlack.jpeg");

            sp = new ScorePanel(controller);
            timep = new TimePanel();
            bottomPanel = new BottomPanel();
            boardGrid = new BoardGrid(controller);
            this.setLayout(new BorderLayout());
            this.add(tp, BorderLayout.NORTH);
            this.add(sp, BorderLayout.WEST);
            this.add(boardGrid, BorderLayout.CENTER);
            this.add(timep, BorderLayout.EAST);
            this.add(bottomPanel, BorderLayout.SOUTH);
            bottomPanel.getMenuButton().addActionListener(e -> {
                bottomPanel.getPauseWindow().dispose();
                new GameWindow();
                BoardGUI.this.dispose();
            });
            bottomPanel.getTitleButton().addActionListener(e -> {
                // Toggles the button: it is enabled when clicked, so this disables it until resume
                // enables it again, and no second pause can open while one is showing.
                bottomPanel.getTitleButton().setEnabled(!bottomPanel.getTitleButton().isEnabled());
                BoardGUI.this.setEnabled(false);
                bottomPanel.getPauseWindow().setVisible(true);
            });
            // A second listener on the same button, registered with true here and with false on
            // the resume button below.
            bottomPanel.getTitleButton().addActionListener(controller.getTimeListener(true));
            bottomPanel.getResumeButton().addActionListener(e -> {
                bottomPanel.getTitleButton().setEnabled(!bottomPanel.getTitleButton().isEnabled());
                BoardGUI.this.setEnabled(true);
                // A disposed window can be shown again with setVisible(true), so the same pause
                // window serves every later pause.
                bottomPanel.getPauseWindow().dispose();
            });
            bottomPanel.getResumeButton().addActionListener(controller.getTimeListener(false));

        }

    }

}
