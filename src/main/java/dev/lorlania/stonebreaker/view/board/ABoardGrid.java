package dev.lorlania.stonebreaker.view.board;

/**
 * Interface for BoardGrid.
 *
 */
public interface ABoardGrid {

    /**
     * Updates the view of the grid.
     */
    void updateGrid();

}
