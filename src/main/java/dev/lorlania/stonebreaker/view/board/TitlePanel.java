package dev.lorlania.stonebreaker.view.board;

import dev.lorlania.stonebreaker.view.utility.ImageLoader;

import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * Class for dealing with the GUI of the upper panel.
 *
 */
public class TitlePanel extends JPanel {

    private static final long serialVersionUID = 6822475973090190636L;

    /**
     * Default Constructor for this panel.
     */
    public TitlePanel() {
        super();
        // Transparent so the background image of the enclosing panel shows through.
        this.setOpaque(false);
        this.setLayout(new FlowLayout());
        // Plain, S, plain images, laid out left to right and centered.
        this.add(ImageLoader.loadGif("/Images/diamond36.png"));
        this.add(ImageLoader.loadGif("/Images/diamond36S.png"));
        this.add(ImageLoader.loadGif("/Images/diamond36.png"));
    }
}
