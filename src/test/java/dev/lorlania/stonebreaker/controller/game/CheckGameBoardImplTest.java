/*
 * Checks CheckGameBoardImpl's rules on a real GameBoardImpl filled with known layouts. Each test
 * stages rows, runs one or more checks, and compares the stones that are marked or removed and the
 * score. Most tests call the checker directly. The selection test instead goes through a
 * ControllerImpl's stone listener with fake button clicks.
 */
package dev.lorlania.stonebreaker.controller.game;

import static dev.lorlania.stonebreaker.TestSupport.SETTLED;
import static dev.lorlania.stonebreaker.TestSupport.onBoard;
import static dev.lorlania.stonebreaker.TestSupport.stage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dev.lorlania.stonebreaker.TestSupport;
import dev.lorlania.stonebreaker.model.GameBoard;
import dev.lorlania.stonebreaker.model.GameBoardImpl;
import dev.lorlania.stonebreaker.model.Gem;
import dev.lorlania.stonebreaker.model.Stone;
import dev.lorlania.stonebreaker.view.utility.StoneButton;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules of the board: runs, scores, power, chains, blocks, Thor's square and the selection.
 */
public class CheckGameBoardImplTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a new board and checker.
     */
    private final GameBoard board = new GameBoardImpl();
    private final CheckGameBoard check = new CheckGameBoardImpl(board);

    /**
     * Settles a first board, as a new game does, which turns scoring on.
     */
    @Before
    public void settle() {
        check.initialization();
    }

    private Stone at(final int row, final int column) {
        return board.getBoard().get(row).get(column).get();
    }

    /**
     * Calls get on every cell, so this assumes no cell is empty.
     */
    private Set<Stone> marked() {
        return board.getBoardAsList().stream().filter(s -> s.get().isBeingDeleted())
                .map(s -> s.get()).collect(Collectors.toSet());
    }

    private static void click(final Listener listener, final int index) {
        // A StoneButton is used as the event source because it carries the clicked index, the same
        // as the buttons on the board grid do.
        listener.actionPerformed(new ActionEvent(new StoneButton(index), ActionEvent.ACTION_PERFORMED, ""));
    }

    @Test
    public void runsOfThreeAcrossAndDownAreMarkedAndScored() {
        final String[] rows = SETTLED.clone();
        // A purple run in columns 0 to 2 of row 2, and below it a white run down column 7 in rows
        // 4 to 6.
        rows[2] = "PPPYRGCY";
        rows[4] = "RGCYRGCW";
        rows[5] = "CYRGCYRW";
        rows[6] = "RGCYRGCW";
        stage(board, rows);
        // Each run is found from both of its ends, at 200 points each time.
        assertEquals(4, check.checkCombo());
        // 4 findings at 200 points each makes 800.
        assertEquals(800, check.getScore());
        assertFalse(check.isPowerActive());
        assertEquals(new HashSet<>(Arrays.asList(at(2, 0), at(2, 1), at(2, 2), at(4, 7), at(5, 7), at(6, 7))),
                marked());
    }

    @Test
    public void onlyARunOfFiveEnablesThePower() {
        final String[] rows = SETTLED.clone();
        // A run of four isn't enough to turn on the power.
        rows[2] = "PPPPRGCY";
        stage(board, rows);
        check.checkCombo();
        assertFalse(check.isPowerActive());
        for (int i = 1; i <= 5; i++) {
            // Puts W in column 0 of rows 1 to 5, a vertical run of five. Row 2 still has a purple
            // run of three as well.
            rows[i] = "W" + SETTLED[i].substring(1);
        }
        stage(board, rows);
        check.checkCombo();
        assertTrue(check.isPowerActive());
    }

    @Test
    public void linesMadeByTheFallAreClearedAndScoredToo() {
        final String[] rows = SETTLED.clone();
        rows[3] = "CYGGCYRG";
        rows[4] = "RGWYRGCY";
        rows[5] = "CYPGCYRG";
        rows[6] = "RGPYRGCY";
        rows[7] = "WWPGCYRG";
        stage(board, rows);
        // The purple run leaves column 2, which brings a white gem beside two others; those leave
        // columns 0 to 2, which brings two green gems beside a third.
        final List<Stone> chain = Arrays.asList(at(7, 0), at(7, 1), at(4, 2), at(6, 1), at(3, 2), at(7, 3));
        // This R stays in column 0. Once the bottom-row whites are cleared, it drops from row 6 to
        // row 7.
        final Stone fallen = at(6, 0);
        check.checkCombo();
        check.markBlocks();
        check.destroyStoneAndRepopulate();
        chain.forEach(s -> assertFalse(onBoard(board, s)));
        // The purple, white and green runs each score 400, so together they make at least 1200.
        assertTrue(check.getScore() >= 1200);
        assertSame(fallen, at(7, 0));
    }

    @Test
    public void onlyBlocksOnTheBottomRowAreCleared() {
        // In SETTLED the only block is in row 3, so nothing is marked.
        stage(board, SETTLED);
        assertFalse(check.markBlocks());
        final String[] rows = SETTLED.clone();
        rows[7] = "CYRBCYRG";
        stage(board, rows);
        assertTrue(check.markBlocks());
        assertEquals(new HashSet<>(Arrays.asList(at(7, 3))), marked());
    }

    @Test
    public void thorClearsTheSquareAroundAGemOnTheBoardForNineHundredPoints() {
        stage(board, SETTLED);
        // The corner at row 0, column 7 leaves only 4 cells of the square on the board, but the
        // clear still scores the full 900.
        check.deleteSquare(0, 7);
        assertEquals(new HashSet<>(Arrays.asList(at(0, 6), at(0, 7), at(1, 6), at(1, 7))), marked());
        assertEquals(900, check.getScore());
        // Staging again replaces every stone, so marked only sees the new stones. The score keeps
        // adding up: 900 plus 900 makes 1800.
        stage(board, SETTLED);
        check.deleteSquare(4, 4);
        assertEquals(9, marked().size());
        assertEquals(1800, check.getScore());
    }

    @Test
    public void aSelectionIsDroppedOrUndoneAndBlocksAreNotSelected() {
        final ControllerImpl controller = new ControllerImpl();
        final GameBoard gameboard = (GameBoard) TestSupport.field(controller, "gameboard");
        stage(gameboard, SETTLED);
        final Listener listener = controller.getStoneListener();
        final List<Gem> selected = gameboard.getPlayer().getSelectedStones();
        // Index 0 is row 0, column 0, so clicking it selects that gem.
        click(listener, 0);
        assertEquals(1, selected.size());
        // Clicking the same gem a second time removes it from the selection.
        click(listener, 0);
        assertTrue(selected.isEmpty());
        click(listener, 0);
        // Index 9 is row 1, column 1, which is diagonal to index 0 and so not a neighbour. The
        // selection ends up empty.
        click(listener, 9);
        assertTrue(selected.isEmpty());
        // Index 27 is row 3, column 3, which is the block in SETTLED, so nothing is selected.
        click(listener, 27);
        assertTrue(selected.isEmpty());
    }
}
