/*
 * Drives the arcade Board through the Headless harness with a mocked ActionResolver: the path from
 * the Menu to scoring, building rules and their sounds, score growth and the end screen, the
 * hunter event, and the bands of Noise terrain. Board and GameHud keep their state in static
 * fields, so each test sets the fields it relies on before running frames or taps. Taps go either
 * through the Board's gesture handler via tapCell or straight to fainuovotap. cleanUp deletes the
 * save file after each test so the next one starts without one.
 */
package states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector3;
import com.rallalia.awil.Game;
import com.rallalia.awil.Headless;

import entities.GameHud;
import handlers.ActionResolver;
import handlers.GPS;
import handlers.MusicManager;
import handlers.Noise;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import org.junit.After;
import org.junit.Test;

public class ArcadeBoardTest {

	/**
	 * JUnit builds a new test instance for each method, so every test gets a fresh mock and no
	 * stubbing carries over.
	 */
	private final ActionResolver resolver = mock(ActionResolver.class);

	@After
	public void cleanUp() {
		// Menu.save and the screens write this file; deleting it lets the next test start from a
		// first load.
		com.badlogic.gdx.Gdx.files.local("bin/data.json").delete();
	}

	@Test
	public void arcadeFromMenuBuildsScoresAndSubmitsTheScoreAtTheEnd() throws Exception {
		// Signed in, so the end screen submits the score through the resolver instead of asking
		// the player to log in.
		when(resolver.getSignedInGPGS()).thenReturn(true);
		Headless.start(resolver);
		// Game.tuton is static and survives between tests, so it is cleared before the board is
		// entered.
		Game.tuton = false;
		Game.ruinx = Game.ruiny = 10;
		Menu.SAVE_DATA data = new Menu.SAVE_DATA();
		data.currentlevel = 2;
		// Level 2 is saved because the arcade button does nothing while the save is still at level
		// 1.
		Menu.save(data);
		GameState.gsm.setState(987412369);
		Headless.frame();
		Headless.press(300, 125); // arcade
		Board board = loaded();
		assertEquals("tower", Board.identifytexture(Board.mapper[10][10]));
		// The ruin cell is placed on the tower cell here, so either texture is accepted.
		assertTrue(Board.identifytexture(Board.mapper[Game.ruinx][Game.ruiny]).matches("ruins1|tower"));

		// Height 0 reads as grass; updateworld rebuilds the world from mapper so the change takes
		// effect before the tap.
		Board.mapper[11][10] = 0f; // grass beside the tower
		Board.updateworld();
		tapCell(board, 11, 10);
		assertEquals(11, Board.xselected);
		assertEquals("farm1", GameHud.constructionsavailable[2]);
		int workers = Board.worldworkers;
		// Slot 2 was just checked to hold farm1; pressing it builds the farm and spends costfarm1W
		// workers.
		Headless.press(222, 25); // third slot
		assertEquals("farm1", Board.identifytexture(Board.mapper[11][10]));
		assertEquals(workers - Board.costfarm1W, Board.worldworkers);
		assertTrue(GameHud.total >= 80);

		// Tapping the tower cell brings up the back button at the next press; the press after that
		// hits the end screen's button.
		tapCell(board, 10, 10); // the tower shows the back button
		Headless.press(318, 25);
		Headless.press(370, 30); // the end screen's button
		assertTrue(Headless.state() instanceof Menu);
		// Because getSignedInGPGS returns true, the final total is sent to GPS.rankings.
		verify(resolver).submitScoreGPGS(GPS.rankings, GameHud.total);
	}

	@Test
	public void buildPlacesOrRefusesWithItsSoundAndShowsEachSlotsOwnUpkeep() throws Exception {
		Board board = enterBoard();
		// Swaps MusicManager's static sounds for mocks so each play call can be verified.
		Sound placement = mockSound("placement"), denial = mockSound("denial");
		Board.mapper[11][10] = 0f;
		// Fixed workers and building score make the counts exact: 10 workers fall to 9 after the
		// farm.
		Board.worldworkers = 10;
		GameHud.scorebuildings = 0;
		Board.updateworld();
		tapCell(board, 11, 10);
		// With no road beside the cell, home1 is refused: the denial sound plays and the cell, the
		// workers and the building score stay unchanged.
		Headless.press(126, 25); // home1 needs a road beside it: refused
		verify(denial).play(1.0f);
		assertEquals("grass", Board.identifytexture(Board.mapper[11][10]));
		assertEquals(10, Board.worldworkers);
		assertEquals(0, GameHud.scorebuildings);
		Headless.press(222, 25); // farm1 beside the tower
		verify(placement).play(1.0f);
		assertEquals(9, Board.worldworkers);
		// The farm's building score is its upkeep times its worker cost times 1000, truncated to
		// int.
		assertEquals((int) (Board.upkeeperfarm1E * Board.costfarm1W * 1000), GameHud.scorebuildings);
		Board.updateworld();
		// The first updateworld after building brings the body count to a steady value; a second
		// rebuild must replace bodies, not add to them.
		int bodies = Headless.bodies(Board.class);
		Board.updateworld();
		assertEquals("a rebuild replaces the bodies", bodies, Headless.bodies(Board.class));
		tapCell(board, 11, 10);
		Headless.press(30, 25); // farm2 on the farm
		assertEquals("farm2", Board.identifytexture(Board.mapper[11][10]));
		// Upgrading to farm2 costs costfarm2W more workers, counted from the 9 left after the
		// farm.
		assertEquals(9 - Board.costfarm2W, Board.worldworkers);

		// A height just above minmountain is mountain; fainuovotap with a null argument selects
		// the cell directly, without a screen tap.
		Board.mapper[11][10] = Board.minmountain + 0.1f;
		Board.fainuovotap(11, 10, null);
		assertEquals("storage1", GameHud.constructionsavailable[1]);
		// Energy costs are shown as upkeep times 100, with a float tolerance.
		assertEquals(Board.upkeeperstorage1E * 100f, GameHud.constructionsenergycosts[1], 1e-4);
		Board.mapper[11][10] = 3030f; // collector1
		Board.fainuovotap(11, 10, null);
		assertEquals(Board.upkeeperstorage1E * 100f, GameHud.constructionsenergycosts[0], 1e-4);
	}

	@Test
	public void scoreGrowsWithTimeUntilEnergyRunsOutThenTheEndAsksForSignIn() throws Exception {
		// The resolver is not stubbed here, so getSignedInGPGS returns Mockito's default of false.
		enterBoard();
		Board.score = 0;
		Board.difficulty = 5;
		GameHud.scorebuildings = 100;
		for (int i = 0; i < 60; i++) {
			Headless.frame();
		}
		// Each frame adds difficulty + 1 points: 60 frames at difficulty 5 give 60 * 6 = 360.
		assertEquals(60 * (5 + 1), Board.score);
		assertEquals(6, Board.scorepointer);
		// 106 is the 100 set on scorebuildings plus 6, the value scorepointer also reaches after
		// 60 frames.
		assertEquals(106, GameHud.total);

		// Negative energy ends the game on the next frame, after which frames no longer change the
		// score.
		Board.worldenergy = -1000;
		Headless.frame();
		int score = Board.score;
		Headless.frame();
		assertEquals(score, Board.score); // paused by the end
		Headless.press(370, 30);
		assertTrue(Headless.state() instanceof Menu);
		verify(resolver, never()).submitScoreGPGS(anyString(), anyInt());
		// Signed out, nothing is submitted; loginGPGS is called once by the end screen and once by
		// the Menu it opens.
		verify(resolver, times(2)).loginGPGS(); // the end, then the Menu it opens
	}

	@Test
	public void hunterEventTakesAWorkerIntoAForestShelterAndATapRescuesHim() throws Exception {
		enterBoard();
		// Every cell is made grass, then the tower and a single forest are set, so the hunter has
		// only cell (12, 10) to take.
		for (float[] column : Board.mapper) {
			java.util.Arrays.fill(column, 0f);
		}
		Board.mapper[10][10] = 9999f;
		Board.mapper[12][10] = 1f; // the only forest
		Board.updateworld();
		Board.score = Board.scorepointer = 0; // a pointer ending in 0 runs the event step
		GameHud.scorebuildings = GameHud.total = 1000;
		Board.event1 = "hunter";
		Board.eventcounter = 3;
		Board.donewithevent = false;
		Board.worldworkers = 5;
		Headless.frame();
		// One frame runs the event step: the forest becomes a shelter, one worker goes into it and
		// the counter drops from 3 to 2.
		assertEquals("hshelter", Board.identifytexture(Board.mapper[12][10]));
		assertEquals(4, Board.worldworkers);
		assertEquals(2, Board.eventcounter);

		Board.xselected = 12;
		Board.yselected = 10;
		// Tapping the selected shelter turns it back into forest and returns the worker, from 4 to
		// 5.
		Board.fainuovotap(12, 10, null);
		assertEquals("forest", Board.identifytexture(Board.mapper[12][10]));
		assertEquals(5, Board.worldworkers);
	}

	@Test
	public void noiseHeightsSpanTheTerrainBands() {
		// Five seeds on a 21 by 21 map at scale 2; every map must reach all five terrain bands.
		for (long seed = 1; seed <= 5; seed++) {
			Noise noise = new Noise(new Random(seed), 2f, 21, 21);
			noise.initialise();
			float[][] map = new float[21][21];
			noise.arrayMapping(map);
			float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
			Set<String> kinds = new HashSet<>();
			for (float[] column : map) {
				for (float h : column) {
					min = Math.min(min, h);
					max = Math.max(max, h);
					kinds.add(Board.identifytexture(h));
				}
			}
			assertTrue(min <= Board.maxgrassdown);
			assertTrue(max > Board.minlake);
			// An empty name would mark a height that falls outside every band.
			assertFalse(kinds.contains(""));
			assertTrue(kinds.containsAll(java.util.Arrays.asList("water", "sand", "grass", "forest", "mountain")));
		}
	}

	/**
	 * Starts the harness with this test's resolver, turns the tutorial off and enters the board
	 * state, then waits for loading.
	 */
	private Board enterBoard() throws InterruptedException {
		Headless.start(resolver);
		Game.tuton = false;
		GameState.gsm.setState(315468798);
		return loaded();
	}

	/** Runs frames until the board's one-second loading timer has let it take taps. */
	private static Board loaded() throws InterruptedException {
		Board board = (Board) Headless.state();
		// Polls for up to 300 * 10 ms, about 3 s; if loading never ends the loop just stops and
		// the later assertions report it.
		for (int i = 0; i < 300 && !board.loadingended; i++) {
			Thread.sleep(10);
		}
		// One frame after loading lets the board take its first input.
		Headless.frame();
		return board;
	}

	/** Taps the centre of a cell as the gesture detector reports it: screen pixels, y down. */
	private static void tapCell(Board board, int i, int j) {
		// A cell's world point is ((i + 1) * 40, (j + 1) * 40), so cell 11 is at x 480; project
		// turns it into screen pixels with y up.
		Vector3 v = board.cam.project(new Vector3((i + 1) * 40, (j + 1) * 40, 0));
		// The gesture detector counts y down from the top, so the projected y is flipped against
		// the screen height.
		board.tap(v.x, Game.V_HEIGHT * Game.SCALE - v.y, 1, 0);
	}

	private static Sound mockSound(String name) throws ReflectiveOperationException {
		// The sound fields are private statics, so they are made accessible and set with a null
		// target.
		Field field = MusicManager.class.getDeclaredField(name);
		field.setAccessible(true);
		Sound sound = mock(Sound.class);
		field.set(null, sound);
		return sound;
	}
}
