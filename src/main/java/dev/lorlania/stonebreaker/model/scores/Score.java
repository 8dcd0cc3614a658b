package dev.lorlania.stonebreaker.model.scores;

/**
 * Class that keeps track of the player's total score.
 *
 */
public interface Score {

    /**
     * Updates the value of the score.
     * @param occurence
     *          number of occurrences to be scored; each is worth 100 points
     *          when there are at least 2
     */
    void updateScore(int occurence);

    /**
     * @return the total score of the player right now
     */
    int getScore();
}
