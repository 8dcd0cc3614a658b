/*
 * Keeps a top-three score ranking for each game mode in a serialized list file in the working
 * directory, one file for timed play and one for move play. At the end of a game the list is read,
 * merged with the new score by checkList and written back.
 */
package dev.lorlania.stonebreaker.controller.game;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedList;
import java.util.List;

/**
 * Save Ranking Class.
 */
public class SaveRankingImpl implements SaveRanking {

    private final String fileNameTimeMode = new StringBuilder(".").append(System.getProperty("file.separator")).append("scoresTimeMode.dat").toString();
    private final String fileNameMoveMode = new StringBuilder(".").append(System.getProperty("file.separator")).append("scoresMoveMode.dat").toString();
    private static final int LISTLIMIT = 3;

    @Override
    public List<Integer> checkList(final List<Integer> list, final int elem) {
        // Below three entries the score is simply added. Once the list is full, it is sorted best
        // first and the third score is replaced only when the new one is strictly higher: [50, 30,
        // 20] with 25 becomes [50, 30, 25], and with 20 it stays unchanged.
        if (list.size() < LISTLIMIT) {
            list.add(elem);
            list.sort((x, y) -> y - x);
        } else {
            list.sort((x, y) -> y - x);
            if (list.get(LISTLIMIT - 1) < elem) {
                list.remove(LISTLIMIT - 1);
                list.add(elem);
                list.sort((x, y) -> y - x);
            }
        }
        return list;
    }

    @Override
    public List<Integer> getList(final boolean mode) {
        return this.readScore(mode);
    }

    @Override
    public void saveScore(final List<Integer> score, final boolean mode) {
        try (FileOutputStream out = new FileOutputStream(getString(mode));
                ObjectOutputStream oos = new ObjectOutputStream(new BufferedOutputStream(out))) {
            oos.writeObject(score);
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<Integer> readScore(final boolean mode) {
        try (FileInputStream in = new FileInputStream(getString(mode));
                ObjectInputStream ois = new ObjectInputStream(new BufferedInputStream(in))) {
            return (List<Integer>) ois.readObject();
        } catch (final IOException | ClassNotFoundException e) {
            // A missing or unreadable file, as on first play, yields an empty ranking.
            return new LinkedList<>();
        }
    }

    private String getString(final boolean mode) {
        return mode ? fileNameTimeMode : fileNameMoveMode;
    }

}
