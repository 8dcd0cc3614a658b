/*
 * Finds runs of three or more same-colour gems on the board, marks their stones for deletion, adds
 * points to the shared score and records whether a run was long enough to earn the power.
 * checkCombo visits every cell and, for each one, measures the matching run to the left, right, up
 * and down with the recursive check helpers, which step through the board's neighbour lookups.
 * Scoring goes through update and is gated by the canScore flag, which stays false until
 * setCanScore(true) is called. The power flag is cleared at the start of each checkCombo, so
 * isActive reflects only the latest scan.
 */
package dev.lorlania.stonebreaker.controller.game;

import dev.lorlania.stonebreaker.model.GameBoard;
import dev.lorlania.stonebreaker.model.Gem;
import dev.lorlania.stonebreaker.model.Stone;
import dev.lorlania.stonebreaker.model.scores.Score;

import java.util.Optional;

/**
 * Check Combo Handler Class.
 */
public class CheckComboImpl implements CheckCombo {

    private final GameBoard gameboard;
    private final Score score;
    private boolean canScore, canActivate;
    /**
     * A helper's count is the number of matching neighbours, not counting the start stone, so 2
     * means a run of three and 4 means a run of five.
     */
    private static final int LIMITOFCOMBO = 2, LIMITFORPOWER = 4;

    /**
     * Constructor.
     * 
     * @param board Input board
     * @param score Score
     */
    public CheckComboImpl(final GameBoard board, final Score score) {
        this.gameboard = board;
        this.score = score;
        this.canActivate = false;
    }

    @Override
    public void setCanScore(final boolean score) {
        canScore = score;
    }

    @Override
    public boolean isActive() {
        return this.canActivate;
    }

    @Override
    public void update(final boolean canScore, final int counter) {
        if (canScore) { 
            score.updateScore(counter); 
        }
    }

    @Override
    public int checkCombo() {
        // counter holds a helper's count and offset the distance from (i, j) while marking;
        // returnValue counts the runs found in all four directions.
        int returnValue = 0, counter = 0, offset = 0;
        this.canActivate = false;
        for (int i = 0; i < gameboard.getRows(); ++i) {
            for (int j = 0; j < gameboard.getColumns(); ++j) {
                counter = checkLeft(gameboard.getBoard().get(i).get(j));
                if (counter >= LIMITOFCOMBO) {
                    returnValue++;
                    offset = 0;
                    update(canScore, counter);
                    activate(counter);
                    // Marks counter + 1 stones, the start cell included: with counter 2 at j = 5,
                    // offsets 0, 1 and 2 mark columns 5, 4 and 3, and the loop ends when counter
                    // reaches -1.
                    while (counter != -1) {
                        // The bounds and presence checks skip cells that are off the board or
                        // empty.
                        if ((j - offset) >= 0 && gameboard.getBoard().get(i).get(j - offset).isPresent()) {
                            gameboard.getBoard().get(i).get(j - offset).get().deleteMe();
                        }
                        offset++;
                        counter--;
                    }
                }
                counter = 0;
                offset = 0;
                // checkRight scans toward higher columns and its marking walks j + offset; the up
                // and down passes do the same along column j.
                counter = checkRight(gameboard.getBoard().get(i).get(j));
                if (counter >= LIMITOFCOMBO) {
                    update(canScore, counter);
                    activate(counter);
                    offset = 0;
                    returnValue++;
                    while (counter != -1) {
                        if ((j + offset) < gameboard.getColumns() && gameboard.getBoard().get(i).get(j + offset).isPresent()) {
                            gameboard.getBoard().get(i).get(j + offset).get().deleteMe();
                        }
                        offset++;
                        counter--;
                    }
                }
                counter = 0;
                offset = 0;
                counter = checkUp(gameboard.getBoard().get(i).get(j));
                if (counter >= LIMITOFCOMBO) {
                    offset = 0;
                    returnValue++;
                    update(canScore, counter);
                    activate(counter);
                    while (counter != -1) {
                        if ((i - offset) >= 0 && gameboard.getBoard().get(i - offset).get(j).isPresent()) {
                            gameboard.getBoard().get(i - offset).get(j).get().deleteMe();
                        }
                        offset++;
                        counter--;
                    }
                }
                counter = 0;
                offset = 0;
                counter = checkDown(gameboard.getBoard().get(i).get(j));
                if (counter >= LIMITOFCOMBO) {
                    update(canScore, counter);
                    activate(counter);
                    offset = 0;
                    returnValue++;
                    while (counter != -1) {
                        if ((i + offset) < gameboard.getRows() && gameboard.getBoard().get(i + offset).get(j).isPresent()) {
                            gameboard.getBoard().get(i + offset).get(j).get().deleteMe();
                        }
                        offset++;
                        counter--;
                    }
                }
            }
        }
        return returnValue;
    }

    /**
     * Only a run of five or more stones (four matching neighbours) sets the flag; shorter runs
     * leave it unchanged, so one qualifying run in a scan is enough.
     */
    private void activate(final int counter) {
        if (counter >= LIMITFORPOWER) {
            this.canActivate = true;
        }
    }

    /**
     * Returns the length of the unbroken chain of same-colour gems to the left of stone, excluding
     * stone itself. It adds one and recurses into the left neighbour while that neighbour is a Gem
     * of the same colour, and returns 0 on a missing neighbour, a non-Gem or a colour change. The
     * other three helpers work the same way in their own directions.
     */
    private int checkLeft(final Optional<Stone> stone) {
        int counterStone = 0;
        if (gameboard.getLeftStone(stone).isPresent() && gameboard.getLeftStone(stone).get() instanceof Gem && stone.get() instanceof Gem) {
            final Gem gem = (Gem) gameboard.getLeftStone(stone).get();
            final Gem gem2 = (Gem) stone.get();
            if (gem.getColour().equals(gem2.getColour())) {
                counterStone = checkLeft(gameboard.getLeftStone(stone)) + 1;
            }
        }
        return counterStone;
    }

    private int checkRight(final Optional<Stone> stone) {
        int counterStone = 0;
        if (gameboard.getRightStone(stone).isPresent() && gameboard.getRightStone(stone).get() instanceof Gem && stone.get() instanceof Gem) {
            final Gem gem = (Gem) gameboard.getRightStone(stone).get();
            final Gem gem2 = (Gem) stone.get();
            if (gem.getColour().equals(gem2.getColour())) {
                counterStone = checkRight(gameboard.getRightStone(stone)) + 1;
            }
        }
        return counterStone;
    }

    private int checkUp(final Optional<Stone> stone) {
        int counterStone = 0;
        if (gameboard.getUpStone(stone).isPresent() && gameboard.getUpStone(stone).get() instanceof Gem && stone.get() instanceof Gem) {
            final Gem gem = (Gem) gameboard.getUpStone(stone).get();
            final Gem gem2 = (Gem) stone.get();
            if (gem.getColour().equals(gem2.getColour())) {
                counterStone = checkUp(gameboard.getUpStone(stone)) + 1;
            }
        }
        return counterStone;
    }

    private int checkDown(final Optional<Stone> stone) {
        int counterStone = 0;
        if (gameboard.getDownStone(stone).isPresent() && gameboard.getDownStone(stone).get() instanceof Gem && stone.get() instanceof Gem) {
            final Gem gem = (Gem) gameboard.getDownStone(stone).get();
            final Gem gem2 = (Gem) stone.get();
            if (gem.getColour().equals(gem2.getColour())) {
                counterStone = checkDown(gameboard.getDownStone(stone)) + 1;
            }
        }
        return counterStone;
    }

}
