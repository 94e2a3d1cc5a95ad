package com.rallalia.awil;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import handlers.GameStateManager;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import states.GameState;

/**
 * Test support: a headless libGDX with a mocked GL, so textures, batches and fonts work, and the
 * game's assets loaded once through Game.create.
 */
public final class Headless {

	/** The time of one frame, as Gdx.graphics reports it. */
	public static final float FRAME = 1f / 30f;

	private Headless() {
	}

	public static Game start(handlers.ActionResolver resolver) {
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			GL20 gl = mock(GL20.class);
			when(gl.glCreateShader(anyInt())).thenReturn(1);
			when(gl.glCreateProgram()).thenReturn(1);
			when(gl.glGenTexture()).thenReturn(1);
			doAnswer(inv -> ((IntBuffer) inv.getArgument(2)).put(0, 1)).when(gl)
					.glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
			doAnswer(inv -> ((IntBuffer) inv.getArgument(2)).put(0, 1)).when(gl)
					.glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
			Gdx.gl = Gdx.gl20 = gl;
			Graphics graphics = spy(Gdx.graphics);
			doReturn(Game.V_WIDTH * Game.SCALE).when(graphics).getWidth();
			doReturn(Game.V_HEIGHT * Game.SCALE).when(graphics).getHeight();
			doReturn(FRAME).when(graphics).getDeltaTime();
			Gdx.graphics = graphics;
		}
		Gdx.files.local("bin/data.json").delete();
		Gdx.input = mock(Input.class);
		Gdx.net = mock(Net.class);
		Game game = new Game(resolver);
		game.create();
		return game;
	}

	/** The state that the manager holds now. */
	public static GameState state() {
		try {
			Field field = GameStateManager.class.getDeclaredField("state");
			field.setAccessible(true);
			return (GameState) field.get(GameState.gsm);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The number of bodies in the Box2D world of a play state, Level or Board. */
	public static int bodies(Class<? extends GameState> play) {
		try {
			Field field = play.getDeclaredField("world");
			field.setAccessible(true);
			return ((com.badlogic.gdx.physics.box2d.World) field.get(null)).getBodyCount();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Updates and draws one frame of the current state. */
	public static void frame() {
		GameState.gsm.update(FRAME);
		GameState.gsm.render();
	}

	/** Holds a touch at the virtual screen point (x, y), y up, for one update, as a finger does. */
	public static void touch(float x, float y) {
		Input input = Gdx.input;
		when(input.getX()).thenReturn((int) (x * Game.SCALE));
		when(input.getY()).thenReturn((int) ((Game.V_HEIGHT - y) * Game.SCALE));
		when(input.isTouched()).thenReturn(true);
		when(input.justTouched()).thenReturn(true);
	}

	public static void release() {
		when(Gdx.input.isTouched()).thenReturn(false);
		when(Gdx.input.justTouched()).thenReturn(false);
	}

	/** A press: the button sees the touch in one frame and its owner acts on it in the next. */
	public static void press(float x, float y) {
		touch(x, y);
		frame();
		release();
		frame();
	}
}
