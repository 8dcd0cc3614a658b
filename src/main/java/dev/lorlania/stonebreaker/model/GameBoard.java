package dev.lorlania.stonebreaker.model;

import java.util.List;
import java.util.Optional;

/**
 * Cells are Optional, and an empty one is a hole left by destroyMarked until repopulate fills it.
 * getBoard is indexed by row, then column, and the tests expect a higher row index to be further
 * down, so the stone below row 0 is in row 1. Neighbours share a side; diagonal stones are not
 * neighbours.
 */
public interface GameBoard {

    /**
     * @return Number of rows of the board
     */
    int getRows();

    /**
     * @return Number of columns of the board
     */
    int getColumns();

    /**
     * Fills the empty cells of the gameboard with new stones.
     *
     */
    void repopulate();

    /**
     * @return the 2D GameBoard
     */
    List<List<Optional<Stone>>> getBoard();

    /**
     *
     * @return the 1D array of the GameBoard
     */
    List<Optional<Stone>> getBoardAsList();

    /**
     * @return the Player associated to this Board
     */
    Player getPlayer();

    /**
     * @param stone
     *          the starting stone
     * @return the top stone of the one selected
     */
    Optional<Stone> getUpStone(Optional<Stone> stone);

    /**
     *
     * @param stone
     *          the starting stone
     * @return the bottom stone of the one selected
     */
    Optional<Stone> getDownStone(Optional<Stone> stone);

    /**
     *
     * @param stone
     *          the starting stone
     * @return the left stone of the one selected
     */
    Optional<Stone> getLeftStone(Optional<Stone> stone);

    /**
     *
     * @param stone
     *          the starting stone
     * @return the right stone of the one selected
     */
    Optional<Stone> getRightStone(Optional<Stone> stone);

    /**
     * @param s1
     *          first stone
     * @param s2
     *          second stone
     * @return true if two stones are neighbours in the GameBoard
     */
    boolean isNeighbour(Stone s1, Stone s2);

    /**
     * Swaps 2 Stones in the gameboard.
     *
     * @param s1
     *          the first stone
     * @param s2
     *          the second stone
     */
    void swap(Stone s1, Stone s2);

    /**
     * Deletes all stones that are marked to be erased.
     */
    void destroyMarked();

    /**
     * Applies the gravity to the GameBoard, therefore making gems fall down.
     */
    void fallDown();

}
