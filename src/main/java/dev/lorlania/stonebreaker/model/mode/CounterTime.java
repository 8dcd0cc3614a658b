package dev.lorlania.stonebreaker.model.mode;

/**
 * Counter of the remaining time, starting from 60; it ends once it goes below 0.
 *
 */
public class CounterTime implements Counter {

    public static final int MAX_TEMP = 60;

    private int val;

    public CounterTime() {
        this.val = MAX_TEMP;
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
        // Ends only at exactly -1, so 0 is still a usable second: that takes 61 dec calls from 60.
        if (this.val == -1) {
           return true;
        }
        return false;
    }

}
