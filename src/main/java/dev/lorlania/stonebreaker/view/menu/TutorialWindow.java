/*
 * Always-on-top window with a panel built from "HowTo.png" and a back button that closes only this
 * window.
 */
package dev.lorlania.stonebreaker.view.menu;

import dev.lorlania.stonebreaker.view.utility.CJPanel;
import dev.lorlania.stonebreaker.view.utility.GenericButton;
import dev.lorlania.stonebreaker.view.utility.Sizes;

import java.awt.BorderLayout;

import javax.swing.JWindow;

/**
 * Tutorial Frame which shows you how to play the game.
 *
 */
public class TutorialWindow extends JWindow {
    private static final long serialVersionUID = 5697298666219761303L;
    private GenericButton backButton = new GenericButton("BackButton");

    /**
     * Default Constructor for this window.
     */
    public TutorialWindow() {
        this.setAlwaysOnTop(true);
        this.setSize(Sizes.TUTORIAL_SIZE, Sizes.TUTORIAL_SIZE);
        this.add(new TutorialPanel());
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        // Inside a lambda, this is the enclosing TutorialWindow, so the click disposes the window,
        // not the button.
        backButton.addActionListener(e -> {
            this.dispose();
        });
    }

    private class TutorialPanel extends CJPanel {

        private static final long serialVersionUID = 1L;

        public TutorialPanel() {
            super("HowTo.png");
            this.setLayout(new BorderLayout());
            // LINE_END puts the button on the trailing edge, which is the right side for
            // left-to-right text.
            this.add(backButton, BorderLayout.LINE_END);
        }

    }
}
