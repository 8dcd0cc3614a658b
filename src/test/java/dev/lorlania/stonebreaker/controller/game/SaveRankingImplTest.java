/*
 * Checks SaveRankingImpl. checkList merges a new score into a ranking to give the top three in
 * descending order, and saveScore and getList keep a separate file for each mode flag. The rule
 * restores both ranking files after each test, because these tests delete and write them.
 */
package dev.lorlania.stonebreaker.controller.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.lorlania.stonebreaker.TestSupport;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/**
 * The ranking: the three best scores, highest first, one file a mode.
 */
public class SaveRankingImplTest {

    @Rule
    public final ExternalResource rankings = TestSupport.keepRankings();

    private final SaveRanking save = new SaveRankingImpl();

    @Test
    public void theRankingKeepsTheThreeBestScoresHighestFirst() {
        assertEquals(Arrays.asList(50), save.checkList(new LinkedList<>(), 50));
        // The input list doesn't need to be sorted. The new score is added and the result comes
        // back highest first.
        assertEquals(Arrays.asList(90, 50, 20), save.checkList(new LinkedList<>(Arrays.asList(20, 90)), 50));
        assertEquals(Arrays.asList(90, 50, 40), save.checkList(new LinkedList<>(Arrays.asList(50, 20, 90)), 40));
        // A score below the current third place is left out.
        assertEquals(Arrays.asList(90, 50, 20), save.checkList(new LinkedList<>(Arrays.asList(90, 50, 20)), 10));
    }

    @Test
    public void eachModeReadsItsOwnFileAndAMissingFileIsAnEmptyRanking() throws IOException {
        // Deleting both files checks that a missing file reads as an empty ranking.
        Files.deleteIfExists(Paths.get("scoresTimeMode.dat"));
        Files.deleteIfExists(Paths.get("scoresMoveMode.dat"));
        assertTrue(save.getList(true).isEmpty());
        save.saveScore(new LinkedList<>(Arrays.asList(900, 400)), true);
        // A new instance reads the saved ranking, so it comes from the file and not from memory.
        assertEquals(Arrays.asList(900, 400), new SaveRankingImpl().getList(true));
        // Saving under one flag leaves the other flag's ranking empty.
        assertTrue(new SaveRankingImpl().getList(false).isEmpty());
    }
}
