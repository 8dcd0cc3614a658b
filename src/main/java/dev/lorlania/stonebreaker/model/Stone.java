package dev.lorlania.stonebreaker.model;

/**
 * Class representing a generic stone.
 *
 */
public interface Stone {

    /**
     * @return X position
     */
    int getX();

    /**
     * @return Y position
     */
    int getY();

    /**
     * @param x
     *          X position
     */
    void setX(int  x);

    /**
     * @param y
     *          Y position
     */
    void setY(int  y);

    /**
     * Marks this Stone to be destroyed.
     */
    void deleteMe();

    /**
     * @return true if the Stone has been marked to be erased.
     */
    boolean isBeingDeleted();

}
