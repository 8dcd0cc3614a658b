package dev.lorlania.stonebreaker;

import dev.lorlania.stonebreaker.controller.game.ControllerImpl;
import dev.lorlania.stonebreaker.model.Block;
import dev.lorlania.stonebreaker.model.GameBoard;
import dev.lorlania.stonebreaker.model.Gem;
import dev.lorlania.stonebreaker.model.Stone;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;

import org.junit.rules.ExternalResource;

/**
 * Helpers shared by the tests: staged boards, the controller's board, and the ranking files.
 */
public final class TestSupport {

    /**
     * A settled board of four colours and a block: no line of three and no block on the bottom row.
     */
    public static final String[] SETTLED = {
        "RGCYRGCY", "CYRGCYRG", "RGCYRGCY", "CYRBCYRG", "RGCYRGCY", "CYRGCYRG", "RGCYRGCY", "CYRGCYRG"};

    private TestSupport() {
    }

    /**
     * Fills the board from one string a row: B for a block, else the first letter of a gem's colour.
     *
     * @param board the board to fill
     * @param rows the rows, top first
     */
    public static void stage(final GameBoard board, final String... rows) {
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < rows[i].length(); j++) {
                final char c = rows[i].charAt(j);
                Stone stone = new Block(i, j);
                while (c != 'B' && (stone instanceof Block || ((Gem) stone).getColour().name().charAt(0) != c)) {
                    stone = new Gem(i, j, 2);
                }
                board.getBoard().get(i).set(j, Optional.of(stone));
            }
        }
    }

    /**
     * @param controller the controller
     * @param name the name of one of its private fields
     * @return that field's value
     */
    public static Object field(final ControllerImpl controller, final String name) {
        try {
            final Field field = ControllerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(controller);
        } catch (final ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * @param board the board
     * @param stone a stone
     * @return true if the stone stands on the board
     */
    public static boolean onBoard(final GameBoard board, final Stone stone) {
        return board.getBoardAsList().contains(Optional.of(stone));
    }

    /**
     * @return a rule that puts both ranking files back as they were before the test
     */
    public static ExternalResource keepRankings() {
        return new ExternalResource() {
            private final Path[] files = {Paths.get("scoresTimeMode.dat"), Paths.get("scoresMoveMode.dat")};
            private final byte[][] saved = new byte[files.length][];

            @Override
            protected void before() throws IOException {
                for (int i = 0; i < files.length; i++) {
                    saved[i] = Files.exists(files[i]) ? Files.readAllBytes(files[i]) : null;
                }
            }

            @Override
            protected void after() {
                try {
                    for (int i = 0; i < files.length; i++) {
                        if (saved[i] == null) {
                            Files.deleteIfExists(files[i]);
                        } else {
                            Files.write(files[i], saved[i]);
                        }
                    }
                } catch (final IOException e) {
                    throw new AssertionError(e);
                }
            }
        };
    }
}
