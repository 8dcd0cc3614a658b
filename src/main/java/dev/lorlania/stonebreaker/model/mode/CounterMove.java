package dev.lorlania.stonebreaker.model.mode;

/**
 * Counter of the moves left to the player, starting from 20 and ending at 0.
 *
 */
public class CounterMove implements Counter {

    private static final int NUMBEROFMOVES = 20;

    private int val;

    public CounterMove() {
        this.val = NUMBEROFMOVES;
    }

    @Override
    public synchronized int getVal() {
        return this.val;
    }

    @Override
    public synchronized void dec() {
        this.val--;

    }

    @Override
    public synchronized boolean isEnded() {
        // Ends at exactly 0, after 20 dec calls. One more dec makes it -1, and it no longer counts
        // as ended.
        if (this.val == 0) {
           return true;
        }
        return false;
    }

}
