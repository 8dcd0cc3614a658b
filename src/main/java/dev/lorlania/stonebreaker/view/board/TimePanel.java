/*
 * Shows a clock image with the time label beneath it; the board frame sets the label's text.
 */
package dev.lorlania.stonebreaker.view.board;

import dev.lorlania.stonebreaker.view.utility.ImageLoader;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Class that shows the time of the game.
 *
 */
public class TimePanel extends JPanel implements ATimePanel {

    private static final long serialVersionUID = 8449300437675671625L;
    private static final int FRACT = 7;
    private GridLayout layout;
    private JLabel timeLabel;

    /**
     * Default constructor, builds up this panel.
     */
    public TimePanel() {
        super();
        // Seven rows, with the column count derived from the number of components: for two
        // components GridLayout makes one column, so the image and the label take the top two of
        // seven equal rows.
        layout = new GridLayout(FRACT, 0);
        timeLabel = new JLabel();
        this.setOpaque(false);
        this.setLayout(layout);
        this.add(ImageLoader.loadGif("/Images/clock.png"));
        Font myFont = new Font("SansSerif", Font.BOLD, 52);
        timeLabel.setFont(myFont);
        this.add(timeLabel);
    }

    @Override
    public JLabel getTimeLabel() {
        return timeLabel;
    }

}
