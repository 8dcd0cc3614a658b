/*
 * Connects the Swing view to the game model: it builds the board, its player and a board checker,
 * hands out action listeners bound to itself, and turns the player's selected stones into swaps or
 * power blasts. The mode must be set before setBoardGUI, because that call builds the view and
 * starts either a move-counting agent or a timed agent, and only the matching agent field is
 * filled. action is the entry point after each stone click; it applies the change, settles the
 * board, plays a sound and refreshes the score and view.
 */
package dev.lorlania.stonebreaker.controller.game;

import dev.lorlania.stonebreaker.controller.audio.AudioAgent;
import dev.lorlania.stonebreaker.model.GameBoard;
import dev.lorlania.stonebreaker.model.GameBoardImpl;
import dev.lorlania.stonebreaker.model.Gem;
import dev.lorlania.stonebreaker.model.Player;
import dev.lorlania.stonebreaker.model.Stone;
import dev.lorlania.stonebreaker.view.board.ABoardGUI;
import dev.lorlania.stonebreaker.view.board.BoardGUI;

import java.util.List;
import java.util.Optional;

/**
 * Controller Class.
 */
public class ControllerImpl implements Controller {

    private final GameBoard gameboard;
    private final Player player;
    private final CheckGameBoard check;
    private List<Gem> list;
    private TimeAgent timeAgent;
    private MoveAgent moveAgent;
    private ABoardGUI board;
    private boolean isPowerPressed, isMoveMode;

    /**
     * Constructor.
     */
    public ControllerImpl() {
        gameboard = new GameBoardImpl();
        player = gameboard.getPlayer();
        check = new CheckGameBoardImpl(gameboard);
    }

    /**
     * Each getter builds a fresh listener and binds it to this controller, so every button gets
     * its own instance.
     */
    @Override
    public Listener getStoneListener() {
        final Listener stoneListener = new StoneButtonListener(player);
        stoneListener.addListener(this);
        return stoneListener;
    }

    @Override
    public Listener getTimeListener(final boolean stop) {
        Listener button = new TimeButtonListener(stop);
        button.addListener(this);
        return button;
    }

    @Override
    public Listener getDifficultListener() {
        Listener diff = new DifficultButtonListener();
        diff.addListener(this);
        return diff;
    }

    @Override
    public Listener getPowerUpListener() {
        Listener pUp = new PowerUpButtonListener();
        pUp.addListener(this);
        return pUp;
    }

    @Override
    public Listener getModeListener() {
        Listener mode = new ModeButtonListener();
        mode.addListener(this);
        return mode;
    }

    @Override
    public int getRow() {
        return gameboard.getRows();
    }

    @Override
    public int getColumn() {
        return gameboard.getColumns();
    }

    /**
     * index is a position in the board flattened into one list.
     */
    @Override
    public Optional<Stone> getStoneByIndex(final int index) {
        return gameboard.getBoardAsList().get(index);
    }

    @Override
    public void setBoardGUI() {
        // The board is settled first, so runs and bottom blocks are cleared before the view draws
        // its first layout.
        this.check.initialization();
        this.board = new BoardGUI(this);
        if (isMoveMode) {
            this.moveAgent = new MoveAgent(board, check);
            moveAgent.start();
        } else {
            this.timeAgent = new TimeAgent(board, check);
            timeAgent.start();
        }
    }

    @Override
    public void setDifficulty(final int difficulty) {
        this.player.setDifficulty(difficulty);

    }

    @Override
    public void setStopTime(final boolean stop) {
        // In move mode no TimeAgent exists, so the request is ignored.
        if (!isMoveMode) {
            this.timeAgent.setStop(stop);
        }
    }

    @Override
    public void setPower() {
        this.isPowerPressed = true;
    }

    @Override
    public void setMoveMode(final boolean move) {
        this.isMoveMode = move;
    }

    @Override
    public void action() {
        this.list = this.player.getSelectedStones();
        // An armed power needs exactly one selected stone. It marks the square around that stone,
        // settles the board, counts as a move in move mode and plays the power sound; the flag is
        // cleared first so the power fires only once.
        if (this.isPowerPressed && this.list.size() == 1) {
            this.isPowerPressed = false;
            this.check.deleteSquare(list.get(0).getX(), list.get(0).getY());
            this.list.clear();
            this.check.destroyStoneAndRepopulate();
            if (isMoveMode) {
                this.moveAgent.setMoved();
            }
            this.board.updateScore(this.check.getScore());
            new AudioAgent("/Music/Power.mp3", false).start();
            this.board.updateView();
        } else if (this.check.verifySwap(this.list)) {
            if (isMoveMode) {
                this.moveAgent.setMoved();
            }
            new AudioAgent("/Music/Swap.mp3", false).start();
            // The view is refreshed right after the swap, so the swap shows before runs are
            // cleared. checkCombo then marks runs and may arm the power, and the board is settled
            // and redrawn with the new score.
            this.board.updateView();
            this.check.checkCombo();
            if (this.check.isPowerActive()) { this.board.enableThor(); }
            this.check.markBlocks();
            this.check.destroyStoneAndRepopulate();
            this.board.updateScore(this.check.getScore());
            this.board.updateView();
        }
    }
}
