package dev.lorlania.stonebreaker.controller.game;

import dev.lorlania.stonebreaker.controller.audio.AudioAgent;
import dev.lorlania.stonebreaker.model.mode.Counter;
import dev.lorlania.stonebreaker.model.mode.CounterMove;
import dev.lorlania.stonebreaker.view.board.ABoardGUI;

import java.util.List;

/**
 * Move Mode Agent.
 */
public class MoveAgent extends Thread {

    private final ABoardGUI board;
    private final Counter counter;
    private final SaveRanking save;
    private final CheckGameBoard check;
    private boolean isMoved;

    /**
     * Constructor.
     * 
     * @param board GUI
     * @param check Checker
     */
    public MoveAgent(final ABoardGUI board, final CheckGameBoard check) {
        this.board = board;
        this.check = check;
        this.isMoved = false;
        this.counter = new CounterMove();
        this.save = new SaveRankingImpl();
    }

    @Override
    public void run() {
        // Polls without pausing and redraws the remaining moves. Each setMoved seen here consumes
        // one move; the flag is read and cleared under setMoved's lock, so a move set meanwhile
        // is not lost.
        while (!this.counter.isEnded()) {
            this.board.setTime(this.counter.getVal());
            synchronized (this) {
                if (this.isMoved) {
                    this.isMoved = false;
                    this.counter.dec();
                }
            }
        }
        // Game end: the move-mode ranking (mode false) is read, merged with the score, saved, then
        // re-read for display.
        if (this.counter.isEnded()) {
            new AudioAgent("/Music/End.mp3", false).start();
            final List<Integer> list = this.save.getList(false);
            this.save.checkList(list, this.check.getScore());
            this.save.saveScore(list, false);
            this.board.setEnd(this.save.getList(false));
        }
    }

    /**
     * Set variable if has been moved.
     * 
     * @return True if moved
     */
    public synchronized boolean setMoved() {
        this.isMoved = true;
        return this.isMoved;
    }
}
