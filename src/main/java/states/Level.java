/*
 * Runs one playable level of a tile-building game on a 21-by-21 grid. The float grid mapper holds
 * either a terrain height, whose band identifytexture turns into a terrain name, or an exact code
 * for the tower, a building, an event object or snow. The constructor fills the grid, sets the
 * stock and upkeep values for the current folder, and builds everything through the same create
 * methods that updateworld reruns after each change. Each create method scans mapper and makes a
 * static Box2D body plus a drawable object in a static Array, and update and render walk those
 * arrays every frame. Taps become grid cells through cellidentifyX, fainuovotap fills the HUD's
 * four construction slots for the chosen cell, and the place methods only rewrite mapper cells, so
 * their effect appears at the next updateworld call.
 */
package states;

import buildings.Automata;
import buildings.Barracks1;
import buildings.Blender;
import buildings.Bravo;
import buildings.Bridge1;
import buildings.Collector1;
import buildings.Drainer;
import buildings.Farm1;
import buildings.Farm2;
import buildings.Farm3;
import buildings.Flag1;
import buildings.Harbor1;
import buildings.Harvester;
import buildings.Home1;
import buildings.Home2;
import buildings.Home3;
import buildings.Huntershelter;
import buildings.Mine1;
import buildings.Mine2;
import buildings.Monastery1;
import buildings.Net1;
import buildings.Orchard1;
import buildings.Path1;
import buildings.Route1;
import buildings.Sentinel1;
import buildings.Steamengine1;
import buildings.Stilt1;
import buildings.Stilt2;
import buildings.Stilt3;
import buildings.Storage1;
import buildings.Templar;
import buildings.Wonder1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.utils.Array;
import com.rallalia.awil.Game;
import entities.EventHandlerLevel;
import entities.LevelHud;
import entities.NoiseLevel;
import handlers.GPS;
import handlers.GameStateManager;
import handlers.MusicManager;
import handlers.ObjGenerator;
import handlers.RandInt;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import textures.Bip;
import textures.Forest;
import textures.Grass;
import textures.GridSelected;
import textures.MainTower;
import textures.Mountain;
import textures.Ruins1;
import textures.Ruins2;
import textures.Sand;
import textures.Snow;
import textures.Water;

/**
 * Extends GameState, which supplies the cam, hudCam, sb, gsm and game fields used throughout, and
 * also acts as the libGDX GestureListener. The constructor installs a GestureDetector wrapping
 * this object, so screen taps arrive in tap and drags in pan, while HUD buttons are polled
 * separately in handleInput.
 */
public class Level extends GameState implements GestureDetector.GestureListener {

	/**
	 * Each building, event and terrain type has a pair of statics: a single field that its create
	 * method overwrites with the last object it built, and an Array holding one object per
	 * matching cell. The Arrays are what update, render and the place methods read. Each create
	 * call replaces its Array with a new one rather than clearing the old, so code holding a
	 * reference to the previous Array keeps the old contents.
	 */
	public static Automata automata;
	public static Array<Automata> automatas;
	public static Barracks1 barracks1;
	public static Array<Barracks1> barracks1s;
	public static Bip bip;
	public static Blender blender;
	public static Array<Blender> blenders;
	public static Bravo bravo;
	public static Array<Bravo> bravos;
	public static Bridge1 bridge1;
	public static Array<Bridge1> bridge1s;
	public static Collector1 collector1;
	public static Array<Collector1> collector1s;
	public static Drainer drainer;
	public static Array<Drainer> drainers;
	public static Farm1 farm1;
	public static Array<Farm1> farm1s;
	public static Farm2 farm2;
	public static Array<Farm2> farm2s;
	public static Farm3 farm3;
	public static Array<Farm3> farm3s;
	public static Flag1 flag1;
	public static Array<Flag1> flag1s;
	public static Forest forest;
	public static Array<Forest> forests;
	public static Grass grass;
	public static Array<Grass> grasses;
	/**
	 * Selection marker drawn on the chosen cell. Its body is spared by the cleanup at the end of
	 * updateworld, and fainuovotap replaces it through creategselected after destroying the old
	 * body.
	 */
	public static GridSelected gselected;
	public static Harbor1 harbor1;
	public static Array<Harbor1> harbor1s;
	public static Harvester harvester;
	public static Array<Harvester> harvesters;
	public static Home1 home1;
	public static Array<Home1> home1s;
	public static Home2 home2;
	public static Array<Home2> home2s;
	public static Home3 home3;
	public static Array<Home3> home3s;
	public static Huntershelter hshelter;
	public static Array<Huntershelter> hshelters;
	/**
	 * After updateMainTowerArray this array has one entry, because only the centre cell matches
	 * its test; placeautomata reads its first element to find the tower position.
	 */
	public static MainTower maintower;
	public static Array<MainTower> maintowers;
	/** Grid specifications*/
	public static float[][] mapper;
	public static Mine1 mine1;
	public static Array<Mine1> mine1s;
	public static Mine2 mine2;
	public static Array<Mine2> mine2s;
	public static Monastery1 monastery1;
	public static Array<Monastery1> monastery1s;
	public static Mountain mountain;
	public static Array<Mountain> mountains;
	public static Net1 net1;
	public static Array<Net1> net1s;
	public static Orchard1 orchard1;
	public static Array<Orchard1> orchard1s;
	public static Path1 path1;
	public static Array<Path1> path1s;
	public static Route1 route1;
	public static Array<Route1> route1s;
	public static Ruins1 ruins1;
	public static Array<Ruins1> ruins1s;
	public static Ruins2 ruins2;
	public static Array<Ruins2> ruins2s;
	public static Sand sand;
	public static Array<Sand> sands;
	public static Sentinel1 sentinel1;
	public static Array<Sentinel1> sentinel1s;
	public static Snow snow;
	public static Array<Snow> snows;
	public static Steamengine1 steamengine1;
	public static Array<Steamengine1> steamengine1s;
	public static Stilt1 stilt1;
	public static Array<Stilt1> stilt1s;
	public static Stilt2 stilt2;
	public static Array<Stilt2> stilt2s;
	public static Stilt3 stilt3;
	public static Array<Stilt3> stilt3s;
	public static Storage1 storage1;
	public static Array<Storage1> storage1s;
	public static Templar templar;
	public static Array<Templar> templars;
	/**
	 * Per-cell fog state indexed [column][row] like mapper. The constructor fills it with the
	 * literal "" and createvisibility writes the literal "visible"; terrain, snow and ruins1
	 * bodies are made only where it reads "visible". createvisibility only adds marks, so a
	 * revealed cell stays revealed across updateworld calls.
	 */
	public static String[][] visibility;
	public static Water water;
	public static Array<Water> waters;
	public static Wonder1 wonder1;
	public static Array<Wonder1> wonder1s;
	/**
	 * Grid side in cells; mapper and visibility are width by width and height equals width, giving
	 * 441 cells and a centre at (10, 10). Loops use width and mapper.length interchangeably for
	 * both axes, which agree because the grid is square.
	 */
	public static int width = 21;
	public static int height = width;
	/**
	 * Selected column and row, starting at the centre (10 for width 21). The pair 9999, 9999
	 * stands for no selection in the tutorial, and tap treats that pair specially; it is unrelated
	 * to the tower code 9999 stored in mapper.
	 */
	public static int xselected = width / 2;
	public static int yselected = width / 2;
	/**
	 * Name identifytexture gave for the last cell passed to fainuovotap. It is set even when that
	 * cell is not visible, before the visibility check.
	 */
	public static String whatincellselected = "";
	/**
	 * Written from the java.util.Timer thread the constructor schedules and read by tap, pan and
	 * update on the render thread, hence volatile. Taps and panning are ignored, and events cannot
	 * start, until it turns true.
	 */
	public static volatile boolean loadingended = false;
	/**
	 * Flag shared by the create methods: each checks it is false, sets it true after each row
	 * without stopping the row loop, and sets it false again at the end. That final reset is what
	 * lets the next create method in a sequence pass its check; a method returning with it still
	 * true would make the following ones build nothing.
	 */
	public static boolean mappingended = false;
	/**
	 * Terrain height bands, each the half-open range (min, max] that identifytexture and the
	 * terrain builders test; heights at or below maxgrassdown are grass too. For example -2.0 lies
	 * in (minwater, maxwater] = (-3, -0.7] and reads as water, -3.5 lies in the cliff band (-4,
	 * -3] and reads as mountain, and 0.5 reads as grass.
	 */
	public static float maxgrassdown = -4;
	public static float mincliff = -4;
	public static float maxcliff = -3;
	public static float minwater = -3;
	public static float maxwater = -.7f;
	public static float minsand = -.7f;
	public static float maxsand = -0.1f;
	/**Gamevariables*/
	public static float mingrass = -0.1f;
	public static float maxgrass = 0.9f;
	public static float minforest = 0.9f;
	public static float maxforest = 1.4f;
	public static float minmountain = 1.4f;
	public static float maxmountain = 2.0f;
	public static float minhighforest = 2.0f;
	public static float maxhighforest = 2.2f;
	public static float minhighgrass = 2.2f;
	public static float maxhighgrass = 2.4f;
	/**
	 * The top band (2.4, 100] reads as water again and createwater builds tiles for it. Every code
	 * used in mapper, from 3000 through 9999, lies above 100, so codes never fall into a terrain
	 * band.
	 */
	public static float minlake = 2.4f;
	public static float maxlake = 100;
	/**
	 * World-unit position of the tower body, written by updateMainTowerArray. Times 100 it gives
	 * the pixel point the constructor centres the camera on: (10 + 1) * 0.4 = 4.4 world units, so
	 * 440 pixels on each axis.
	 */
	public static float positiontowerX = 0;
	public static float positiontowerY = 0;
	//energy upkeep (E) and worker cost (W) of each construction
	public static float upkeeperroute1E = 0;
	public static int costroute1W = 0;
	public static float upkeeperhome1E = 0;
	public static float upkeeperhome2E = 0;
	public static float upkeeperhome3E = 0;
	public static int costhome1W = 0;
	public static int costhome2W = 0;
	public static int costhome3W = 0;
	public static float upkeeperharbor1E = 0;
	public static int costharbor1W = 0;
	public static float upkeepernet1E = 0;
	public static int costnet1W = 0;
	public static float upkeepermine1E = 0;
	/**
	 * Not a cost: update recomputes it every frame as the number of workers the mines can use,
	 * capped by worldworkers, and each mine's energy gain is multiplied by it.
	 */
	public static int mineworkers = 0;
	public static float upkeepermine2E = 0;
	public static int costmine2W = 0;
	public static int costmine1W = 0;
	public static float upkeepermonastery1E = 0;
	public static int costmonastery1W = 0;
	public static float upkeepersentinel1E = 0;
	public static int costsentinel1W = 0;
	public static float upkeeperstilt1E = 0;
	public static float upkeeperstilt2E = 0;
	public static int coststilt2W = 1;
	public static float upkeeperstilt3E = 0;
	public static float coststilt3E = 0;
	public static int coststilt3W = 0;
	public static int coststilt1W = 0;
	public static float upkeeperstorage1E = 0;
	public static int coststorage1W = 0;
	/**
	 * The panel shows an upkeep times 100, then cut to an int: 0.08 shows as 8.
	 */
	public static float upkeeperfarm1E = .08f;
	public static float upkeeperfarm2E = 0;
	public static int costfarm2W = 0;
	public static float upkeeperfarm3E = 0;
	public static float costfarm3E = 0;
	public static int costfarm3W = 0;
	public static int costfarm1W = 0;
	public static float upkeeperflag1E = 0;
	public static int costflag1W = 0;
	public static float upkeeperpath1E = 0;
	public static int costpath1W = 0;
	public static float upkeeperbarracks1E = 0;
	public static int costbarracks1W = 0;
	public static float upkeeperwonder1E = 0;
	public static int costwonder1W = 0;
	public static float upkeeperorchard1E = 0;
	public static int costorchard1W = 0;
	public static float upkeeperbridge1E = 0;
	public static int costbridge1W = 0;
	public static float upkeepercollector1E = 0;
	public static int costcollector1W = 0;
	public static float upkeepersteamengine1E = 0;
	public static int coststeamengine1W = 0;
	public static float upkeeperruins2E = 0;
	public static int costruins2W = 0;
	/**
	 * Upkeeps of the event objects. update multiplies the bravo, blender and shelter values by 100
	 * and by their object counts before adding them to energyloss, while upkeeperautomata is added
	 * as it stands, with no factor and no count.
	 */
	public static float upkeeperhshelter = 0.01f;
	public static float upkeeperbravo = 0.04f;
	public static float upkeeperblender = 0.02f;
	public static float upkeeperautomata = 0;
	/**
	 * Set to 1 from the Timer thread once loading ends, hence volatile.
	 */
	public static volatile int buildingselected = 0;
	public static long starttime = 0;
	public static int timer = 0;
	/**
	 * score grows every unpaused frame by difficulty plus one; scorepointer is score / 60, and the
	 * last digit of scorepointer drives the event timing in update.
	 */
	public static int score = 0;
	public static int scorepointer = 0;
	public static int seconds = 0;
	public static int difficulty = 0;
	/**
	 * Added straight into energyloss each frame; every folder preset resets it to 0.
	 */
	public static float worldflaw = 0;
	/**
	 * Per-folder surcharge the constructor adds to several upkeeps: 0 for positive, rising by 0.02
	 * per folder to 0.10 for north. With grey (0.04), upkeeperhome1E becomes 0.03 + 0.04 = 0.07,
	 * which the construction panel shows as 7.
	 */
	public static float moltiplicatore = 0;
	/**
	 * Cleared by update whenever the last digit of scorepointer is 1.
	 */
	public static boolean donewithevent = false;
	/**
	 * Name of the active event, "none" when idle. render draws automatas only while it equals
	 * "automata", and fainuovotap skips the HUD side checks during that event.
	 */
	public static String event1 = "none";
	/**
	 * update ends a crab, entropod, flaw, ghost or infection event once this counter is at or
	 * below 0.
	 */
	public static int eventcounter = 0;
	/**
	 * Per-frame energy change that update computes; each total is truncated to a whole number
	 * before being stored in these float fields.
	 */
	public static float energyloss = 0;
	public static float energygain = 0;
	/**
	 * Energy stock that update lowers by energyloss and raises by energygain every unpaused frame,
	 * capped at worldenergymax. At 0 or below the level ends with the HUD paused.
	 */
	public static float worldenergy = 0;
	public static float worldenergymax = 0;
	/**
	 * Kept within 1 to 7 by update, which maps it to modificatorehappy at 150 per step.
	 */
	public static int worldhappiness = 0;
	public static int modificatorehappy = 0;
	/**
	 * update sets it to worldenergy truncated, plus one.
	 */
	public static int energyconfrontation = 0;
	/**
	 * Shared worker count. placehshelter and placeharvester take one, and placeleviathan takes 1,
	 * 2 or 4 depending on the stilt removed.
	 * Raised by one each time an "hshelter" cell is tapped.
	 */
	public static int worldworkers = 0;
	/**
	 * Terrain name createmaintower read at the centre before overwriting it with 9999.
	 * updateMainTowerArray uses it to pick which terrain array to search for a tile at the tower
	 * position.
	 */
	public static String whatisundermaintower = "";
	public static boolean justsaved = false;
	/**
	 * render draws the bip only while this is true, and update clears it once the bip animation
	 * has played once.
	 */
	public static boolean biptorender = false;
	public static int restartingseed = 10000029;
    //world
	private static com.badlogic.gdx.physics.box2d.World world;
	private Box2DDebugRenderer b2dr;
	int offsetmappa = 20;
	private LevelHud hud;
	/**
	 * Reused scratch vector for turning tap screen coordinates into world pixels, so tap allocates
	 * nothing per touch.
	 */
	Vector3 vec;

	/**
	 * Builds the level in a fixed order: terrain heights, folder presets, upkeep values, camera
	 * and HUD, the tower mark, the visibility grid, terrain tiles, snow and ruins, then every
	 * building and event array. It ends with one updateworld pass that rebuilds everything and
	 * destroys the bodies made before it, then selects the centre cell.
	 */
	public Level(GameStateManager gsm) {
		super(gsm);

		// mapper and visibility are allocated here at width by height, before any create method or
		// identifytexture call reads them.
		NoiseLevel n = new NoiseLevel(null, 2.0f, width, height);
		n.initialise();
		mapper = new float[width][height];
		visibility = new String[width][height];
		n.arrayMapping(mapper);
		Menu.SAVE_DATA o = new Menu.SAVE_DATA();
		Menu.load(o);
		// Folder presets differ only in starting energy, workers and moltiplicatore: each step
		// from positive through negative, grey, caves and wilds to north removes 1000 energy and 3
		// workers and adds 0.02. A folder matching none of the names leaves the values of the
		// previous level in these statics.
		if (Game.folder.equals("positive")) {
			worldenergy = 9900;
			worldhappiness = 4;
			worldenergymax = 9900;
			worldworkers = 24;
			score = 0;
			timer = 0;
			difficulty = 5;
			worldflaw = 0;
			event1 = "none";
			eventcounter = 0;
			moltiplicatore = 0f;
		} else if (Game.folder.equals("negative")) {
			worldenergy = 8900;
			worldhappiness = 4;
			worldenergymax = 9900;
			worldworkers = 21;
			score = 0;
			timer = 0;
			difficulty = 5;
			worldflaw = 0;
			event1 = "none";
			eventcounter = 0;
			moltiplicatore = 0.02f;
		} else if (Game.folder.equals("grey")) {
			worldenergy = 7900;
			worldhappiness = 4;
			worldenergymax = 9900;
			worldworkers = 18;
			score = 0;
			timer = 0;
			difficulty = 5;
			worldflaw = 0;
			event1 = "none";
			eventcounter = 0;
			moltiplicatore = 0.04f;
		} else if (Game.folder.equals("caves")) {
			worldenergy = 6900;
			worldhappiness = 4;
			worldenergymax = 9900;
			worldworkers = 15;
			score = 0;
			timer = 0;
			difficulty = 5;
			worldflaw = 0;
			event1 = "none";
			eventcounter = 0;
			moltiplicatore = 0.06f;
		} else if (Game.folder.equals("wilds")) {
			worldenergy = 5900;
			worldhappiness = 4;
			worldenergymax = 9900;
			worldworkers = 12;
			score = 0;
			timer = 0;
			difficulty = 5;
			worldflaw = 0;
			event1 = "none";
			eventcounter = 0;
			moltiplicatore = 0.08f;
		} else if (Game.folder.equals("north")) {
			worldenergy = 4900;
			worldhappiness = 4;
			worldenergymax = 9900;
			worldworkers = 9;
			score = 0;
			timer = 0;
			difficulty = 5;
			worldflaw = 0;
			event1 = "none";
			eventcounter = 0;
			moltiplicatore = 0.10f;
		}
		// Level 1 gets 14 extra workers, so positive starts it with 24 + 14 = 38.
		if (World.selectedlevel == 1) {
			worldworkers = worldworkers + 7 + 7;
		}
		// Costs and upkeeps are reassigned on every construction, so values changed while playing
		// a previous level do not carry into this one; the moltiplicatore terms make homes,
		// stilts, storage, barracks, sentinels, monasteries and wonders dearer in harder folders.
		upkeeperautomata=0;
		upkeeperroute1E = 0;
		costroute1W = 1;
		upkeeperhome1E = 0.03f + moltiplicatore;
		upkeeperhome2E = 0.04f + moltiplicatore;
		upkeeperhome3E = 0.05f + moltiplicatore;
		costhome1W = 1;
		costhome2W = 1;
		costhome3W = 2;
		upkeeperharbor1E = 0.2f;
		costharbor1W = 7;
		upkeepernet1E = 0.06f;
		costnet1W = 1;
		upkeepermine1E = 0.02f;
		mineworkers = 0;
		upkeepermine2E = 0.02f;
		costmine2W = 4;
		costmine1W = 3;
		upkeepermonastery1E = 0.5f + moltiplicatore;
		costmonastery1W = 7;
		upkeepersentinel1E = 0.01f + moltiplicatore;
		costsentinel1W = 1;
		upkeeperstilt1E = 0.03f + moltiplicatore;
		upkeeperstilt2E = 0.03f + moltiplicatore;
		upkeeperstilt3E = 0.02f + moltiplicatore;
		coststilt2W = 1;
		coststilt3E = 0;
		coststilt3W = 1;
		coststilt1W = 1;
		upkeeperstorage1E = 0.1f + moltiplicatore;
		coststorage1W = 5;
		upkeeperfarm1E = .08f;
		upkeeperfarm2E = 0.15f;
		costfarm2W = 2;
		upkeeperfarm3E = 0.25f;
		costfarm3E = 0;
		costfarm3W = 3;
		costfarm1W = 1;
		upkeeperflag1E = 0;
		costflag1W = 1;
		upkeeperpath1E = 0;
		costpath1W = 1;
		upkeeperbarracks1E = 0.05f + moltiplicatore;
		costbarracks1W = 4;
		upkeeperwonder1E = 1.0f + moltiplicatore;
		costwonder1W = 7;
		upkeeperhshelter = 0.01f;
		upkeeperbravo = 0.04f;
		upkeeperblender = 0.02f;
		upkeeperautomata = 0;
		upkeeperorchard1E = 0.06f;
		costorchard1W = 1;
		upkeeperbridge1E = 0;
		costbridge1W = 1;
		upkeepercollector1E = 0.01f;
		costcollector1W = 2;
		upkeepersteamengine1E = 0.1f;
		coststeamengine1W = 2;
		upkeeperruins2E = 2.0f;
		costruins2W = 15;
		// The camera bounds span the grid plus one cell: 21 * 40 + 40 = 880 pixels on each axis.
		cam.setToOrtho(false, Game.V_WIDTH, Game.V_HEIGHT);
		world = new com.badlogic.gdx.physics.box2d.World(new Vector2(0, 0), true);
		cam.setBounds(0, width * 40 + 40, 0, width * 40 + 40);
		sb.setProjectionMatrix(cam.combined);
		hud = new LevelHud(cam, hudCam);
		hud.scorebuildings = 0;
		// Outside level 1 the HUD starts paused and taps stay blocked until the timer below fires.
		if (World.selectedlevel != 1) {
			loadingended = false;
			hud.pause = true;
		}
		vec = new Vector3();
		// The tower mark must exist before createvisibility runs, because the tower code at the
		// centre is what reveals the first 5-by-5 area around it.
		createmaintower();
		if (World.selectedlevel == 1) {
			// java.util.Timer runs its task on its own thread; after 500 ms it opens input and
			// selects building 1, then cancels the timer so that thread ends.
			Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					loadingended = true;
					buildingselected = 1;
					t.cancel();
				}
			}, 500);
		}
		else if (World.selectedlevel != 1) {
			// Other levels show the missions panel, paused, for 6000 ms; the timer then hides it,
			// unpauses and opens input.
			hud.missionsshow = true;
			hud.pause = true;
			Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					hud.missionsshow = false;
					hud.pause = false;
					loadingended = true;
					buildingselected = 1;
					t.cancel();
				}
			}, 6000);
		}
		// Every entry must hold a string before update runs, because the exploration count there
		// calls equals on each entry and would throw on null.
		for (int i = 0; i < width; i++) {
			for (int j = 0; j < width; j++) {
				visibility[i][j] = "";
			}
		}
		// From here on taps and drags reach tap and pan through the GestureDetector.
		Gdx.input.setInputProcessor(new GestureDetector(this));
		// Terrain tiles are built only for revealed cells, so createvisibility must run before the
		// terrain builders.
		createvisibility();
		createwater();
		createsand();
		creategrass();
		createforest();
		createmountain();
		createsnow();
		int ruinsx = 0;
		int ruinsy = 0;
		// Math.sqrt(21) is about 4.58, so this loop runs five times, each time spreading snow at
		// most one more step toward lower indices.
		if (World.selectedlevel != 1) {
			for (int i = 0; i < Math.sqrt(width); i++) {
				createsnow();
				automaforsnowcreating();
			}
			// place the ruins cell (marked 3032) at a seeded position
			ruinsx = RandInt.pseudorandomic(200, 400, World.selectedlevel, width);
			ruinsy = RandInt.pseudorandomic(200, 400, ruinsx, width);
			// If the seeded cell is the tower, no ruins are placed and Game.ruinx and Game.ruiny
			// keep their earlier values.
			if (mapper[ruinsx][ruinsy] != 9999) {
				mapper[ruinsx][ruinsy] = 3032;
				Game.ruinx = ruinsx;
				Game.ruiny = ruinsy;
			}
		} else {
			// Level 1 hand-sets cells beside the centre (10, 10), several of which are the cells
			// the tutorial steps in tap require: minsand + 0.1 = -0.6 is sand, mingrass + 0.1 =
			// 0.0 is grass and mincliff + 0.1 = -3.9 lies in the cliff band, which reads as
			// mountain; (14, 11) gets the ruins code.
			mapper[12][11] = minsand + 0.1f;
			mapper[11][11] = mingrass + 0.1f;
			mapper[12][10] = mingrass + 0.1f;
			mapper[13][10] = mingrass + 0.1f;
			mapper[12][9] = mincliff + 0.1f;
			mapper[13][9] = mincliff + 0.1f;
			mapper[11][10] = mingrass + 0.1f;
			mapper[14][11] = 3032;
			Game.ruinx = 14;
			Game.ruiny = 11;
			mapper[13][11] = mingrass + 0.1f;
		}
		// Needs the terrain arrays built above, and sets positiontowerX/Y for the camera call
		// further down.
		updateMainTowerArray();
		createroute1();
		createpath1();
		createflag1();
		createhome1();
		createhome2();
		createhome3();
		createfarm1();
		createfarm2();
		createfarm3();
		createmine1();
		createmine2();
		createharbor1();
		createstilt1();
		createstilt2();
		createstilt3();
		createnet1();
		createstorage1();
		createbarracks1();
		createsentinel1();
		createmonastery1();
		createwonder1();
		createorchard1();
		createbridge1();
		createcollector1();
		createsteamengine1();
		createruins1();
		createruins2();
		createhshelter();
		createharvester();
		createblender();
		createbravo();
		createautomata();
		createtemplar();
		createdrainer();
		// Multiplies by the same factor 100 that turns body positions into pixels elsewhere.
		cam.setPosition(positiontowerX * 100, positiontowerY * 100);
		// The marker and bip are placed at the current selection, still the centre cell at this
		// point.
		creategselected();
		createbip();
		// Objectives are generated before the first update reads ObjGenerator's arrays and
		// targets.
		ObjGenerator o2 = new ObjGenerator();
		o2.ObjectiveGenerator();
		// In the tutorial the selection is cleared to 9999 and the missions panel closed, so the
		// step handling in tap and handleInput drives play.
		if (Game.tuton) {
			xselected = 9999;
			yselected = 9999;
			hud.missionsshow = false;
			hud.pause = false;
		}
		// This updateworld destroys every body created above except the selection marker and bip
		// and replaces them with a fresh build; fainuovotap then fills the construction panel for
		// the centre cell.
		updateworld();
		fainuovotap(width / 2, width / 2, hud);
	}

    //marks the tiles around each building as visible
    private static void createvisibility() {
        // Scans every cell and, for each revealing type, marks a square of cells around it;
        // overlapping squares just rewrite "visible", so calling this again after new buildings
        // widens the revealed area.
        for(int col = 0; col < width; col ++) {
            for(int row = 0; row < width; row++){
                // Natural terrain reveals nothing. Forest and snow pass this filter but match no
                // branch below, and neither do home1, farm1, mine1, net1, storage1 or the event
                // objects, so they reveal nothing either. The == comparisons hold because
                // identifytexture returns string literals, which Java interns.
                if ((identifytexture(mapper[col][row]) != "water") && (identifytexture(mapper[col][row])
                        != "sand") && (identifytexture(mapper[col][row]) != "grass") && (identifytexture(mapper[col][row])
                        != "mountain")) {

                    // At a grid edge clampIndex shortens the square: a tower at column 0 covers
                    // columns clampIndex(-2) = 0 to 2, three columns instead of five.
                    if ((identifytexture(mapper[col][row])  == "tower")) {
                        // A tower reveals radius 2. Before clampIndex is applied, a tower at (10, 10) spans
                        // 8 to 12 on each axis.
                        for (int i = clampIndex(col-2); i <= clampIndex(col+2); i++) {
                            for (int j = clampIndex(row-2); j <= clampIndex(row+2); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "route1")) {
                        // Radius 1, a 3x3 block before clampIndex; most building types use this reach.
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "flag1")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "bridge1")) {
                        for (int i = clampIndex(col - 1); i <= clampIndex(col + 1); i++) {
                            for (int j = clampIndex(row - 1); j <= clampIndex(row + 1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "harbor1")) {
                        // harbor1 has the widest reach, radius 3. Before clampIndex is applied, that is 7
                        // tiles on each axis.
                        for (int i = clampIndex(col-3); i <= clampIndex(col+3); i++) {
                            for (int j = clampIndex(row-3); j <= clampIndex(row+3); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "orchard1")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])== "collector1")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "steamengine1")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    // ruins2 reveals radius 2 like the tower: a cell at row 5 marks rows 3 to 7.
                    if ((identifytexture(mapper[col][row])  == "ruins2")) {
                        for (int i = clampIndex(col-2); i <= clampIndex(col+2); i++) {
                            for (int j = clampIndex(row-2); j <= clampIndex(row+2); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "stilt1")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "stilt2")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "stilt3")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "mine2")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "farm2")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "farm3")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "path1")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    // wonder1 also reveals radius 2, a 5-by-5 block away from the edges.
                    if ((identifytexture(mapper[col][row]) == "wonder1")) {
                        for (int i = clampIndex(col-2); i <= clampIndex(col + 2); i++) {
                            for (int j = clampIndex(row-2); j <= clampIndex(row+2); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    // A sentinel also opens three full-width rows and three full-height columns
                    // through its cell: at (5, 7) that is second index 6 to 8 for every column and
                    // first index 4 to 6 for every row, 63 + 63 - 9 = 117 cells. At row 0,
                    // clampIndex(-1) = 0 repeats row 0, so only two rows open.
                    if ((identifytexture(mapper[col][row])  == "sentinel1")) {
                        for (int i = clampIndex(col - 1); i <= clampIndex(col + 1); i++) {
                            for (int j = clampIndex(row - 1); j <= clampIndex(row + 1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                        for(int i = 0; i < width; i++) {
                            visibility[i][row] = "visible";
                            visibility[i][clampIndex(row+1)] = "visible";
                            visibility[i][clampIndex(row-1)] = "visible";
                        }
                        for(int i = 0; i < width; i++) {
                            visibility[col][i] = "visible";
                            visibility[clampIndex(col+1)][i] = "visible";
                            visibility[clampIndex(col-1)][i] = "visible";
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "home2")) {
                        for (int i = clampIndex(col - 1); i <= clampIndex(col + 1); i++) {
                            for (int j = clampIndex(row - 1); j <= clampIndex(row + 1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "home3")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "monastery1")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "barracks1")) {
                        for (int i = clampIndex(col-1); i <= clampIndex(col+1); i++) {
                            for (int j = clampIndex(row-1); j <= clampIndex(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans for code 3000, which identifytexture names route1, and gives each such cell a static
     * body at ((i+1)*0.4, (j+1)*0.4) world units; cell (0, 0) sits at (0.4, 0.4), drawn at (40,
     * 40) pixels after the factor 100 that cellidentifyX undoes. Like the other building builders
     * it ignores visibility.
     */
    private static void createroute1() {  //create the route1s
        route1s = new Array<Route1>();
        // One BodyDef serves every cell; Box2D reads its values when createBody is called, so
        // setting the position before each call is enough.
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3000){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        route1 = new Route1(body);
                        body.setUserData(body);
                        Route1 br1 = new Route1(body);
                        route1s.add(br1);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3013, path1. Paths are one of the four connector types that checksidesforhome
     * and the similar checks count.
     */
    private static void createpath1() {  //create the path1s
        path1s = new Array<Path1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3013){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        path1 = new Path1(body);
                        body.setUserData(body);
                        Path1 bp1 = new Path1(body);
                        path1s.add(bp1);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3021, flag1, another connector type those checks count alongside route1, path1
     * and bridge1.
     */
    private static void createflag1() {  //create the flag1s
        flag1s = new Array<Flag1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3021){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        flag1 = new Flag1(body);
                        body.setUserData(body);
                        Flag1 bfl1 = new Flag1(body);
                        flag1s.add(bfl1);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3001, home1. identifyid("home1") returns 3001, so a name from identifytexture
     * can be turned into the code this scan finds.
     */
    private static void createhome1() {  //create the home1s
        home1s = new Array<Home1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3001){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        home1 = new Home1(body);
                        body.setUserData(body);
                        Home1 bh1 = new Home1(body);
                        home1s.add(bh1);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3002, home2. Unlike home1, home2 cells reveal their 3-by-3 neighbourhood in
     * createvisibility.
     */
    private static void createhome2() {  //create the home2s
        home2s = new Array<Home2>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3002){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        home2 = new Home2(body);
                        body.setUserData(body);
                        Home2 bh2 = new Home2(body);
                        home2s.add(bh2);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3003, home3, the last home step; fainuovotap offers no upgrade on it.
     */
    private static void createhome3() {  //create the home3s
        home3s = new Array<Home3>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3003){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        home3 = new Home3(body);
                        body.setUserData(body);
                        Home3 bh3 = new Home3(body);
                        home3s.add(bh3);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3014, farm1. Each farm1 in the array adds about 100 * 0.08 = 8 energy per
     * frame in update.
     */
    private static void createfarm1() {  //create the farm1s
        farm1s = new Array<Farm1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3014){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        farm1 = new Farm1(body);
                        body.setUserData(body);
                        Farm1 bf1 = new Farm1(body);
                        farm1s.add(bf1);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3015, farm2, which adds about 15 energy per frame each.
     */
    private static void createfarm2() {  //create the farm2s
        farm2s = new Array<Farm2>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3015){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        farm2 = new Farm2(body);
                        body.setUserData(body);
                        Farm2 bf2 = new Farm2(body);
                        farm2s.add(bf2);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3016, farm3, which adds about 25 energy per frame each.
     */
    private static void createfarm3() {  //create the farm3s
        farm3s = new Array<Farm3>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3016){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        farm3 = new Farm3(body);
                        body.setUserData(body);
                        Farm3 bf3 = new Farm3(body);
                        farm3s.add(bf3);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3005, mine1. Each mine1 adds 4 to the mine worker capacity computed in update,
     * and placedrainer can take its cell.
     */
    private static void createmine1() {  //create the mine1s
        mine1s = new Array<Mine1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3005){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        mine1 = new Mine1(body);
                        body.setUserData(body);
                        Mine1 bm1 = new Mine1(body);
                        mine1s.add(bm1);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3006, mine2, which adds 8 to that capacity.
     */
    private static void createmine2() {  //create the mine2s
        mine2s = new Array<Mine2>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3006){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        mine2 = new Mine2(body);
                        body.setUserData(body);
                        Mine2 bm2 = new Mine2(body);
                        mine2s.add(bm2);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3004, harbor1, which reveals radius 3 and adds about 20 energy per frame each.
     */
    private static void createharbor1() {  //create the harbor1s
        harbor1s = new Array<Harbor1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3004){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        harbor1 = new Harbor1(body);
                        body.setUserData(body);
                        Harbor1 bhar1 = new Harbor1(body);
                        harbor1s.add(bhar1);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3009, stilt1. placeleviathan draws from stilt1s, so only stilts in this array
     * can be turned back into water, and placeblender needs at least one.
     */
    private static void createstilt1() {  //create the stilt1s
        stilt1s = new Array<Stilt1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3009){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        stilt1 = new Stilt1(body);
                        body.setUserData(body);
                        Stilt1 bstilt1 = new Stilt1(body);
                        stilt1s.add(bstilt1);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3010, stilt2.
     */
    private static void createstilt2() {  //create the stilt2s
        stilt2s = new Array<Stilt2>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3010){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        stilt2 = new Stilt2(body);
                        body.setUserData(body);
                        Stilt2 bstilt2 = new Stilt2(body);
                        stilt2s.add(bstilt2);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3011, stilt3.
     */
    private static void createstilt3() {  //create the stilt3s
        stilt3s = new Array<Stilt3>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3011){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        stilt3 = new Stilt3(body);
                        body.setUserData(body);
                        Stilt3 bstilt1 = new Stilt3(body);
                        stilt3s.add(bstilt1);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3025, net1. Nets feed the energy gain at about 6 per frame each and are a
     * target of placeleviathan.
     */
    private static void createnet1() {  //create the net1s
        net1s = new Array<Net1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3025){
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        net1 = new Net1(body);
                        body.setUserData(body);
                        Net1 bnet1 = new Net1(body);
                        net1s.add(bnet1);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Same scan for 3012, storage1, whose upkeep of 0.1 plus moltiplicatore costs 10 to 20 energy
     * per frame each.
     */
    private static void createstorage1() {

        storage1s = new Array<Storage1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3012) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        storage1 = new Storage1(body);
                        body.setUserData(body);

                        Storage1 bstor1 = new Storage1(body);
                        storage1s.add(bstor1);

                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }

    /**
     * Same scan for 3024, barracks1, whose upkeep is 0.05 plus moltiplicatore.
     */
    private static void createbarracks1() {

        barracks1s = new Array<Barracks1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3024) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        barracks1 = new Barracks1(body);
                        body.setUserData(body);

                        Barracks1 bbar1 = new Barracks1(body);
                        barracks1s.add(bbar1);

                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }

    /**
     * Same scan for 3008, sentinel1, the type whose cell opens whole rows and columns in
     * createvisibility.
     */
    private static void createsentinel1() {

        sentinel1s = new Array<Sentinel1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3008) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        sentinel1 = new Sentinel1(body);
                        body.setUserData(body);

                        Sentinel1 bsentinel1 = new Sentinel1(body);
                        sentinel1s.add(bsentinel1);


                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }

    /**
     * Same scan for 3007, monastery1, which costs 50 to 60 energy per frame each depending on the
     * folder.
     */
    private static void createmonastery1() {

        monastery1s = new Array<Monastery1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3007) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        monastery1 = new Monastery1(body);
                        body.setUserData(body);

                        Monastery1 bmon1 = new Monastery1(body);
                        monastery1s.add(bmon1);


                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }

    /**
     * Same scan for 3026, wonder1, which costs 100 to 110 energy per frame each.
     */
    private static void createwonder1() {

        wonder1s = new Array<Wonder1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3026) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        wonder1 = new Wonder1(body);
                        body.setUserData(body);

                        Wonder1 bwonder1 = new Wonder1(body);
                        wonder1s.add(bwonder1);

                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }

    /**
     * Same scan for 3028, steamengine1, which adds about 10 energy per frame each.
     */
    private static void createsteamengine1() {

        steamengine1s = new Array<Steamengine1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3028) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        steamengine1 = new Steamengine1(body);
                        body.setUserData(body);

                        Steamengine1 s = new Steamengine1(body);
                        steamengine1s.add(s);

                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }

    /**
     * Same scan for 3029, orchard1, which adds about 6 energy per frame each.
     */
    private static void createorchard1() {

        orchard1s = new Array<Orchard1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3029) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        orchard1 = new Orchard1(body);
                        body.setUserData(body);

                        Orchard1 s = new Orchard1(body);
                        orchard1s.add(s);

                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }

    /**
     * Same scan for 3030, collector1, whose gain in update grows with the square of the collector
     * count.
     */
    private static void createcollector1() {

        collector1s = new Array<Collector1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3030) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        collector1 = new Collector1(body);
                        body.setUserData(body);

                        Collector1 s = new Collector1(body);
                        collector1s.add(s);

                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }

    /**
     * Same scan for 3031, bridge1, a connector type the checksides methods count.
     */
    private static void createbridge1() {

        bridge1s = new Array<Bridge1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3031) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        bridge1 = new Bridge1(body);
                        body.setUserData(body);

                        Bridge1 s = new Bridge1(body);
                        bridge1s.add(s);

                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }

    /**
     * Scans for 3032, ruins1. This is the one building builder that also requires a visible cell,
     * so the ruins stay hidden until revealed; removefog reruns it after createvisibility for that
     * reason.
     */
    private static void createruins1() {

        ruins1s = new Array<Ruins1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3032 && visibility[i][j] == "visible") {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        ruins1 = new Ruins1(body);
                        body.setUserData(body);

                        Ruins1 s = new Ruins1(body);
                        ruins1s.add(s);

                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }

    /**
     * Same scan for 3033, ruins2, which adds about 200 energy per frame each and reveals radius 2.
     */
    private static void createruins2() {

        ruins2s = new Array<Ruins2>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3033) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        ruins2 = new Ruins2(body);
                        body.setUserData(body);

                        Ruins2 s = new Ruins2(body);
                        ruins2s.add(s);

                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }



    /**
     * Turns one random visible grass tile into sand by writing minsand + 0.01 = -0.69 at its cell.
     * grasses holds only tiles built for visible cells, so hidden grass is never chosen; with no
     * grass tiles nothing happens. The tile still draws as grass until updateworld rebuilds the
     * arrays.
     */
    public static void placecrab() {
        BodyDef bdef = new BodyDef();


        if (grasses.size > 0) {

                Random random = new Random ();
            // nextInt(size) returns an index from 0 to size - 1; with 5 grass tiles it returns 0
            // to 4.
            int num = random.nextInt((grasses.size-1) - 0 + 1) + 0;


            reserve (num, grasses.size);

            // The body position times 100 gives the tile's pixel centre, and cellidentifyX/Y map
            // that back to the tile's own column and row.
            float x = grasses.get (num).getBody().getPosition().x * 100;
            float y = grasses.get (num).getBody().getPosition().y * 100;

            mapper[cellidentifyX (x)][cellidentifyY (y)] = minsand+0.01f;


        }

    }

    /**
     * Turns one random visible mountain tile into sand at -0.69. mountains includes tiles from
     * both the cliff band and the upper mountain band.
     */
    public static void placeentropod() {
        BodyDef bdef = new BodyDef();


        if (mountains.size > 0) {

            Random random = new Random ();
            int num = random.nextInt((mountains.size-1) - 0 + 1) + 0;


            reserve (num, mountains.size);

            float x = mountains.get (num).getBody().getPosition().x * 100;
            float y = mountains.get (num).getBody().getPosition().y * 100;

            mapper[cellidentifyX (x)][cellidentifyY (y)] = minsand+0.01f;


        }

    }

    /**
     * Picks one of 21 outcomes: 0-1 a harbour, 2-3 a net, 4-6 a stilt1, 7-8 a stilt2 and 9 a
     * stilt3 are turned back into water at minwater + 0.01 = -2.99. Draws of 10 to 20, or a draw
     * whose array is empty, leave the grid unchanged, so 11 of 21 draws do nothing.
     */
    public static void placeleviathan() {
        BodyDef bdef = new BodyDef();



        Random randlevi = new Random ();
        int levi = randlevi.nextInt(21) + 0;


        switch (levi)
        {
            case 0:
            case 1:

                if (harbor1s.size > 0) {

                    Random random = new Random ();
                    int num = random.nextInt((harbor1s.size-1) - 0 + 1) + 0;


                    reserve (num, harbor1s.size);

                    float x = harbor1s.get (num).getBody().getPosition().x * 100;
                    float y = harbor1s.get (num).getBody().getPosition().y * 100;

                    mapper[cellidentifyX (x)][cellidentifyY (y)] = minwater+0.01f;


                }

                break;

            case 2:
            case 3:

                if (net1s.size > 0) {

                    Random random = new Random ();
                    int num = random.nextInt((net1s.size-1) - 0 + 1) + 0;


                    reserve (num, net1s.size);

                    float x = net1s.get (num).getBody().getPosition().x * 100;
                    float y = net1s.get (num).getBody().getPosition().y * 100;

                    mapper[cellidentifyX (x)][cellidentifyY (y)] = minwater+0.01f;


                }

                break;

            case 4:
            case 5:
            case 6:

                if (stilt1s.size > 0) {

                    Random random = new Random ();
                    int num = random.nextInt((stilt1s.size-1) - 0 + 1) + 0;


                    reserve (num, stilt1s.size);

                    float x = stilt1s.get (num).getBody().getPosition().x * 100;
                    float y = stilt1s.get (num).getBody().getPosition().y * 100;

                    mapper[cellidentifyX (x)][cellidentifyY (y)] = minwater+0.01f;

                    // worldworkers is lowered with no check against zero, so it can go negative
                    // here.
                    worldworkers -=1;


                }

                break;

            case 7:
            case 8:

                if (stilt2s.size > 0) {

                    Random random = new Random ();
                    int num = random.nextInt((stilt2s.size-1) - 0 + 1) + 0;


                    reserve (num, stilt2s.size);

                    float x = stilt2s.get (num).getBody().getPosition().x * 100;
                    float y = stilt2s.get (num).getBody().getPosition().y * 100;

                    mapper[cellidentifyX (x)][cellidentifyY (y)] = minwater+0.01f;

                    worldworkers -=2;


                }

                break;

            case 9:


                if (stilt3s.size > 0) {

                    Random random = new Random ();
                    int num = random.nextInt((stilt3s.size-1) - 0 + 1) + 0;


                    reserve (num, stilt3s.size);

                    float x = stilt3s.get (num).getBody().getPosition().x * 100;
                    float y = stilt3s.get (num).getBody().getPosition().y * 100;

                    mapper[cellidentifyX (x)][cellidentifyY (y)] = minwater+0.01f;

                    worldworkers -=4;


                }

                break;


        }

    }

    /**
     * Needs at least one free worker and one visible forest tile; writes 3023 (hshelter) there and
     * takes the worker. Tapping the shelter in fainuovotap gives the worker back and restores
     * forest.
     */
    public static void placehshelter() {
        BodyDef bdef = new BodyDef();

        //PLACE
        if (worldworkers > 0) {
            if (forests.size > 0) {
                Random random = new Random ();
                int num = random.nextInt((forests.size - 1) - 0 + 1) + 0;


                reserve (num, forests.size);

                float x = forests.get (num).getBody().getPosition().x * 100;
                float y = forests.get (num).getBody().getPosition().y * 100;


                mapper[cellidentifyX (x)][cellidentifyY (y)] = 3023;

                worldworkers -=1;
            }
        }
    }

    /**
     * Scans for 3023, hshelter; each shelter adds about 1 energy to the loss per frame.
     */
    public static void createhshelter() {

        hshelters = new Array<Huntershelter>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3023) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        hshelter = new Huntershelter(body);
                        body.setUserData(body);

                        Huntershelter bhshelter = new Huntershelter(body);
                        hshelters.add(bhshelter);


                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;

    }



    /**
     * Needs a visible sand tile and a free worker; the sand cell becomes 3022 (harvester) and a
     * worker is taken. update ends a harvester event as soon as workers reach 0.
     */
    public static void placeharvester() {
        BodyDef bdef = new BodyDef();

        if (sands.size > 0 && worldworkers > 0) {
            Random random = new Random();
            int num = random.nextInt((sands.size - 1) - 0 + 1) + 0;


            reserve(num, sands.size);

            float x = sands.get(num).getBody().getPosition().x * 100;
            float y = sands.get(num).getBody().getPosition().y * 100;

            mapper[cellidentifyX(x)][cellidentifyY(y)] = 3022; //HARVESTER
            worldworkers -=1;
        }

    }

    /**
     * Scans for 3022, harvester.
     */
    public static void createharvester() {

        harvesters = new Array<Harvester>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {


                    if (mapper[i][j] == 3022) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        harvester = new Harvester(body);
                        body.setUserData(body);

                        Harvester bharv = new Harvester(body);
                        harvesters.add(bharv);


                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;


    }

    /**
     * Writes 3020 (drainer) onto a random tile chosen from one source picked by nextInt(4): 0
     * takes a sand tile, 1 and 2 a mine1, 3 a mine2. A mine1 is therefore twice as likely a target
     * as sand or a mine2, and an empty source array leaves the grid unchanged.
     */
    public static void placedrainer() {
        BodyDef bdef = new BodyDef();



        Random randraind = new Random ();
        int raind = randraind.nextInt(4) + 0;


        switch (raind)
        {
            case 0:


                //PLACE
                if (sands.size > 0) {
                    Random random = new Random();
                    int num = random.nextInt((sands.size - 1) - 0 + 1) + 0;


                    reserve(num, sands.size);

                    float x = sands.get(num).getBody().getPosition().x * 100;
                    float y = sands.get(num).getBody().getPosition().y * 100;


                    mapper[cellidentifyX(x)][cellidentifyY(y)] = 3020; //DRAINER

                }

                break;

            case 1:
            case 2:

                //PLACE
                if (mine1s.size > 0) {
                    Random random = new Random();
                    int num = random.nextInt((mine1s.size - 1) - 0 + 1) + 0;


                    reserve(num, mine1s.size);

                    float x = mine1s.get(num).getBody().getPosition().x * 100;
                    float y = mine1s.get(num).getBody().getPosition().y * 100;


                    mapper[cellidentifyX(x)][cellidentifyY(y)] = 3020; //DRAINER

                }

                break;

            case 3:

                //PLACE
                if (mine2s.size > 0) {
                    Random random = new Random();
                    int num = random.nextInt((mine2s.size - 1) - 0 + 1) + 0;


                    reserve(num, mine2s.size);

                    float x = mine2s.get(num).getBody().getPosition().x * 100;
                    float y = mine2s.get(num).getBody().getPosition().y * 100;


                    mapper[cellidentifyX(x)][cellidentifyY(y)] = 3020; //DRAINER

                }

                break;

        }


    }

    /**
     * Lets each drainer spread: each of its four neighbours gets an independent nextInt(6) draw,
     * and a 0, a one-in-six chance, turns that neighbour into 3020. New drainer cells get Drainer
     * objects only at the next createdrainer, so they do not spread within this call. At the grid
     * edge clampIndex returns the drainer's own cell, which already holds 3020.
     */
    public static void updatedrainer() {

        BodyDef bdef = new BodyDef();

        Array<Drainer> temp = new Array<Drainer>();
        // temp refers to the live drainers array, not a copy; the loop only reads it, and the
        // mapper writes below do not change it.
        temp = Level.drainers;

        for (int i = 0; i < temp.size; i++) {
            //RANDOM

            Random randright = new Random();
            int right = randright.nextInt(6) + 0;

            Random randleft = new Random();
            int left = randleft.nextInt(6) + 0;

            Random randup = new Random();
            int up = randup.nextInt(6) + 0;

            Random randdown = new Random();
            int down = randdown.nextInt(6) + 0;

            float x = temp.get(i).getBody().getPosition().x * 100;
            float y = temp.get(i).getBody().getPosition().y * 100;

            // A neighbour is skipped when its visibility entry is null. Otherwise any value except
            // 9999 is replaced by the drainer code, other building codes included. Neighbour
            // indices pass through clampIndex before use.
            if (right == 0 && visibility[clampIndex(cellidentifyX(x) + 1)][clampIndex(cellidentifyY(y))] != null) {

                if (mapper[clampIndex(cellidentifyX(x) + 1)][clampIndex(cellidentifyY(y))] != 9999) {
                    mapper[clampIndex(cellidentifyX(x) + 1)][clampIndex(cellidentifyY(y))] = 3020; //DRAINER
                }
            }
            if (left == 0 && visibility[clampIndex(cellidentifyX(x) - 1)][clampIndex(cellidentifyY(y))] != null) {

                if (mapper[clampIndex(cellidentifyX(x) - 1)][clampIndex(cellidentifyY(y))] != 9999) {
                    mapper[clampIndex(cellidentifyX(x) - 1)][clampIndex(cellidentifyY(y))] = 3020; //DRAINER
                }
            }
            if (up == 0 && visibility[clampIndex(cellidentifyX(x))][clampIndex(cellidentifyY(y) + 1)] != null) {

                if (mapper[clampIndex(cellidentifyX(x))][clampIndex(cellidentifyY(y) + 1)] != 9999) {
                    mapper[clampIndex(cellidentifyX(x))][clampIndex(cellidentifyY(y) + 1)] = 3020; //DRAINER
                }
            }
            if (down == 0 && visibility[clampIndex(cellidentifyX(x))][clampIndex(cellidentifyY(y) - 1)] != null) {

                if (mapper[clampIndex(cellidentifyX(x))][clampIndex(cellidentifyY(y) - 1)] != 9999) {
                    mapper[clampIndex(cellidentifyX(x))][clampIndex(cellidentifyY(y) - 1)] = 3020; //DRAINER
                }
            }
        }


    }

    /**
     * Scans for 3020, drainer.
     */
    public static void createdrainer() {

        drainers = new Array<Drainer>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3020) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        drainer = new Drainer(body);
                        body.setUserData(body);

                        Drainer bdrain = new Drainer(body);
                        drainers.add(bdrain);


                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }

	// Marks a random grass cell as a blender site (map code 3018).
	public static void placeblender() {
		// Writes 3018 (blender) onto a random visible grass tile.
		BodyDef bdef=new BodyDef();

		// Needs at least one stilt1 as well as visible grass; otherwise the grid is left
		// unchanged.
		if(grasses.size>0 && stilt1s.size>0){
			Random ran=new Random();
			int min = 0;
			int max = grasses.size-1;
			int i=ran.nextInt(max - min + 1) + min;
			reserve(i,grasses.size);
			float positionX=grasses.get(i).getBody().getPosition().x*100f;
			float positionY=grasses.get(i).getBody().getPosition().y*100f;

			Level.mapper[cellidentifyX(positionX)][cellidentifyY(positionY)]=3018;
		}
		// The worker is added whenever workers are above zero, whether or not a blender was placed
		// above; with 0 workers nothing is added.
		if(worldworkers>0)
		{
			worldworkers++;
		}

	}

	/**
	 * Scans for 3018, blender; each blender costs about 2 energy per frame.
	 */
	public static void createblender() {
		blenders=new Array<Blender>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for (int i=0;i<Level.mapper.length;i++) {
				for(int j=0;j< Level.mapper.length;j++)
				{

					if(Level.mapper[i][j]==3018)
					{


						bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



						bdef.type = BodyDef.BodyType.StaticBody;
						Body body = world.createBody(bdef);
						blender=new Blender(body);
						body.setUserData(body);
						Blender blend=new Blender(body);
						blenders.add(blend);



					}
				}

				mappingended=true;}
		}
		mappingended=false;
	}

	/**
	 * Writes 3019 (bravo) onto a random visible grass tile; tapping it in fainuovotap turns it
	 * back into grass at 0.0 with no worker change.
	 */
	public static void placebravo() {
		if(grasses.size>0){
			Random ran=new Random();
			int min = 0;
			int max = grasses.size-1;
			int i=ran.nextInt(max - min + 1) + min;
			reserve(i,grasses.size);
			float positionX=grasses.get(i).getBody().getPosition().x*100f;
			float positionY=grasses.get(i).getBody().getPosition().y*100f;

			Level.mapper[cellidentifyX(positionX)][cellidentifyY(positionY)]=3019;
		}

	}

	/**
	 * Scans for 3019, bravo; each costs about 4 energy per frame and counts toward the built-tile
	 * objective as a natural cell.
	 */
	public static void createbravo() {
		bravos=new Array<Bravo>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for (int i=0;i<Level.mapper.length;i++) {
				for(int j=0;j< Level.mapper.length;j++)
				{

					if(Level.mapper[i][j]==3019)
					{


						bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



						bdef.type = BodyDef.BodyType.StaticBody;
						Body body = world.createBody(bdef);
						// Level.bravo names the static field because the local variable bravo,
						// declared two lines below, shadows it.
						Level.bravo=new Bravo(body);
						body.setUserData(body);
						Bravo bravo=new Bravo(body);
						bravos.add(bravo);



					}
				}

				mappingended=true;}
		}
		mappingended=false;
	}

	/**
	 * Writes 3027 (templar) onto a random visible grass tile.
	 */
	public static void placetemplar() {
		BodyDef bdef=new BodyDef();

		if(grasses.size>0){
			Random ran=new Random();
			int min = 0;
			int max = grasses.size-1;
			int i=ran.nextInt(max - min + 1) + min;
			reserve(i,grasses.size);
			float positionX=grasses.get(i).getBody().getPosition().x*100f;
			float positionY=grasses.get(i).getBody().getPosition().y*100f;

			Level.mapper[cellidentifyX(positionX)][cellidentifyY(positionY)]=3027;
		}


	}

	/**
	 * Scans for 3027, templar.
	 */
	public static void createtemplar() {
		templars=new Array<Templar>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for (int i=0;i<Level.mapper.length;i++) {
				for(int j=0;j< Level.mapper.length;j++)
				{

					if(Level.mapper[i][j]==3027)
					{


						bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



						bdef.type = BodyDef.BodyType.StaticBody;
						Body body = world.createBody(bdef);
						templar=new Templar(body);
						body.setUserData(body);
						Templar temp=new Templar(body);
						templars.add(temp);



					}
				}

				mappingended=true;}
		}
		mappingended=false;
	}

	// Places an automata on the main tower's cell.
	public static void placeautomata()
	{
		// Puts an automata on the tower cell.
		BodyDef bdef=new BodyDef();

		// maintowers must not be empty here, since first() on an empty libGDX Array throws.
		float positionX=Level.maintowers.first().getBody().getPosition().x;
		float positionY=Level.maintowers.first().getBody().getPosition().y;

		// Overwriting 9999 with 3017 makes the centre read as "automata", which the built-tile
		// objective counts as free and which fainuovotap reacts to while event1 is "automata".
		Level.mapper[cellidentifyX(positionX*100f)][cellidentifyY(positionY*100f)]=3017;

				// Unlike the create methods it builds the body at once from the tower's world
				// position and appends it to automatas, so the object exists before the next
				// updateworld, whose createautomata then rebuilds the array from the grid.
				bdef.position.set(positionX,positionY);



				bdef.type = BodyDef.BodyType.StaticBody;
				Body body = world.createBody(bdef);
				automata=new Automata(body);
				body.setUserData(body);
				Automata temp=new Automata(body);
				automatas.add(temp);

	}

	/**
	 * Scans for 3017, automata.
	 */
	public static void createautomata() {
		automatas=new Array<Automata>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for (int i=0;i<Level.mapper.length;i++) {
				for(int j=0;j< Level.mapper.length;j++)
				{

					if(Level.mapper[i][j]==3017)
					{


						bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



						bdef.type = BodyDef.BodyType.StaticBody;
						Body body = world.createBody(bdef);
						automata=new Automata(body);
						body.setUserData(body);
						Automata temp=new Automata(body);
						automatas.add(temp);



					}
				}

				mappingended=true;}
		}
		mappingended=false;
	}

	// Remembers the terrain under the map centre and marks that cell as the main tower (9999).
	public static void createmaintower() {

		// mapper[i].length / 2 is 10 for width 21, so only cell (10, 10) matches.
		// whatisundermaintower is read before the overwrite; when this runs after placeautomata
		// the centre reads "automata", so that name is stored and no terrain array is searched
		// later.
		if(!mappingended){
			for (int i=0;i<Level.mapper.length;i++) {
				for(int j=0;j< Level.mapper[0].length;j++)
				{


						if(i==(Level.mapper[i].length/2) && j==(Level.mapper[j].length/2))
						{

							whatisundermaintower=identifytexture(Level.mapper[width/2][width/2]);
							Level.mapper[i][j]=9999;





						}


				}

				mappingended=true;}
		}
		mappingended=false;
	}

	/**
	 * Rebuilds the one-element tower array with a body at the centre cell, position (4.4, 4.4) for
	 * width 21, and records that position in positiontowerX/Y for the camera.
	 */
	public static void updateMainTowerArray() {
		maintowers=new Array<MainTower>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for (int i=0;i<Level.mapper.length;i++) {
				for(int j=0;j< Level.mapper[0].length;j++)
				{


					if(i==(Level.mapper[i].length/2) && j==(Level.mapper[j].length/2))
					{

						// The tower body uses the same (i+1)*40/100 expression as the tiles, which
						// is what makes the exact position comparisons below match.
						bdef.position.set((i+1)*40/100f,(j+1)*40/100f);
						positiontowerX=bdef.position.x;
						positiontowerY=bdef.position.y;






						bdef.type = BodyDef.BodyType.StaticBody;
						Body body = world.createBody(bdef);
						// Remove the terrain tile that lies under the tower
						if(whatisundermaintower=="grass") {
							// Only the grass, forest, water and sand arrays are searched, chosen
							// by whatisundermaintower; a tile counts as under the tower when its
							// body position equals the tower's exactly, and its body is destroyed
							// and its entry removed.
							for (int tile = 0; tile < grasses.size; tile++) {
								if (grasses.get(tile).getBody().getPosition().x == body.getPosition().x && grasses.get(tile).getBody().getPosition().y == body.getPosition().y) {

									world.destroyBody(grasses.get(tile).getBody());
									grasses.removeIndex(tile);

								}
							}
						}
						else if(whatisundermaintower=="forest")
						{
							for (int tile = 0; tile < forests.size; tile++) {
								if (forests.get(tile).getBody().getPosition().x == body.getPosition().x && forests.get(tile).getBody().getPosition().y == body.getPosition().y) {

									world.destroyBody(forests.get(tile).getBody());
									forests.removeIndex(tile);

								}
							}
						}
						else if(whatisundermaintower=="water")
						{
							for (int tile = 0; tile < waters.size; tile++) {
								if (waters.get(tile).getBody().getPosition().x == body.getPosition().x && waters.get(tile).getBody().getPosition().y == body.getPosition().y) {

									world.destroyBody(waters.get(tile).getBody());
									waters.removeIndex(tile);

								}
							}
						}
						else if(whatisundermaintower=="sand")
						{
							for (int tile = 0; tile < sands.size; tile++) {
								if (sands.get(tile).getBody().getPosition().x == body.getPosition().x && sands.get(tile).getBody().getPosition().y == body.getPosition().y) {

									world.destroyBody(sands.get(tile).getBody());
									sands.removeIndex(tile);

								}
							}
						}
						maintower=new MainTower(body);
						body.setUserData(body);
						MainTower mt=new MainTower(body);
						maintowers.add(mt);







					}


				}

				mappingended=true;}
		}
		mappingended=false;





	}

	/**
	 * Rebuilds the terrain and ruins1 arrays so that cells createvisibility has just revealed get
	 * tiles. Building arrays do not depend on visibility and are left as built.
	 */
	private static void removefog()
	{
		createwater();
		createsand();
		creategrass();
		createforest();
		createmountain();
		createsnow();
		createruins1();
	}

	/**
	 * Order matters. Terrain comes first so the tower can remove its tile, buildings follow, and
	 * visibility is computed before fog removal rebuilds terrain. The bodies of the previous build
	 * are destroyed at the end, all but the selection marker's and the bip's.
	 */
	public static void updateworld(){
		// Bodies are collected before anything is rebuilt, so only the previous build is destroyed
		// at the end. Terrain bodies made by the first terrain pass below are not in this list;
		// removefog replaces their arrays, and the next call collects and destroys them.
		Array<Body> old = new Array<Body>();
		world.getBodies(old);
		createwater();
		createsand();
		creategrass();
		createforest();
		createmountain();
		createsnow();

		updateMainTowerArray();
		createroute1();
		createpath1();
		createflag1();

		createhome1();
		createhome2();
		createhome3();

		createfarm1();
		createfarm2();
		createfarm3();

		createmine1();
		createmine2();

		createharbor1();

		createstilt1();
		createstilt2();
		createstilt3();

		createnet1();
		createstorage1();
		createbarracks1();
		createsentinel1();
		createmonastery1();
		createwonder1();

		createorchard1();
		createbridge1();
		createcollector1();
		createsteamengine1();

		createruins1();
		createruins2();

		createhshelter();
		createharvester();
		createblender();
		createbravo();
		createautomata();
		createtemplar();
		createdrainer();

		// Visibility is worked out from mapper, not from the arrays, so it sees buildings placed
		// since the last call.
		createvisibility();

		// Terrain is rebuilt a second time so newly revealed cells get tiles in the arrays that
		// update and render use.
		removefog();

		// The marker and bip keep their bodies because nothing in this method rebuilds them; the
		// marker is replaced only by fainuovotap.
		for (Body body : old) if (body != gselected.getBody() && body != bip.getBody()) world.destroyBody(body);
	}

	/**
	 * Builds water tiles for visible cells in either water band, (-3, -0.7] or the lake band (2.4,
	 * 100]; the tower code and every code from 3000 up lie above 100 and never become water here.
	 */
	private static void createwater() {

		waters=new Array<Water>();
		BodyDef bdef=new BodyDef();
		if(!mappingended){
		for(int i=0;i<Level.mapper.length;i++)
		{for (int j=0;j<Level.mapper[0].length;j++)
            {
				float numcella=Level.mapper[i][j];



				if((numcella>Level.minwater && numcella<=Level.maxwater) || (numcella>Level.minlake && numcella<=Level.maxlake))
				{
					if(visibility[i][j]=="visible")
					{
					bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



					bdef.type = BodyDef.BodyType.StaticBody;
					Body body = world.createBody(bdef);
					water=new Water(body);
					body.setUserData(body);
					Water w=new Water(body);
					waters.add(w);

					}





                }

            }

			mappingended=true;}
		}
		mappingended=false;

	}

	/**
	 * Builds sand tiles for visible cells in (-0.7, -0.1]; the -0.69 written by placecrab and
	 * placeentropod lands in this band.
	 */
	private static void createsand() {
		sands=new Array<Sand>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for(int i=0;i<Level.mapper.length;i++)
			{for (int j=0;j<Level.mapper[0].length;j++)
			{float numcella=Level.mapper[i][j];

				if(numcella>Level.minsand && numcella<=Level.maxsand)
				{
					if(visibility[i][j]=="visible"){
					bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



					bdef.type = BodyDef.BodyType.StaticBody;
					Body body = world.createBody(bdef);
					sand=new Sand(body);
					body.setUserData(body);
					Sand s=new Sand(body);
					sands.add(s);

					}
				}

			}

				mappingended=true;}
		}
		mappingended=false;

	}

	/**
	 * Builds grass tiles for visible cells in three bands: at or below -4, (-0.1, 0.9] and (2.2,
	 * 2.4]. The 0.0 written when a bravo is tapped falls in the middle band.
	 */
	private static void creategrass() {
		grasses=new Array<Grass>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for(int i=0;i<Level.mapper.length;i++)
			{for (int j=0;j<Level.mapper[0].length;j++)
			{float numcella=Level.mapper[i][j];

				if(numcella<=Level.maxgrassdown || (numcella>Level.mingrass && numcella<=Level.maxgrass) || (numcella>Level.minhighgrass && numcella<=Level.maxhighgrass) )
				{
					if(visibility[i][j]=="visible"){
					bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



					bdef.type = BodyDef.BodyType.StaticBody;
					Body body = world.createBody(bdef);
					grass=new Grass(body);
					body.setUserData(body);
					Grass g=new Grass(body);
					grasses.add(g);

					}
				}

			}

				mappingended=true;}
		}
		mappingended=false;

	}

	/**
	 * Builds forest tiles for visible cells in (0.9, 1.4] or (2.0, 2.2]; the 1.0 written when a
	 * shelter is tapped falls in the first. placehshelter draws its targets from this array.
	 */
	private static void createforest() {
		forests=new Array<Forest>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for(int i=0;i<Level.mapper.length;i++)
			{for (int j=0;j<Level.mapper[0].length;j++)
			{float numcella=Level.mapper[i][j];

				if((numcella>Level.minforest && numcella<=Level.maxforest) || (numcella>Level.minhighforest && numcella<=Level.maxhighforest))
				{
					if(visibility[i][j]=="visible"){
					bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



					bdef.type = BodyDef.BodyType.StaticBody;
					Body body = world.createBody(bdef);
					forest=new Forest(body);
					body.setUserData(body);
					Forest f=new Forest(body);
					forests.add(f);

					}
				}

			}

				mappingended=true;}
		}
		mappingended=false;


	}

	/**
	 * Builds mountain tiles for visible cells in the cliff band (-4, -3] or the mountain band
	 * (1.4, 2.0]; placeentropod draws its targets from this array.
	 */
	private static void createmountain() {
		mountains=new Array<Mountain>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for(int i=0;i<Level.mapper.length;i++)
			{for (int j=0;j<Level.mapper[0].length;j++)
			{float numcella=Level.mapper[i][j];

				if((numcella>Level.mincliff && numcella<=Level.maxcliff) || (numcella>Level.minmountain && numcella<=Level.maxmountain))
				{
					if(visibility[i][j]=="visible"){
					bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



					bdef.type = BodyDef.BodyType.StaticBody;
					Body body = world.createBody(bdef);
					mountain=new Mountain(body);
					body.setUserData(body);
					Mountain m=new Mountain(body);
					mountains.add(m);

					}
				}

			}

				mappingended=true;}
		}
		mappingended=false;


	}

	/**
	 * Snow is the exact code 7000 rather than a height band, and its tiles are built only for
	 * visible cells.
	 */
	private static void createsnow() {
		snows=new Array<Snow>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for(int i=0;i<Level.mapper.length;i++)
			{for (int j=0;j<Level.mapper[0].length;j++)
			{

				if(Level.mapper[i][j]==7000 && visibility[i][j]=="visible")
				{
					bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



					bdef.type = BodyDef.BodyType.StaticBody;
					Body body = world.createBody(bdef);
					snow=new Snow(body);
					body.setUserData(body);
					Snow s=new Snow(body);
					snows.add(s);
				}

			}

				mappingended=true;}
		}
		mappingended=false;


	}

	// Spreads snow (7000) randomly to neighbouring cells, never over the main tower.
	private static void automaforsnowcreating() {
		// Spreads snow (7000) randomly to the four neighbours of each snow cell, skipping the
		// tower cell.
		Array<Snow> passedsnow=new Array<Snow>();
		passedsnow=snows;
		// The scan writes into the grid it is reading, so snow placed at i+1 or j+1 is visited
		// later in the same pass and can spread again: one pass can carry snow several cells
		// toward higher indices but only one cell toward lower ones.
		for(int i=0;i<width;i++)
		{
			for(int j=0;j<width;j++)
			{
				if(Level.mapper[i][j]==7000)
				{
					// Each direction spreads only when its RandInt.randInt(0, 4) draw is 0. At the
					// grid edge clampIndex returns the cell itself, which already holds 7000.
					int rightcreation=RandInt.randInt(0,4);
					int leftcreation=RandInt.randInt(0,4);
					int upcreation=RandInt.randInt(0,4);
					int downcreation=RandInt.randInt(0,4);
					if(rightcreation==0 && Level.mapper[clampIndex(i+1)][j]!=9999)
					{
					Level.mapper[clampIndex(i+1)][j]=7000;
					}

					if(leftcreation==0 && Level.mapper[clampIndex(i-1)][j]!=9999)
					{
					Level.mapper[clampIndex(i-1)][j]=7000;
					}

					if(upcreation==0 && Level.mapper[i][clampIndex(j+1)]!=9999)
					{
					Level.mapper[i][clampIndex(j+1)]=7000;
					}

					if(downcreation==0 && Level.mapper[i][clampIndex(j-1)]!=9999)
					{
					Level.mapper[i][clampIndex(j-1)]=7000;
					}


				}
			}
		}



	}


		/**
		 * Reacts to HUD buttons polled each frame through isJustClicked: the end-screen back
		 * button, the missions toggle, and the finish and back buttons, which both open the end
		 * screen with the game paused.
		 */
		@Override
	public void handleInput() {
		if(hud.ending && hud.backend.isJustClicked())
		{
			// Past level 1 the final total goes to the leaderboard of the current folder through
			// actionResolver when signed in; otherwise a login is started instead and no score is
			// sent.
			if(World.selectedlevel>1) {
				if (game.actionResolver.getSignedInGPGS()) {
					if (Game.folder.equals("positive")) {
						game.actionResolver.submitScoreGPGS("" + GPS.positiverankings, LevelHud.total);
					} else if (Game.folder.equals("negative")) {
						game.actionResolver.submitScoreGPGS("" + GPS.negativerankings, LevelHud.total);
					} else if (Game.folder.equals("grey")) {
						game.actionResolver.submitScoreGPGS("" + GPS.greyrankings, LevelHud.total);
					} else if (Game.folder.equals("caves")) {
						game.actionResolver.submitScoreGPGS("" + GPS.cavesrankings, LevelHud.total);
					} else if (Game.folder.equals("wilds")) {
						game.actionResolver.submitScoreGPGS("" + GPS.wildsrankings, LevelHud.total);
					} else if (Game.folder.equals("north")) {
						game.actionResolver.submitScoreGPGS("" + GPS.northrankings, LevelHud.total);
					}

				} else {
					game.actionResolver.loginGPGS();

				}
			}

			// On a win the save's currentlevel advances only when the level just won is the
			// furthest reached, so replaying an earlier level unlocks nothing; winning level 72
			// sets it to 73.
			if(hud.won)
			{
				Menu.SAVE_DATA data=new Menu.SAVE_DATA();
				data=Menu.load(data);

				if(data.currentlevel==World.selectedlevel){data.currentlevel++;

					System.out.println(data.currentlevel);}
				if(World.selectedlevel==72){data.currentlevel=73;}
				// Each threshold unlocks an achievement through actionResolver, one past level 1
				// and then one per 12 levels up to past 72. The checks depend only on
				// currentlevel, so every later win sends them again.
				if(data.currentlevel>1)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.tutorial);

					} else {
						game.actionResolver.loginGPGS();
					}

				}
				if(data.currentlevel>12)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.endworld1);

					} else {
						game.actionResolver.loginGPGS();
					}

				}
				if(data.currentlevel>24)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.endworld2);

					} else {
						game.actionResolver.loginGPGS();
					}

				}
				if(data.currentlevel>36)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.endworld3);

					} else {
						game.actionResolver.loginGPGS();
					}

				}
				if(data.currentlevel>48)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.endworld4);

					} else {
						game.actionResolver.loginGPGS();
					}

				}
				if(data.currentlevel>60)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.endworld5);

					} else {
						game.actionResolver.loginGPGS();
					}

				}
				if(data.currentlevel>72)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.endworld6);

					} else {
						game.actionResolver.loginGPGS();
					}

				}




				// The save is written only on a win; a lost or abandoned level leaves it
				// unchanged.
				Menu.save(data);

			}
			// Leaves the level for the state id passed to gsm, after any save above.
			gsm.setState(31712428);
		}

		// Outside the tutorial the missions button toggles the panel and pauses the game while it
		// is open.
		if(hud.missions.isJustClicked()){

			if(!Game.tuton) {
				if (LevelHud.missionsshow) {
					LevelHud.missionsshow = false;
					hud.pause = false;
				} else {
					LevelHud.missionsshow = true;
					hud.pause = true;
				}
			}

			// Tutorial steps 13, 14 and 68 react to the missions button: 13 opens the panel and
			// advances, 14 closes it and jumps to 15, 68 opens it and advances; other tutorial
			// steps ignore the button.
			if(Game.tuton && Game.steptut==13)
			{
				LevelHud.missionsshow = true;
				hud.pause = true;
				Game.steptut++;
			}
			else if (Game.tuton && Game.steptut==14)
			{
				LevelHud.missionsshow = false;
				hud.pause = false;

				Game.steptut=15;
			}
			else if (Game.tuton && Game.steptut==68)
			{
				LevelHud.missionsshow = true;
				hud.pause = true;

				Game.steptut++;
			}


		}

		// Finishing and going back both open the end screen paused; leaving happens on the next
		// backend click above.
		if(hud.finish.isJustClicked())
		{
			hud.ending=true;
			hud.pause=true;
		}
		if(hud.back.isJustClicked())
		{
			hud.ending=true;
			hud.pause=true;
		}


	}

/**
 * Runs once per frame: input, camera and HUD first; then, unless paused, events, objectives,
 * score, workers and energy; then, paused or not, the update of every tile and object array, the
 * marker and the bip.
 */
@Override
public void update(float dt) {
    //handle input
    handleInput();

    //update cam
    cam.update();

    //update hud
    hud.update(dt);






    //stop rendering bip once its animation has played
    if(bip.returnanimation().getTimesPlayed() >= 1){
        biptorender=false;
    }


    //when not in pause mode
    if(!hud.pause){

        //when its the time to generate an event
        String ultimonofscore =  String.valueOf(scorepointer).substring(String.valueOf(scorepointer).length()-1);
        // scorepointer is score / 60, and score grows by 6 a frame with difficulty 5, so
        // scorepointer rises every 10 frames. While its last digit is 0, as for score 600 to 659
        // giving 10, HandleEvent is called on every one of those frames; digit 1 then clears
        // donewithevent and ends expired events.
        if(!Game.tuton) {
            // Events start only after loading ends and the HUD total passes 700.
            if (loadingended && LevelHud.total > 700) {
                if (ultimonofscore.equals("0")) {
                    EventHandlerLevel.HandleEvent();
                } else if (ultimonofscore.equals("1")) {
                    donewithevent = false;
                    if (event1 == "crab" || event1 == "entropod" || event1 == "flaw" || event1 == "ghost" || event1 == "infection") {
                        if(eventcounter <= 0) {
                            event1 = "none";
                        }
                    }
                }
            }

            // A harvester event ends as soon as no workers remain.
            if(event1 == "harvester" && worldworkers == 0){
                event1 = "none";
            }
        }

        //clamp objective counters to zero
        if(ObjGenerator.obj[0][1] < 0){
            ObjGenerator.obj[0][1] = 0;
        }
        if(ObjGenerator.obj[1][1] < 0){
            ObjGenerator.obj[1][1] = 0;
        }
        if(ObjGenerator.obj[2][1] < 0){
            ObjGenerator.obj[2][1] = 0;
        }

        //update objectives
        if(!ObjGenerator.m[6]) {
            // Counts cells of the nine kinds listed below; diff is every other cell, meaning the
            // tower, buildings, snow and the remaining event objects.
            int sandtiles = 0;
            int grasstiles = 0;
            int foresttiles = 0;
            int mntiles = 0;
            int wattiles = 0;
            int aberrtiles = 0;
            int hshtiles = 0;
            int pytiles = 0;
            int reltiles = 0;
            for (int i = 0; i < mapper.length; i++) {
                for (int k = 0; k < mapper.length; k++) {
                    if (identifytexture(mapper[i][k]) == "sand") {
                        sandtiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "grass") {
                        grasstiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "forest") {
                        foresttiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "mountain") {
                        mntiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "water") {
                        wattiles++;
                    }

                    if (identifytexture(mapper[i][k]) == "bravo") {
                        aberrtiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "hshelter") {
                        hshtiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "automata") {
                        pytiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "ruins1") {
                        reltiles++;
                    }
                }
            }
            int reals = sandtiles + grasstiles + foresttiles + mntiles + wattiles + aberrtiles + hshtiles + pytiles + reltiles;
            int totalscoreto = ObjGenerator.tilestobuildon;
            int diff = (width * height) - reals;
            // With tilestobuildon 10, the tower plus 4 buildings give diff 5 and 10 - 5 + 1 = 6
            // still to build; with 10 buildings diff is 11, the result is 0 and objective 6 is
            // marked done.
            int thenumber = totalscoreto - diff + 1;
            if (thenumber <= 0) {
                ObjGenerator.m[6] = true;
            } else {


                // Any of the three objective slots whose id is 6 shows the remaining count.
                if (ObjGenerator.obj[0][0] == 6) {
                    ObjGenerator.obj[0][1] = thenumber;
                }
                if (ObjGenerator.obj[1][0] == 6) {
                    ObjGenerator.obj[1][1] = thenumber;
                }
                if (ObjGenerator.obj[2][0] == 6) {
                    ObjGenerator.obj[2][1] = thenumber;
                }
            }
        }

        // Objective 7 completes once the HUD total reaches scoretoreach.
        if(!ObjGenerator.m[7]) {
            if (LevelHud.total >= ObjGenerator.scoretoreach) {
                ObjGenerator.m[7] = true;
            }
        }

        // Objective 15 counts visible cells; the tower alone reveals 25 at the start, and a
        // sentinel can add a hundred or more at once.
        if(!ObjGenerator.m[15]){
            int visbtiles =0;
            for (int i = 0; i < width; i++) {
                for (int k = 0; k < width; k++) {
                    if (visibility[i][k].equals("visible")) {
                        visbtiles++;

                    }

                }
            }
            if(visbtiles >= ObjGenerator.tilestoexplore){
                ObjGenerator.m[15] = true;
            }

        }



        //instant complete of objectives check
        int obiettividafare = 0;
        // Winning needs every entry of ObjGenerator.m to be true. In the tutorial this check is
        // skipped and tap marks the win instead.
        for(int i=0; i < ObjGenerator.m.length; i++){
            if(!ObjGenerator.m[i]){
                obiettividafare++;
            }
        }
        if(!Game.tuton) {
            //shows up mission screen and ends play screen
            if (obiettividafare <= 0) {
                LevelHud.missionsshow = true;
                this.hud.pause = true;
                this.hud.won = true;
            }
        }




        // happiness multiplier
        if(worldhappiness == 1){
            // modificatorehappy is 150 times the happiness level, 600 at the starting value 4. It
            // is set before the clamp further down, so a value outside 1 to 7 leaves it unchanged
            // for that frame.
            modificatorehappy = 150;
        }else if(worldhappiness ==2){
            modificatorehappy = 300;
        }else if(worldhappiness ==3){
            modificatorehappy = 450;
        }else if(worldhappiness ==4){
            modificatorehappy = 600;
        }else if(worldhappiness ==5){
            modificatorehappy = 750;
        }else if(worldhappiness ==6){
            modificatorehappy = 900;
        }else if(worldhappiness ==7){
            modificatorehappy = 1050;
        }




        // Every listed folder adds the same difficulty; a folder matching none still gets the 1
        // added below.
        if (Game.folder.equals("positive")) {
            score = score + difficulty;
        } else if (Game.folder.equals("wilds")) {
            score = score + difficulty;
        } else if (Game.folder.equals("negative")) {
            score = score + difficulty;
        } else if (Game.folder.equals("grey")) {
            score = score + difficulty;
        } else if (Game.folder.equals("caves")) {
            score = score + difficulty;
        } else if (Game.folder.equals("north")) {
            score = score + difficulty;
        }

        score ++;
        scorepointer = score/60;
        mineworkers = 0;
        // Mine capacity is 4 per mine1 and 8 per mine2, capped at the free workers: two mine1 and
        // one mine2 give 16, cut to 9 if only 9 workers exist.
        mineworkers += (4 * mine1s.size + 8* mine2s.size);
        if(worldworkers > mineworkers){
            mineworkers = mineworkers;
        }else{
            mineworkers = worldworkers;
        }

        // Snapshot of the stock before this frame's change is applied.
        energyconfrontation = (int)worldenergy + 1;

        // Loss per frame is worldflaw plus count times upkeep times 100 for each upkeep-paying
        // type, truncated to an int. Three home1 in grey at 0.07 each add about 21; a monastery in
        // positive adds about 50.
        energyloss = (int)(worldflaw + 100*home1s.size*upkeeperhome1E + home2s.size*100*upkeeperhome2E
                +home3s.size*100*upkeeperhome3E+stilt1s.size*100*upkeeperstilt1E+ stilt2s.size*100*upkeeperstilt2E+
                stilt3s.size*100*upkeeperstilt3E+ storage1s.size*100*upkeeperstorage1E+ barracks1s.size*100*upkeeperbarracks1E+
                sentinel1s.size*100*upkeepersentinel1E + monastery1s.size*100*upkeepermonastery1E + wonder1s.size*100*upkeeperwonder1E +
                        upkeeperautomata + bravos.size*(100*upkeeperbravo)+blenders.size*(100*upkeeperblender) + hshelters.size*100*upkeeperhshelter);


        // Gain per frame scales farms, nets, harbours, orchards, steam engines and ruins2 by their
        // counts. Mines also multiply by mineworkers, so two mine1 with 8 mine workers give about
        // 2 * 8 * 100 * 0.02 = 32; collectors multiply by their own count twice, so 3 collectors
        // give about 9 * 100 * 0.01 = 9.
        energygain = (int)(farm1s.size*100*upkeeperfarm1E +farm2s.size*100*upkeeperfarm2E
                +farm3s.size*100*upkeeperfarm3E + mine1s.size*(mineworkers*100*upkeepermine1E)+mine2s.size*(mineworkers*100*upkeepermine2E)+
                net1s.size*100*upkeepernet1E+ harbor1s.size*100*upkeeperharbor1E+ orchard1s.size*100*upkeeperorchard1E+
                        steamengine1s.size*100*upkeepersteamengine1E+ruins2s.size*100*upkeeperruins2E+collector1s.size*(collector1s.size*100*upkeepercollector1E));






        // Energy is capped at worldenergymax but has no floor; reaching 0 or below ends the level
        // below.
        worldenergy = worldenergy - energyloss + energygain;
        if(worldenergy >= worldenergymax){
            worldenergy = worldenergymax;
        }



        // fix limits
        if(worldhappiness <=1){
            worldhappiness = 1;
        }if(worldhappiness >=7){
            worldhappiness = 7;
        }
        // Running out of energy opens the end screen paused; handleInput leaves the level on the
        // next back click.
        if(worldenergy <=0){
            hud.ending = true;
            hud.pause = true;
        }



    }//END WHEN NOT PAUSE MODE *************************************************************************************






    //update water tiles
    for (int i = 0; i < waters.size; i++) {
        // These updates sit outside the pause check, so tiles and objects keep updating while the
        // HUD is paused.
        waters.get(i).update(dt);
    }
    //update sand tiles
    for (int i = 0; i < sands.size; i++) {
        sands.get(i).update(dt);
    }

    //update grass tiles
    for (int i = 0; i < grasses.size; i++) {
        grasses.get(i).update(dt);
    }
    //update forest tiles
    for (int i = 0; i < forests.size; i++) {
        forests.get(i).update(dt);
    }
    //update mountain tiles
    for (int i = 0; i < mountains.size; i++) {
        mountains.get(i).update(dt);
    }
    //update snow tiles
    for (int i = 0; i < snows.size; i++) {
        snows.get(i).update(dt);
    }

    //update main towers
    for (int i = 0; i < maintowers.size; i++) {
        maintowers.get(i).update(dt);
    }

    //update routes
    if(route1s.size > 0) {
        for (int i = 0; i < route1s.size; i++) {
            route1s.get(i).update(dt);
        }
    }

    //update paths
    if(path1s.size > 0) {
        for (int i = 0; i < path1s.size; i++) {
            path1s.get(i).update(dt);
        }
    }

    //update flags
    if(flag1s.size > 0) {
        for (int i = 0; i < flag1s.size; i++) {
            flag1s.get(i).update(dt);
        }
    }

    //update home1s
    if(home1s.size > 0) {
        for (int i = 0; i < home1s.size; i++) {
            home1s.get(i).update(dt);
        }
    }

    //update home2
    if(home2s.size > 0) {
        for (int i = 0; i < home2s.size; i++) {
            home2s.get(i).update(dt);
        }
    }

    //update home3
    if(home3s.size > 0) {
        for (int i = 0; i < home3s.size; i++) {
            home3s.get(i).update(dt);
        }
    }


    //update farm1s
    if(farm1s.size > 0) {
        for (int i = 0; i < farm1s.size; i++) {
            farm1s.get(i).update(dt);
        }
    }

    //update farm2s
    if(farm2s.size > 0) {
        for (int i = 0; i < farm2s.size; i++) {
            farm2s.get(i).update(dt);
        }
    }

    //update farm3s
    if(farm3s.size > 0) {
        for (int i = 0; i < farm3s.size; i++) {
            farm3s.get(i).update(dt);
        }
    }
    //update fmine1s
    if(mine1s.size > 0) {
        for (int i = 0; i < mine1s.size; i++) {
            mine1s.get(i).update(dt);
        }
    }
    //update fmine2s
    if(mine2s.size > 0) {
        for (int i = 0; i < mine2s.size; i++) {
            mine2s.get(i).update(dt);
        }
    }

    //update fharbor1s
    if(harbor1s.size > 0) {
        for (int i = 0; i < harbor1s.size; i++) {
            harbor1s.get(i).update(dt);
        }
    }
    //update stilt1s
    if(stilt1s.size > 0) {
        for (int i = 0; i < stilt1s.size; i++) {
            stilt1s.get(i).update(dt);
        }
    }
    //update stilt2s
    if(stilt2s.size > 0) {
        for (int i = 0; i < stilt2s.size; i++) {
            stilt2s.get(i).update(dt);
        }
    }

    //update stilt3s
    if(stilt3s.size > 0) {
        for (int i = 0; i < stilt3s.size; i++) {
            stilt3s.get(i).update(dt);
        }
    }
    //update net1s
    if(net1s.size > 0) {
        for (int i = 0; i < net1s.size; i++) {
            net1s.get(i).update(dt);
        }
    }

    //update storage1s
    if(storage1s.size > 0) {
        for (int i = 0; i < storage1s.size; i++) {
            storage1s.get(i).update(dt);
        }
    }

    //update barracks1s
    if(barracks1s.size > 0) {
        for (int i = 0; i < barracks1s.size; i++) {
            barracks1s.get(i).update(dt);
        }
    }
    //update sentinel1s
    if(sentinel1s.size > 0) {
        for (int i = 0; i < sentinel1s.size; i++) {
            sentinel1s.get(i).update(dt);
        }
    }
    //update monastery1s
    if(monastery1s.size > 0) {
        for (int i = 0; i < monastery1s.size; i++) {
            monastery1s.get(i).update(dt);
        }
    }
    //update wonder1s
    if(wonder1s.size > 0) {
        for (int i = 0; i < wonder1s.size; i++) {
            wonder1s.get(i).update(dt);
        }
    }

    //update orchard1s
    if(orchard1s.size > 0) {
        for (int i = 0; i < orchard1s.size; i++) {
            orchard1s.get(i).update(dt);
        }
    }

    //update bridge1s
    if(bridge1s.size > 0) {
        for (int i = 0; i < bridge1s.size; i++) {
            bridge1s.get(i).update(dt);
        }
    }

    //update collector1s
    if(collector1s.size > 0) {
        for (int i = 0; i < collector1s.size; i++) {
            collector1s.get(i).update(dt);
        }
    }
    //update steamengine1s
    if(steamengine1s.size > 0) {
        for (int i = 0; i < steamengine1s.size; i++) {
            steamengine1s.get(i).update(dt);
        }
    }

    //update ruins1s
    if(ruins1s.size > 0) {
        for (int i = 0; i < ruins1s.size; i++) {
            ruins1s.get(i).update(dt);
        }
    }

    //update ruins2s
    if(ruins2s.size > 0) {
        for (int i = 0; i < ruins2s.size; i++) {
            ruins2s.get(i).update(dt);
        }
    }
    //update hshelters
    if(hshelters.size > 0) {
        for (int i = 0; i < hshelters.size; i++) {
            hshelters.get(i).update(dt);
        }
    }

    //update harvesters
    if(harvesters.size > 0) {
        for (int i = 0; i < harvesters.size; i++) {
            harvesters.get(i).update(dt);
        }
    }
    //update blenders
    if(blenders.size > 0) {
        for (int i = 0; i < blenders.size; i++) {
            blenders.get(i).update(dt);
        }
    }

    //update bravos
    if(bravos.size > 0) {
        for (int i = 0; i < bravos.size; i++) {
            bravos.get(i).update(dt);
        }
    }

    //update templars
    if(templars.size > 0) {
        for (int i = 0; i < templars.size; i++) {
            templars.get(i).update(dt);
        }
    }
    //update drainers
    if(drainers.size > 0) {
        for (int i = 0; i < drainers.size; i++) {
            drainers.get(i).update(dt);
        }
    }

    //update automatas
    if(automatas.size > 0) {
        for (int i = 0; i < automatas.size; i++) {
            automatas.get(i).update(dt);
        }
    }




    //update selected
    gselected.update(dt);


    //update bip
    bip.update(dt);

    if(cam.position.x > 220 && cam.position.x < 340 && cam.position.y > 145) {

        float cosa = cam.position.y;
    }

}

	public void render() {
		// The map is drawn with the scrolling camera; the HUD switches to hudCam at the end.
		sb.setProjectionMatrix(cam.combined);
		// A folder matching none of the names keeps the previous colour, and a null Game.folder
		// throws.
		
		//background colour depends on the current folder
		if (Game.folder.equals("positive")) {
			// positive, wilds, negative and grey share one clear colour; caves and north each have
			// their own grey.
			Gdx.gl.glClearColor((float)243/(float)255, (float)236/(float)255, (float)199/(float)255, 1);
		} 
		else if (Game.folder.equals("wilds")) {
			Gdx.gl.glClearColor((float)243/(float)255, (float)236/(float)255, (float)199/(float)255, 1);
		} 
		else if (Game.folder.equals("negative")) {
			Gdx.gl.glClearColor((float)243/(float)255, (float)236/(float)255, (float)199/(float)255, 1);
		} 
		else if (Game.folder.equals("grey")) {
			Gdx.gl.glClearColor((float)243/(float)255, (float)236/(float)255, (float)199/(float)255, 1);
		} 
		else if (Game.folder.equals("caves")) {
			Gdx.gl.glClearColor((float)163/(float)255, (float)163/(float)255, (float)163/(float)255, 1);
		} 
		else if (Game.folder.equals("north")) {
			Gdx.gl.glClearColor((float)225/(float)255, (float)225/(float)255, (float)225/(float)255, 1);
		}
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// Draw order sets layering: terrain first, then the tower, buildings and event objects,
		// then the selection marker and bip, and last the HUD.
		for (int i = 0; i < waters.size; i++) {
			waters.get(i).render(sb);
		}
		for (int i = 0; i < sands.size; i++) {
			sands.get(i).render(sb);
		}
		for (int i = 0; i < grasses.size; i++) {
			grasses.get(i).render(sb);
		}
		for (int i = 0; i < forests.size; i++) {
			forests.get(i).render(sb);
		}
		for (int i = 0; i < mountains.size; i++) {
			mountains.get(i).render(sb);
		}
		for (int i = 0; i < snows.size; i++) {
			snows.get(i).render(sb);
		}
		// The tower is drawn over terrain and under every building array.
		for (int i = 0; i < maintowers.size; i++) {
			maintowers.get(i).render(sb);
		}
		
		if (route1s.size > 0) {
			for (int i = 0; i < route1s.size; i++) {
				route1s.get(i).render(sb);
			}
		}
		if (path1s.size > 0) {
			for (int i = 0; i < path1s.size; i++) {
				path1s.get(i).render(sb);
			}
		}
		
		if (flag1s.size > 0) {
			for (int i = 0; i < flag1s.size; i++) {
				flag1s.get(i).render(sb);
			}
		}
		
		if (home1s.size > 0) {
			for (int i = 0; i < home1s.size; i++) {
				home1s.get(i).render(sb);
			}
		}
		if (home2s.size > 0) {
			for (int i = 0; i < home2s.size; i++) {
				home2s.get(i).render(sb);
			}
		}
		if (home3s.size > 0) {
			for (int i = 0; i < home3s.size; i++) {
				home3s.get(i).render(sb);
			}
		}
		if (farm1s.size > 0) {
			for (int i = 0; i < farm1s.size; i++) {
				farm1s.get(i).render(sb);
			}
		}

		if (farm2s.size > 0) {
			for (int i = 0; i < farm2s.size; i++) {
				farm2s.get(i).render(sb);
			}
		}
		if (farm3s.size > 0) {
			for (int i = 0; i < farm3s.size; i++) {
				farm3s.get(i).render(sb);
			}
		}
		if (mine1s.size > 0) {
			for (int i = 0; i < mine1s.size; i++) {
				mine1s.get(i).render(sb);
			}
		}

		if (mine2s.size > 0) {
			for (int i = 0; i < mine2s.size; i++) {
				mine2s.get(i).render(sb);
			}
		}
		if (harbor1s.size > 0) {
			for (int i = 0; i < harbor1s.size; i++) {
				harbor1s.get(i).render(sb);
			}
		}
		if (stilt1s.size > 0) {
			for (int i = 0; i < stilt1s.size; i++) {
				stilt1s.get(i).render(sb);
			}
		}

		if (stilt2s.size > 0) {
			for (int i = 0; i < stilt2s.size; i++) {
				stilt2s.get(i).render(sb);
			}
		}
		if (stilt3s.size > 0) {
			for (int i = 0; i < stilt3s.size; i++) {
				stilt3s.get(i).render(sb);
			}
		}
		if (net1s.size > 0) {
			for (int i = 0; i < net1s.size; i++) {
				net1s.get(i).render(sb);
			}
		}
		if (storage1s.size > 0) {
			for (int i = 0; i < storage1s.size; i++) {
				storage1s.get(i).render(sb);
			}
		}
		if (barracks1s.size > 0) {
			for (int i = 0; i < barracks1s.size; i++) {
				barracks1s.get(i).render(sb);
			}
		}
		if (sentinel1s.size > 0) {
			for (int i = 0; i < sentinel1s.size; i++) {
				sentinel1s.get(i).render(sb);
			}
		}
		if (monastery1s.size > 0) {
			for (int i = 0; i < monastery1s.size; i++) {
				monastery1s.get(i).render(sb);
			}
		}
		if (wonder1s.size > 0) {
			for (int i = 0; i < wonder1s.size; i++) {
				wonder1s.get(i).render(sb);
			}
		}
		
		if (orchard1s.size > 0) {
			for (int i = 0; i < orchard1s.size; i++) {
				orchard1s.get(i).render(sb);
			}
		}
		if (bridge1s.size > 0) {
			for (int i = 0; i < bridge1s.size; i++) {
				bridge1s.get(i).render(sb);
			}
		}
		if (collector1s.size > 0) {
			for (int i = 0; i < collector1s.size; i++) {
				collector1s.get(i).render(sb);
			}
		}
		if (steamengine1s.size > 0) {
			for (int i = 0; i < steamengine1s.size; i++) {
				steamengine1s.get(i).render(sb);
			}
		}
		if (ruins1s.size > 0) {
			for (int i = 0; i < ruins1s.size; i++) {
				ruins1s.get(i).render(sb);
			}
		}
		if (ruins2s.size > 0) {
			for (int i = 0; i < ruins2s.size; i++) {
				ruins2s.get(i).render(sb);
			}
		}
		//BIPs
		if (hshelters.size > 0) {
			for (int i = 0; i < hshelters.size; i++) {
				hshelters.get(i).render(sb);
			}
		}
		if (harvesters.size > 0) {
			for (int i = 0; i < harvesters.size; i++) {
				harvesters.get(i).render(sb);
			}
		}
		if (blenders.size > 0) {
			for (int i = 0; i < blenders.size; i++) {
				blenders.get(i).render(sb);
			}
		}
		if (bravos.size > 0) {
			for (int i = 0; i < bravos.size; i++) {
				bravos.get(i).render(sb);
			}
		}
		if (templars.size > 0) {
			for (int i = 0; i < templars.size; i++) {
				templars.get(i).render(sb);
			}
		}
		
		if (drainers.size > 0) {
			for (int i = 0; i < drainers.size; i++) {
				drainers.get(i).render(sb);
			}
		}
		//automatas are only drawn while the automata event is active
		if (event1.equals("automata")&&automatas.size > 0) {
			for (int i = 0; i < automatas.size; i++) {
				automatas.get(i).render(sb);
			}
		}
		
		
		gselected.render(sb);//drawn before the Bip so it sits underneath it
		
		if (biptorender ) {
			
			bip.render(sb);
			
		}
		
		// The HUD is drawn in screen space with hudCam, so it stays fixed while the map scrolls.
		sb.setProjectionMatrix(hudCam.combined);
		hud.render(sb);
		
	}
	
	public void dispose() {
		// Disposing the Box2D world frees every body created in it.
		world.dispose();
	}

	
	/**
	 * Declines touch-down; selection happens in tap.
	 */
	public boolean touchDown(float x, float y, int pointer, int button) {
		
		return false;
	}
	
	
	
	//Identifying stuff
	
	//This is the one that translates the x/y of the cell into an interpretable grid coordinate
	public static int cellidentifyX(float posX) {
		// Converts a pixel x into a grid column by testing it against every column boundary.
		int x = 0;
		
		// Returns the largest i whose boundary i * 40 + 20 lies below posX, so a tile centre at
		// (i+1) * 40 maps back to i: 240 passes the boundaries 20 to 220 and fails 260, giving 5.
		// Anything at or below 20 gives 0 and anything above 820 gives 20.
		for (int i = 0; i < width; i++) {
			
			int n = ((i * 40) + 20);
			
			if (posX > n) {
				x = i;
			}
		
		}
		
		return x;
	}
	
	//And THIS is the one that translates the x/y of the cell into an interpretable grid coordinate
	public static int cellidentifyY(float posY) {
		//converts posY to a grid row by checking it against the boundary of every row
		int x = 0;
		
		// Same arithmetic as cellidentifyX, so tap's use of cellidentifyX for the row gives the
		// same result this method would.
		for (int i = 0; i < width; i++) {
			
			int n = ((i * 40) + 20);
			
			if (posY > n) {
				x = i;
			}
		
		}
		
		return x;
	}
	
	/**
	 * Only the six natural terrain names count; lakes from the high band come back as "water" and
	 * count too. The tower and all building names give false.
	 */
	public static boolean isnature(String cellName) {
		// Tests a name against the terrain names.
		boolean isitnature = false;
		
		// Comparison by reference matches the literals identifytexture returns; a string built at
		// runtime with the same letters would not match.
		if (cellName == "water" || cellName == "sand" || cellName == "grass" || cellName == "forest" || cellName == "mountain" || cellName == "snow") {
			
			isitnature = true;
		}
		return isitnature;
	}
	
	/**
	 * Maps a grid value to a name. Bands are tested first, then exact codes, and the parameter
	 * height shadows the static height field. Examples: 0.5 gives "grass", 1.7 "mountain", -2.0
	 * "water", 3014 "farm1", 7000 "snow". A value matching nothing, such as 150, gives the empty
	 * string, which every caller treats as not terrain.
	 */
	public static String identifytexture(float height) {
		String result = "";
		
		if (height <= maxgrassdown) {//the grass that is around the bodies of water, treated as the lowest place in the map
			result = "grass";
		}
		
		
		else if (height > mincliff && height <= maxcliff) {//the triangle of mountain that holds in the water in the low spot.
			result = "mountain";
		}
		
		else if (height > minwater && height <= maxwater) {
			result = "water";
		}
		
		else if (height > minsand && height <= maxsand) {
			result = "sand";
		}
		
		else if (height > mingrass && height <= maxgrass) {
			result = "grass";
		}
		
		else if (height > minforest && height <= maxforest) {
			result = "forest";
		}
		
		else if (height > minmountain && height <= maxmountain) {
			result = "mountain";
		}
		else if (height > minhighforest && height <= maxhighforest) {
			result = "forest";
		}
		
		else if (height > minhighgrass && height <= maxhighgrass) {
			result = "grass";
		}
		else if (height > minlake && height <= maxlake) {
			result = "water";
		}
		
		
		
		else if (height == 9999) {
			result = "tower";
		}
		//buildings
		else if (height == 3000) {
			result = "route1";
		}
		else if (height == 3001) {
			result = "home1";
		}
		else if (height == 3002) {
			result = "home2";
		}
		else if (height == 3003) {
			result = "home3";
		}
		else if (height == 3004) {
			result = "harbor1";
		}
		else if (height == 3005) {
			result = "mine1";
		}
		else if (height == 3006) {
			result = "mine2";
		}
		else if (height == 3007) {
			result = "monastery1";
		}
		else if (height == 3008) {
			result = "sentinel1";
		}
		else if (height == 3009) {
			result = "stilt1";
		}
		else if (height == 3010) {
			result = "stilt2";
		}
		else if (height == 3011) {
			result = "stilt3";
		}
		else if (height == 3012) {
			result = "storage1";
		}
		else if (height == 3013) {
			result = "path1";
		}
		else if (height == 3014) {
			result = "farm1";
		}
		else if (height == 3015) {
			result = "farm2";
		}
		else if (height == 3016) {
			result = "farm3";
		}
		//BIPs
		else if (height == 3017) {
			result = "automata";
		}
		else if (height == 3018) {
			result = "blender";
		}
		else if (height == 3019) {
			result = "bravo";
		}
		else if (height == 3020) {
			result = "drainer";
		}
		else if (height == 3021) {
			result = "flag1";
		}
		else if (height == 3022) {
			result = "harvester";
		}
		else if (height == 3023) {
			result = "hshelter";
		}
		else if (height == 3024) {
			result = "barracks1";
		}
		else if (height == 3025) {
			result = "net1";
		}
		else if (height == 3026) {
			result = "wonder1";
		}
		else if (height == 3027) {
			result = "templar";
		}
		else if (height == 3028) {
			result = "steamengine1";
		}
		else if (height == 3029) {
			result = "orchard1";
		}
		else if (height == 3030) {
			result = "collector1";
		}
		else if (height == 3031) {
			result = "bridge1";
		}
		else if (height == 3032) {
			result = "ruins1";
		}
		else if (height == 3033) {
			result = "ruins2";
		}
		
		
		else if (height == 7000) {
			result = "snow";
		}
		
		return result;
	}
	
	/**
	 * Inverse of identifytexture's code part: identifyid("farm1") is 3014, which identifytexture
	 * maps back to "farm1". Terrain names other than snow, and unknown names, give 0, which
	 * identifytexture reads as grass; a null name throws.
	 */
	public static int identifyid(String cell) {
		int id = 0;
		
		if (cell.equals("tower")) {
			id = 9999;
		}
		
		else if (cell.equals("route1")) {
			id = 3000;
		}
		else if (cell.equals("home1")) {
			id = 3001;
		}
		else if (cell.equals("home2")) {
			id = 3002;
		}
		else if (cell.equals("home3")) {
			id = 3003;
		}
		else if (cell.equals("harbor1")) {
			id = 3004;
		}
		else if (cell.equals("mine1")) {
			id = 3005;
		}
		else if (cell.equals("mine2")) {
			id = 3006;
		}
		else if (cell.equals("monastery1")) {
			id = 3007;
		}
		else if (cell.equals("sentinel1")) {
			id = 3008;
		}
		else if (cell.equals("stilt1")) {
			id = 3009;
		}
		else if (cell.equals("stilt2")) {
			id = 3010;
		}
		else if (cell.equals("stilt3")) {
			id = 3011;
		}
		else if (cell.equals("storage1")) {
			id = 3012;
		}
		else if (cell.equals("path1")) {
			id = 3013;
		}
		else if (cell.equals("farm1")) {
			id = 3014;
		}
		else if (cell.equals("farm2")) {
			id = 3015;
		}
		else if (cell.equals("farm3")) {
			id = 3016;
		}
		else if (cell.equals("automata")) {
			id = 3017;
		}
		else if (cell.equals("blender")) {
			id = 3018;
		}
		else if (cell.equals("bravo")) {
			id = 3019;
		}
		else if (cell.equals("drainer")) {
			id = 3020;
		}
		else if (cell.equals("flag1")) {
			id = 3021;
		}
		else if (cell.equals("harvester")) {
			id = 3022;
		}
		else if (cell.equals("hshelter")) {
			id = 3023;
		}
		else if (cell.equals("barracks1")) {
			id = 3024;
		}
		else if (cell.equals("net1")) {
			id = 3025;
		}
		else if (cell.equals("wonder1")) {
			id = 3026;
		}
		else if (cell.equals("templar")) {
			id = 3027;
		}
		else if (cell.equals("steamengine1")) {
			id = 3028;
		}
		else if (cell.equals("orchard1")) {
			id = 3029;
		}
		else if (cell.equals("collector1")) {
			id = 3030;
		}
		else if (cell.equals("bridge1")) {
			id = 3031;
		}
		else if (cell.equals("ruins1")) {
			id = 3032;
		}
		else if (cell.equals("ruins2")) {
			id = 3033;
		}
		
		
		else if (cell.equals("snow")) {
			id = 7000;
		}
		
		
		return id;
	}
	
	/**
	 * Happiness change for a building itself, from -6 for steamengine1 to +6 for wonder1. Unlisted
	 * names, including every terrain name but snow, give 0; a null name throws.
	 */
	public static int returnhappinessplaced(String cell) {
		int n = 0;
		
		if (cell.equals("tower")) {
			n = 0;
		}
		
		else if (cell.equals("route1")) {
			n = 0;
		}
		else if (cell.equals("home1")) {
			n = 1;
		}
		else if (cell.equals("home2")) {
			n = 1;
		}
		else if (cell.equals("home3")) {
			n = 1;
		}
		else if (cell.equals("harbor1")) {
			n = 1;
		}
		else if (cell.equals("mine1")) {
			n = -1;
		}
		else if (cell.equals("mine2")) {
			n = -2;
		}
		else if (cell.equals("monastery1")) {
			n = 3;
		}
		else if (cell.equals("sentinel1")) {
			n = -1;
		}
		else if (cell.equals("stilt1")) {
			n = 1;
		}
		else if (cell.equals("stilt2")) {
			n = 0;
		}
		else if (cell.equals("stilt3")) {
			n = -1;
		}
		else if (cell.equals("storage1")) {
			n = 1;
		}
		else if (cell.equals("path1")) {
			n = 0;
		}
		else if (cell.equals("farm1")) {
			n = 1;
		}
		else if (cell.equals("farm2")) {
			n = 0;
		}
		else if (cell.equals("farm3")) {
			n = -1;
		}
		
		else if (cell.equals("automata")) {
			n = 0;
		}
		else if (cell.equals("blender")) {
			n = 0;
		}
		else if (cell.equals("bravo")) {
			n = 0;
		}
		else if (cell.equals("drainer")) {
			n = 0;
		}
		else if (cell.equals("flag1")) {
			n = 0;
		}
		else if (cell.equals("harvester")) {
			n = 0;
		}
		else if (cell.equals("hshelter")) {
			n = 0;
		}
		else if (cell.equals("barracks1")) {
			n = 0;
		}
		else if (cell.equals("net1")) {
			n = 1;
		}
		else if (cell.equals("wonder1")) {
			n = 6;
		}
		else if (cell.equals("templar")) {
			n = 0;
		}
		else if (cell.equals("steamengine1")) {
			n = -6;
		}
		else if (cell.equals("orchard1")) {
			n = 2;
		}
		else if (cell.equals("collector1")) {
			n = -1;
		}
		else if (cell.equals("bridge1")) {
			n = 0;
		}
		else if (cell.equals("ruins1")) {
			n = 0;
		}
		else if (cell.equals("ruins2")) {
			n = -3;
		}
		
		
		else if (cell.equals("snow")) {
			n = 0;
		}
		
		return n;
	}
	
	/**
	 * Second table keyed the same way, giving a building's effect as a neighbour: homes rise 2, 4,
	 * 6 with their level and stilts fall -6, -8, -10, while the tower gives 5 and unlisted names
	 * 0.
	 */
	public static int returnhappinessaround(String cell) {
		int n = 0;
		
		if (cell.equals("tower")) {
			n = 5;
		}
		
		else if (cell.equals("route1")) {
			n = 0;
		}
		else if (cell.equals("home1")) {
			n = 2;
		}
		else if (cell.equals("home2")) {
			n = 4;
		}
		else if (cell.equals("home3")) {
			n = 6;
		}
		else if (cell.equals("harbor1")) {
			n = -2;
		}
		else if (cell.equals("mine1")) {
			n = -2;
		}
		else if (cell.equals("mine2")) {
			n = -4;
		}
		else if (cell.equals("monastery1")) {
			n = 6;
		}
		else if (cell.equals("sentinel1")) {
			n = -2;
		}
		else if (cell.equals("stilt1")) {
			n = -6;
		}
		else if (cell.equals("stilt2")) {
			n = -8;
		}
		else if (cell.equals("stilt3")) {
			n = -10;
		}
		else if (cell.equals("storage1")) {
			n = 4;
		}
		else if (cell.equals("path1")) {
			n = 0;
		}
		else if (cell.equals("farm1")) {
			n = -2;
		}
		else if (cell.equals("farm2")) {
			n = -4;
		}
		else if (cell.equals("farm3")) {
			n = -6;
		}
		
		else if (cell.equals("automata")) {
			n = 0;
		}
		else if (cell.equals("blender")) {
			n = 0;
		}
		else if (cell.equals("bravo")) {
			n = -8;
		}
		else if (cell.equals("drainer")) {
			n = 0;
		}
		else if (cell.equals("flag1")) {
			n = 0;
		}
		else if (cell.equals("harvester")) {
			n = 0;
		}
		else if (cell.equals("hshelter")) {
			n = -4;
		}
		else if (cell.equals("barracks1")) {
			n = 0;
		}
		else if (cell.equals("net1")) {
			n = 6;
		}
		else if (cell.equals("wonder1")) {
			n = 8;
		}
		else if (cell.equals("templar")) {
			n = 0;
		}
		else if (cell.equals("steamengine1")) {
			n = -4;
		}
		else if (cell.equals("orchard1")) {
			n = 4;
		}
		else if (cell.equals("collector1")) {
			n = -2;
		}
		else if (cell.equals("bridge1")) {
			n = 0;
		}
		else if (cell.equals("ruins1")) {
			n = 0;
		}
		else if (cell.equals("ruins2")) {
			n = 6;
		}
		
		
		else if (cell.equals("snow")) {
			n = 0;
		}
		
		return n;
	}

/**
 * Counts the four orthogonal neighbours that hold neither natural terrain nor a sentinel1, so the
 * tower, buildings, event objects and unnamed values count. At the edge clampIndex turns the
 * missing neighbour into the cell itself: for grass at (0, 5) the left test reads that grass cell
 * and adds nothing. Result 0 to 4.
 */
public static int checksidesforroute(int x, int y){
    int sides = 0;
    if ((identifytexture(mapper[clampIndex(x-1)][y]) != "water" && identifytexture(mapper[clampIndex(x-1)][y]) != "sand" && identifytexture(mapper[clampIndex(x-1)][y]) != "grass" && identifytexture(mapper[clampIndex(x-1)][y]) != "mountain" && identifytexture(mapper[clampIndex(x-1)][y]) != "forest" && identifytexture(mapper[clampIndex(x-1)][y]) != "sentinel1" && identifytexture(mapper[clampIndex(x-1)][y]) != "snow")) {
        sides += 1;
    }
    if ((identifytexture(mapper[clampIndex(x+1)][y]) != "water" && identifytexture(mapper[clampIndex(x+1)][y]) != "sand" && identifytexture(mapper[clampIndex(x+1)][y]) != "grass" && identifytexture(mapper[clampIndex(x+1)][y]) != "mountain" && identifytexture(mapper[clampIndex(x+1)][y]) != "forest" && identifytexture(mapper[clampIndex(x+1)][y]) != "sentinel1" && identifytexture(mapper[clampIndex(x+1)][y]) != "snow")) {
        sides += 1;
    }
    if ((identifytexture(mapper[x][clampIndex(y-1)]) != "water" && identifytexture(mapper[x][clampIndex(y-1)]) != "sand" && identifytexture(mapper[x][clampIndex(y-1)]) != "grass" && identifytexture(mapper[x][clampIndex(y-1)]) != "mountain" && identifytexture(mapper[x][clampIndex(y-1)]) != "forest" && identifytexture(mapper[x][clampIndex(y-1)]) != "sentinel1" && identifytexture(mapper[x][clampIndex(y-1)]) != "snow")) {
        sides += 1;
    }
    if ((identifytexture(mapper[x][clampIndex(y+1)]) != "water" && identifytexture(mapper[x][clampIndex(y+1)]) != "sand" && identifytexture(mapper[x][clampIndex(y+1)]) != "grass" && identifytexture(mapper[x][clampIndex(y+1)]) != "mountain" && identifytexture(mapper[x][clampIndex(y+1)]) != "forest" && identifytexture(mapper[x][clampIndex(y+1)]) != "sentinel1" && identifytexture(mapper[x][clampIndex(y+1)]) != "snow")){
        sides += 1;
    }
    return sides;
}

/**
 * Counts neighbours that are connectors: route1, flag1, path1 or bridge1. A cell at (5, 5) beside
 * a route at (4, 5) and a bridge at (5, 6) scores 2; 0 means nothing connects.
 */
public static int checksidesforhome(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "bridge1"){
        sides += 1;
    }
    return sides;
}
/**
 * Same connector count as checksidesforhome.
 */
public static int checksidesforwonder(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "bridge1"){
        sides += 1;
    }
    return sides;
}

/**
 * Same connector count, applied to monasteries.
 */
public static int checksidesformonastery(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "bridge1"){
        sides += 1;
    }
    return sides;
}
/**
 * Same connector count, applied to barracks.
 */
public static int checksidesforbarracks(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "bridge1"){
        sides += 1;
    }
    return sides;
}
/**
 * Same connector count, applied to storage.
 */
public static int checksidesforstorage(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "bridge1"){
        sides += 1;
    }
    return sides;
}
/**
 * Counts neighbours identifytexture names water, which includes the lake band as well as the low
 * water band.
 */
public static int checksidesfornet(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "water") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "water") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "water") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "water"){
        sides += 1;
    }
    return sides;
}

/**
 * Same connector count, applied to mines.
 */
public static int checksidesformine(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "bridge1"){
        sides += 1;
    }
    return sides;
}

    /**
     * Same neighbour test as checksidesforroute: anything except natural terrain and sentinel1
     * counts.
     */
    public static int checksidesforfarm(int x, int y){
        int sides = 0;
        if ((identifytexture(mapper[clampIndex(x-1)][y]) != "water" && identifytexture(mapper[clampIndex(x-1)][y]) != "sand" && identifytexture(mapper[clampIndex(x-1)][y]) != "grass" && identifytexture(mapper[clampIndex(x-1)][y]) != "mountain" && identifytexture(mapper[clampIndex(x-1)][y]) != "forest" && identifytexture(mapper[clampIndex(x-1)][y]) != "sentinel1" && identifytexture(mapper[clampIndex(x-1)][y]) != "snow")) {
            sides += 1;
        }
        if ((identifytexture(mapper[clampIndex(x+1)][y]) != "water" && identifytexture(mapper[clampIndex(x+1)][y]) != "sand" && identifytexture(mapper[clampIndex(x+1)][y]) != "grass" && identifytexture(mapper[clampIndex(x+1)][y]) != "mountain" && identifytexture(mapper[clampIndex(x+1)][y]) != "forest" && identifytexture(mapper[clampIndex(x+1)][y]) != "sentinel1" && identifytexture(mapper[clampIndex(x+1)][y]) != "snow")) {
            sides += 1;
        }
        if ((identifytexture(mapper[x][clampIndex(y-1)]) != "water" && identifytexture(mapper[x][clampIndex(y-1)]) != "sand" && identifytexture(mapper[x][clampIndex(y-1)]) != "grass" && identifytexture(mapper[x][clampIndex(y-1)]) != "mountain" && identifytexture(mapper[x][clampIndex(y-1)]) != "forest" && identifytexture(mapper[x][clampIndex(y-1)]) != "sentinel1" && identifytexture(mapper[x][clampIndex(y-1)]) != "snow")) {
            sides += 1;
        }
        if ((identifytexture(mapper[x][clampIndex(y+1)]) != "water" && identifytexture(mapper[x][clampIndex(y+1)]) != "sand" && identifytexture(mapper[x][clampIndex(y+1)]) != "grass" && identifytexture(mapper[x][clampIndex(y+1)]) != "mountain" && identifytexture(mapper[x][clampIndex(y+1)]) != "forest" && identifytexture(mapper[x][clampIndex(y+1)]) != "sentinel1" && identifytexture(mapper[x][clampIndex(y+1)]) != "snow")){
            sides += 1;
        }
        return sides;
    }

    /**
     * Counts neighbours identifytexture names water; a built stilt, net or harbour no longer reads
     * as water and does not count.
     */
    public static int checksidesforstilt(int x, int y){
        int sides = 0;
        if (identifytexture(mapper[clampIndex(x-1)][y]) != "harbor1" && identifytexture(mapper[clampIndex(x-1)][y]) == "water") {
            sides += 1;
        }
        if (identifytexture(mapper[clampIndex(x+1)][y]) != "harbor1" && identifytexture(mapper[clampIndex(x+1)][y]) == "water") {
            sides += 1;
        }
        if (identifytexture(mapper[x][clampIndex(y-1)]) != "harbor1" && identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "water") {
            sides += 1;
        }
        if (identifytexture(mapper[x][clampIndex(y+1)]) != "harbor1" && identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "water"){
            sides += 1;
        }
        return sides;
    }

    /**
     * Connector count with the same four types, tested in a different order.
     */
    public static int checksidesforharbor(int x, int y){
        int sides = 0;
        if (identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
            sides += 1;
        }
        if (identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
            sides += 1;
        }
        if (identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "bridge1") {
            sides += 1;
        }
        if (identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "bridge1"){
            sides += 1;
        }
        return sides;
    }

    // Pulls small negative indices back to 0 and caps indices at the last grid column/row.
    private static int clampIndex(int clamp){
        // Examples: clampIndex(-2) is 0 and clampIndex(22) is 20 for width 21. Only -1, -2 and -3
        // are raised to 0; callers pass neighbours at most three cells out.
        if(clamp == -1){clamp += 1;}
        else if(clamp == -2){clamp += 2;}
        else if(clamp == -3){clamp += 3;}
        return clamp > width-1 ? width-1 : clamp;
    }
    // Intentionally does nothing.
    private static void reserve(int side, int space){}

    ///////////////////SPAWNINGFEATURES///////////////////SPAWNINGFEATURES///////////////////SPAWNINGFEATURES///////////////////SPAWNINGFEATURES///////////////////SPAWNINGFEATURES
//////////////////SPAWNINGFEATURES//////////////////SPAWNINGFEATURES//////////////////SPAWNINGFEATURES//////////////////SPAWNINGFEATURES//////////////////SPAWNINGFEATURES

public static void creategselected() {
    // Builds the marker at xselected/yselected rather than at any argument, so callers set the
    // selection first; fainuovotap destroys the previous marker body before calling this.
    BodyDef bdef = new BodyDef();
    bdef.position.set((xselected+1) * 40 / 100.0F, (yselected+1)*40/100.0F);
    bdef.type = BodyDef.BodyType.StaticBody;
    Body body = world.createBody(bdef);
    gselected = new GridSelected(body);
    body.setUserData(body);

}
/**
 * Builds the bip at the current selection.
 */
public static void createbip(){
    BodyDef bdef = new BodyDef();
    bdef.position.set((xselected+1) * 40 / 100.0F, (yselected+1)*40/100.0F);
    bdef.type = BodyDef.BodyType.StaticBody;
    Body body = world.createBody(bdef);
    bip = new Bip(body);
    body.setUserData(body);
    // place starts the bip animation that update watches to clear biptorender.
    bip.place();
    }

    /**
     * Screen taps become grid cells: unproject turns screen coordinates into world pixels, and
     * cellidentifyX maps each axis to an index. Nothing happens until loading ends and while the
     * HUD is paused, except for the tutorial block at the end.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {
        if(loadingended && !hud.pause) {
            if(!Game.tuton){
                vec.x = x;
                vec.y = y;
                vec.z = 0;
                cam.unproject(vec);
                // Screen y counts down from the top in libGDX, so while a cell is selected taps in
                // the bottom 100 pixels of the screen are ignored; with no selection (9999) any
                // tap selects.
                if (xselected != 9999 && yselected != 9999 && y<Gdx.graphics.getHeight()-100) {
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    fainuovotap(xselected, yselected, hud);
                } else if (xselected == 9999 && yselected == 9999) {
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    fainuovotap(xselected, yselected, hud);
                }
            } else{
                // Tutorial steps that expect a tap on one cell accept only that cell and advance;
                // any other tap clears the selection to 9999. Listed steps with empty bodies
                // ignore taps, and any unlisted step advances on any tap.
                if (Game.steptut == 9) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    // Step 9 accepts only the centre cell, (10, 10) for width 21.
                    if (xselected==width/2 && yselected==width/2) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 13){

                } else if (Game.steptut == 14){

                } else if (Game.steptut == 16) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==width/2+1 && yselected==width/2) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 25) {

                } else if (Game.steptut == 26) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==11 && yselected==11) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 28) {

                } else if (Game.steptut == 30) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected == 12 && yselected == 10) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else {
                        xselected = 9999;
                        yselected = 9999;
                    }
                } else if (Game.steptut == 31){

                } else if (Game.steptut == 33) {

                } else if (Game.steptut == 34) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==11 && yselected==11) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 35) {

                } else if (Game.steptut == 36) {

                } else if (Game.steptut == 38) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==12 && yselected==9) {
                        fainuovotap(xselected, yselected, hud);
                        // Step 38 also shifts the camera 60 pixels right once its cell is chosen.
                        cam.translate(60, 0);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 39) {

                } else if (Game.steptut == 40) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==12 && yselected==11) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 41) {

                } else if (Game.steptut == 42) {
                    // Step 42 shifts the camera and advances without reading the tap position.
                    cam.translate(60, 0);
                    Game.steptut++;
                } else if (Game.steptut == 43) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==13 && yselected==10) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 44) {

                } else if (Game.steptut == 45) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==14 && yselected==10) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 46) {

                } else if (Game.steptut == 47) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==14 && yselected==11) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 48) {

                } else if (Game.steptut == 50) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==13 && yselected==11) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 55) {

                } else if (Game.steptut == 54) {
                    vec.x = x;
                    vec.y = y;
                    vec.z = 0;
                    cam.unproject(vec);
                    xselected = cellidentifyX(vec.x);
                    yselected = cellidentifyX(vec.y);
                    if (xselected==13 && yselected==9) {
                        fainuovotap(xselected, yselected, hud);
                        Game.steptut++;
                    } else{
                        xselected=9999;
                        yselected=9999;
                    }
                } else if (Game.steptut == 56) {
                    // Steps 56 and 57 select fixed cells, (13, 12) then (13, 9), without reading
                    // the tap position.
                    xselected = 13;
                    yselected = 12;
                    fainuovotap(xselected, yselected, hud);
                    Game.steptut++;
                } else if (Game.steptut == 57) {
                    xselected = 13;
                    yselected = 9;
                    fainuovotap(xselected, yselected, hud);
                    Game.steptut++;
                } else if (Game.steptut == 68) {

                } else if (Game.steptut == 71) {
                    // Step 71 reached here leaves the tutorial without advancing or winning,
                    // because the block below then sees tuton false.
                    Game.tuton = false;
                } else{
                    // An unlisted step advances on any tap, which with the block below can advance
                    // two steps in one tap.
                    Game.steptut++;
                }
            }
        }
        // This block runs even before loading ends and while paused, which is how steps 69 to 71
        // advance while the missions panel from step 68 holds the pause; 71 then closes the panel,
        // marks the level won and ends the tutorial.
        if(Game.tuton){
            if (Game.steptut == 69) {
                Game.steptut++;
            } else if (Game.steptut == 70){
                Game.steptut++;
            } else if (Game.steptut == 71){
                Game.steptut++;
                LevelHud.missionsshow=false;
                hud.pause=false;
                hud.won=true;
                Game.tuton=false;
            }
        }
        return false;
    }

	//function to activate on tap on constructionpanel
	public static void fainuovotap (int x, int y, LevelHud levelHud){
		
		// Fills the HUD's four construction slots for the chosen cell: a name, an energy sign and
		// amount (upkeep times 100) and a worker sign and amount. For a cell that is not visible
		// only whatincellselected and the final truncation change.
		whatincellselected = identifytexture(mapper[x][y]);
		
		if (visibility[x][y] == "visible"){	
			BodyDef bodyDef = new BodyDef();
			// The old marker body is destroyed first, so one marker body exists after
			// creategselected.
			world.destroyBody(gselected.getBody());
			
			creategselected();
			
			// All four slots are unlocked before LevelHud.checksides runs for each of them.
			LevelHud.constructionslocked[0] = false;
			LevelHud.constructionslocked[1] = false;
			LevelHud.constructionslocked[2] = false;
			LevelHud.constructionslocked[3] = false;
			
			// Grass offers route1, home1, farm1 and monastery1. The home1 and monastery1 worker
			// figures are fixed numbers with a "+" sign, not the cost fields set in the
			// constructor.
			if(whatincellselected.equals("grass")){
				LevelHud.constructionsavailable[0] = "route1";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = upkeeperroute1E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costroute1W;
				
				LevelHud.constructionsavailable[1] = "home1";
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = upkeeperhome1E * 100;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 2;
				
				LevelHud.constructionsavailable[2] = "farm1";
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = upkeeperfarm1E * 100;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = costfarm1W;
				
				LevelHud.constructionsavailable[3] = "monastery1";
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = upkeepermonastery1E * 100;
				LevelHud.constructionsworkercoststype[3] = "+";
				LevelHud.constructionsworkercosts[3] = 10;
				
			} else if (whatincellselected.equals("sand")){
				
				// Sand offers path1, sentinel1, mine1 and the terrain name "water", shown with no
				// energy amount and 3 workers.
				LevelHud.constructionsavailable[0] = "path1";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = upkeeperpath1E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costpath1W;
				
				LevelHud.constructionsavailable[1] = "sentinel1";
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = upkeepersentinel1E * 100;
				LevelHud.constructionsworkercoststype[1] = "-";
				LevelHud.constructionsworkercosts[1] = costsentinel1W;
				
				LevelHud.constructionsavailable[2] = "mine1";
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = upkeepermine1E * 100;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = costmine1W;

				LevelHud.constructionsavailable[3] = "water";
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 3;
			}
			

			else if (whatincellselected.equals("water")){
				
				// Water offers bridge1, stilt1, net1 and harbor1; nets and harbours show their
				// energy with a "+" sign.
				LevelHud.constructionsavailable[0] = "bridge1";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = upkeeperbridge1E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costbridge1W;
				
				LevelHud.constructionsavailable[1] = "stilt1";
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = upkeeperstilt1E * 100;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 1;
				
				LevelHud.constructionsavailable[2] = "net1";
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = upkeepernet1E * 100;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = costnet1W;
				
				LevelHud.constructionsavailable[3] = "harbor1";
				LevelHud.constructionsenergycoststype[3] = "+";
				LevelHud.constructionsenergycosts[3] = upkeeperharbor1E * 100;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = costharbor1W;
			}
			
			else if (whatincellselected.equals("forest")){
				// Forest offers route1, home2, farm2 and orchard1.
				LevelHud.constructionsavailable[0] = "route1";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = upkeeperroute1E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costroute1W;
				
				LevelHud.constructionsavailable[1] = "home2";
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = upkeeperhome2E * 100;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 2;
				
				LevelHud.constructionsavailable[2] = "farm2";
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = upkeeperfarm2E * 100;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = costfarm2W;
				
				LevelHud.constructionsavailable[3] = "orchard1";
				LevelHud.constructionsenergycoststype[3] = "+";
				LevelHud.constructionsenergycosts[3] = upkeeperorchard1E * 100;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = costorchard1W;
				
			}
			
			else if (whatincellselected.equals("mountain")){
				
				// Mountain offers flag1, storage1, collector1 and wonder1.
				LevelHud.constructionsavailable[0] = "flag1";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = upkeeperroute1E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costroute1W;

				LevelHud.constructionsavailable[1] = "storage1";
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = upkeeperhome1E * 100;
				LevelHud.constructionsworkercoststype[1] = "-";
				LevelHud.constructionsworkercosts[1] = coststorage1W;
				
				LevelHud.constructionsavailable[2] = "collector1";
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = upkeepercollector1E * 100;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = costcollector1W;
				
				LevelHud.constructionsavailable[3] = "wonder1";
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = upkeeperwonder1E * 100;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = costwonder1W;
				
			} 
			
			else if (whatincellselected.equals("snow")){
				
				// Snow offers a steam engine or conversion to water, sand or grass, with worker
				// amounts 3, 2 and 1.
				LevelHud.constructionsavailable[0] = "steamengine1";
				LevelHud.constructionsenergycoststype[0] = "+";
				LevelHud.constructionsenergycosts[0] = upkeepersteamengine1E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = coststeamengine1W;
				
				LevelHud.constructionsavailable[1] = "water";
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "-";
				LevelHud.constructionsworkercosts[1] = 3;
				
				LevelHud.constructionsavailable[2] = "sand";
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 2;
				
				LevelHud.constructionsavailable[3] = "grass";
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 1;

			}
			
			
			else if (whatincellselected.equals("ruins1")){
				
				// Ruins offer only ruins2, at 15 workers; a null name marks an empty slot, though
				// its numbers are still filled.
				LevelHud.constructionsavailable[0] = "ruins2";
				LevelHud.constructionsenergycoststype[0] = "+";
				LevelHud.constructionsenergycosts[0] = upkeeperruins2E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costruins2W;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "-";
				LevelHud.constructionsworkercosts[1] = 3;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 2;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 1;
				
			}
			
			else if (whatincellselected.equals("home1")){
				
				// Upgrade chains: home1 to home2 to home3, stilt1 to stilt2 to stilt3, farm1 to
				// farm2 to farm3 and mine1 to mine2, each offered in slot 0 with the other three
				// slots empty.
				LevelHud.constructionsavailable[0] = "home2";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = upkeeperhome2E * 100;
				LevelHud.constructionsworkercoststype[0] = "+";
				LevelHud.constructionsworkercosts[0] = 3;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;
				
			}
			
			else if (whatincellselected.equals("home2")){
				
				// home2 offers home3 with a worker figure of 4.
				LevelHud.constructionsavailable[0] = "home3";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = upkeeperhome3E * 100;
				LevelHud.constructionsworkercoststype[0] = "+";
				LevelHud.constructionsworkercosts[0] = 4;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;
				
			}
			
			else if (whatincellselected.equals("home3")){
				
				// home3 offers nothing; only the worker figure of slot 0 is set, to 10.
				LevelHud.constructionsavailable[0] = null;
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = 0;
				LevelHud.constructionsworkercoststype[0] = "+";
				LevelHud.constructionsworkercosts[0] = 10;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;
				
			}
			
			else if (whatincellselected.equals("mine1")){ 
				
				// mine1 offers mine2 at its constructor cost of 4 workers.
				LevelHud.constructionsavailable[0] = "mine2";
				LevelHud.constructionsenergycoststype[0] = "+";
				LevelHud.constructionsenergycosts[0] = upkeepermine2E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costmine2W;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;
				
			} 
			
			else if (whatincellselected.equals("stilt1")){ 
				
				// stilt1 offers stilt2 with a worker figure of 2.
				LevelHud.constructionsavailable[0] = "stilt2";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = upkeeperstilt2E * 100;
				LevelHud.constructionsworkercoststype[0] = "+";
				LevelHud.constructionsworkercosts[0] = 2;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;
				
			} 
			
			else if (whatincellselected.equals("stilt2")){ 
				
				// stilt2 offers stilt3 with a worker figure of 4.
				LevelHud.constructionsavailable[0] = "stilt3";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = upkeeperstilt3E * 100;
				LevelHud.constructionsworkercoststype[0] = "+";
				LevelHud.constructionsworkercosts[0] = 4;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;
				
			} 
			
			else if (whatincellselected.equals("farm1")){ 
				
				// farm1 offers farm2 at its constructor cost.
				LevelHud.constructionsavailable[0] = "farm2";
				LevelHud.constructionsenergycoststype[0] = "+";
				LevelHud.constructionsenergycosts[0] = upkeeperfarm2E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costfarm2W;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;
				
			} 
			
			else if (whatincellselected.equals("farm2")){ 
				
				// farm2 offers farm3 at its constructor cost.
				LevelHud.constructionsavailable[0] = "farm3";
				LevelHud.constructionsenergycoststype[0] = "+";
				LevelHud.constructionsenergycosts[0] = upkeeperfarm3E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costfarm3W;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;
				
			} 
			
			else if (whatincellselected.equals("mine1")){ 
			
				LevelHud.constructionsavailable[0] = "mine2";
				LevelHud.constructionsenergycoststype[0] = "+";
				LevelHud.constructionsenergycosts[0] = upkeepermine2E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costmine2W;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;
				
			} 
			
			else if (whatincellselected.equals("sentinel1")){
				
				// A sentinel cell offers path1 in its first slot.
				LevelHud.constructionsavailable[0] = "path1";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = upkeeperpath1E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costpath1W;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;
				
			} 
			
			else if (whatincellselected.equals("path1")){ 
				
				// A path can be turned back into grass for one worker.
				LevelHud.constructionsavailable[0] = "grass";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = 0;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = 1;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;
				
			}
			
			else if (whatincellselected.equals("collector1")){

				// A collector offers storage1 in its first slot.
				LevelHud.constructionsavailable[0] = "storage1";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = upkeeperhome1E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = coststorage1W;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;

			}
			
			
			else {
				// Any other name, the tower included, empties all four slots.
				LevelHud.constructionsavailable[0] = null;
				LevelHud.constructionsenergycoststype[0] = "+";
				LevelHud.constructionsenergycosts[0] = 0;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = 0;
				
				LevelHud.constructionsavailable[1] = null;
				LevelHud.constructionsenergycoststype[1] = "-";
				LevelHud.constructionsenergycosts[1] = 0;
				LevelHud.constructionsworkercoststype[1] = "+";
				LevelHud.constructionsworkercosts[1] = 0;
				
				LevelHud.constructionsavailable[2] = null;
				LevelHud.constructionsenergycoststype[2] = "+";
				LevelHud.constructionsenergycosts[2] = 0;
				LevelHud.constructionsworkercoststype[2] = "-";
				LevelHud.constructionsworkercosts[2] = 0;
				
				LevelHud.constructionsavailable[3] = null;
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 0;
			}
			
			// The side checks are skipped while the automata event runs, so the slots keep the
			// unlocked state set above.
			if (!event1.equals("automata")){
				LevelHud.checksides(0);
				LevelHud.checksides(1);
				LevelHud.checksides(2);
				LevelHud.checksides(3);
			}
			
			
			
			// Tapping the automata during its event ends the event, drops its upkeep and puts the
			// tower code back at the centre; updateworld then rebuilds everything from the
			// restored grid.
			if(event1.equals("automata") && whatincellselected.equals("automata")){
				event1 = "none";
				upkeeperautomata = 0f;
				createmaintower();
				updateworld();
			}
			
			else if (whatincellselected.equals("bravo")){
					// Bravo and shelter cells are cleared by tapping them. The grid is written at
					// xselected/yselected, which tap has just set to this cell, returning it to
					// grass at 0.0 here.
					mapper[xselected][yselected] = mingrass + 0.1f;
					updateworld();
					MusicManager.clicksound();
			}
			
			else if (whatincellselected.equals("hshelter")){
				// A tapped shelter becomes forest at 1.0 and gives back the worker placehshelter
				// took.
				mapper[xselected][yselected] = minforest + 0.1f;
				worldworkers++;
				updateworld();
				MusicManager.clicksound();
			}
			
			
		}
		
		//fix the decimal issue
		LevelHud.constructionsenergycosts[0] = (int)LevelHud.constructionsenergycosts[0];
		LevelHud.constructionsenergycosts[1] = (int)LevelHud.constructionsenergycosts[1];
		LevelHud.constructionsenergycosts[2] = (int)LevelHud.constructionsenergycosts[2];
		LevelHud.constructionsenergycosts[3] = (int)LevelHud.constructionsenergycosts[3];
	}

	/**
	 * The remaining gesture callbacks decline their events; only tap and pan act.
	 */
	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Margins that keep the view inside the map.
		int offsetx = 120;
		int offsety = 80;
		if (Game.tuton == false && loadingended == true){
			// deltaX is negated and deltaY kept because screen y grows downward while world y
			// grows upward, so the map follows the finger at 0.7 of its motion.
			cam.translate(-deltaX * 0.7f, deltaY * 0.7f);
			cam.update();
			// After the move the camera centre is clamped: x to 160 through 21 * 40 - 120 = 720
			// pixels and y to 80 through 840 - 80 = 760. Panning is ignored in the tutorial and
			// before loading ends.
			if (cam.position.x > ((width - 1) + 1) * 40 - offsetx){
				cam.position.x = ((width - 1) + 1) * 40 - offsetx;
			} else if (cam.position.x < 160){
				cam.position.x = 160;
			}
			if (cam.position.y > ((width - 1) + 1) * 40 - offsety){
				cam.position.y = ((width - 1) + 1) * 40 - offsety;
			} else if (cam.position.y < 80){
				cam.position.y = 80;
			}
		}
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

	@Override
	public void pinchStop() { }

}
