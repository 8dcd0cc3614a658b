/*
 * Starts the game by showing the splash screen; the arguments are ignored.
 */
package dev.lorlania.stonebreaker.app;

import dev.lorlania.stonebreaker.view.menu.SplashScreen;

/**
 * Main Class.
 */
public class StoneBreaker {

    public static void main(final String... args) {
        new SplashScreen();
    }

}
