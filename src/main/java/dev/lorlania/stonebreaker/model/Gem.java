package dev.lorlania.stonebreaker.model;

/**
 * Class for the jewels.
 *
 */
public class Gem extends StoneImpl {

    /**
     * Types of gems in the game.
     */
    public enum Type {
        /**
         * Gems' colours.
         */
        RED, CYAN, YELLOW, GREEN, PURPLE, WHITE
    };

    private final int BASETYPES = 4;

    private final Type colour;

    /**
     * Constructor that creates a Gem with a random type.
     *
     * @param posx
     *          Position on x
     * @param posy
     *          Position on y
     * @param diff
     *          The difficulty 0 for easy, 1 for medium, 2 for hard
     */
    public Gem(final int posx, final int posy, final int diff) {
        super(posx, posy);
        // Picks uniformly among the first BASETYPES + diff colours: diff 0 gives RED to GREEN, and
        // diff 2 adds PURPLE and WHITE. diff must stay within 0 to 2, since 4 + 2 already covers
        // all six types.
        this.colour =  Type.values()[(int) (Math.random() * (BASETYPES + diff) )];
    }

    /**
     * Method to get the colour of the Gem.
     *
     * @return
     *          the colour of the gem
     */
    public Type getColour() {
        return colour;
    }

    /**
     * Method to print user friendly string version of Gem.
     */
    @Override
    public String toString() {
        return super.toString() + " / Colore:" + this.colour + "\n";
    }
}
