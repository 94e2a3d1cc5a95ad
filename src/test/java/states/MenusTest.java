/*
 * Drives the Menu, Options, StoryMap and World screens through Headless presses, checking screen
 * changes, sign-in prompts, opened pages, the save file and sounds. A fresh mocked ActionResolver
 * is installed before each test, and the static flags Game.readingnews and Game.tuton are reset
 * before and after. Levels are stored with saveLevel before a screen is opened, because the
 * screens read the save to decide what is unlocked. Gdx.net is verified as a mock, so opened pages
 * are checked by their exact address.
 */
package states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.rallalia.awil.Game;
import com.rallalia.awil.Headless;
import handlers.ActionResolver;
import handlers.GPS;
import handlers.MusicManager;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Menu, Options, StoryMap and World driven through their buttons, with the save file and sounds. */
public class MenusTest {

	/**
	 * Exact addresses that openURI must receive from the rating prompt and the social button.
	 */
	static final String PLAY = "https://play.google.com/store/apps/details?id=com.rallalia.awil.android&hl";
	static final String FACEBOOK = "https://www.facebook.com/examplestudio/";
	// world n's button on the StoryMap, n = 1..6
	static final float[][] WORLDS = {{60, 125}, {80, 55}, {320, 55}, {340, 125}, {320, 195}, {80, 195}};

	/**
	 * Set again by start before every test, so stubbing from one test does not reach another.
	 */
	ActionResolver gps;

	@Before
	public void start() {
		gps = mock(ActionResolver.class);
		Headless.start(gps);
		// Both flags are static and outlive a test, so they are cleared on either side of it.
		Game.readingnews = false;
		Game.tuton = false;
	}

	@After
	public void clean() {
		Gdx.files.local("bin/data.json").delete();
		Game.readingnews = false;
		Game.tuton = false;
	}

	/**
	 * Switches state, runs one frame so the new screen is built, and returns it.
	 */
	static GameState open(int id) {
		GameState.gsm.setState(id);
		Headless.frame();
		return Headless.state();
	}

	/** The Menu, with the rating prompt (drawn at random once past level 1) closed. */
	static Menu menu() {
		Menu m = (Menu) open(987412369);
		m.ratingask = false;
		return m;
	}

	/**
	 * Writes a save holding only the level, which later screen openings read back.
	 */
	static void saveLevel(int level) {
		Menu.SAVE_DATA data = new Menu.SAVE_DATA();
		data.currentlevel = level;
		Menu.save(data);
	}

	static int savedLevel() {
		return Menu.load(new Menu.SAVE_DATA()).currentlevel;
	}

	@Test
	public void menuOpensStoryOptionsAndArcadeOncePastLevelOne() {
		menu();
		Headless.press(100, 125);
		assertTrue(Headless.state() instanceof StoryMap);
		Headless.press(375, 225);
		assertTrue(Headless.state() instanceof Menu);
		Headless.press(200, 30);
		assertTrue(Headless.state() instanceof Options);
		menu();
		// After a round trip through the StoryMap, a World, Options and back to the Menu, the
		// count of managed textures must be what it was.
		int textures = Texture.getNumManagedTextures();
		Headless.press(100, 125);
		Headless.press(60, 125);
		Headless.press(375, 225);
		Headless.press(375, 225);
		Headless.press(200, 30);
		menu();
		assertEquals("the screens left release their fonts", textures, Texture.getNumManagedTextures());
		// The first load wrote level 1, so the arcade button stays on the Menu until level 2 is
		// saved.
		Headless.press(300, 125);
		assertTrue("arcade is locked on level 1", Headless.state() instanceof Menu);
		saveLevel(2);
		menu();
		Headless.press(300, 125);
		assertTrue(Headless.state() instanceof Board);
	}

	@Test
	public void newsPanelOpensOnItsButtonAndClosesOnTheNextTouch() throws InterruptedException {
		menu();
		// The panel's state changes after about 700 ms, hence the sleep before each check.
		Headless.press(25, 210);
		Thread.sleep(700);
		assertTrue(Game.readingnews);
		// This touch only closes the panel; the story button under it is not pressed.
		Headless.press(100, 125);
		assertTrue("the panel holds back the menu's buttons", Headless.state() instanceof Menu);
		Thread.sleep(700);
		assertFalse(Game.readingnews);
	}

	@Test
	public void ratingPromptAndLinksOpenTheirPages() {
		Menu m = menu();
		m.ratingask = true;
		// The left button closes the prompt without opening any page.
		Headless.press(140, 70);
		assertFalse(m.ratingask);
		verify(Gdx.net, never()).openURI(anyString());
		m = menu();
		m.ratingask = true;
		Headless.press(100, 125);
		assertTrue("the prompt holds back the menu's buttons", Headless.state() instanceof Menu);
		// The right button closes the prompt and opens the store page, which a second button also
		// opens.
		Headless.press(275, 70);
		assertFalse(m.ratingask);
		verify(Gdx.net).openURI(PLAY);
		Headless.press(25, 123);
		verify(Gdx.net, times(2)).openURI(PLAY);
		Headless.press(50, 30);
		verify(Gdx.net, atLeastOnce()).openURI(FACEBOOK);
	}

	@Test
	public void menuAndWorldBoardsAskToSignInWhileSignedOut() {
		menu();
		// Signed out by the mock's default, opening the Menu asks for sign-in once.
		verify(gps).loginGPGS();
		clearInvocations(gps);
		Headless.press(350, 30);
		Headless.press(200, 30);
		// The leaderboard and achievement buttons each ask for sign-in instead of opening their
		// panels.
		verify(gps, times(2)).loginGPGS();
		verify(gps, never()).getLeaderboardGPGS(anyString());
		verify(gps, never()).getAchievementsGPGS();

		when(gps.getSignedInGPGS()).thenReturn(true);
		menu();
		clearInvocations(gps);
		Headless.press(350, 30);
		verify(gps).getLeaderboardGPGS(GPS.rankings);
		Headless.press(200, 30);
		verify(gps).getAchievementsGPGS();
		verify(gps, never()).loginGPGS();

		// Level 13 is past world 2's threshold of 12, so world 2 opens and its leaderboard button
		// uses the negative board.
		saveLevel(13);
		menu();
		Headless.press(100, 125);
		Headless.press(80, 55);
		Headless.press(368, 140);
		verify(gps).getLeaderboardGPGS(GPS.negativerankings);
		when(gps.getSignedInGPGS()).thenReturn(false);
		clearInvocations(gps);
		// Signed out again, the same button asks for sign-in and opens no leaderboard.
		Headless.press(368, 140);
		verify(gps).loginGPGS();
		verify(gps, never()).getLeaderboardGPGS(anyString());
	}

	@Test
	public void optionsBackLeaderboardAchievementsAndSocial() {
		open(37952428);
		// Signed out, both buttons ask for sign-in; once stubbed as signed in, they open their
		// panels.
		Headless.press(350, 125);
		Headless.press(200, 125);
		verify(gps, times(2)).loginGPGS();
		when(gps.getSignedInGPGS()).thenReturn(true);
		Headless.press(350, 125);
		verify(gps).getLeaderboardGPGS(GPS.rankings);
		Headless.press(200, 125);
		verify(gps).getAchievementsGPGS();
		Headless.press(50, 125);
		verify(Gdx.net).openURI("https://www.social.example/studio-page/");
		Headless.press(375, 225);
		assertTrue(Headless.state() instanceof Menu);
	}

	@Test
	public void storyMapOpensEachWorldOnlyPastItsThreshold() {
		String[] folders = {Game.positive, Game.negative, Game.grey, Game.caves, Game.wilds, Game.north};
		for (int n = 1; n <= 6; n++) {
			// World n is checked at level 12(n - 1) and the next; for world 1 only level 1, since
			// level 0 is skipped.
			for (int level = Math.max(12 * (n - 1), 1); level <= 12 * (n - 1) + 1; level++) {
				saveLevel(level);
				open(315468728);
				// The folder is cleared so the check below proves the world set it.
				Game.folder = "";
				Headless.press(WORLDS[n - 1][0], WORLDS[n - 1][1]);
				// A world opens only past 12(n - 1): world 3 stays shut at 24 and opens at 25 with
				// the grey folder.
				boolean open = level > 12 * (n - 1);
				assertEquals("world " + n + " at level " + level, open, Headless.state() instanceof World);
				if (open) {
					assertEquals(folders[n - 1], Game.folder);
					assertEquals(n, World.selectedworld);
					Headless.press(375, 225);
					assertTrue(Headless.state() instanceof StoryMap);
				}
			}
		}
		Headless.press(375, 225);
		assertTrue(Headless.state() instanceof Menu);
	}

	@Test
	public void worldSlotsLockByLevelAndStoryPicturesComeFirst() {
		saveLevel(6);
		open(315468728);
		Headless.press(60, 125);
		// At level 6, slot 7 is locked and the press leaves the World showing.
		Headless.press(200, 140); // slot 7 is locked
		assertTrue(Headless.state() instanceof World);
		// Slot 1 shows its picture and turns the tutorial on at step -1; the press at (300, 10)
		// enters the level.
		Headless.press(40, 220);
		assertTrue("slot 1 shows its picture first", Headless.state() instanceof World);
		assertTrue(((World) Headless.state()).show);
		assertTrue(Game.tuton);
		assertEquals(-1, Game.steptut);
		Headless.press(300, 10);
		assertTrue(Headless.state() instanceof Level);
		Game.tuton = false;

		// Reopening the World uses the world and folder still set from before; slot 5 shows a
		// picture without the tutorial.
		open(31712428);
		Headless.press(40, 140);
		assertTrue(((World) Headless.state()).show);
		assertFalse(Game.tuton);
		Headless.press(300, 10);
		assertTrue(Headless.state() instanceof Level);
		assertEquals(5, World.selectedlevel);

		open(31712428);
		Headless.press(120, 220);
		assertTrue("slot 2 enters at once", Headless.state() instanceof Level);
		assertEquals(2, World.selectedlevel);
	}

	@Test
	public void endingStepsThroughFourPicturesThenSaves77AndGoesToMenu() {
		saveLevel(73);
		open(315468728);
		// World 6's button; at level 73 it opens the ending pictures.
		Headless.press(80, 195);
		Headless.frame();
		World w = (World) Headless.state();
		// Each of three presses moves currentlevel from 74 to 76 while the save stays at 73 and
		// the screen is unchanged.
		for (int step = 74; step <= 76; step++) {
			Headless.press(200, 125);
			assertEquals(step, w.currentlevel);
			assertEquals(73, savedLevel());
			assertTrue(Headless.state() == w);
		}
		// The fourth press saves 77 and returns to the Menu.
		Headless.press(200, 125);
		assertEquals(77, savedLevel());
		assertTrue(Headless.state() instanceof Menu);
	}

	@Test
	public void firstLoadWritesLevelOneAndLaterLoadsReadTheFile() {
		// No save exists yet, so the Menu's first load writes level 1 to the file.
		assertFalse(Gdx.files.local("bin/data.json").exists());
		assertEquals(1, menu().currentlevel);
		assertTrue(Gdx.files.local("bin/data.json").readString().contains("\"currentlevel\": 1"));
		saveLevel(13);
		assertEquals(13, menu().currentlevel);
		assertEquals(13, savedLevel());
	}

	@Test
	public void musicStartsOnTheMenuAndButtonsPlayTheirSounds() throws ReflectiveOperationException {
		for (String key : new String[] {"click", "placement", "denial", "save", "wonder", "upgrade", "entrance"}) {
			assertNotNull(key, Game.res.getSound(key));
		}
		assertNotNull(Game.res.getMusic("music"));
		// The real music and sounds are kept so the finally block can put them back for later
		// tests.
		Object[] kept = {field("music").get(null), field("click").get(null), field("entrance").get(null)};
		Music music = mock(Music.class);
		Sound click = mock(Sound.class);
		Sound entrance = mock(Sound.class);
		field("music").set(null, music);
		field("click").set(null, click);
		field("entrance").set(null, entrance);
		try {
			saveLevel(2);
			menu();
			verify(music).play();
			Headless.press(100, 125);
			Headless.press(60, 125);
			// The story button and world 1's button each play the click once.
			verify(click, times(2)).play(1.0f);
			Headless.press(120, 220);
			verify(entrance).play(1.0f);
			menu();
			Headless.press(300, 125);
			// Entering a level from a World slot and entering the arcade each play the entrance
			// sound.
			verify(entrance, times(2)).play(1.0f);
		} finally {
			field("music").set(null, kept[0]);
			field("click").set(null, kept[1]);
			field("entrance").set(null, kept[2]);
		}
	}

	/**
	 * The sound and music fields are private statics of MusicManager, read and set here with a
	 * null target.
	 */
	static Field field(String name) throws NoSuchFieldException {
		Field f = MusicManager.class.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}
