/*
 * Plays an MP3 resource on its own thread with a JLayer Player, once or, when loop is true, over
 * and over. The constructor opens a Player on the resource, and run replaces it with a new one for
 * each pass.
 */
package dev.lorlania.stonebreaker.controller.audio;

import dev.lorlania.stonebreaker.app.StoneBreaker;

import java.io.InputStream;

import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.Player;

/**
 * AudioAgent.
 */
public class AudioAgent extends Thread {

    private final String path;
    private final boolean loop;
    private InputStream file;
    private Player player;

    public AudioAgent(final String path, final boolean loop) {
        this.path = path;
        this.file = StoneBreaker.class.getResourceAsStream(this.path);
        this.loop = loop;
        try {
            this.player = new Player(this.file);
        } catch (final JavaLayerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        try {
            // The Player opened by the constructor is never played, so it and its stream are
            // closed before being replaced.
            if (this.player != null) {
                this.player.close();
            }
            // Each pass reopens the resource because play reads the stream to its end and blocks
            // until the track finishes; with loop true the thread never ends on its own.
            do {
                this.file = StoneBreaker.class.getResourceAsStream(this.path);
                this.player = new Player(this.file);
                this.player.play();
                this.player.close();
            } while (loop);
        } catch (final JavaLayerException e) {
            e.printStackTrace();
        }
    }
}
