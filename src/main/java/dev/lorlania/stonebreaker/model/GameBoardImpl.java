/*
 * Keeps an 8 by 8 grid of optional stones, stored as rows, and the player whose difficulty is
 * passed to each new gem. A turn runs through these methods in order: swap exchanges two stones,
 * destroyMarked empties the cells whose stones are marked for deletion, fallDown drops the
 * remaining stones to the bottom of each column, and repopulate fills the empty cells. Each stone
 * also stores its own row and column, and place updates both the cell and the stone together.
 * getBoard returns the live grid, so a change a caller makes through it changes the board itself.
 */
package dev.lorlania.stonebreaker.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Class representing the GameBoard. A stone's X is its row and its Y its column.
 *
 */
public class GameBoardImpl implements GameBoard {

    private static final int ROWS = 8;
    private static final int COLUMNS = 8;
    /**
     * Chance that repopulate puts a Block rather than a Gem in an empty cell.
     */
    private static final double BLOCK_CHANCE = 0.05;

    private final Player player = new PlayerImpl();
    /**
     * The list of rows, where board.get(x).get(y) is row x, column y. An empty Optional marks a
     * cell with no stone in it.
     */
    private final List<List<Optional<Stone>>> board = new ArrayList<>();

    /**
     * Creates a board of empty cells.
     */
    public GameBoardImpl() {
        for (int i = 0; i < ROWS; i++) {
            // nCopies returns a list that can't be changed, so each row is copied into its own
            // ArrayList so that set can be called on its cells.
            board.add(new ArrayList<>(Collections.nCopies(COLUMNS, Optional.<Stone>empty())));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getRows() {
        return ROWS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getColumns() {
        return COLUMNS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void repopulate() {
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                // Only empty cells are filled, so the stones already on the board stay where they
                // are.
                if (!board.get(i).get(j).isPresent()) {
                    // Each empty cell gets a Block when the random draw is below 0.05, so about
                    // one new stone in twenty is a Block.
                    board.get(i).set(j, Optional.of(Math.random() < BLOCK_CHANCE
                            ? new Block(i, j) : new Gem(i, j, player.getDifficulty())));
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<List<Optional<Stone>>> getBoard() {
        return board;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Optional<Stone>> getBoardAsList() {
        // Flattens the grid row by row, so the cell at row i, column j has index i * 8 + j. For
        // example, row 1, column 2 has index 10.
        return board.stream().flatMap(List::stream).collect(Collectors.toList());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Player getPlayer() {
        return player;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<Stone> getUpStone(final Optional<Stone> stone) {
        // Up means one row lower in number, so a stone in row 0 has nothing above it and the
        // result is empty.
        return getStone(stone, -1, 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<Stone> getDownStone(final Optional<Stone> stone) {
        return getStone(stone, 1, 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<Stone> getLeftStone(final Optional<Stone> stone) {
        return getStone(stone, 0, -1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<Stone> getRightStone(final Optional<Stone> stone) {
        return getStone(stone, 0, 1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isNeighbour(final Stone s1, final Stone s2) {
        // True only when the two stones are exactly one step apart. A diagonal pair gives a
        // distance of 2 and a stone compared with itself gives 0, so neither counts.
        return Math.abs(s1.getX() - s2.getX()) + Math.abs(s1.getY() - s2.getY()) == 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void swap(final Stone s1, final Stone s2) {
        // s1's position is saved first, because the first place call overwrites it with s2's
        // position.
        final int x = s1.getX();
        final int y = s1.getY();
        place(s1, s2.getX(), s2.getY());
        place(s2, x, y);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void destroyMarked() {
        // A cell whose stone is marked for deletion becomes empty, and a cell that was already
        // empty stays empty.
        board.forEach(row -> row.replaceAll(cell -> cell.filter(s -> !s.isBeingDeleted())));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void fallDown() {
        for (int j = 0; j < COLUMNS; j++) {
            // floor is the lowest cell in this column that hasn't been filled yet. The scan goes
            // from the bottom up, so the stones keep their order as they drop.
            int floor = ROWS - 1;
            for (int i = ROWS - 1; i >= 0; i--) {
                final Optional<Stone> cell = board.get(i).get(j);
                if (cell.isPresent()) {
                    // The cell is cleared before place is called, so a stone that is already on
                    // the floor gets written back into its cell and isn't lost. For example, with
                    // stones in rows 7 and 5, the first stays in row 7 and the second drops to row
                    // 6.
                    board.get(i).set(j, Optional.empty());
                    place(cell.get(), floor, j);
                    floor--;
                }
            }
        }
    }

    /**
     * The cell at the given offset from stone: empty off the board or when stone is empty.
     */
    private Optional<Stone> getStone(final Optional<Stone> stone, final int dx, final int dy) {
        if (!stone.isPresent()) {
            return Optional.empty();
        }
        final int x = stone.get().getX() + dx;
        final int y = stone.get().getY() + dy;
        // Any offset that lands outside rows 0 to 7 or columns 0 to 7 gives an empty result.
        if (x < 0 || x >= ROWS || y < 0 || y >= COLUMNS) {
            return Optional.empty();
        }
        return board.get(x).get(y);
    }

    /**
     * Puts stone in the cell at row x and column y, and gives it that position.
     */
    private void place(final Stone stone, final int x, final int y) {
        board.get(x).set(y, Optional.of(stone));
        stone.setX(x);
        stone.setY(y);
    }
}
