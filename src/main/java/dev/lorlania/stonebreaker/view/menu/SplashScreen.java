/*
 * Shows a title, an animation and a loading image, starts the intro audio, then holds the
 * constructing thread for four seconds before closing itself and opening the main menu.
 */
package dev.lorlania.stonebreaker.view.menu;

import dev.lorlania.stonebreaker.controller.audio.AudioAgent;
import dev.lorlania.stonebreaker.view.utility.CJPanel;
import dev.lorlania.stonebreaker.view.utility.ImageLoader;
import dev.lorlania.stonebreaker.view.utility.Sizes;

import java.awt.BorderLayout;

import javax.swing.JWindow;

/**
 * Splash screen shown at startup while the intro music starts.
 *
 */
public class SplashScreen extends JWindow {

    private static final long serialVersionUID = -7578369753177427766L;
    private static final int WAIT = 4000;
    /**
     * Created along with the window, so the audio agent exists before startMusic runs.
     */
    private final AudioAgent intro = new AudioAgent("/Music/Background.mp3", true);

    /**
     * Default Constructor for the splash screen.
     */
    public SplashScreen() {
        this.setSize(Sizes.WIN_WIDTH, Sizes.WIN_HEIGHT);
        this.setLocationRelativeTo(null);
        this.setLayout(new BorderLayout());
        this.add(new MenuPanel(), BorderLayout.CENTER);
        this.setVisible(true);
        // The music starts only after the window is visible.
        this.startMusic();
        try {
            // WAIT is in milliseconds, so 4000 is four seconds; the constructor does not return
            // until this pause ends.
            Thread.sleep(WAIT);
        } catch (final InterruptedException e) {
            // An interruption only prints the trace; the splash still closes and the menu still
            // opens.
            e.printStackTrace();
        }
        this.dispose();
        new GameWindow();
    }

    private class MenuPanel extends CJPanel {

        private static final long serialVersionUID = 1L;

        public MenuPanel() {
            super("BackBlack.jpeg");
            this.setLayout(new BorderLayout());
            this.add(ImageLoader.loadGif("/Images/title.png"), BorderLayout.NORTH);
            this.add(ImageLoader.loadGif("/Images/spiral.gif"), BorderLayout.CENTER);
            this.add(ImageLoader.loadGif("/Images/loading.gif"), BorderLayout.SOUTH);
        }

    }

    private void startMusic() {
        intro.start();
    }

}
