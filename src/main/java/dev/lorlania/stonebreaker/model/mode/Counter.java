package dev.lorlania.stonebreaker.model.mode;

/**
 * Class Counter used to represent a counter of the modes of the game.
 *
 */

public interface Counter {

    /**
     * Get the current state of the counter.
     * @return the counter's state
     */
    int getVal();

    /**
     * Decrement the counter's state.
     */
    void dec();

    /**
     * Get the result if the counter has ended.
     * @return the value of the end of the counter
     */
    boolean isEnded();

}
