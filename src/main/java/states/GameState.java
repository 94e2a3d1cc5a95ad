/*
 * Base for game screens: the constructor stores the manager in a static field shared by all
 * states. It also copies the game's sprite batch and both cameras for subclasses, which supply
 * input, update, render and dispose.
 */
package states;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.rallalia.awil.Game;

import handlers.BoundedCamera;
import handlers.GameStateManager;

public abstract class GameState {

	
	public static GameStateManager gsm;

	protected Game game;

	protected SpriteBatch sb;
	protected BoundedCamera cam;
	protected OrthographicCamera hudCam;

	protected GameState(GameStateManager gsm){
		GameState.gsm = gsm;
		game = gsm.game();

		sb = game.getSpriteBatch();
		cam = game.getCamera();
		hudCam = game.getHUDCamera();
	}
	
	public abstract void handleInput();
	public abstract void update(float dt);
	public abstract void render();
	public abstract void dispose();
	
	public Vector2 getPosition() {
		return null;
	}

}
