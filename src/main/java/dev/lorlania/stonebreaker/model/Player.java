package dev.lorlania.stonebreaker.model;

import java.util.List;

/**
 * Interface to mantain and access the player's state.
 *
 */
public interface Player {

    /**
     * @return the current difficulty
     */
    int getDifficulty();

    /**
     * Sets the value of the difficulty.
     *
     * @param difficulty
     *              number between 0 and 2. 0 -> Easy, 1 -> Medium, 2 -> Hard
     */
    void setDifficulty(int difficulty);

    /**
     * Adds the selected stone to the list of stones chosen by the player.
     *
     * @param selected
     *              the selected stone
     */
    void addSelectedStone(Gem selected);

    /**
     * @return the list of the stones chosen by the player (at most 2)
     *
     */
    List<Gem> getSelectedStones();

}
