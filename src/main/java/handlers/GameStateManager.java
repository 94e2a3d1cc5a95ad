package handlers;

import com.rallalia.awil.Game;

import states.Board;
import states.GameState;
import states.Level;
import states.Menu;
import states.Options;
import states.StoryMap;
import states.Taptostart;
import states.World;

/**
 * Holds the current screen and hands it each frame. It starts on Taptostart.
 */
public class GameStateManager {

	private Game game;
	private GameState state;
	/**
	 * A state replaced during its own update or render is disposed only once that call returns.
	 */
	private GameState old;

	public GameStateManager(Game game) {
		this.game = game;
		state = new Taptostart(this);
	}

	public Game game() {
		return game;
	}

	public void update(float dt) {
		state.update(dt);
		disposeOld();
	}

	public void render() {
		state.render();
		disposeOld();
	}

	/**
	 * Builds the state for the id at once; it is updated and drawn from the next call on.
	 */
	public void setState(int id) {
		GameState next = create(id);
		if (old == null) {
			old = state;
		} else {
			// Switched twice in one call: the state in between was never shown.
			state.dispose();
		}
		state = next;
	}

	private void disposeOld() {
		if (old != null) {
			old.dispose();
			old = null;
		}
	}

	private GameState create(int id) {
		switch (id) {
		case 987412369:
		case 98762: // after the ending pictures
			return new Menu(this);
		case 315468728:
			return new StoryMap(this);
		case 31712428:
			return new World(this);
		case 389643128:
			return new Level(this);
		case 315468798:
			return new Board(this);
		case 37952428:
			return new Options(this);
		default:
			throw new IllegalArgumentException("unknown state " + id);
		}
	}
}
