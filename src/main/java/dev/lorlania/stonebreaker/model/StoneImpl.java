/*
 * Holds a stone's position, which the setters can change after construction, and a deletion mark
 * that deleteMe sets and isBeingDeleted reports.
 */
package dev.lorlania.stonebreaker.model;

public class StoneImpl implements Stone {

    private int posx;
    private int posy;
    /**
     * Starts false, and no method here clears it, so once deleteMe runs the mark stays set for
     * this object.
     */
    private boolean markfordelete = false;

    public StoneImpl(final int x, final int y) {
        this.posx = x;
        this.posy = y;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getX() {
        return posx;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getY() {
        return posy;
    }

    @Override
    public void setX(final int x) {
        this.posx = x;
    }

    @Override
    public void setY(final int y) {
        this.posy = y;
    }

    @Override
    public void deleteMe() {
        this.markfordelete = true;

    }

    @Override
    public boolean isBeingDeleted() {
        return this.markfordelete;
    }

    /**
     * Prints user friendly version of the Stone.
     */
    @Override
    public String toString() {
        return "Posizione:(" + posx + ";" + posy + ")";
    }

}
