/*
 * Exercises the story Level and its helpers: the path from a World slot through building and
 * winning to saving the next level, the mappings from terrain heights and cell ids to names,
 * neighbour counting for each building family, refused and allowed builds, NoiseLevel's dependence
 * on the selected level, ObjGenerator's objectives, the hunter event and the opening tutorial
 * steps. Level, LevelHud, World, Game and ObjGenerator keep their state in static fields, which
 * the tests set directly before calling the code under test. The pure checks build their own map
 * with grassMap and never start the harness. After each test the save file is deleted.
 */
package states;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.rallalia.awil.Game;
import com.rallalia.awil.Headless;
import entities.EventHandlerLevel;
import entities.LevelHud;
import entities.NoiseLevel;
import handlers.ActionResolver;
import handlers.DesktopActionResolver;
import handlers.GPS;
import handlers.ObjGenerator;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;

public class LevelTest {

	/** Taps the centre of map cell (x, y) through the level's gesture listener, in screen pixels. */
	private static void tapCell(Level level, int x, int y) {
		Vector3 cam = GameState.gsm.game().getCamera().position;
		// The screen point is taken relative to the camera: with the camera at x 440, cell 10's x
		// is (440 - 440 + 200) * Game.SCALE. y is flipped from the camera's y around 125.
		level.tap(((x + 1) * 40 - cam.x + 200) * Game.SCALE, (cam.y + 125 - (y + 1) * 40) * Game.SCALE, 1, 0);
	}

	/** Enters level 1 without the tutorial, whose fixed map and short start suit the rule tests. */
	private static Level level1() throws InterruptedException {
		// A real DesktopActionResolver rather than a mock, since these tests check no sign-in
		// calls.
		Headless.start(new DesktopActionResolver());
		Game.folder = "positive";
		Game.tuton = false;
		World.selectedlevel = 1;
		GameState.gsm.setState(389643128);
		// Waits out the level's loading timer, then one frame lets it take taps.
		Thread.sleep(900);
		Headless.frame();
		return (Level) Headless.state();
	}

	/**
	 * Every cell at 0.5, which identifytexture reads as grass, so only the cells a test sets
	 * differ.
	 */
	private static float[][] grassMap() {
		float[][] map = new float[21][21];
		for (float[] row : map) {
			Arrays.fill(row, 0.5f);
		}
		return map;
	}

	@After
	public void deleteSave() {
		// Gdx.files is null when a test never started the harness, as the pure map checks do.
		if (Gdx.files != null) {
			Gdx.files.local("bin/data.json").delete();
		}
	}

	@Test
	public void levelFromWorldBuildWinSavesNextLevel() throws InterruptedException {
		ActionResolver resolver = mock(ActionResolver.class);
		when(resolver.getSignedInGPGS()).thenReturn(true);
		Headless.start(resolver);
		Game.folder = "positive";
		Game.tuton = false;
		StoryMap.selectedworld = 1;
		Menu.SAVE_DATA data = new Menu.SAVE_DATA();
		data.currentlevel = 2;
		// Level 2 is saved so slot 2 on world 1's board is open.
		Menu.save(data);
		GameState.gsm.setState(31712428);
		Headless.frame();
		// Slot 2 enters its level at once and shows the missions panel first.
		Headless.press(120, 220);
		Level level = (Level) Headless.state();
		assertEquals(2, World.selectedlevel);
		assertTrue(LevelHud.missionsshow);
		assertEquals("tower", Level.identifytexture(Level.mapper[10][10]));
		assertEquals(3032, Level.mapper[Game.ruinx][Game.ruiny], 0);
		// 6.6 s lets the missions panel's timer close it; a frame is needed for the level to
		// notice.
		Thread.sleep(6600);
		Headless.frame();
		assertFalse(LevelHud.missionsshow);

		// The cell above the tower is natural ground, where slot 1 offers a road piece.
		tapCell(level, 10, 11);
		assertEquals(11, Level.yselected);
		int workers = Level.worldworkers;
		Headless.press(30, 25);
		assertFalse(Level.isnature(Level.identifytexture(Level.mapper[10][11])));
		assertEquals(workers - 1, Level.worldworkers);

		// Marking every objective met makes the next frame show the win; the two presses pass its
		// screens.
		Arrays.fill(ObjGenerator.m, true);
		Headless.frame();
		Headless.press(200, 28);
		Headless.press(370, 30);
		// The score goes to the positive board as a string; the save and the World both move on to
		// level 3.
		verify(resolver).submitScoreGPGS("" + GPS.positiverankings, LevelHud.total);
		assertEquals(3, Menu.load(new Menu.SAVE_DATA()).currentlevel);
		assertEquals(3, ((World) Headless.state()).currentlevel);
		Headless.frame();
	}

	@Test
	public void terrainBandsAndCellIds() {
		// The bands are not ordered by height: -5 and 2.3 both read as grass, and 3 reads as
		// water.
		float[] heights = {-5, -3.5f, -3, -2, -0.7f, -0.5f, 0.5f, 1.2f, 1.7f, 2.1f, 2.3f, 3, 9999, 7000};
		String[] names = {"grass", "mountain", "mountain", "water", "water", "sand", "grass", "forest",
				"mountain", "forest", "grass", "water", "tower", "snow"};
		for (int i = 0; i < heights.length; i++) {
			assertEquals("height " + heights[i], names[i], Level.identifytexture(heights[i]));
		}
		String[] cells = {"tower", "route1", "home1", "home2", "home3", "harbor1", "mine1", "mine2",
				"monastery1", "sentinel1", "stilt1", "stilt2", "stilt3", "storage1", "path1", "farm1", "farm2",
				"farm3", "automata", "blender", "bravo", "drainer", "flag1", "harvester", "hshelter", "barracks1",
				"net1", "wonder1", "templar", "steamengine1", "orchard1", "collector1", "bridge1", "ruins1",
				"ruins2", "snow"};
		// Each cell name must survive identifyid then identifytexture, and only snow among them
		// counts as nature.
		for (String cell : cells) {
			assertEquals(cell, Level.identifytexture(Level.identifyid(cell)));
			assertEquals(cell.equals("snow"), Level.isnature(Level.identifytexture(Level.identifyid(cell))));
		}
		// Grass maps to id 0, matching a zeroed map being all grass.
		assertEquals(0, Level.identifyid("grass"));
	}

	@Test
	public void sideChecksOfEachBuildingFamily() {
		Level.width = 21;
		Level.mapper = grassMap();
		// Roads and farms count any neighbour that is not natural ground (a sentinel neither).
		Level.mapper[5][5] = 9999;
		Level.mapper[7][6] = Level.identifyid("sentinel1");
		// Cell (5, 6) touches the tower at (5, 5) and the sentinel at (7, 6) touches no cell of
		// it, so the count is 1.
		assertEquals(1, Level.checksidesforroute(5, 6));
		assertEquals(1, Level.checksidesforfarm(6, 5));
		// Cell (6, 6) has only the sentinel as a non-natural neighbour, and sentinels are not
		// counted, so the result is 0.
		assertEquals(0, Level.checksidesforroute(6, 6));
		// Homes and the other buildings need a road, flag, path or bridge beside them.
		Level.mapper[10][9] = Level.identifyid("route1");
		Level.mapper[10][11] = Level.identifyid("bridge1");
		Level.mapper[9][10] = Level.identifyid("home1");
		// Cell (10, 10) sees the road and the bridge but not the home at (9, 10), so each of these
		// families counts 2.
		assertEquals(2, Level.checksidesforhome(10, 10));
		assertEquals(2, Level.checksidesforwonder(10, 10));
		assertEquals(2, Level.checksidesformonastery(10, 10));
		assertEquals(2, Level.checksidesforbarracks(10, 10));
		assertEquals(2, Level.checksidesforstorage(10, 10));
		assertEquals(2, Level.checksidesformine(10, 10));
		assertEquals(2, Level.checksidesforharbor(10, 10));
		// The tower beside (5, 6) does not count for homes.
		assertEquals(0, Level.checksidesforhome(5, 6));
		// Nets and stilts count water; on the border the cell itself stands for the missing side.
		for (int[] c : new int[][] {{15, 16}, {17, 16}, {16, 15}, {16, 17}, {0, 0}, {1, 0}}) {
			Level.mapper[c[0]][c[1]] = -2;
		}
		// Water on all four sides of (16, 16) gives 4.
		assertEquals(4, Level.checksidesfornet(16, 16));
		assertEquals(4, Level.checksidesforstilt(16, 16));
		// At (0, 0) the water at (1, 0) counts once, and the two missing sides take the cell's own
		// water, giving 1 + 2 = 3.
		assertEquals(3, Level.checksidesfornet(0, 0));
	}

	@Test
	public void refusedBuildChangesNothingAndAllowedUpgradeBuilds() throws InterruptedException {
		Level level = level1();
		// (11, 10) is grass beside the tower: a road is allowed, a home (no road beside) is not.
		tapCell(level, 11, 10);
		assertEquals("home1", LevelHud.constructionsavailable[1]);
		// Slot 0, the road, is true and slot 1, the home, is false.
		assertArrayEquals(new boolean[] {true, false, true, false}, LevelHud.constructionslocked);
		int workers = Level.worldworkers;
		int happiness = Level.worldhappiness;
		// Pressing the refused home slot leaves the cell, the workers and the happiness as they
		// were.
		Headless.press(126, 25);
		assertEquals("grass", Level.identifytexture(Level.mapper[11][10]));
		assertEquals(workers, Level.worldworkers);
		assertEquals(happiness, Level.worldhappiness);
		// A sentinel on sand beside the tower offers the path, and building it turns the cell.
		Level.mapper[10][11] = Level.identifyid("sentinel1");
		Level.updateworld();
		// Two rebuilds bring the body count to a steady value before it is measured; a third
		// rebuild must not change it.
		Level.updateworld();
		int bodies = Headless.bodies(Level.class);
		Level.updateworld();
		assertEquals("a rebuild replaces the bodies", bodies, Headless.bodies(Level.class));
		tapCell(level, 10, 11);
		assertEquals("path1", LevelHud.constructionsavailable[0]);
		assertTrue(LevelHud.constructionslocked[0]);
		Headless.press(30, 25);
		assertEquals("path1", Level.identifytexture(Level.mapper[10][11]));
		// Spent workers are counted from before the refused press, which took none.
		assertEquals(workers - 1, Level.worldworkers);
	}

	@Test
	public void noiseLevelGivesTheSameHeightsForTheSameLevel() {
		float[][] first = new float[21][21];
		float[][] again = new float[21][21];
		float[][] other = new float[21][21];
		World.selectedlevel = 7;
		for (float[][] map : new float[][][] {first, again}) {
			// NoiseLevel is built without a Random, yet two maps for level 7 match and level 8's
			// differs, so the heights follow World.selectedlevel.
			NoiseLevel noise = new NoiseLevel(null, 2.0f, 21, 21);
			noise.initialise();
			noise.arrayMapping(map);
		}
		World.selectedlevel = 8;
		NoiseLevel noise = new NoiseLevel(null, 2.0f, 21, 21);
		noise.initialise();
		noise.arrayMapping(other);
		assertTrue(Arrays.deepEquals(first, again));
		assertFalse(Arrays.deepEquals(first, other));
		for (float[] row : first) {
			for (float h : row) {
				// Every height stays within -4.2 to 2.6.
				assertTrue(h >= -4.2f && h <= 2.6f);
			}
		}
	}

	@Test
	public void objectivesDrawnForALevel() {
		Level.width = 21;
		Level.mapper = grassMap();
		World.selectedlevel = 1;
		new ObjGenerator().ObjectiveGenerator();
		// Level 1's objectives are fixed as id and amount pairs; m is false only for the pending
		// ids 4 and 2.
		assertArrayEquals(new int[][] {{4, 1}, {2, 1}, {16, 0}}, ObjGenerator.obj);
		for (int i = 0; i < 18; i++) {
			assertEquals(i != 4 && i != 2, ObjGenerator.m[i]);
		}
		// Objective 4 with amount 1 reads "Build 1.".
		assertEquals("Build 1.", ObjGenerator.maketextforobj(4, 1));
		// For levels 2 to 72, drawing twice must give the same rows, the first id must be below 16
		// and the first two ids must differ.
		for (int level = 2; level <= 72; level++) {
			World.selectedlevel = level;
			new ObjGenerator().ObjectiveGenerator();
			int[][] obj = ObjGenerator.obj;
			new ObjGenerator().ObjectiveGenerator();
			assertArrayEquals(obj, ObjGenerator.obj);
			assertTrue(obj[0][0] < 16);
			assertNotEquals(obj[0][0], obj[1][0]);
			for (int[] row : obj) {
				// Ids below 16 clear their m flag while ids from 16 up leave it true; objective 6
				// always asks for 44.
				assertEquals(row[0] < 16, !ObjGenerator.m[row[0]]);
				if (row[0] == 6) {
					assertEquals(44, row[1]);
				}
			}
		}
	}

	@Test
	public void hunterEventTakesAWorkerAndATapRescuesIt() throws InterruptedException {
		Level level = level1();
		for (float[] row : Level.mapper) {
			for (int i = 0; i < row.length; i++) {
				// Every forest becomes grass at 0.5, leaving (9, 9), set just above minforest, as
				// the only forest.
				row[i] = Level.identifytexture(row[i]) == "forest" ? 0.5f : row[i];
			}
		}
		Level.mapper[9][9] = Level.minforest + 0.1f;
		Level.updateworld();
		Level.event1 = "hunter";
		Level.eventcounter = 3;
		Level.donewithevent = false;
		int workers = Level.worldworkers;
		// Runs the event step directly: a shelter is added, a worker leaves and the counter goes
		// from 3 to 2.
		EventHandlerLevel.HandleEvent();
		assertEquals(1, Level.hshelters.size);
		assertEquals(workers - 1, Level.worldworkers);
		assertEquals(2, Level.eventcounter);
		// The shelter body's position is scaled by 100 before being turned into the cell indices
		// that tapCell needs.
		Vector3 at = new Vector3(Level.hshelters.first().getBody().getPosition().scl(100), 0);
		tapCell(level, Level.cellidentifyX(at.x), Level.cellidentifyY(at.y));
		assertEquals(0, Level.hshelters.size);
		assertEquals(workers, Level.worldworkers);
		// event1 is static, so it is reset so that no later test runs the hunter again.
		Level.event1 = "none";
	}

	@Test
	public void tutorialFirstSteps() throws InterruptedException {
		Headless.start(new DesktopActionResolver());
		Game.folder = "positive";
		StoryMap.selectedworld = 1;
		GameState.gsm.setState(31712428);
		Headless.frame();
		// Slot 1 shows its picture first; the next press enters the level with the tutorial on at
		// step -1.
		Headless.press(40, 220);
		Headless.press(200, 125);
		Level level = (Level) Headless.state();
		assertTrue(Game.tuton);
		assertEquals(-1, Game.steptut);
		Thread.sleep(900);
		Headless.frame();
		// Any tap advances the tutorial while it only shows text; the loop stops at step 9.
		while (Game.steptut < 9) {
			level.tap(400, 250, 1, 0);
		}
		tapCell(level, 12, 12);
		assertEquals(9, Game.steptut);
		// A tap off the tower leaves step 9 and nothing selected, shown by 9999; tapping the tower
		// moves to step 10.
		assertEquals(9999, Level.xselected);
		tapCell(level, 10, 10);
		assertEquals(10, Game.steptut);
		while (Game.steptut < 13) {
			level.tap(400, 250, 1, 0);
		}
		// The first press opens the missions panel and the second closes it, bringing the tutorial
		// to step 15.
		Headless.press(20, 150);
		assertTrue(LevelHud.missionsshow);
		Headless.press(20, 150);
		assertEquals(15, Game.steptut);
		assertFalse(LevelHud.missionsshow);
		level.tap(400, 250, 1, 0);
		tapCell(level, 11, 10);
		assertEquals(17, Game.steptut);
		while (Game.steptut < 25) {
			level.tap(400, 250, 1, 0);
		}
		// At step 25 slot 0 builds a road on (11, 10) and the tutorial moves to 26.
		Headless.press(30, 25);
		assertEquals(26, Game.steptut);
		assertEquals("route1", Level.identifytexture(Level.mapper[11][10]));
		Headless.frame();
		// Game.tuton is static, so it is turned off for the tests that follow.
		Game.tuton = false;
	}
}
