/*
 * Coordinates board checking for one game: it owns the score and a combo checker that shares that
 * score and the board. initialization fills the board, then repeatedly clears runs and bottom-row
 * blocks, lets stones fall and refills, until a pass finds neither, and only then turns scoring on
 * so the starting layout earns nothing. destroyStoneAndRepopulate reuses that loop to settle the
 * board after each player action.
 */
package dev.lorlania.stonebreaker.controller.game;

import dev.lorlania.stonebreaker.model.Block;
import dev.lorlania.stonebreaker.model.GameBoard;
import dev.lorlania.stonebreaker.model.Gem;
import dev.lorlania.stonebreaker.model.scores.Score;
import dev.lorlania.stonebreaker.model.scores.ScoreImpl;

import java.util.List;

/**
 * Board Check Methods.
 */
public class CheckGameBoardImpl implements CheckGameBoard {

    private final GameBoard gameboard;
    private static final int SQUAREPOINTS = 9;
    private final Score score;
    private final CheckCombo combo;

    /**
     * Constructor.
     * 
     * @param gameboard Input Gameboard
     */
    public CheckGameBoardImpl(final GameBoard gameboard) {
        super();
        this.gameboard = gameboard;
        score = new ScoreImpl();
        combo = new CheckComboImpl(this.gameboard, score);
    }

    @Override
    public int getScore() {
        return score.getScore();
    }

    @Override
    public boolean isPowerActive() {
        return combo.isActive();
    }

    @Override
    public void initialization() {
        gameboard.repopulate();
        int ret;
        boolean isBlock;
        do {
            ret = checkCombo();
            isBlock = markBlocks();
            gameboard.destroyMarked();
            gameboard.fallDown();
            gameboard.repopulate();
        } while (ret != 0 || isBlock);
        combo.setCanScore(true);
    }

    @Override
    public boolean verifySwap(final List<Gem> list) {
        // Two selected gems that are neighbours are swapped and the selection is cleared. A single
        // gem is kept, waiting for its partner, and any other selection, such as two gems that are
        // not adjacent, is discarded.
        if (list.size() == 2 && gameboard.isNeighbour(list.get(0), list.get(1))) {
            gameboard.swap(list.get(0), list.get(1));
            list.clear();
            return true;
        } else if (list.size() == 1) {
            return false;
        } else {
            list.clear();
            return false;
        }
    }

    @Override
    public int checkCombo() {
        return combo.checkCombo();
    }

    @Override
    public boolean markBlocks() {
        // Only the last row is checked, so a block is marked once it reaches the bottom.
        final int last = gameboard.getRows();
        boolean isBlockPresent = false;
        for (int i = 0; i < gameboard.getBoard().get(last - 1).size(); ++i) {
            if (gameboard.getBoard().get(last - 1).get(i).get() instanceof Block) {
                gameboard.getBoard().get(last - 1).get(i).get().deleteMe();
                isBlockPresent = true;
            }
        }
        return isBlockPresent;
    }

    @Override
    public void destroyStoneAndRepopulate() {
        gameboard.destroyMarked();
        gameboard.fallDown();
        initialization();
    }

    @Override
    public void deleteSquare(final int occurI, final int occurJ) {
        // Marks the 3 by 3 square centred on (occurI, occurJ), skipping cells that are outside the
        // board or empty.
        for (int i = occurI - 1; i <= occurI + 1; ++i) {
            for (int j = occurJ - 1; j <= occurJ + 1; ++j) {
                if (i >= 0 && j >= 0 && i < gameboard.getColumns() && j < gameboard.getRows() && gameboard.getBoard().get(i).get(j).isPresent()) {
                    gameboard.getBoard().get(i).get(j).get().deleteMe();
                }
            }
        }
        // Awards a flat 9 points however many cells were marked, and passes true so the canScore
        // gate is bypassed.
        combo.update(true, SQUAREPOINTS);
    }

}
