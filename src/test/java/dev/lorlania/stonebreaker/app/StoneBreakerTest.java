/*
 * Plays the game through its real Swing windows and checks each thing a player can do. The helpers
 * build a ControllerImpl, read its private fields by reflection to replace the random board with a
 * known layout, click buttons on the event thread, and wait for windows to appear. Each test
 * shares the controller field with closeGame, which stops the game's threads and disposes every
 * window so the next test starts clean. The rankings rule restores the score files after each
 * test.
 */
package dev.lorlania.stonebreaker.app;

import static dev.lorlania.stonebreaker.TestSupport.SETTLED;
import static dev.lorlania.stonebreaker.TestSupport.field;
import static dev.lorlania.stonebreaker.TestSupport.onBoard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dev.lorlania.stonebreaker.TestSupport;
import dev.lorlania.stonebreaker.controller.audio.AudioAgent;
import dev.lorlania.stonebreaker.controller.game.CheckComboImpl;
import dev.lorlania.stonebreaker.controller.game.CheckGameBoard;
import dev.lorlania.stonebreaker.controller.game.ControllerImpl;
import dev.lorlania.stonebreaker.controller.game.MoveAgent;
import dev.lorlania.stonebreaker.controller.game.SaveRankingImpl;
import dev.lorlania.stonebreaker.model.Block;
import dev.lorlania.stonebreaker.model.GameBoard;
import dev.lorlania.stonebreaker.model.Gem;
import dev.lorlania.stonebreaker.model.Stone;
import dev.lorlania.stonebreaker.model.scores.ScoreImpl;
import dev.lorlania.stonebreaker.view.board.ABoardGUI;
import dev.lorlania.stonebreaker.view.board.BoardGUI;
import dev.lorlania.stonebreaker.view.board.BottomPanel;
import dev.lorlania.stonebreaker.view.board.ScorePanel;
import dev.lorlania.stonebreaker.view.board.TimePanel;
import dev.lorlania.stonebreaker.view.menu.GameOverFrame;
import dev.lorlania.stonebreaker.view.menu.GameWindow;
import dev.lorlania.stonebreaker.view.menu.IntermediateWindow;
import dev.lorlania.stonebreaker.view.menu.ModeWindow;
import dev.lorlania.stonebreaker.view.menu.SplashScreen;
import dev.lorlania.stonebreaker.view.menu.TutorialWindow;
import dev.lorlania.stonebreaker.view.utility.GenericButton;
import dev.lorlania.stonebreaker.view.utility.IconLoader;
import dev.lorlania.stonebreaker.view.utility.StoneButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/**
 * One test for each job a player has, played through the game's windows.
 */
public class StoneBreakerTest {

    /**
     * Swapping the gems at indexes 2 and 10 makes a line of three red gems on the top row.
     */
    private static final String[] THREE = withTopRow("RRGCYRGC");
    /**
     * Swapping the gems at indexes 2 and 10 makes a line of five red gems on the top row.
     */
    private static final String[] FIVE = withTopRow("RRGRRCYG");

    /**
     * The game-over test writes a ranking file, so the rule puts both files back as they were
     * after each test.
     */
    @Rule
    public final ExternalResource rankings = TestSupport.keepRankings();

    /**
     * Set by play or by a test that opens the board, so that closeGame can stop that game. It is
     * null in tests that never build a controller.
     */
    private ControllerImpl controller;

    /**
     * Ends the game left open, a clock paused and moves used up, and closes every window.
     *
     * @throws Exception if the windows can't be closed
     */
    @After
    public void closeGame() throws Exception {
        // Only games whose board window was built have a clock and a move counter to stop.
        if (controller != null && field(controller, "board") != null) {
            controller.setStopTime(true);
            endMoves();
        }
        // Every window is disposed on the event thread, so no window from this test is found by
        // showing in a later one.
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    private void endMoves() {
        final MoveAgent moves = (MoveAgent) field(controller, "moveAgent");
        // Calls setMoved until the move thread ends. When no move thread exists, nothing is done.
        while (moves != null && moves.isAlive()) {
            moves.setMoved();
        }
    }

    private static String[] withTopRow(final String row) {
        // The clone keeps the shared SETTLED array unchanged. Copying only the references is
        // enough, because the strings can't be changed.
        final String[] rows = SETTLED.clone();
        rows[0] = row;
        return rows;
    }

    /**
     * Opens a game in the chosen mode at difficulty 2, then overwrites its board with the given
     * rows, top row first. Returns the same board object that the controller uses.
     */
    private GameBoard play(final boolean moveMode, final String... rows) throws Exception {
        controller = new ControllerImpl();
        controller.setMoveMode(moveMode);
        controller.setDifficulty(2);
        SwingUtilities.invokeAndWait(controller::setBoardGUI);
        final GameBoard board = (GameBoard) field(controller, "gameboard");
        TestSupport.stage(board, rows);
        // stage writes straight into the board, so the view is refreshed to make the buttons show
        // the staged stones instead of the random ones.
        SwingUtilities.invokeAndWait(((ABoardGUI) field(controller, "board"))::updateView);
        return board;
    }

    private int score() {
        return ((CheckGameBoard) field(controller, "check")).getScore();
    }

    private static void await(final BooleanSupplier condition) throws InterruptedException {
        // Checks the condition every 20 ms and fails if it still isn't true after 10 seconds.
        final long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /**
     * Returns the first showing window of the given type, or null if none is showing.
     */
    private static <T> T showing(final Class<T> type) {
        return Arrays.stream(Window.getWindows()).filter(w -> type.isInstance(w) && w.isShowing())
                .map(type::cast).findFirst().orElse(null);
    }

    private static <T extends Window> T window(final Class<T> type) throws InterruptedException {
        // Waits until such a window is showing, then looks it up again to return it.
        await(() -> showing(type) != null);
        return showing(type);
    }

    /**
     * Searches depth first with the root first, so the buttons come back in the order they were
     * added to the grid. For the stone buttons this is board index order.
     */
    private static <T> List<T> find(final Component root, final Class<T> type) {
        final List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof Container) {
            Arrays.stream(((Container) root).getComponents()).forEach(c -> found.addAll(find(c, type)));
        }
        return found;
    }

    private static JButton button(final Container root, final String name) {
        // Finds a button by its icon file name, with or without a trailing 2. For example,
        // ExitButton matches both ExitButton.png and ExitButton2.png. get throws if no button
        // matches.
        return find(root, GenericButton.class).stream()
                .filter(b -> ((ImageIcon) b.getIcon()).getDescription().matches(".*/" + name + "2?\\.png"))
                .findFirst().get();
    }

    private static StoneButton stone(final int index) throws InterruptedException {
        return find(window(BoardGUI.class), StoneButton.class).get(index);
    }

    private static void click(final AbstractButton button) throws Exception {
        // doClick runs on the event thread and invokeAndWait blocks until it finishes, so the
        // listener has run before the next step.
        SwingUtilities.invokeAndWait(button::doClick);
    }

    private static String counter() {
        // Doesn't wait for the board window. If none is showing, the search finds nothing and
        // get(0) throws.
        return find(showing(BoardGUI.class), TimePanel.class).get(0).getTimeLabel().getText().trim();
    }

    private static ScorePanel scorePanel() throws InterruptedException {
        return find(window(BoardGUI.class), ScorePanel.class).get(0);
    }

    @Test
    public void theSplashShowsForFourSecondsThenTheMenu() throws Exception {
        // main runs on its own thread so the test can watch the splash screen while it is showing.
        final Thread start = new Thread(StoneBreaker::main);
        start.start();
        window(SplashScreen.class);
        final long shown = System.currentTimeMillis();
        final GameWindow menu = window(GameWindow.class);
        // Allows half a second less than the four seconds in the test name, to cover timing on
        // slow machines.
        assertTrue(System.currentTimeMillis() - shown >= 3500);
        assertNull(showing(SplashScreen.class));
        assertEquals("StoneBreaker v1.0", menu.getTitle());
        // button throws if any of the three buttons is missing, so each lookup is itself a check.
        Arrays.asList("StartButton", "Tutorial", "ExitButton").forEach(name -> button(menu, name));
        start.join();
    }

    @Test
    public void theTutorialOpensOverTheMenuAndBackClosesIt() throws Exception {
        SwingUtilities.invokeAndWait(GameWindow::new);
        final GameWindow menu = window(GameWindow.class);
        click(button(menu, "Tutorial"));
        final TutorialWindow tutorial = window(TutorialWindow.class);
        click(button(tutorial, "BackButton"));
        // A window that is no longer displayable has been disposed.
        assertFalse(tutorial.isDisplayable());
        assertTrue(menu.isShowing());
    }

    @Test
    public void exitOrClosingTheMenuOrTheBoardEndsTheProgram() throws Exception {
        for (final String way : new String[] {"exit", "menu", "board"}) {
            // Each way of ending the game runs in a new JVM with the same java binary and
            // classpath. That process runs this class's main, so the test JVM keeps running when
            // the game ends.
            final Process game = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                    "-cp", System.getProperty("java.class.path"), StoneBreakerTest.class.getName(), way).inheritIO().start();
            try {
                // The program must end by itself within 30 seconds with exit code 0.
                assertTrue(way, game.waitFor(30, TimeUnit.SECONDS));
                assertEquals(way, 0, game.exitValue());
            } finally {
                // Kills any process that is left, even when an assertion failed.
                game.destroyForcibly();
            }
        }
    }

    /**
     * Run by the exit test in a program of its own: opens the menu or a board and ends it the way it is told.
     *
     * @param way exit for the menu's Exit button, menu or board to close that window
     * @throws Exception if the windows fail
     */
    public static void main(final String... way) throws Exception {
        // The receiver of new ControllerImpl()::setBoardGUI is evaluated here on the main thread,
        // so the controller is built before invokeAndWait runs and only setBoardGUI runs on the
        // event thread.
        SwingUtilities.invokeAndWait("board".equals(way[0]) ? new ControllerImpl()::setBoardGUI : GameWindow::new);
        final Class<? extends Window> type = "board".equals(way[0]) ? BoardGUI.class : GameWindow.class;
        final Window window = window(type);
        if ("exit".equals(way[0])) {
            click(button(window, "ExitButton"));
        } else {
            // Sends the same closing event that the window's close button sends.
            SwingUtilities.invokeAndWait(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
        }
    }

    @Test
    public void startModeAndDifficultyOpenASettledBoard() throws Exception {
        controller = new ControllerImpl();
        SwingUtilities.invokeAndWait(() -> new ModeWindow(controller));
        click(button(window(ModeWindow.class), "M0"));
        click(button(window(IntermediateWindow.class), "0"));
        final BoardGUI gui = window(BoardGUI.class);
        final GameBoard board = (GameBoard) field(controller, "gameboard");
        // 64 buttons, one for each cell of the 8 by 8 board.
        assertEquals(64, find(gui, StoneButton.class).size());
        assertTrue(board.getBoardAsList().stream().allMatch(Optional::isPresent));
        // A new combo checker on the same board finds no line, so the game started with a settled
        // board.
        assertEquals(0, new CheckComboImpl(board, new ScoreImpl()).checkCombo());
        // Row 7 is the bottom row.
        assertFalse(board.getBoard().get(7).stream().anyMatch(s -> s.get() instanceof Block));
        // Every gem uses one of the first four colours.
        assertTrue(board.getBoardAsList().stream().map(Optional::get).filter(s -> s instanceof Gem)
                .allMatch(s -> ((Gem) s).getColour().ordinal() < 4));
        assertEquals("0", scorePanel().getScore().trim());
        assertFalse(scorePanel().getThor().isEnabled());
        assertTrue(((Thread) field(controller, "timeAgent")).isAlive());
    }

    @Test
    public void swappingNeighboursClearsTheLineTheyMakeAndScoresIt() throws Exception {
        // The top row is RRGCYRGC and row 1 has R in column 2. Swapping index 2 with index 10
        // moves that R up and makes RRR in columns 0 to 2.
        final GameBoard board = play(false, THREE);
        // These are the two reds already on the top row and the red that the swap will move up.
        final List<Stone> line = Arrays.asList(board.getBoard().get(0).get(0).get(),
                board.getBoard().get(0).get(1).get(), board.getBoard().get(1).get(2).get());
        click(stone(2));
        click(stone(10));
        line.forEach(s -> assertFalse(onBoard(board, s)));
        // The cleared cells have been refilled.
        assertTrue(board.getBoardAsList().stream().allMatch(Optional::isPresent));
        // In the rule tests, a run of three scores 400 because it is counted from both of its
        // ends, and lines formed by the refill can add more. That is why the check is at least and
        // not equal.
        assertTrue(score() >= 400);
        assertEquals(String.valueOf(score()), scorePanel().getScore().trim());
        // The buttons show the board as it now stands.
        final List<StoneButton> buttons = find(window(BoardGUI.class), StoneButton.class);
        // Button i shows the stone at flat index i.
        for (int i = 0; i < buttons.size(); i++) {
            final Stone stone = board.getBoardAsList().get(i).get();
            final IconLoader icon = stone instanceof Gem ? IconLoader.valueOf(((Gem) stone).getColour().name())
                    : IconLoader.STONE;
            assertEquals(icon.getIcon().getDescription(), ((ImageIcon) buttons.get(i).getIcon()).getDescription());
        }
    }

    @Test
    public void aLineOfFiveEnablesThorWhichClearsTheSquareAroundAGem() throws Exception {
        // The top row RRGRRCYG, after swapping index 2 with index 10, becomes RRRRR, which is a
        // run of five.
        final GameBoard board = play(false, FIVE);
        click(stone(2));
        click(stone(10));
        assertTrue(scorePanel().getThor().isEnabled());
        final int before = score();
        // Only the top row changed in the swap; the square around row 1, column 0 reaches it.
        final List<Stone> square = Arrays.asList(0, 1, 8, 9, 16, 17).stream()
                .map(i -> board.getBoardAsList().get(i).get()).collect(Collectors.toList());
        click(scorePanel().getThor());
        click(stone(8));
        square.forEach(s -> assertFalse(onBoard(board, s)));
        // A Thor clear adds 900 points, the same amount checked in the rule tests, and lines
        // formed afterwards can add more.
        assertTrue(score() >= before + 900);
        assertFalse(scorePanel().getThor().isEnabled());
    }

    @Test
    public void timeModeCountsSecondsAndPausesResumesOrLeavesForTheMenu() throws Exception {
        play(false, SETTLED);
        // Waits for 59 and then 58, so that a full second is measured from one tick to the next.
        await(() -> "59".equals(counter()));
        final long second = System.currentTimeMillis();
        await(() -> "58".equals(counter()));
        assertTrue(System.currentTimeMillis() - second > 800);
        final BottomPanel bottom = find(window(BoardGUI.class), BottomPanel.class).get(0);
        click(button(bottom, "Action"));
        assertTrue(bottom.getPauseWindow().isShowing());
        // The extra wait lets any tick already in progress finish before the paused value is read.
        Thread.sleep(1100);
        final String paused = counter();
        Thread.sleep(1500);
        assertEquals(paused, counter());
        click(button(bottom.getPauseWindow(), "BackButton"));
        assertFalse(bottom.getPauseWindow().isShowing());
        // After going back, the counter starts moving again.
        await(() -> !paused.equals(counter()));
        click(button(bottom, "Action"));
        click(button(bottom.getPauseWindow(), "ExitButton"));
        // Exit on the pause window returns to the menu and closes the board.
        window(GameWindow.class);
        assertNull(showing(BoardGUI.class));
    }

    @Test
    public void moveModeTakesOneMoveForEachSwapAndEachThor() throws Exception {
        play(true, FIVE);
        // The move counter starts at 20. The swap takes it to 19 and Thor takes it to 18.
        await(() -> "20".equals(counter()));
        click(stone(2));
        click(stone(10));
        await(() -> "19".equals(counter()));
        click(scorePanel().getThor());
        click(stone(8));
        await(() -> "18".equals(counter()));
    }

    @Test
    public void theGameOverShowsTheScoreAndTheModesThreeBestKeptInItsFile() throws Exception {
        // Writes a ranking of three scores to the file for flag false, which this move-mode game
        // then reads and updates.
        new SaveRankingImpl().saveScore(new LinkedList<>(Arrays.asList(100000, 200, 100)), false);
        play(true, THREE);
        click(stone(2));
        click(stone(10));
        final int score = score();
        // Using up the remaining moves ends the game and opens the game-over window.
        endMoves();
        final GameOverFrame over = window(GameOverFrame.class);
        assertNull(showing(BoardGUI.class));
        final List<String> labels = find(over, JLabel.class).stream().map(JLabel::getText)
                .filter(t -> t != null && !t.isEmpty()).map(String::trim).collect(Collectors.toList());
        // The score is at least 400, so it falls between 100000 and 200. It takes second place and
        // 100 drops out.
        assertEquals(Arrays.asList(String.valueOf(score), "1. 100000", "2. " + score, "3. 200"), labels);
        // A new SaveRankingImpl reads the file, which shows that the new ranking was saved to
        // disk.
        assertEquals(Arrays.asList(100000, score, 200), new SaveRankingImpl().getList(false));
        click(button(over, "ExitButton"));
        window(GameWindow.class);
    }

    @Test
    public void everySoundPlaysThroughJLayerToItsEnd() throws Exception {
        for (final String name : new String[] {"Background", "Click", "Swap", "Power", "End"}) {
            final AudioAgent sound = new AudioAgent("/Music/" + name + ".mp3", false);
            sound.start();
            // Waits up to 10 seconds. A sound that is still playing after that fails the test
            // under its own name.
            sound.join(10000);
            assertFalse(name, sound.isAlive());
        }
    }
}
