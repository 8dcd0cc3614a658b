package dev.lorlania.stonebreaker.view.board;

import dev.lorlania.stonebreaker.controller.game.Controller;
import dev.lorlania.stonebreaker.model.Gem;
import dev.lorlania.stonebreaker.model.Stone;
import dev.lorlania.stonebreaker.view.utility.IconLoader;
import dev.lorlania.stonebreaker.view.utility.StoneButton;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.swing.JPanel;

/**
 * Class for dealing with the grid of stones of the game.
 *
 */
public class BoardGrid extends JPanel implements ABoardGrid {

	private static final long serialVersionUID = 1L;
	private final Controller controller;
	private final List<StoneButton> buttons = new ArrayList<>();

	/**
	 * Builds one button a cell and shows the board.
	 * @param controller	the controller that holds the board and its listeners
	 */
	public BoardGrid(final Controller controller) {
		this.controller = controller;
		this.setOpaque(false);
		this.setLayout(new GridLayout(controller.getRow(), controller.getColumn()));
		for (int i = 0; i < controller.getRow() * controller.getColumn(); i++) {
			buttons.add(new StoneButton(i));
			buttons.get(i).addActionListener(controller.getStoneListener());
			this.add(buttons.get(i));
		}
		this.updateGrid();
	}

	@Override
	public void updateGrid() {
		for (final StoneButton button : buttons) {
			final Optional<Stone> stone = controller.getStoneByIndex(button.getIndex());
			if (!stone.isPresent()) {
				button.setIcon(null);
			} else if (stone.get() instanceof Gem) {
				button.setIcon(IconLoader.valueOf(((Gem) stone.get()).getColour().name()).getIcon());
			} else {
				button.setIcon(IconLoader.STONE.getIcon());
			}
		}
	}
}
