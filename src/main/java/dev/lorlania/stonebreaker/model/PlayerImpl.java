package dev.lorlania.stonebreaker.model;

import java.util.LinkedList;
import java.util.List;

/**
 * Class that represents the Player.
 *
 */
public class PlayerImpl implements Player {

    private final int MAX_DIFFICULTY = 2;
    private final int MAX_SWAP_SIZE = 2;

    private int difficulty;

    private final List<Gem> toSwap = new LinkedList<>();

    /**
     * {@inheritDoc}
     */
    @Override
    public int getDifficulty() {
        return this.difficulty;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDifficulty(final int d) {
        // Values above MAX_DIFFICULTY throw and leave the current difficulty unchanged.
        if (d <= MAX_DIFFICULTY) {
            this.difficulty = d;
        } else {
            System.err.println("Difficulty can't be set higher than " + MAX_DIFFICULTY);
            throw new IllegalArgumentException();
        }
    }

    /**
     * {@inheritDoc}
    */
    @Override
    public void addSelectedStone(final Gem s) {
        // Selecting an already chosen gem removes it. A third gem is refused before it is added,
        // so the list never holds more than two.
        if (toSwap.contains(s)) {
            toSwap.remove(s);
        } else if (toSwap.size() < MAX_SWAP_SIZE) {
            toSwap.add(s);
        } else {
            System.err.println("toSwap can't have more than " + MAX_SWAP_SIZE + " elements");
            throw new IllegalStateException();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Gem> getSelectedStones() {
        // Returns the live list, so callers see later selections and can change it.
        return toSwap;
    }
}
