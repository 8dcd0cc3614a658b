/*
 * A stone with no colour that adds only a fixed marker to StoneImpl's position text.
 */
package dev.lorlania.stonebreaker.model;

/**
 * Class representing a Block.
 *
 */
public class Block extends StoneImpl {

    public Block(final int posx, final int posy) {
        super(posx, posy);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return super.toString() + " / SONO UN BLOCCO" + "\n";
    }
}
