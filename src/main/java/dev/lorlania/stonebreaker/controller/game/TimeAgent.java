/*
 * Runs the countdown for timed play on its own thread: once a second it shows the remaining value
 * and decrements it unless paused. When the counter ends, it plays the end sound, merges the final
 * score into the timed-mode ranking, saves the ranking and shows it on the board.
 */
package dev.lorlania.stonebreaker.controller.game;

import dev.lorlania.stonebreaker.controller.audio.AudioAgent;
import dev.lorlania.stonebreaker.model.mode.Counter;
import dev.lorlania.stonebreaker.model.mode.CounterTime;
import dev.lorlania.stonebreaker.view.board.ABoardGUI;

import java.util.List;

/**
 * Time Mode Agent.
 */
public class TimeAgent extends Thread {

    /**
     * The GUI thread writes this flag through setStop and this thread reads it, so it is volatile.
     */
    private volatile boolean isStopped;
    private final ABoardGUI board;
    private final Counter counter;
    private final SaveRanking save;
    private final CheckGameBoard check;

    /**
     * Constructor.
     * 
     * @param board GUI
     * @param check Checker
     */
    public TimeAgent(final ABoardGUI board, final CheckGameBoard check) {
        this.isStopped = false;
        this.board = board;
        this.check = check;
        this.counter = new CounterTime();
        this.save = new SaveRankingImpl();
    }

    @Override
    public void run() {
        while (!this.counter.isEnded()) {
            this.board.setTime(this.counter.getVal());
            try {
                Thread.sleep(1000);
            } catch (final InterruptedException e) {
                e.printStackTrace();
            }
            // While paused, the display still refreshes each second, but the counter is not
            // decremented.
            if (!this.isStopped) { 
                this.counter.dec();
            }
        }
        if (this.counter.isEnded()) {
            new AudioAgent("/Music/End.mp3", false).start();
            final List<Integer> list = this.save.getList(true);
            this.save.checkList(list, this.check.getScore());
            this.save.saveScore(list, true);
            this.board.setEnd(this.save.getList(true));
        }
    }

    /**
     * Set if time is stopped.
     * 
     * @param stop True if is stopped
     */
    public synchronized void setStop(final boolean stop) {
        this.isStopped = stop;
    }

}
