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
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.utils.Array;
import com.rallalia.awil.Game;
import entities.LevelHud;
import entities.NoiseLevel;
import handlers.GameStateManager;
import handlers.ObjGenerator;
import handlers.RandInt;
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
 * Game state for one level: it builds the terrain map, places buildings and handles gestures.
 * Nearly all level data is static, so a new Level overwrites what the previous one left behind.
 */
public class Level extends GameState implements GestureDetector.GestureListener {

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
	public static MainTower maintower;
	public static Array<MainTower> maintowers;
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
	public static String[][] visibility;
	public static Water water;
	public static Array<Water> waters;
	public static Wonder1 wonder1;
	public static Array<Wonder1> wonder1s;
	public static int width = 21;
	public static int height = width;
	/**
	 * Integer division, so with width 21 the selection starts at cell 10, the centre of the 0..20
	 * grid.
	 */
	public static int xselected = width / 2;
	public static int yselected = width / 2;
	public static String whatincellselected = "";
	public static boolean loadingended = false;
	public static boolean mappingended = false;
	/**
	 * Terrain bands over mapper heights. Each band's max equals the next band's min, so the bands
	 * cover the height range without gaps, from -4 up to 100.
	 */
	public static float maxgrassdown = -4;
	public static float mincliff = -4;
	public static float maxcliff = -3;
	public static float minwater = -3;
	public static float maxwater = -.7f;
	public static float minsand = -.7f;
	public static float maxsand = -0.1f;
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
	public static float minlake = 2.4f;
	public static float maxlake = 100;
	public static float positiontowerX = 0;
	public static float positiontowerY = 0;
	/**
	 * These defaults only matter before the first Level is built, because the constructor assigns
	 * every cost and upkeep again.
	 */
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
	public static float upkeeperhshelter = 0.01f;
	public static float upkeeperbravo = 0.04f;
	public static float upkeeperblender = 0.02f;
	public static float upkeeperautomata = 0;
	public static int buildingselected = 0;
	public static long starttime = 0;
	public static int timer = 0;
	public static int score = 0;
	public static int scorepointer = 0;
	public static int seconds = 0;
	public static int difficulty = 0;
	public static float worldflaw = 0;
	public static float moltiplicatore = 0;
	public static boolean donewithevent = false;
	public static String event1 = "none";
	public static int eventcounter = 0;
	public static float energyloss = 0;
	public static float energygain = 0;
	public static float worldenergy = 0;
	public static float worldenergymax = 0;
	public static int worldhappiness = 0;
	public static int modificatorehappy = 0;
	public static int energyconfrontation = 0;
	public static int worldworkers = 0;
	public static String whatisundermaintower = "";
	public static boolean justsaved = false;
	public static boolean biptorender = false;
	public static int restartingseed = 10000029;
	private static com.badlogic.gdx.physics.box2d.World world;
	private Box2DDebugRenderer b2dr;
	int offsetmappa = 20;
	private LevelHud hud;
	Vector3 vec;

	public Level(GameStateManager gsm) {
		super(gsm);

		// The noise map is width by height, and mapper is allocated with the same size before the
		// noise is copied into it.
		NoiseLevel n = new NoiseLevel(null, 2.0f, width, height);
		n.initialise();
		mapper = new float[width][height];
		visibility = new String[width][height];
		n.arrayMapping(mapper);
		Menu.SAVE_DATA o = new Menu.SAVE_DATA();
		Menu.load(o);
		// Each preset is 1000 energy and 3 workers below the previous one and adds 0.02 to
		// moltiplicatore. A folder matching none of them keeps the values left by the previous
		// level.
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
		// Level 1 gets 14 extra workers, for example 24 + 14 = 38 on "positive".
		if (World.selectedlevel == 1) {
			worldworkers = worldworkers + 7 + 7;
		}
		upkeeperautomata=0;
		upkeeperroute1E = 0;
		costroute1W = 1;
		// Must run after the folder presets, which set moltiplicatore. For example, on "north"
		// home1 upkeep is 0.03 + 0.10 = 0.13.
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
		cam.setToOrtho(false, 400, 250);
		world = new com.badlogic.gdx.physics.box2d.World(new Vector2(0, 0), true);
		// Bounds cover the whole grid plus one cell of margin, 21 * 40 + 40 = 880 on each axis.
		cam.setBounds(0, width * 40 + 40, 0, width * 40 + 40);
		sb.setProjectionMatrix(cam.combined);
		hud = new LevelHud(cam, hudCam);
		hud.scorebuildings = 0;
		// Other levels start paused, with loading not finished, until the missions timer below
		// releases them.
		if (World.selectedlevel != 1) {
			loadingended = false;
			hud.pause = true;
		}
		vec = new Vector3();
		createmaintower();
		// These timers run on a java.util.Timer background thread and only flip static flags.
		// Level 1 unlocks after 500 ms, and other levels show the missions for 6000 ms first.
		if (World.selectedlevel == 1) {
			Timer t = new Timer();
			t.schedule(new TimerTask() {
				@Override
				public void run() {
					loadingended = true;
					buildingselected = 1;
				}
			}, 500);
		}
		else if (World.selectedlevel != 1) {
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
				}
			}, 6000);
		}
		// Every visibility cell gets a non-null value before createvisibility reads the grid.
		for (int i = 0; i < width; i++) {
			for (int j = 0; j < width; j++) {
				visibility[i][j] = "";
			}
		}
		Gdx.input.setInputProcessor(new GestureDetector(this));
		// The terrain layers are created in this order before any map edits below, and the
		// buildings are placed only after those edits.
		createvisibility();
		createwater();
		createsand();
		creategrass();
		createforest();
		createmountain();
		createsnow();
		int ruinsx = 0;
		int ruinsy = 0;
		if (World.selectedlevel != 1) {
			// The loop condition i < sqrt(21) ≈ 4.58 gives 5 extra snow passes.
			for (int i = 0; i < Math.sqrt(width); i++) {
				createsnow();
				automaforsnowcreating();
			}
			// place the ruins cell (marked 3032) at a seeded position
			ruinsx = (int) RandInt.pseudorandomic(200, 400, World.selectedlevel, width);
			// The y coordinate is seeded from x, so the ruins position depends only on the level
			// number and the map width.
			ruinsy = (int) RandInt.pseudorandomic(200, 400, ruinsx, width);
			// A cell holding 9999 is left alone. In that case Game.ruinx and Game.ruiny keep their
			// earlier values.
			if (mapper[ruinsx][ruinsy] != 9999) {
				mapper[ruinsx][ruinsy] = 3032;
				Game.ruinx = ruinsx;
				Game.ruiny = ruinsy;
			}
		} else {
			// Level 1 uses a fixed hand-made layout. Each value is 0.1 above a band minimum so it
			// lands inside that band. For example, mingrass + 0.1 = 0.0 lies in grass [-0.1, 0.9),
			// and mincliff + 0.1 = -3.9 lies in cliff [-4, -3).
			mapper[12][11] = minsand + 0.1f;
			mapper[11][11] = mingrass + 0.1f;
			mapper[12][10] = mingrass + 0.1f;
			mapper[13][10] = mingrass + 0.1f;
			mapper[12][9] = mincliff + 0.1f;
			mapper[13][9] = mincliff + 0.1f;
			mapper[11][10] = mingrass + 0.1f;
			// Same ruins marker as the seeded placement, at a fixed cell whose coordinates are
			// mirrored into Game.
			mapper[14][11] = 3032;
			Game.ruinx = 14;
			Game.ruiny = 11;
			mapper[13][11] = mingrass + 0.1f;
		}
		// Runs after the ruins and the level 1 edits have changed mapper, and before any building
		// is created.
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
		// Uses the tower position found while the main tower array was updated.
		cam.setPosition(positiontowerX * 100, positiontowerY * 100);
		creategselected();
		createbip();
		ObjGenerator o2 = new ObjGenerator();
		o2.ObjectiveGenerator();
		if (Game.tuton) {
			// 9999 lies outside the 0..20 grid, so in tutorial mode no cell starts selected and
			// the game is not paused.
			xselected = 9999;
			yselected = 9999;
			hud.missionsshow = false;
			hud.pause = false;
		}
		updateworld();
		// Simulates a tap on the centre cell (10, 10) after the world update, so the first
		// selection state is built the same way as a player tap.
		fainuovotap(width / 2, width / 2, hud);
	}

}
