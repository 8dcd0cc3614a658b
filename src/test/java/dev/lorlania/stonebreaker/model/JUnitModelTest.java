/*
 * Tests GameBoardImpl through the GameBoard interface. largeScaleTest takes one board through
 * several stages in order: fill, colour limits by difficulty, delete all, refill, bottom-row
 * delete, fall and refill, printing the grid after each. smallScaleTest checks neighbours, swap
 * and the four direction lookups on a freshly filled board. Each test uses its own board field.
 */
package dev.lorlania.stonebreaker.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Optional;

import org.junit.Test;

/**
 * Class used to test the class GameBoardImpl.
 *
 */
public class JUnitModelTest {

    /**
     * gb serves largeScaleTest and printBoard; gb2 serves only smallScaleTest.
     */
    private final GameBoard gb = new GameBoardImpl();
    private final GameBoard gb2 = new GameBoardImpl();

    /**
     * Prints gb only, one text line per row: E for an empty cell, B for a block, or the first
     * letter of a gem's colour, which is distinct for all six colours.
     */
    private void printBoard() {
        String readableboard = "";
        for (int i = 0; i < gb.getRows(); i++) {
            for (int j = 0; j < gb.getColumns(); j++) {
                if (gb.getBoard().get(i).get(j).equals(Optional.<Stone>empty())) {
                    readableboard = readableboard.concat("E ");
                } else if (gb.getBoard().get(i).get(j).get() instanceof Gem) {
                    readableboard = readableboard.concat(Character.toString(((Gem)
                            gb.getBoard().get(i).get(j).get()).getColour().name().charAt(0)) + " ");
                } else if (gb.getBoard().get(i).get(j).get() instanceof Block) {
                    readableboard = readableboard.concat("B ");
                }
            }
            readableboard = readableboard.concat("\n");
        }

        System.out.println(readableboard);
    }

    @Test
    public void largeScaleTest() {
        System.out.println("[1]");
        printBoard();
        for (int i = 0; i < gb.getRows(); i++) {
            for (int j = 0; j < gb.getColumns(); j++) {
                // A new board starts with every cell empty, before any repopulate.
                assertEquals(gb.getBoard().get(i).get(j), Optional.<Stone>empty());
            }
        }
        System.out.println("[2]");
        gb.getPlayer().setDifficulty(0);
        // With difficulty 0, Gem picks index (int)(random * 4), so 0 to 3, meaning RED, CYAN,
        // YELLOW or GREEN; that is why PURPLE and WHITE are asserted absent below.
        gb.repopulate();
        printBoard();
        for (int i = 0; i < gb.getRows(); i++) {
            for (int j = 0; j < gb.getColumns(); j++) {
                assertFalse(gb.getBoard().get(i).get(j).equals(Optional.<Stone>empty()));
            }
        }
        System.out.println("[3]");
        printBoard();
        for (int i = 0; i < gb.getRows(); i++) {
            for (int j = 0; j < gb.getColumns(); j++) {
                if (gb.getBoard().get(i).get(j).get() instanceof Gem) {
                    assertFalse(((Gem) gb.getBoard().get(i).get(j).get()).getColour().equals(Gem.Type.PURPLE));
                    assertFalse(((Gem) gb.getBoard().get(i).get(j).get()).getColour().equals(Gem.Type.WHITE));
                }
            }
        }
        System.out.println("[4]");
        for (int i = 0; i < gb.getRows(); i++) {
            for (int j = 0; j < gb.getColumns(); j++) {
                // Calling get() here relies on stage 2 having filled every cell; each stone is
                // marked, so destroyMarked should leave the whole grid empty.
                gb.getBoard().get(i).get(j).get().deleteMe();
            }
        }
        gb.destroyMarked();
        printBoard();
        for (int i = 0; i < gb.getRows(); i++) {
            for (int j = 0; j < gb.getColumns(); j++) {
                assertEquals(gb.getBoard().get(i).get(j), Optional.<Stone>empty());
            }
        }
        System.out.println("[5]");
        // Difficulty 1 widens the range to index 0 to 4, so PURPLE may now appear, while WHITE at
        // index 5 still cannot.
        gb.getPlayer().setDifficulty(1);
        gb.repopulate();
        printBoard();
        for (int i = 0; i < gb.getRows(); i++) {
            for (int j = 0; j < gb.getColumns(); j++) {
                if (gb.getBoard().get(i).get(j).get() instanceof Gem) {
                    assertFalse(((Gem) gb.getBoard().get(i).get(j).get()).getColour().equals(Gem.Type.WHITE));
                }
            }
        }
        System.out.println("[6]");
        for (int j = 0; j < gb.getColumns(); j++) {
            // Only the bottom row is marked; stages 6 to 8 are printed for inspection but not
            // asserted.
            gb.getBoard().get(gb.getRows() - 1).get(j).get().deleteMe();
        }
        gb.destroyMarked();
        printBoard();
        System.out.println("[7]");
        gb.fallDown();
        printBoard();
        System.out.println("[8]");
        gb.repopulate();
        printBoard();
    }

    @Test
    public void smallScaleTest() {
        gb2.getPlayer().setDifficulty(0);
        gb2.repopulate();
        List<List<Optional<Stone>>> l;
        l = gb2.getBoard();
        // Cells are read as get(row).get(column), so (0,0) should neighbour (0,1) and (1,0) but
        // not diagonal (1,1) or distant (3,5).
        assertTrue(gb2.isNeighbour(l.get(0).get(0).get(), l.get(0).get(1).get()));
        assertTrue(gb2.isNeighbour(l.get(0).get(0).get(), l.get(1).get(0).get()));
        assertFalse(gb2.isNeighbour(l.get(0).get(0).get(), l.get(1).get(1).get()));
        assertFalse(gb2.isNeighbour(l.get(0).get(0).get(), l.get(3).get(5).get()));
        Stone s1 = gb2.getBoard().get(0).get(0).get();
        Stone s2 = gb2.getBoard().get(3).get(3).get();
        // The assertions expect the stone objects themselves to trade cells, (0,0) with (3,3).
        gb2.swap(s1, s2);
        assertEquals(s1, gb2.getBoard().get(3).get(3).get());
        assertEquals(s2, gb2.getBoard().get(0).get(0).get());
        // Cell (1,1) should be returned from each adjacent cell: down from (0,1), up from (2,1),
        // right from (1,0) and left from (1,2).
        Optional<Stone> os = gb2.getBoard().get(1).get(1);
        assertEquals(gb2.getDownStone(gb2.getBoard().get(0).get(1)), os);
        assertEquals(gb2.getUpStone(gb2.getBoard().get(2).get(1)), os);
        assertEquals(gb2.getRightStone(gb2.getBoard().get(1).get(0)), os);
        assertEquals(gb2.getLeftStone(gb2.getBoard().get(1).get(2)), os);
    }
}
