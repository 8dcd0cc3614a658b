/*
 * Checks that the move counter reports ended only after twenty decrements and the time counter
 * only after sixty-one, asserting it is not ended before each decrement.
 */
package dev.lorlania.stonebreaker.model.mode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The counters of the two modes.
 */
public class CounterTest {

    @Test
    public void movesEndAfterTwentyTicksAndTimeAfterSixtyOne() {
        final Counter[] counters = {new CounterMove(), new CounterTime()};
        // Paired by index with counters, so the move counter gets 20 decrements and the time
        // counter 61.
        final int[] steps = {20, 61};
        for (int c = 0; c < counters.length; c++) {
            for (int i = 0; i < steps[c]; i++) {
                assertFalse(counters[c].isEnded());
                counters[c].dec();
            }
            assertTrue(counters[c].isEnded());
        }
    }
}
