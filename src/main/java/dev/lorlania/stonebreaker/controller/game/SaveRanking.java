package dev.lorlania.stonebreaker.controller.game;

import java.util.List;

/**
 * Save Ranking Interface.
 */
public interface SaveRanking {

    /**
     * Check input list.
     * 
     * @param list Input list
     * @param elem Integer score
     * @return List of 3 best scores
     */
    List<Integer> checkList(List<Integer> list, int elem);

    /**
     * Get list score.
     * 
     * @param mode Game mode
     * @return List of 3 best scores
     */
    List<Integer> getList(boolean mode);

    /**
     * Write score on file.
     * 
     * @param score Score
     * @param mode Game mode
     */
    void saveScore(List<Integer> score, boolean mode);

    /**
     * Read score from file.
     * 
     * @param mode Game Mode
     * @return List of score
     */
    List<Integer> readScore(boolean mode);

}
