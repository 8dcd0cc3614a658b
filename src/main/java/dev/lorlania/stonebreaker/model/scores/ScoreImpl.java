package dev.lorlania.stonebreaker.model.scores;

/**
 * Class that represents the Score of the player.
 *
 */
public class ScoreImpl implements Score {

    private int totalScore;
    private static final int LIMITOFOCCUR = 2;

    /**
     * Constructor that inizialize the score.
     */
    public ScoreImpl() {
        this.totalScore = 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateScore(final int occurence) {
        // A single occurrence scores nothing, and 3 occurrences add 300. Points grow linearly,
        // with no bonus for larger groups.
        if (occurence >= LIMITOFOCCUR) {
            this.totalScore += 100 * occurence;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getScore() {
        return this.totalScore;
    }

}
