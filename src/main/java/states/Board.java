/*
 * Drives the game board: a square grid of float codes in mapper, filled from noise when the board
 * is built, decides every terrain tile, building, unit and the central tower. Terrain is read from
 * value bands and everything else from exact codes, and each kind is a static Box2D body kept in
 * its own list. The place methods mostly just write new codes into mapper, and some also adjust
 * worldworkers; nothing changes on screen until updateworld rebuilds every list from the grid,
 * recomputes visibility and destroys the previous bodies. Each update works out energy loss and
 * gain from list sizes and per-building rates, clamps energy and happiness, and rolls events from
 * the last digit of a score counter. Taps select a cell, fill the HUD's four construction slots
 * for what it holds, and convert a few unit cells. Almost all state is static and shared, and the
 * constructor resets it.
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
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.utils.Array;
import com.rallalia.awil.Game;

import entities.GameHud;
import handlers.EventHandler;
import handlers.GPS;
import handlers.GameStateManager;
import handlers.MusicManager;
import handlers.Noise;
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
 * Implements GestureListener so the GestureDetector installed in the constructor delivers tap and
 * pan here; touchDown, longPress, fling, panStop, zoom and pinch return false and do nothing else.
 */
public class Board extends GameState implements GestureDetector.GestureListener {
	/// PLAYABLE STATS///
	public static int score = 0;
	/**
	 * Set to score / 60 with integer division on each unpaused update; update reads its last
	 * decimal digit before recomputing it. With score rising by 6 per update, it moves up by one
	 * every 10 updates.
	 */
	public static int scorepointer = 0;
	/**
	 * Added to score on each unpaused update for the six named folders. The constructor sets 5 in
	 * every branch, which gives 6 points per update once the extra increment is counted.
	 */
	public static int difficulty = 0;
	/**
	 * Only read in update: during updates where the score digit is 1 and this counter is 0 or
	 * below, the timed events crab, entropod, flaw, ghost and infection are cleared back to none.
	 */
	public static int eventcounter = 0;
	/**
	 * Gates the drawing of bip in render; update clears it once bip's animation reports at least
	 * one completed play.
	 */
	public static boolean biptorender = false;
	/**
	 * Added by the constructor to the upkeep rates of homes, monastery, sentinel, stilts, storage,
	 * barracks and wonder. For example 0.1 in the negative folder makes upkeeperhome1E 0.13, about
	 * 13 energy lost per home1 per update.
	 */
	public static float moltiplicatore = 0f;
	public static int timer = 0;
	public static long starttime = 0L;
	/**
	 * While this still holds the value it is declared with, the constructor grows snow and places
	 * ruins on a random cell; any other value makes it write the ruins code at
	 * Game.ruinx/Game.ruiny instead.
	 */
	public static int restartingseed = 10000029;
	/**
	 * Added unscaled to energyloss on every unpaused update; the constructor sets it to 0.
	 */
	public static float worldflaw = 0;
	/**
	 * Reset to false during the updates where the score digit is 1; nothing in this class sets it
	 * to true.
	 */
	public static boolean donewithevent = false;
	/**
	 * Name of the current event. update compares it with == against literals, so a match needs the
	 * assigned value to be the same interned literal; render and fainuovotap compare with equals.
	 */
	public static String event1 = "none";
	/**
	 * Recomputed on each unpaused update as the sum of per-building upkeep, truncated to int and
	 * then stored as a float.
	 */
	public static float energyloss = 0;
	/**
	 * Recomputed on each unpaused update from the producing buildings, truncated to int the same
	 * way as energyloss.
	 */
	public static float energygain = 0;
	/**
	 * Changes by gain minus loss on each unpaused update and is then capped at worldenergymax.
	 * There is no lower floor; reaching 0 or less sets hud.ending and hud.pause.
	 */
	public static float worldenergy = 0;
	/**
	 * Upper cap for worldenergy, applied after every change in update; the folder branches set it,
	 * for example 99 for negative, grey, caves and north.
	 */
	public static float worldenergymax = 0;
	/**
	 * Clamped into 1..7 by update, but only after modificatorehappy has been derived from it. A
	 * value outside that range, such as the tutorial's 245, therefore leaves modificatorehappy
	 * unchanged for that one update.
	 */
	public static int worldhappiness = 0;
	/**
	 * 150 times worldhappiness for happiness 1 to 7, so a happiness of 4 gives 600; update sets
	 * it.
	 */
	public static int modificatorehappy = 0;
	/**
	 * Current energy truncated to int plus one, so 39.7 energy gives 40.
	 */
	public static int energyconfrontation = 0;
	/**
	 * The place methods share this worker count. Harvesters and shelters spend one only while it
	 * is positive, blenders add one, and leviathans subtract with no floor.
	 * Increased by one for each tap that converts an hshelter cell.
	 */
	public static int worldworkers = 0;
	
	/**
	 * Name from identifytexture for the last cell passed to fainuovotap. It is set even when that
	 * cell is not visible, and it is empty when the cell's value matches no band or code.
	 */
	public static String whatincellselected = "";
	/**
	 * What the centre cell held just before createmaintower wrote the tower code;
	 * updateMainTowerArray uses it to choose which terrain list to search for a tile at the
	 * tower's position.
	 */
	public static String whatisundermaintower = "";
	public static boolean justsaved = false;

	public static int seconds = 0;

	//---- MAP SIZE ---//
	public static int width = 21;
	/**
	 * Copied from width at class load, so the grid is square; the building scans bound both
	 * indices by mapper.length and depend on that.
	 */
	public static int height=width;

	private Box2DDebugRenderer b2dr;
	//the world the building bodies are placed in
	private static com.badlogic.gdx.physics.box2d.World world;
	//---- VARIABLES ----//
	
	public static int xselected = width/2;
	/**
	 * With xselected, the selected cell. The value 9999 in both means no selection; the
	 * constructor uses it in the tutorial, and so does tap after a wrong tutorial tap.
	 */
	public static int yselected = width/2;
	/**
	 * Shared by every scan method. Each one sets it true after every row and false on exit, so it
	 * is false on entry in every call sequence shown here. If it were true on entry, the method
	 * would skip its scan and leave its new list empty.
	 */
	public static boolean mappingended = false;
	
    // land stuff-----------------------------------------------------------------------
	public static float maxgrassdown = -4.0f;
	/**
	 * Cells above mincliff and up to maxcliff read as mountain (cliff). Cells at or below
	 * maxgrassdown read as grass, so -4.0 itself counts as grass.
	 */
	public static float mincliff = -4.0f;
	public static float maxcliff = -3.0f;
	/**
	 * minwater and minsand serve as base values. placeleviathan writes minwater + 0.01, while
	 * placecrab and placeentropod write minsand + 0.01.
	 * Reads maxcliff once, at class load. A later change to maxcliff does not move minwater.
	 */
	public static float minwater = maxcliff;
	/**
	 * Water is the band above minwater up to maxwater, i.e. (-3.0, -0.7]; values above minlake
	 * also read as water.
	 */
	public static float maxwater = -0.7f;
	public static float minsand = -0.7f;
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
	/**
	 * Each band excludes its lower bound and includes its upper one, and the bands run without
	 * gaps from -4 to 100. Building codes 3000 to 3033, snow 7000 and the tower 9999 all lie above
	 * maxlake, so identifytexture only reaches its exact-code tests after every band has failed.
	 */
	public static float maxlake = 100.0f;
	
	//---- CREATE ARRAY ----//
		// positive array
    // Map contents, where mapper[x][y] holds the code of what occupies the cell
	public static float[][] mapper;
	/**
	 * Only createvisibility writes here, and only the value "visible".
	 * Cells left null here are never reached when drainers spread.
	 * Per-cell state; only cells holding "visible" respond to taps beyond updating
	 * whatincellselected.
	 */
	public static String[][] visibility;
    // land stuff-----------
	public static float positiontowerX = 0;
	/**
	 * World-unit position of the tower body, set by updateMainTowerArray. The constructor
	 * multiplies it by 100 to centre the camera, so centre cell 10 gives 4.4 and then 440.
	 */
	public static float positiontowerY = 0;
		
	//---- UPDATE ----//
	// energy
	static public float upkeeperroute1E = 0;
	/**
	 * Fields ending in E are energy rates per building; update and the HUD multiply them by 100,
	 * so 0.08 means 8 per update. Fields starting with cost and ending in W are worker counts
	 * shown in the HUD slots. The constructor assigns these values again, with moltiplicatore
	 * added to some of the rates.
	 */
	static public int costroute1W = 0;
	static public float upkeeperhome1E = 0;
	static public float upkeeperhome2E = 0;
	static public float upkeeperhome3E = 0;
	static public int costhome1W = 0;
	static public int costhome2W = 0;
	static public int costhome3W = 0;
	static public float upkeeperharbor1E = 0;
	static public int costharbor1W = 0;
	static public float upkeepernet1E = 0;
	static public int costnet1W = 0;
	static public float upkeepermine1E = 0;
	static public float upkeepermine2E = 0;
	static public int costmine2W = 0;
	static public int costmine1W = 0;
	static public float upkeepermonastery1E = 0;
	static public int costmonastery1W = 0;
	static public float upkeepersentinel1E = 0;
	static public int costsentinel1W = 0;
	static public float upkeeperstilt1E = 0;
	static public float upkeeperstilt2E = 0;
	static public int coststilt2W = 1;
	static public float upkeeperstilt3E = 0;
	static public float coststilt3E = 0;
	static public int coststilt3W = 0;
	static public int coststilt1W = 0;
	static public float upkeeperstorage1E = 0;
	static public int coststorage1W = 0;
	static public float upkeeperfarm1E = 0.08f;
	static public float upkeeperfarm2E = 0;
	static public int costfarm2W = 0;
	static public float upkeeperfarm3E = 0;
	static public float costfarm3E = 0;
	static public int costfarm3W = 0;
	static public int costfarm1W = 0;
	static public float upkeeperflag1E = 0;
	static public int costflag1W = 0;
	static public float upkeeperpath1E = 0;
	static public int costpath1W = 0;
	static public float upkeeperbarracks1E = 0;
	static public int costbarracks1W = 0;
	static public float upkeeperwonder1E = 0;
	static public int costwonder1W = 0;
	static public float upkeeperorchard1E = 0;
	static public int costorchard1W = 0;
	static public float upkeeperbridge1E = 0;
	static public int costbridge1W = 0;
	static public float upkeepercollector1E = 0;
	static public int costcollector1W = 0;
	static public float upkeepersteamengine1E = 0;
	static public int coststeamengine1W = 0;
	static public float upkeeperruins2E = 0;
	static public int costruins2W = 0;
	
	/**
	 * Per hunter shelter, times 100, added to energyloss: 0.01 costs 1 energy per shelter per
	 * update.
	 */
	public static float upkeeperhshelter = 0.01f;
	/**
	 * The constructor raises this to 0.07, so each bravo on the map adds about 7 to energyloss.
	 */
	public static float upkeeperbravo = 0.04f;
	/**
	 * Each blender adds about 2 to energyloss per update.
	 */
	public static float upkeeperblender = 0.02f;
	/**
	 * Unlike the others, this rate is added once to the loss no matter how many automatas exist.
	 * Reset to 0 when the automata event is resolved by a tap.
	 */
	public static float upkeeperautomata = 0;
	
	/**
	 * Recomputed on each unpaused update as 4 per mine1 plus 8 per mine2, capped at worldworkers.
	 * Each mine's energy gain is then multiplied by this pool.
	 */
	public static int mineworkers = 0;
    
	//---- BUILDING SELECTED ----//
	public static volatile int buildingselected = 0;
	
	//OFFSET MAPPA///
	int offsetmappa = 20;
	//CAM//
	/**
	 * Events are not rolled until this is true.
	 * Stays false until loading finishes, and blocks panning until then.
	 */
	public volatile boolean loadingended = false;
	/// HUD ///
	private GameHud hud;
	/// VETTORI ///
	Vector3 vec;
	
	/// AUTOMATA ///
	static public Array<Automata> automatas;
	/**
	 * The automata most recently built by placeautomata or createautomata; update and render use
	 * the automatas list, not this field.
	 */
	static public Automata automata;
	
	////////////////////////////
	/// CREATE ALL BUILDINGS ///
	////////////////////////////
	static public Array<Route1> route1s;
	/**
	 * Every list here is replaced with a new Array by its create method on each updateworld, so a
	 * reference kept across a rebuild points at the old list and its destroyed bodies.
	 */
	static public Array<Path1> path1s;
	static public Array<Flag1> flag1s;
	//Erstelle Objektelisten
	//jedes dieser Objekte kann mehrfach auf der Karte vorkommen
	static public Array<Home1> home1s;
	static public Array<Home2> home2s;
	static public Array<Home3> home3s;
	static public Array<Farm1> farm1s;
	static public Array<Farm2> farm2s;
	static public Array<Farm3> farm3s;
	static public Array<Mine1> mine1s;
	static public Array<Mine2> mine2s;
	static public Array<Harbor1> harbor1s;
	static public Array<Stilt1> stilt1s;
	static public Array<Stilt2> stilt2s;
	static public Array<Stilt3> stilt3s;
	static public Array<Net1> net1s;
	static public Array<Storage1> storage1s;
	static public Array<Barracks1> barracks1s;
	static public Array<Sentinel1> sentinel1s;
	static public Array<Monastery1> monastery1s;
	static public Array<Wonder1> wonder1s;
	static public Array<Steamengine1> steamengine1s;
	static public Array<Orchard1> orchard1s;
	static public Array<Collector1> collector1s;
	static public Array<Bridge1> bridge1s;
	static public Array<Ruins1> ruins1s;
	static public Array<Ruins2> ruins2s;
	
	static public Array<Huntershelter> hshelters;
	static public Array<Harvester> harvesters;
	static public Array<Bravo> bravos;
	static public Array<Blender> blenders;
	static public Array<Templar> templars;
	static public Array<Drainer> drainers;
	
	/**
	 * Each single field ends up holding the object for the last matching cell in scan order. It is
	 * a separate instance from the one in the list, but both are built on the same body.
	 */
	static public Route1 route1;
	static public Path1 path1;
	static public Flag1 flag1;
	//zuletzt erstelltes Objekt jedes Typs
	static public Home1 home1;
	static public Home2 home2;
	static public Home3 home3;
	static public Farm1 farm1;
	static public Farm2 farm2;
	static public Farm3 farm3;
	static public Mine1 mine1;
	static public Mine2 mine2;
	static public Harbor1 harbor1;
	static public Stilt1 stilt1;
	static public Stilt2 stilt2;
	static public Stilt3 stilt3;
	static public Net1 net1;
	static public Storage1 storage1;
	static public Barracks1 barracks1;
	static public Sentinel1 sentinel1;
	static public Monastery1 monastery1;
	static public Wonder1 wonder1;
	static public Steamengine1 steamengine1;
	static public Orchard1 orchard1;
	static public Collector1 collector1;
	static public Bridge1 bridge1;
	static public Ruins1 ruins1;
	static public Ruins2 ruins2;
	
	static public Huntershelter hshelter;
	static public Harvester harvester;
	static public Bravo bravo;
	static public Blender blender;
	static public Templar templar;
	static public Drainer drainer;
	
	/**
	 * Holds the one tower built by updateMainTowerArray; placeautomata reads its first element to
	 * find the tower's position.
	 */
	static public Array<MainTower> maintowers;
	static public MainTower maintower;
	
	/// TERRAIN ///
	static public Array<Water> waters;
	static public Water water;
	/**
	 * placeharvester and placedrainer pick random cells from this list, and only visible cells get
	 * a sand tile, so those events land only on visible sand.
	 */
	static public Array<Sand> sands;
	static public Sand sand;
    // Field definitions
	static public Array<Grass> grasses;
	/**
	 * placecrab, placeblender, placebravo and placetemplar pick from grasses, so they only ever
	 * land on visible grass cells.
	 */
	static public Grass grass;
	static public Array<Forest> forests;
	/**
	 * placehshelter picks its target from this list of visible forest tiles.
	 */
	static public Forest forest;
	static public Array<Mountain> mountains;
	/**
	 * placeentropod picks from mountains, which includes cells in the cliff band as well as the
	 * high band.
	 */
	static public Mountain mountain;
	static public Array<Snow> snows;
	static public Snow snow;
	
	////////////////////////
	/// CREATE SELECTION ///
	////////////////////////
	static public GridSelected gselected;
	/**
	 * Created once by createbip. updateworld never destroys its body, and it keeps gselected's
	 * current body too.
	 */
	static public Bip bip;
	/**
	 * The order matters. The map and the visibility grid must exist before any create method runs,
	 * and createmaintower must write the tower code before createvisibility so the tower's 5 by 5
	 * area is revealed.
	 */
	public Board(final GameStateManager gsm) {
		super(gsm);
		// Noise fills mapper with terrain values; the bands read by identifytexture then decide
		// what each cell becomes.
		Noise n = new Noise(null, 2f, width,height);
 	    n.initialise();
 	    mapper = new float[width][height];
 	    visibility = new String[width][height];
 	    n.arrayMapping(mapper);
 	    // The folder and tutorial branches below assign the listed stats after this load has run.
 	    Menu.SAVE_DATA data = new Menu.SAVE_DATA();
 	    Menu.load(data);
 	    
 	    // Outside the tutorial, each folder sets its own starting energy, cap, workers and upkeep
 	    // multiplier. A folder matching none of these names leaves the earlier static values in
 	    // place.
 	    if (!Game.tuton) {
 	        if (Game.folder.equals("positive")) {
			 worldenergy = 7900;
			 worldhappiness = 4;
			 worldenergymax = 9900;
			 worldworkers = 10;
			 score = 0;
			 timer = 0;
			 difficulty = 5;
			 worldflaw = 0;
			 event1 = "none";
			 eventcounter = 0;
			 moltiplicatore = 0f;
 	        } else if (Game.folder.equals("wilds")) {
			 worldenergy = 999;
			 worldhappiness = 4;
			 worldenergymax = 999;
			 worldworkers = 100;
			 score = 0;
			 timer = 0;
			 difficulty = 5;
			 worldflaw = 0;
			 event1 = "none";
			 eventcounter = 0;
			 // A negative multiplier lowers the rates it is added to, so home1 upkeep becomes 0.02
			 // here, about 2 energy per home per update.
			 moltiplicatore = -0.01f;
 	        } else if (Game.folder.equals("negative")) {
			 // Negative starts with 59 of 99 energy, 9 workers and a multiplier of 0.1 on the
			 // scaled upkeep rates.
			 worldenergy = 59;
			 worldenergymax = 99;
			 worldhappiness = 4;
			 worldworkers = 9;
			 score = 0;
			 timer = 0;
			 difficulty = 5;
			 worldflaw = 0;
			 event1 = "none";
			 eventcounter = 0;
			 moltiplicatore = 0.1f;
 	        } else if (Game.folder.equals("grey")) {
			 worldenergy = 39;
			 worldhappiness = 4;
			 worldenergymax = 99;
			 worldworkers = 8;
			 score = 0;
			 timer = 0;
			 difficulty = 5;
			 worldflaw = 0;
			 event1 = "none";
			 eventcounter = 0;
			 moltiplicatore = 0.2f;
 	        } else if (Game.folder.equals("caves")) {
			 worldenergy = 19;
			 worldhappiness = 4;
			 worldenergymax = 99;
			 worldworkers = 7;
			 score = 0;
			 timer = 0;
			 difficulty = 5;
			 worldflaw = 0;
			 event1 = "none";
			 eventcounter = 0;
			 moltiplicatore = 0.3f;
 	        } else if (Game.folder.equals("north")) {
			 worldenergy = 99;
			 worldhappiness = 4;
			 worldenergymax = 99;
			 worldworkers = 6;
			 score = 0;
			 timer = 0;
			 difficulty = 5;
			 worldflaw = 0;
			 event1 = "none";
			 eventcounter = 0;
			 moltiplicatore = 0.4f;
 	        }
 	    } else {
 	    	// The tutorial starts at step -1 with no selected cell and forces the positive folder,
 	    	// so the positive branch below runs: 80 energy, 32 workers and happiness 245, which
 	    	// update later clamps to 7.
 	    	Game.steptut = -1;
			 xselected = 9999;
			 yselected = 9999;
		 Game.folder = "positive";
 	    if (Game.folder.equals("positive")) {
		 worldenergy = 80;
		 worldhappiness = 245;
		 worldenergymax = 99;
		 worldworkers = 32;
		 score = 0;
		 timer = 0;
		 difficulty = 5;
		 worldflaw = 0;
		 event1 = "none";
		 eventcounter = 0;
		 moltiplicatore = 0f;
    } else if (Game.folder.equals("wilds")) {
		 worldenergy = 80;
		 worldhappiness = 245;
		 worldenergymax = 99;
		 worldworkers = 32;
		 score = 0;
		 timer = 0;
		 difficulty = 5;
		 worldflaw = 0;
		 event1 = "none";
		 eventcounter = 0;
		 moltiplicatore = 0f;
 } else if (Game.folder.equals("negative")) {
	 worldenergy = 80;
	 worldhappiness = 245;
	 worldenergymax = 99;
	 worldworkers = 32;
	 score = 0;
	 timer = 0;
	 difficulty = 5;
	 worldflaw = 0;
	 event1 = "none";
	 eventcounter = 0;
	 moltiplicatore = 0f;
} else if (Game.folder.equals("grey")) {
	 worldenergy = 80;
	 worldhappiness = 245;
	 worldenergymax = 99;
	 worldworkers = 32;
	 score = 0;
	 timer = 0;
	 difficulty = 5;
	 worldflaw = 0;
	 event1 = "none";
	 eventcounter = 0;
	 moltiplicatore = 0f;
} else if (Game.folder.equals("caves")) {
	 worldenergy = 80;
	 worldhappiness = 245;
	 worldenergymax = 99;
	 worldworkers = 32;
	 score = 0;
	 timer = 0;
	 difficulty = 5;
	 worldflaw = 0;
	 event1 = "none";
	 eventcounter = 0;
	 moltiplicatore = 0f;
} else if (Game.folder.equals("north")) {
	 worldenergy = 80;
	 worldhappiness = 245;
	 worldenergymax = 99;
	 worldworkers = 32;
	 score = 0;
	 timer = 0;
	 difficulty = 5;
	 worldflaw = 0;
	 event1 = "none";
	 eventcounter = 0;
	 moltiplicatore = 0f;
} 
 	    }
		 
		
		// The rates are set after the starting values because several of them add moltiplicatore.
		// With 0.3 (caves), upkeeperwonder1E becomes 2.3, about 230 energy lost per wonder per
		// update.
		upkeeperautomata = 0f;
		upkeeperroute1E = 0f;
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
		coststilt3E = 0f;
		coststilt3W = 1;
		coststilt1W = 1;
		upkeeperstorage1E = 0.1f + moltiplicatore;
		coststorage1W = 5;
		upkeeperfarm1E = 0.08f;
		upkeeperfarm2E = 0.15f;
		costfarm2W = 2;
		upkeeperfarm3E = 0.25f;
		costfarm3E = 0f;
		costfarm3W = 3;
		costfarm1W = 1;
		upkeeperflag1E = 0f;
		costflag1W = 1;
		upkeeperpath1E = 0f;
		costpath1W = 1;
		upkeeperbarracks1E = 0.05f + moltiplicatore;
		costbarracks1W = 4;
		upkeeperwonder1E = 2f + moltiplicatore;
		costwonder1W = 7;
		upkeeperhshelter = 0.01f;
		upkeeperbravo = 0.07f;
		upkeeperblender = 0.02f;
		upkeeperautomata = 0f;
		upkeeperorchard1E = 0.06f;
		costorchard1W = 1;
		upkeeperbridge1E = 0f;
		costbridge1W = 1;
		upkeepercollector1E = 0.01f;
		costcollector1W = 2;
		upkeepersteamengine1E = 0.1f;
		coststeamengine1W = 2;
		upkeeperruins2E = 2f;
		costruins2W = 15;
		
        // The Box2D world created next has zero gravity, and every body made in it is static; no
        // world step is called in this class, so the bodies only carry positions for drawing and
        // lookup.
        cam.setToOrtho(false, Game.V_WIDTH, Game.V_HEIGHT);
        
        //Small World Size
        world = new com.badlogic.gdx.physics.box2d.World(new Vector2(0, 0), true);
    	
        //Scale and Position
        cam.setBounds(0,(width*40) +40,0,(width*40) +40);
        // The bounds above receive 21*40+40 = 880 for the map size, which is one 40-unit cell past
        // the last cell's position of 840.
        sb.setProjectionMatrix(cam.combined);
        
      //------------------------------------------- HUD --------------------------------------------- //
        hud = new GameHud(cam, hudCam);        
        //------------------------------------------- HUD --------------------------------------------- //
        
        //score buildings
        GameHud.scorebuildings = 0;
		
		// Reused by tap for every unproject, so no vector is allocated per tap.
		vec = new Vector3();
        
        //Create Main Tower
        createmaintower();
        
        //WAIT FOR 1 SEC
        Timer t = new Timer();
        // A one-shot java.util.Timer fires after 1000 ms on its own thread. Until then
        // loadingended is false, so taps, pans and event rolls are ignored for the first second.
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                loadingended = true;
                buildingselected = 1;
                // Cancelling from inside the task makes this run the timer's last one.
                t.cancel();
            }
        }, 1000);
        
      //------------------------------------------- LISTENER --------------------------------------------- //
        Gdx.input.setInputProcessor(new GestureDetector(this));
      //------------------------------------------- LISTENER --------------------------------------------- //
        
        createvisibility();
        
        // At this point only cells around the tower are visible, so these terrain lists hold just
        // that area.
        createwater();
        createsand();
        creategrass();
        createforest();
        createmountain();
        createsnow();
        // Outside the tutorial the grid is then changed by snow growth and ruins placement, which
        // is why updateworld at the end rebuilds every list from the changed grid.
        if (!Game.tuton) {
			if (restartingseed == 10000029) {
				// Runs while i < sqrt(21) ≈ 4.58, i.e. five growth passes. Growth reads mapper
				// rather than the snows list, and only cells already holding 7000 spread, so a map
				// with no snow stays unchanged.
				for (int i = 0; i < Math.sqrt(width); i++) {
					createsnow();
				    automaforsnowcreating();
				}
				// place the ruins on a random cell
				int ruinsx = RandInt.randInt(0, width-1);
				int ruinsy = RandInt.randInt(0, width-1);
				// If the roll lands on the tower cell, no ruins are placed this game and
				// Game.ruinx/ruiny keep their earlier values.
				if (mapper[ruinsx][ruinsy] != 9999f) {
					mapper[ruinsx][ruinsy] = 3032f;
					Game.ruinx = ruinsx;
					Game.ruiny = ruinsy;
				}
				
			} else if (restartingseed != 10000029) {
				// Restores the ruins at the recorded cell, overwriting whatever the fresh noise
				// map holds there.
				mapper[Game.ruinx][Game.ruiny] = 3032f;
			}
		} else {
			// Fixed tutorial cells next to the tower: sand (-0.6), grass (0.0), cliff (-3.9) and
			// ruins at (14,11), so the scripted taps in tap find known content.
			mapper[12][11] = minsand+0.1f;
	        mapper[11][11] = mingrass+0.1f;
	        mapper[12][10] = mingrass+0.1f;
	        mapper[13][10] = mingrass+0.1f;
	        mapper[12][9] = mincliff+0.1f;
	        mapper[13][9] = mincliff+0.1f;
	        mapper[11][10] = mingrass+0.1f;
	        mapper[14][11] = 3032f;
	        mapper[13][11] = mingrass+0.1f;
		}
        
        // The tower body and the building lists are built from the finished grid. updateworld at
        // the end rebuilds them and destroys these first bodies.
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
        //CAM POSIZIONE MAINTOWER ///
        cam.setPosition(positiontowerX * 100, positiontowerY * 100);
        // gselected and bip must exist before updateworld, which reads their bodies to spare them
        // from destruction.
        creategselected();
        createbip();
        updateworld();
        
        // Selects the centre cell so the HUD slots are filled at the start. In the tutorial
        // xselected is still 9999, so the marker body is placed at that off-map position.
        fainuovotap(width/2, width/2, hud);
	}
	
	/**
	 * Only adds visibility. Each revealing cell marks a square around it, clamped at the edges,
	 * and ruins2 marks the whole map. Cells holding home1, farm1, mine1, net1, storage1, ruins1,
	 * forest, snow or any unit reveal nothing here.
	 */
	private static void createvisibility(){
		
		for(int i = 0 ; i < width ; i++){
			for(int j = 0 ; j < width ; j++){
		
				// == on strings matches here because identifytexture returns literals, which Java
				// interns. The four plain terrain names are skipped early, while forest and snow
				// fall through and match none of the tests below.
				if( identifytexture(mapper[i][j]) == "water" || identifytexture(mapper[i][j]) == "sand" || identifytexture(mapper[i][j]) == "grass" || identifytexture(mapper[i][j]) == "mountain" ){
					//do nothing
					
				}else{
					
					if(identifytexture(mapper[i][j]) == "tower"){
			
						// The tower reveals radius 2: at the centre (10,10) that is rows and
						// columns 8 to 12, 25 cells.
						for(int k = clampIndex(i-2) ; k <= clampIndex(i+2) ; k++){
							for(int l = clampIndex(j-2) ; l <= clampIndex(j+2) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "route1"){
			
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "flag1"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "bridge1"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "harbor1"){
						
						// Harbors reveal radius 3. A harbor at (1,19) marks first indices
						// clampIndex(-2)=0 to 4 and second indices 16 to clampIndex(22)=20.
						for(int k = clampIndex(i-3) ; k <= clampIndex(i+3) ; k++){
							for(int l = clampIndex(j-3) ; l <= clampIndex(j+3) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "orchard1"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "collector1"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "steamengine1"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 

					if(identifytexture(mapper[i][j]) == "ruins2"){
						
						// A single ruins2 cell makes every cell of the grid visible.
						for(int k = 0 ; k < width ; k++){
							for(int l = 0 ; l < width ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "stilt1"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "stilt2"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "stilt3"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "mine2"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "farm2"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "farm3"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "path1"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "wonder1"){
						
						for(int k = clampIndex(i-2) ; k <= clampIndex(i+2) ; k++){
							for(int l = clampIndex(j-2) ; l <= clampIndex(j+2) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "sentinel1"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
						// A sentinel also reveals full lines: every cell whose second index is
						// j-1, j or j+1, then every cell whose first index is i-1, i or i+1. At an
						// edge the clamped index repeats the sentinel's own line.
						for(int l = 0 ; l < width ; l++){
							visibility[l][j] = "visible";
							visibility[l][clampIndex(j+1)] = "visible";
							visibility[l][clampIndex(j-1)] = "visible";
						}
						
						for(int l = 0 ; l < width ; l++){
							visibility[i][l] = "visible";
							visibility[clampIndex(i+1)][l] = "visible";
							visibility[clampIndex(i-1)][l] = "visible";
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "home2"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "home3"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "monastery1"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "barracks1"){
						
						for(int k = clampIndex(i-1) ; k <= clampIndex(i+1) ; k++){
							for(int l = clampIndex(j-1) ; l <= clampIndex(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
				}
				
			}
		}
		
		
	}
	
	/**
	 * Rebuilds route1s from every cell holding 3000. Cell (i,j) gets a static body at ((i+1)*0.4,
	 * (j+1)*0.4), so cell (2,5) sits at (1.2, 2.4). Visibility is not checked here, so buildings
	 * in hidden cells still get bodies and are drawn.
	 */
	private static void createroute1(){
		
		route1s = new Array<Route1>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		// Skips the scan only if the flag was left true on entry. The scan sets the flag after
		// each row, which does not stop the loop because the flag is read only here.
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3000){
						
						// The int (i+1)*40 divided by a float gives a float position in world
						// units; the one BodyDef is reused and repositioned before each
						// createBody.
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
						// Two objects are built on one body: this one is kept in the static field,
						// and the next one is what the list holds and what update and render use.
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
	 * Same scan for path code 3013; fainuovotap offers path1 on sand and sentinel cells.
	 */
	private static void createpath1(){
		
		path1s = new Array<Path1>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3013){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3021. The HUD lists flag1 on mountain cells using route1's rate and worker cost.
	 */
	private static void createflag1(){
		
		flag1s = new Array<Flag1>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3021){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3001. Each home1 adds upkeeperhome1E times 100 to the loss on every update, and home1
	 * cells reveal nothing in createvisibility.
	 */
	private static void createhome1(){
		
		home1s = new Array<Home1>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3001){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3002; home2 is offered on forest cells and as the upgrade of a home1.
	 */
	private static void createhome2(){
		
		home2s = new Array<Home2>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3002){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3003, the upgrade of home2; a home3 cell gets all four HUD slots empty.
	 */
	private static void createhome3(){
		
		home3s = new Array<Home3>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3003){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3014; each farm1 adds about 8 energy per update to the gain.
	 */
	private static void createfarm1(){
		
		farm1s = new Array<Farm1>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3014){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3015; each farm2 adds about 15 energy per update.
	 */
	private static void createfarm2(){
		
		farm2s = new Array<Farm2>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3015){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3016; each farm3 adds about 25 energy per update.
	 */
	private static void createfarm3(){
		
		farm3s = new Array<Farm3>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3016){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3005. Each mine1 adds 4 to the mine worker pool, and each mine gains 2 energy per
	 * pooled worker.
	 */
	private static void createmine1(){
		
		mine1s = new Array<Mine1>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3005){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3006. Each mine2 adds 8 to the pool; its gain per pooled worker also uses a rate of
	 * 0.02.
	 */
	private static void createmine2(){
		
		mine2s = new Array<Mine2>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3006){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3004. Harbors gain about 20 each, reveal radius 3, and placeleviathan may flood one.
	 */
	private static void createharbor1(){
		
		harbor1s = new Array<Harbor1>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3004){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3009. Having at least one stilt1 is also a precondition for placeblender.
	 */
	private static void createstilt1(){
		
		stilt1s = new Array<Stilt1>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3009){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3010, the upgrade of stilt1; losing one to placeleviathan costs 2 workers.
	 */
	private static void createstilt2(){
		
		stilt2s = new Array<Stilt2>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3010){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3011, the upgrade of stilt2; losing one costs 4 workers.
	 */
	private static void createstilt3(){
		
		stilt3s = new Array<Stilt3>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3011){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3025; each net gains about 6 energy per update.
	 */
	private static void createnet1(){
		
		net1s = new Array<Net1>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3025){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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
	 * Code 3012; each storage costs about 10 energy per update plus 100 times the multiplier.
	 */
	private static void createstorage1(){
		
		storage1s = new Array<Storage1>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		if(mappingended)mappingended=false;
		else{
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					if(mapper[i][j] == 3012){
						
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						Body body = world.createBody(bdef); //creates the body in the world
						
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

    // Each create method builds a static body for every cell holding that object's code
    private static void createbarracks1() {
        // Code 3024; each barracks costs about 5 energy per update plus 100 times the multiplier.
        barracks1s = new Array<Barracks1>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3024.0F) {
                        bdef.position.set(((i+1) * 40) / 100.0F, ((j+1) * 40) / 100.0F);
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
     * Code 3008. checksidesforroute and checksidesforfarm count sentinels as if they were plain
     * terrain.
     */
    private static void createsentinel1() {
        sentinel1s = new Array<Sentinel1>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3008.0F) {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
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
     * Code 3007; each monastery costs about 50 energy per update plus 100 times the multiplier.
     */
    private static void createmonastery1() {
        monastery1s = new Array<Monastery1>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3007.0F) {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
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
     * Code 3026; each wonder costs about 200 energy per update plus 100 times the multiplier.
     */
    private static void createwonder1() {
        wonder1s = new Array<Wonder1>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3026.0F) {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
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
     * Code 3028; each steam engine gains about 10 energy per update and is offered on snow.
     */
    private static void createsteamengine1() {
        steamengine1s = new Array<Steamengine1>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3028.0F) {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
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
     * Code 3029; each orchard gains about 6 energy per update and is offered on forest.
     */
    private static void createorchard1() {
        orchard1s = new Array<Orchard1>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3029.0F) {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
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
     * Code 3030. The gain grows with the square of the count: n collectors give about n*n energy,
     * so 3 give 9.
     */
    private static void createcollector1() {
        collector1s = new Array<Collector1>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3030.0F) {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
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
     * Code 3031; the bridge is offered on water cells.
     */
    private static void createbridge1() {
        bridge1s = new Array<Bridge1>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3031.0F) {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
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
     * Turns a random visible grass cell into sand by writing minsand + 0.01 (-0.69); the change
     * shows at the next updateworld. An empty grass list leaves the map unchanged.
     */
    public static void placecrab() {
        BodyDef bdef = new BodyDef();
        if (grasses.size > 0) {
            Random random = new Random();
            int min = 0; int max = 0;
            // nextInt(max - min + 1) + min with min 0 gives a uniform index from 0 to size-1; 5
            // tiles give 0 to 4.
            max = (grasses.size - 1) + 0;
            int rndnum = random.nextInt(max - min + 1) + min;
            reserved(rndnum, grasses.size);
            // Turns the tile's world position back into grid coordinates (times 100) so
            // cellidentifyX/Y recover its cell: 2.4 becomes 240, which is cell 5.
            float pmapx = grasses.get(rndnum).getBody().getPosition().x * 100;
            float pmapy = grasses.get(rndnum).getBody().getPosition().y * 100;
            mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minsand + 0.01f;
        }
    }

    /**
     * Same as placecrab, but it picks among mountain tiles, cliffs included, and also writes sand.
     */
    public static void placeentropod() {
        BodyDef bdef = new BodyDef();
        if (mountains.size > 0) {
            Random random = new Random();
            int min = 0; int max = 0;
            max = (mountains.size - 1) + 0;
            int rndnum = random.nextInt(max - min + 1) + min;
            reserved(rndnum, mountains.size);
            float pmapx = mountains.get(rndnum).getBody().getPosition().x * 100;
            float pmapy = mountains.get(rndnum).getBody().getPosition().y * 100;
            mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minsand + 0.01f;
        }
    }

    /**
     * nextInt(21) gives 0..20, and values 10 to 20 (11 chances in 21) change nothing. Harbor and
     * net each get 2/21, stilt1 3/21, stilt2 2/21 and stilt3 1/21; the chosen building's cell
     * becomes water (-2.99).
     */
    public static void placeleviathan() {
        BodyDef bdef = new BodyDef();
        Random random = new Random();
        int min = 0; int max = 0; int rndnum = 0;
        switch (random.nextInt(21) + 0) {
            case 0 : case 1 : if (harbor1s.size > 0) {
                max = (harbor1s.size - 1) + 0;
                rndnum = random.nextInt(max - min + 1) + min;
                reserved(rndnum, harbor1s.size);
                float pmapx = harbor1s.get(rndnum).getBody().getPosition().x * 100;
                float pmapy = harbor1s.get(rndnum).getBody().getPosition().y * 100;
                mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minwater + 0.01f; } break;
            case 2 : case 3 : if (net1s.size > 0) {
                max = (net1s.size - 1) + 0;
                rndnum = random.nextInt(max - min + 1) + min;
                reserved(rndnum, net1s.size);
                float pmapx = net1s.get(rndnum).getBody().getPosition().x * 100;
                float pmapy = net1s.get(rndnum).getBody().getPosition().y * 100;
                mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minwater + 0.01f; } break;
            case 4 : case 5 : case 6 : if (stilt1s.size > 0) {
                max = (stilt1s.size - 1) + 0;
                rndnum = random.nextInt(max - min + 1) + min;
                reserved(rndnum, stilt1s.size);
                float pmapx = stilt1s.get(rndnum).getBody().getPosition().x * 100;
                float pmapy = stilt1s.get(rndnum).getBody().getPosition().y * 100;
                mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minwater + 0.01f;
                // Losing a stilt also costs workers: 1 for stilt1, 2 for stilt2, 4 for stilt3.
                worldworkers = worldworkers - 1; } break;
            case 7 : case 8 : if (stilt2s.size > 0) {
                max = (stilt2s.size - 1) + 0;
                rndnum = random.nextInt(max - min + 1) + min;
                reserved(rndnum, stilt2s.size);
                float pmapx = stilt2s.get(rndnum).getBody().getPosition().x * 100;
                float pmapy = stilt2s.get(rndnum).getBody().getPosition().y * 100;
                mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minwater + 0.01f;
                worldworkers = worldworkers - 2; } break;
            case 9 : if (stilt3s.size > 0) {
                max = (stilt3s.size - 1) + 0;
                rndnum = random.nextInt(max - min + 1) + min;
                reserved(rndnum, stilt3s.size);
                float pmapx = stilt3s.get(rndnum).getBody().getPosition().x * 100;
                float pmapy = stilt3s.get(rndnum).getBody().getPosition().y * 100;
                mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minwater + 0.01f;
                worldworkers = worldworkers - 4; } break;
        }
    }

    /**
     * Needs a visible forest tile and a positive worker count. The forest cell becomes a hunter
     * shelter (3023); tapping the shelter in fainuovotap turns it back into forest.
     */
    public static void placehshelter() {
        BodyDef bdef = new BodyDef();
        if (forests.size > 0 && worldworkers > 0) {
            Random random = new Random();
            int min = 0; int max = (forests.size - 1) + 0;
            int rndnum = random.nextInt(max - min + 1) + min;
            reserved(rndnum, forests.size);
            float pmapx = forests.get(rndnum).getBody().getPosition().x * 100;
            float pmapy = forests.get(rndnum).getBody().getPosition().y * 100;
            mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = 3023.0F;
            worldworkers = worldworkers - 1;
        }
    }

    /**
     * Code 3023. Board.hshelter names the static field explicitly because the local variable below
     * shadows it.
     */
    public static void createhshelter() {
        hshelters = new Array<Huntershelter>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3023.0F) {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        Board.hshelter = new Huntershelter(body);
                        body.setUserData(body);
                        Huntershelter hshelter = new Huntershelter(body);
                        hshelters.add(hshelter);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Turns a random visible sand cell into a harvester (3022) for one worker. update ends the
     * harvester event once worldworkers equals exactly 0.
     */
    public static void placeharvester() {
        BodyDef bdef = new BodyDef();
        if (sands.size > 0 && worldworkers > 0) {
            Random random = new Random();
            int min = 0; int max = 0;
            max = (sands.size - 1) + 0;
            int rndnum = random.nextInt(max - min + 1) + min;
            reserved(rndnum, sands.size);
            float pmapx = sands.get(rndnum).getBody().getPosition().x * 100;
            float pmapy = sands.get(rndnum).getBody().getPosition().y * 100;
            mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = 3022.0F;
            worldworkers = worldworkers - 1;
        }
    }

    /**
     * Code 3022; harvesters are updated and drawn but add nothing to energy in update.
     */
    public static void createharvester() {
        harvesters = new Array<Harvester>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3022.0F) {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        harvester = new Harvester(body);
                        body.setUserData(body);
                        Harvester harv = new Harvester(body);
                        harvesters.add(harv);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Picks one source list with the roll below and writes the drainer code 3020 into a random
     * cell from it. If the chosen list is empty nothing happens; no other list is tried.
     */
    public static void placedrainer() {
        BodyDef bdef = new BodyDef();
            Random random = new Random();
            int min = 0; int max = 0;
            int rndnum = 0;
            // nextInt(4) gives 0 to 3. Sand gets odds of 1/4, mine1 2/4 and
            // mine2 1/4. Drainer placement leaves worldworkers untouched.
            switch (random.nextInt(4) + 0) {
                case 0 : if (sands.size > 0) {
                    max = (sands.size - 1) + 0;
                    rndnum = random.nextInt(max - min + 1) + min;
                    reserved(rndnum, sands.size);
                    float pmapx = sands.get(rndnum).getBody().getPosition().x * 100;
                    float pmapy = sands.get(rndnum).getBody().getPosition().y * 100;
                    mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = 3020.0F; } break;
                case 1 : case 2 : if (mine1s.size > 0) {
                    max = (mine1s.size - 1) + 0;
                    rndnum = random.nextInt(max - min + 1) + min;
                    reserved(rndnum, mine1s.size);
                    float pmapx = mine1s.get(rndnum).getBody().getPosition().x * 100;
                    float pmapy = mine1s.get(rndnum).getBody().getPosition().y * 100;
                    mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = 3020.0F; } break;
                case 3 : if (mine2s.size > 0) {
                    max = (mine2s.size - 1) + 0;
                    rndnum = random.nextInt(max - min + 1) + min;
                    reserved(rndnum, mine2s.size);
                    float pmapx = mine2s.get(rndnum).getBody().getPosition().x * 100;
                    float pmapy = mine2s.get(rndnum).getBody().getPosition().y * 100;
                    mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = 3020.0F; } break;
            }
    }

    // Each drainer may spread to each neighbouring cell with a chance of one in six
    public static void updatedrainer() {
        BodyDef bdef = new BodyDef();
        // temp refers to the live drainers list, not a copy. Spreading only writes mapper, so new
        // drainers get bodies and join the list at the next updateworld.
        Array<Drainer> temp = new Array<Drainer>(); temp = drainers;
        for (int i = 0; i < temp.size; i++) {
            Random random = new Random();
            // Four independent rolls, and a side spreads when its roll is 0. At the edge
            // clampIndex maps the outside neighbour onto the drainer's own cell, so that side
            // changes nothing: a drainer at x=0 rolling left rewrites its own cell.
            int right = random.nextInt(6) + 0;
            int left = random.nextInt(6) + 0;
            int up = random.nextInt(6) + 0;
            int down = random.nextInt(6) + 0;
            float pmapx = temp.get(i).getBody().getPosition().x * 100;
            float pmapy = temp.get(i).getBody().getPosition().y * 100;
            // The target must be visible and not the tower (9999); any other content there,
            // buildings included, is overwritten with 3020.
            if (right == 0 && visibility[clampIndex(cellidentifyX(pmapx) + 1)][clampIndex(cellidentifyY(pmapy))] != null) {
                if (mapper[clampIndex(cellidentifyX(pmapx) + 1)][clampIndex(cellidentifyY(pmapy))] != 9999) {
                    mapper[clampIndex(cellidentifyX(pmapx) + 1)][clampIndex(cellidentifyY(pmapy))] = 3020.0F; }
            }
            if (left == 0 && visibility[clampIndex(cellidentifyX(pmapx) - 1)][clampIndex(cellidentifyY(pmapy))] != null) {
                if (mapper[clampIndex(cellidentifyX(pmapx) - 1)][clampIndex(cellidentifyY(pmapy))] != 9999) {
                    mapper[clampIndex(cellidentifyX(pmapx) - 1)][clampIndex(cellidentifyY(pmapy))] = 3020.0F; }
            }
            if (up == 0 && visibility[clampIndex(cellidentifyX(pmapx))][clampIndex(cellidentifyY(pmapy) + 1)] != null) {
                if (mapper[clampIndex(cellidentifyX(pmapx))][clampIndex(cellidentifyY(pmapy) + 1)] != 9999) {
                    mapper[clampIndex(cellidentifyX(pmapx))][clampIndex(cellidentifyY(pmapy) + 1)] = 3020.0F; }
            }
            if (down == 0 && visibility[clampIndex(cellidentifyX(pmapx))][clampIndex(cellidentifyY(pmapy) - 1)] != null) {
                if (mapper[clampIndex(cellidentifyX(pmapx))][clampIndex(cellidentifyY(pmapy) - 1)] != 9999) {
                    mapper[clampIndex(cellidentifyX(pmapx))][clampIndex(cellidentifyY(pmapy) - 1)] = 3020.0F; }
            }
        }
    }

    /**
     * Code 3020; drainers are updated and drawn but add nothing to energy in update.
     */
    public static void createdrainer() {
        drainers = new Array<Drainer>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3020.0F) {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        drainer = new Drainer(body);
                        body.setUserData(body);
                        Drainer drain = new Drainer(body);
                        drainers.add(drain);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Places a blender (3018) on a random visible grass cell, but only while at least one stilt1
     * exists.
     */
    public static void placeblender() {
        BodyDef bdef = new BodyDef();
        if (grasses.size > 0 && stilt1s.size > 0) {
            Random random = new Random();
            int min = 0; int max = (grasses.size - 1) + 0;
            int rndnum = random.nextInt(max - min + 1) + min;
            reserved(rndnum, grasses.size);
            float pmapx = grasses.get(rndnum).getBody().getPosition().x * 100;
            float pmapy = grasses.get(rndnum).getBody().getPosition().y * 100;
            mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = 3018.0F;
        }
        // The worker bonus applies whenever workers are positive, whether or not a blender was
        // placed above.
        if (worldworkers > 0) {
            worldworkers = worldworkers + 1;
        }
    }

    /**
     * Code 3018; each blender adds about 2 to energyloss.
     */
    public static void createblender() {
        blenders = new Array<Blender>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3018.0F) {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        blender = new Blender(body);
                        body.setUserData(body);
                        Blender blend = new Blender(body);
                        blenders.add(blend);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Unlike the other building scans, this one requires visibility, so hidden ruins get no body
     * until revealed. removefog calls it again after createvisibility for that reason.
     */
    private static void createruins1() {
        ruins1s = new Array<Ruins1>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3032.0F && visibility[i][j] == "visible") {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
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
     * Code 3033. A ruins2 reveals the whole map, gains about 200 energy per update and is offered
     * on ruins1 cells.
     */
    private static void createruins2() {
        ruins2s = new Array<Ruins2>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3033.0F) {
                        bdef.position.set(((i + 1) * 40) / 100.0F, ((j + 1) * 40) / 100.0F);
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
     * Turns a random visible grass cell into a bravo (3019); tapping a bravo cell in fainuovotap
     * turns it back into grass.
     */
    public static void placebravo()
    {
        if (grasses.size > 0) {
            Random random = new Random();
            // The same uniform pick written inline: nextInt(size) gives 0 to size-1.
            int num = 0 + random.nextInt(grasses.size - 1 - (0) + 1);
            reserved(num, grasses.size);
            float xnew = grasses.get(num).getBody().getPosition().x * 100;
            float ynew = grasses.get(num).getBody().getPosition().y * 100;
            mapper[cellidentifyX(xnew)][cellidentifyY(ynew)] = 3019;// bravo marker
        }
    }

    /**
     * Code 3019. Board.bravo names the static field because the local bravo below shadows it.
     */
    public static void createbravo() {

        bravos = new Array<Bravo>();

        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3019) {

                        bdef.position.set(((i + 1) * 40) / 100f, ((j + 1) * 40) / 100f);

                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        Board.bravo = new Bravo(body);
                        body.setUserData(body);
                        Bravo bravo = new Bravo(body);
                        bravos.add(bravo);

                    }

                }

                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Turns a random visible grass cell into a templar (3027). Templars are updated and drawn but
     * are not part of either energy sum.
     */
    public static void placetemplar()
    {
        BodyDef bdef = new BodyDef();
        if (grasses.size > 0) {
            Random random = new Random();
            int num = 0 + random.nextInt(grasses.size - 1 - (0) + 1);
            reserved(num, grasses.size);
            float xnew = grasses.get(num).getBody().getPosition().x * 100;
            float ynew = grasses.get(num).getBody().getPosition().y * 100;
            mapper[cellidentifyX(xnew)][cellidentifyY(ynew)] = 3027;
        }
    }




    /**
     * Code 3027, scanned like the other unit codes.
     */
    public static void createtemplar() {

        templars = new Array<Templar>();

        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3027) {

                        bdef.position.set(((i + 1) * 40) / 100f, ((j + 1) * 40) / 100f);

                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        templar = new Templar(body);
                        body.setUserData(body);
                        Templar temp = new Templar(body);
                        templars.add(temp);

                    }

                }

                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Replaces the tower's cell code with automata (3017) and adds a body at the tower's own
     * position. maintowers must hold a tower, since first() on an empty Array throws. While event1
     * is automata, tapping this cell restores the tower.
     */
    public static void placeautomata()
    {
        BodyDef bdef = new BodyDef();
        // The position is in world units, so it is multiplied by 100 before cellidentifyX/Y: the
        // tower at (4.4, 4.4) maps to cell 10.
        float x=maintowers.first().getBody().getPosition().x;
        float y=maintowers.first().getBody().getPosition().y;
        mapper[cellidentifyX(x*100)][cellidentifyY(y*100)] = 3017;
        bdef.position.set(x,y);
        bdef.type = BodyDef.BodyType.StaticBody;
        Body body = world.createBody(bdef);
        Board.automata = new Automata(body);
        body.setUserData(body);
        Automata automata = new Automata(body);
        automatas.add(automata);
    }


    /**
     * Code 3017. render draws these only while event1 equals automata, but update runs them every
     * frame.
     */
    public static void createautomata() {

        automatas = new Array<Automata>();

        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3017) {

                        bdef.position.set(((i + 1) * 40) / 100f, ((j + 1) * 40) / 100f);

                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        Board.automata = new Automata(body);
                        body.setUserData(body);
                        Automata automata = new Automata(body);
                        automatas.add(automata);

                    }

                }

                mappingended = true;
            }
        }
        mappingended = false;
    }


    /**
     * Writes the tower code 9999 at the centre cell; with width 21 the test i == 10 and j == 10
     * holds at one cell only. It first records that cell's content in whatisundermaintower, which
     * is automata when this call ends the automata event.
     */
    public static void createmaintower() {


        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {

                    if (i == mapper[i].length / 2 && j == mapper[j].length / 2) {
                        whatisundermaintower=identifytexture(mapper[width/2][width/2]);
                        mapper[i][j] = 9999;// main tower marker
                    }


                }

                mappingended = true;

            }
        }
        mappingended = false;
    }

    /**
     * Builds the single tower body at the centre cell whatever mapper holds there, and stores its
     * position. It then searches the terrain list named by whatisundermaintower for a tile at the
     * same coordinates and destroys and drops any it finds.
     */
    public static void updateMainTowerArray() {

        maintowers = new Array<MainTower>();

        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {

                    if (i == mapper[i].length / 2 && j == mapper[j].length / 2) {

                        bdef.position.set(((i + 1) * 40) / 100f, ((j + 1) * 40) / 100f);
                        // These world-unit coordinates are what the constructor scales to centre
                        // the camera.
                        positiontowerX=bdef.position.x;
                        positiontowerY=bdef.position.y;


                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        // remove the terrain tile lying under the main tower
                        if (whatisundermaintower=="grass")
                        {
                            for (int ii=0; ii<grasses.size;ii++)
                            {
                                if(grasses.get(ii).getBody().getPosition().x==body.getPosition().x&& grasses.get(ii).getBody().getPosition().y==body.getPosition().y)
                                {
                                    world.destroyBody(grasses.get(ii).getBody());
                                    grasses.removeIndex(ii);
                                }
                            }
                        }
                        else if (whatisundermaintower=="forest")
                        {
                            for (int ii=0; ii<forests.size;ii++)
                            {
                                if(forests.get(ii).getBody().getPosition().x==body.getPosition().x && forests.get(ii).getBody().getPosition().y==body.getPosition().y)
                                {
                                    world.destroyBody(forests.get(ii).getBody());
                                    forests.removeIndex(ii);
                                }
                            }
                        }
                        else if (whatisundermaintower=="water")
                        {
                            for (int ii=0; ii<waters.size;ii++)
                            {
                                if(waters.get(ii).getBody().getPosition().x==body.getPosition().x && waters.get(ii).getBody().getPosition().y==body.getPosition().y)
                                {
                                    world.destroyBody(waters.get(ii).getBody());
                                    waters.removeIndex(ii);
                                }
                            }
                        }

                        else if (whatisundermaintower=="sand")
                        {
                            for (int ii=0; ii<sands.size;ii++)
                            {
                                if(sands.get(ii).getBody().getPosition().x==body.getPosition().x && sands.get(ii).getBody().getPosition().y==body.getPosition().y)
                                {
                                    world.destroyBody(sands.get(ii).getBody());
                                    sands.removeIndex(ii);
                                }
                            }
                        }

                        maintower = new MainTower(body);
                        body.setUserData(body);
                        MainTower mt = new MainTower(body);
                        maintowers.add(mt);

                    }

                }

                mappingended = true;

            }
        }
        mappingended = false;
    }

    /**
     * Rebuilds the terrain lists and ruins1 after visibility has changed, so cells revealed by the
     * latest createvisibility get tiles.
     */
    private static void removefog() {
        createwater();
        createsand();
        creategrass();
        createforest();
        createmountain();
        createsnow();
        createruins1();
    }

    /**
     * Order matters: terrain first, then the tower tile removal, then buildings and units, then
     * visibility, then terrain again. The bodies of the previous build are destroyed at the end,
     * all but the selection marker's and the bip's.
     */
    public static void updateworld() {
        // Snapshot of the bodies that exist before the rebuild; only those are destroyed at the
        // end, after every list points at new objects.
        Array<Body> old = new Array<Body>();
        world.getBodies(old);
        // rebuilds terrain, buildings and units from the map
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
        createvisibility();

        removefog();
        // Objects in any list reference kept from before this call now hold destroyed bodies.
        for (Body body : old) if (body != gselected.getBody() && body != bip.getBody()) world.destroyBody(body);
    }


    /**
     * Builds a tile for each visible cell in either water band, (-3.0, -0.7] or (2.4, 100];
     * minwater + 0.01 from placeleviathan gives -2.99, which lands here.
     */
    private static void createwater() {

        waters = new Array<Water>();

        // Create our body definition
        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {
                    float numcella = mapper[i][j];// cell number

                    // == against the literal matches because createvisibility stores that same
                    // interned literal.
                    if (((numcella > minwater && numcella <= maxwater) ||(numcella > minlake && numcella <= maxlake)) && (visibility[i][j]=="visible")) {

                        bdef.position.set(((i + 1) * 40) / 100f, ((j + 1) * 40) / 100f);

                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        water = new Water(body);
                        body.setUserData(body);
                        Water w = new Water(body);
                        waters.add(w);

                    }

                }

                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Sand band (-0.7, -0.1]; the -0.69 written by placecrab and placeentropod and the tutorial's
     * -0.6 fall inside it.
     */
    private static void createsand() {
        sands = new Array<Sand>();

        // Create our body definition
        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {
                    float numcella = mapper[i][j];// cell number

                    if ((numcella > minsand && numcella <= maxsand) && (visibility[i][j]=="visible")) {

                        bdef.position.set(((i + 1) * 40) / 100f, ((j + 1) * 40) / 100f);

                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        sand = new Sand(body);
                        body.setUserData(body);
                        Sand s = new Sand(body);
                        sands.add(s);

                    }

                }

                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Three bands: at or below -4.0, (-0.1, 0.9] and (2.2, 2.4]. The 0.0 written for a cleared
     * bravo falls in the middle band.
     */
    private static void creategrass() {
        grasses = new Array<Grass>();

        // Create our body definition
        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {
                    float numcella = mapper[i][j];// cell number

                    if (((numcella <= maxgrassdown) || (numcella > mingrass && numcella <= maxgrass)|| (numcella > minhighgrass && numcella <= maxhighgrass)) && (visibility[i][j]=="visible")) {

                        bdef.position.set(((i + 1) * 40) / 100f, ((j + 1) * 40) / 100f);

                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        grass = new Grass(body);
                        body.setUserData(body);
                        Grass g = new Grass(body);
                        grasses.add(g);

                    }

                }

                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Two bands, (0.9, 1.4] and (2.0, 2.2]; the 1.0 written for a cleared hunter shelter falls in
     * the first.
     */
    private static void createforest() {
        forests = new Array<Forest>();

        // Create our body definition
        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {
                    float numcella = mapper[i][j];// cell number

                    if (((numcella > minforest && numcella <= maxforest) || (numcella > minhighforest && numcella <= maxhighforest)) && (visibility[i][j]=="visible")) {

                        bdef.position.set(((i + 1) * 40) / 100f, ((j + 1) * 40) / 100f);

                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        forest = new Forest(body);
                        body.setUserData(body);
                        Forest f = new Forest(body);
                        forests.add(f);
                    }

                }

                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Cliff band (-4.0, -3.0] and high band (1.4, 2.0]; the tutorial's -3.9 cells are cliffs.
     */
    private static void createmountain() {
        mountains = new Array<Mountain>();

        // Create our body definition
        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {
                    float numcella = mapper[i][j];// cell number

                    if (((numcella > mincliff && numcella <= maxcliff ) || ( numcella > minmountain && numcella <= maxmountain)) && (visibility[i][j]=="visible")) {

                        bdef.position.set(((i + 1) * 40) / 100f, ((j + 1) * 40) / 100f);

                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        mountain = new Mountain(body);
                        body.setUserData(body);
                        Mountain m = new Mountain(body);
                        mountains.add(m);

                    }

                }

                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Snow is the exact code 7000, not a band, so only snow growth or saved data put it on the
     * map.
     */
    private static void createsnow() {
        snows = new Array<Snow>();

        // Create our body definition
        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {


                    if (mapper[i][j] == 7000 && (visibility[i][j]=="visible")) {

                        bdef.position.set(((i + 1) * 40) / 100f, ((j + 1) * 40) / 100f);

                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        snow = new Snow(body);
                        body.setUserData(body);
                        Snow s = new Snow(body);
                        snows.add(s);

                    }

                }

                mappingended = true;
            }
        }
        mappingended = false;
    }

    /**
     * Spreads snow in place during the scan, so a cell turned to snow ahead of the scan can spread
     * again in the same pass: snow written at (i+1, j) is visited when the loop reaches i+1. Any
     * content except the tower is overwritten, buildings included.
     */
    private static void automaforsnowcreating() {

        Array<Snow> sw = new Array<Snow>();

        sw = snows;
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < width; j++) {

                int rr = 0;
                int rl = 0;
                int ru = 0;
                int rd = 0;

                if (mapper[i][j] == 7000) {

                    // snow spreads to each neighbour with a 1 in 5 chance, never over the main tower
                    rr = RandInt.randInt(0, 4);
                    rl = RandInt.randInt(0, 4);
                    ru = RandInt.randInt(0, 4);
                    rd = RandInt.randInt(0, 4);

                    // At an edge clampIndex folds the neighbour onto the cell itself, which
                    // already holds snow.
                    if ((rr == 0) && (!(mapper[clampIndex(i + 1)][j] == 9999))) {

                        mapper[clampIndex(i + 1)][j] = 7000;
                    }
                    if ((rl == 0) && (!(mapper[clampIndex(i - 1)][j] == 9999))) {

                        mapper[clampIndex(i - 1)][j] = 7000;
                    }
                    if ((ru == 0) && (!(mapper[i][clampIndex(j + 1)] == 9999))) {
                        mapper[i][clampIndex(j + 1)] = 7000;
                    }
                    if ((rd == 0) && (!(mapper[i][clampIndex(j - 1)] == 9999))) {
                        mapper[i][clampIndex(j - 1)] = 7000;
                    }

                }
            }

        }

    }

    /**
     * Checked every update. The back button pauses and raises the ending screen; on that screen, a
     * click on backend submits the score and leaves only in the positive folder, and in other
     * folders the click does nothing here.
     */
    @Override
    public void handleInput() {

        if (hud.ending) {
            if (hud.backend.isJustClicked()) {
                if (Game.folder.equals("positive")) {
                    //submit scores
                    if (game.actionResolver.getSignedInGPGS()) {
                        // The leaderboard id is GPS.rankings turned into a string, and the score
                        // is GameHud.total; when not signed in, a login starts instead and no
                        // score is sent.
                        game.actionResolver.submitScoreGPGS("" + GPS.rankings, GameHud.total);
                    } else {
                        game.actionResolver.loginGPGS();
                    }
                    gsm.setState(987412369);
                }
            }
        }


        if (hud.back.isJustClicked()) {
            // Pausing here means the next update skips the whole economy block.
            hud.ending=true;hud.pause=true;

        }

    }

    /**
     * Runs input, camera and HUD first, then the economy only while not paused, and then updates
     * every tile, building and unit even while paused.
     */
    @Override
    public void update(float dt) {
        handleInput();
        cam.update();
        hud.update(dt);
        // Stops drawing bip once its animation has played at least once.
        if (bip.returnanimation().getTimesPlayed() > 0){
            biptorender = false;
        }
        if (!hud.pause) {
            // Takes the last decimal digit of scorepointer: 123 gives "3" and 0 gives "0".
            String ultimonofscore = String.valueOf(scorepointer).substring(String.valueOf(scorepointer ).length() - 1); // obtengo el digito

            if (!Game.tuton){

                // Events roll only outside the tutorial, after loading, and once GameHud.total is
                // over 700. Since scorepointer keeps each value for 10 updates, HandleEvent is
                // called on each of the 10 updates in every 100 where the digit is 0.
                if (loadingended && GameHud.total > 700) {
                    if (ultimonofscore.equals("0")) {

                        EventHandler.HandleEvent(); // LANZO LA ROULETTE EVENT

                    } else if (ultimonofscore.equals("1")) { // AL POCO TIEMPO CAMBIO EL EVENTO

                        donewithevent = false;

                        // These five timed events end here when eventcounter is 0 or less, checked
                        // during the updates where the digit is 1; other events are not cleared by
                        // this branch.
                        if (event1 == "crab" || event1 == "entropod" || event1 == "flaw" || event1 == "ghost" || event1 == "infection") {

                            if (eventcounter <= 0) {

                                event1 = "none";

                            }

                        }

                    }


                }

                // The harvester event ends only when workers equal exactly 0; a negative count
                // does not end it.
                if (event1 == "harvester") {

                    if (worldworkers == 0) {
                        event1 = "none";


                    }


                }

            }

            // Happiness 1 to 7 maps to 150 per level; other values leave modificatorehappy as it
            // was.
            if (worldhappiness == 1){

                modificatorehappy = 150;

            } else if (worldhappiness == 2){

                modificatorehappy = 300;

            } else if (worldhappiness == 3){

                modificatorehappy = 450;

            }else if (worldhappiness == 4){

                modificatorehappy = 600;

            }else if (worldhappiness == 5){

                modificatorehappy = 750;

            }else if (worldhappiness == 6){

                modificatorehappy = 900;

            }else if (worldhappiness == 7){

                modificatorehappy = 1050;

            }

            // Every named folder adds difficulty; a folder with any other name gets only the +1
            // below.
            if (Game.folder.equals("positive")){

                score = score + difficulty;

            } else if (Game.folder.equals("wilds")){

                score = score + difficulty;

            } else if (Game.folder.equals("negative")){

                score = score + difficulty;

            } else if (Game.folder.equals("grey")){

                score = score + difficulty;

            } else if (Game.folder.equals("caves")){

                score = score + difficulty;

            } else if (Game.folder.equals("north")){

                score = score + difficulty;

            }

            // With difficulty 5 the score rises by 6 per update, reaching 360 after 60 updates,
            // which is scorepointer 6.
            score++;
            scorepointer = score/60;


            mineworkers = (mine1s.size * 4) + (mine2s.size * 8); // ES EL PUNTERO PARA NÚMERO DE TRABAJADORES EN MINAS

            // Caps the pool at the available workers: 3 mine1 make 12, but with 10 workers the
            // pool is 10.
            if ( worldworkers > mineworkers ){

                mineworkers = mineworkers;

            } else {

                mineworkers = worldworkers;

            }

            // Stored for other code to read; nothing below uses it.
            energyconfrontation =(int)worldenergy + 1;

            // Each term is count × 100 × rate, with bravos and blenders written as count × (rate ×
            // 100); worldflaw and upkeeperautomata are added once and unscaled. The whole sum is
            // truncated to int, so 2 home1 at 0.03 plus one storage1 at 0.1 give about 16.
            energyloss = (int) (worldflaw + (home1s.size * 100 * upkeeperhome1E) + (home2s.size * 100 * upkeeperhome2E) + (home3s.size * 100 * upkeeperhome3E) + (stilt1s.size * 100 * upkeeperstilt1E) + (stilt2s.size * 100 * upkeeperstilt2E)+ (stilt3s.size * 100 * upkeeperstilt3E)+ (storage1s.size * 100 * upkeeperstorage1E)+ (barracks1s.size * 100 * upkeeperbarracks1E)+ (sentinel1s.size * 100 * upkeepersentinel1E)+ (monastery1s.size * 100 * upkeepermonastery1E)+ (wonder1s.size * 100 * upkeeperwonder1E)+ (upkeeperautomata)+ (bravos.size * (upkeeperbravo * 100.0f ))+ (blenders.size * (upkeeperblender * 100.0f))+ (hshelters.size * 100 * upkeeperhshelter));
            // The mine terms multiply each mine by the pooled worker count: 2 mine1 with a pool of
            // 8 give 2 × 8 × 2 = 32. The collector term is quadratic in their count, and each
            // ruins2 adds about 200.
            energygain = (int) ((farm1s.size * 100 * upkeeperfarm1E) + (farm2s.size * 100 * upkeeperfarm2E) + (farm3s.size * 100 * upkeeperfarm3E) + (mine1s.size * ((mineworkers) * 100 * upkeepermine1E)) + (mine2s.size * ((mineworkers) * 100 * upkeepermine2E)) + (net1s.size * 100 * upkeepernet1E)+ (harbor1s.size * 100 * upkeeperharbor1E)+ (orchard1s.size * 100 * upkeeperorchard1E)+ (steamengine1s.size * 100 * upkeepersteamengine1E)+ (ruins2s.size * 100 * upkeeperruins2E)+ (collector1s.size * (collector1s.size * 100 * upkeepercollector1E)));

            worldenergy = worldenergy - (energyloss) + energygain;

            // Only an upper cap is applied; the ending check below catches zero or negative
            // energy.
            if (worldenergy >= worldenergymax){
                worldenergy = worldenergymax;
            }

            // Clamped after use, so the modificatorehappy step above saw the unclamped value.
            if (worldhappiness <= 1){

                worldhappiness = 1;

            } else if (worldhappiness >= 7){

                worldhappiness = 7;

            }

            // Setting pause stops this economy block on later updates; the object updates below
            // keep running.
            if (worldenergy <= 0){

                hud.ending = true;
                hud.pause = true;

            }

        }



        // Object updates run every frame, whether or not the game is paused or in the tutorial.
        for (int i = 0; i < waters.size; i++) {
            waters.get(i).update(dt);

        }

        for (int i = 0; i < sands.size; i++) {
            sands.get(i).update(dt);

        }

        for (int i = 0; i < grasses.size; i++) {
            grasses.get(i).update(dt);

        }

        for (int i = 0; i < forests.size; i++) {
            forests.get(i).update(dt);

        }

        for (int i = 0; i < mountains.size; i++) {
            mountains.get(i).update(dt);

        }

        for (int i = 0; i < snows.size; i++) {
            snows.get(i).update(dt);

        }

        for (int i = 0; i < maintowers.size; i++) {
            maintowers.get(i).update(dt);

        }


        if (route1s.size > 0) {
            for (int i = 0; i < route1s.size; i++) {
                route1s.get(i).update(dt);

            }
        }

        if (path1s.size > 0) {
            for (int i = 0; i < path1s.size; i++) {
                path1s.get(i).update(dt);

            }
        }

        if (flag1s.size > 0){
            for (int i =0; i < flag1s.size; i++){
                flag1s.get(i).update(dt);
            }
        }

        if (home1s.size > 0){
            for (int i =0; i < home1s.size; i++){
                home1s.get(i).update(dt);
            }
        }

        if (home2s.size > 0){
            for (int i =0; i < home2s.size; i++){
                home2s.get(i).update(dt);
            }
        }

        if (home3s.size > 0){
            for (int i =0; i < home3s.size; i++){
                home3s.get(i).update(dt);
            }
        }

        if (farm1s.size > 0){
            for (int i =0; i < farm1s.size; i++){
                farm1s.get(i).update(dt);
            }
        }

        if (farm2s.size > 0){
            for (int i =0; i < farm2s.size; i++){
                farm2s.get(i).update(dt);
            }
        }

        if (farm3s.size > 0){
            for (int i =0; i < farm3s.size; i++){
                farm3s.get(i).update(dt);
            }
        }

        if (mine1s.size > 0){
            for (int i =0; i < mine1s.size; i++){
                mine1s.get(i).update(dt);
            }
        }

        if (mine2s.size > 0){
            for (int i =0; i < mine2s.size; i++){
                mine2s.get(i).update(dt);
            }
        }

        if (harbor1s.size > 0){
            for (int i =0; i < harbor1s.size; i++){
                harbor1s.get(i).update(dt);
            }
        }

        if (stilt1s.size > 0){
            for (int i =0; i < stilt1s.size; i++){
                stilt1s.get(i).update(dt);
            }
        }

        if (stilt2s.size > 0){
            for (int i =0; i < stilt2s.size; i++){
                stilt2s.get(i).update(dt);
            }
        }

        if (stilt3s.size > 0){
            for (int i =0; i < stilt3s.size; i++){
                stilt3s.get(i).update(dt);
            }
        }

        if (net1s.size > 0){
            for (int i =0; i < net1s.size; i++){
                net1s.get(i).update(dt);
            }
        }

        if (storage1s.size > 0){
            for (int i =0; i < storage1s.size; i++){
                storage1s.get(i).update(dt);
            }
        }

        if (barracks1s.size > 0){
            for (int i =0; i < barracks1s.size; i++){
                barracks1s.get(i).update(dt);
            }
        }

        if (sentinel1s.size > 0){
            for (int i =0; i < sentinel1s.size; i++){
                sentinel1s.get(i).update(dt);
            }
        }

        if (monastery1s.size > 0){
            for (int i =0; i < monastery1s.size; i++){
                monastery1s.get(i).update(dt);
            }
        }

        if (wonder1s.size > 0){
            for (int i =0; i < wonder1s.size; i++){
                wonder1s.get(i).update(dt);
            }
        }

        if (orchard1s.size > 0){
            for (int i =0; i < orchard1s.size; i++){
                orchard1s.get(i).update(dt);
            }
        }

        if (bridge1s.size > 0){
            for (int i =0; i < bridge1s.size; i++){
                bridge1s.get(i).update(dt);
            }
        }

        if (collector1s.size > 0){
            for (int i =0; i < collector1s.size; i++){
                collector1s.get(i).update(dt);
            }
        }

        if (steamengine1s.size > 0){
            for (int i =0; i < steamengine1s.size; i++){
                steamengine1s.get(i).update(dt);
            }
        }

        if (ruins1s.size > 0){
            for (int i =0; i < ruins1s.size; i++){
                ruins1s.get(i).update(dt);
            }
        }

        if (ruins2s.size > 0){
            for (int i =0; i < ruins2s.size; i++){
                ruins2s.get(i).update(dt);
            }
        }

        if (hshelters.size > 0){
            for (int i =0; i < hshelters.size; i++){
                hshelters.get(i).update(dt);
            }
        }

        if (harvesters.size > 0){

            for (int i =0; i < harvesters.size; i++){
                harvesters.get(i).update(dt);
            }

        }

        if (blenders.size > 0){

            for (int i =0; i < blenders.size; i++){
                blenders.get(i).update(dt);
            }

        }

        if (bravos.size > 0){

            for (int i =0; i < bravos.size; i++){
                bravos.get(i).update(dt);
            }

        }


        if (templars.size > 0){

            for (int i =0; i < templars.size; i++){
                templars.get(i).update(dt);
            }

        }

        if (drainers.size > 0){

            for (int i =0; i < drainers.size; i++){
                drainers.get(i).update(dt);
            }

        }

        if (automatas.size > 0){

            for (int i =0; i < automatas.size; i++){
                automatas.get(i).update(dt);
            }

        }

        // gselected and bip are updated every frame, even while bip is not drawn.
        gselected.update(dt);
        bip.update(dt);

        if (cam.position.x > 220 && cam.position.x < 340 && cam.position.y > 145){
            float y = cam.position.y;
        }

    }

    /**
     * Sets the map camera and clears to a per-folder colour, then draws in layers. Each later loop
     * draws over earlier ones, so terrain lies under the tower, buildings under units, and the
     * selection marker, bip and HUD are on top.
     */
    @Override
    public void render() {
        sb.setProjectionMatrix(cam.combined);
        // A folder matching none of these leaves the clear colour from the previous frame in GL
        // state.
        if (Game.folder.equals("positive")) {
            Gdx.gl.glClearColor(0.9529412f, 0.9254902f, 0.78039217f, 1f);
        } else if (Game.folder.equals("wilds")){
            Gdx.gl.glClearColor(0.9529412f, 0.9254902f, 0.78039217f, 1f);
        } else if (Game.folder.equals("negative")){
            Gdx.gl.glClearColor(0.9529412f, 0.9254902f, 0.78039217f, 1f);
        } else if (Game.folder.equals("grey")){
            Gdx.gl.glClearColor(0.9529412f, 0.9254902f, 0.78039217f, 1f);
        } else if (Game.folder.equals("caves")){
            Gdx.gl.glClearColor(0.6392157f, 0.6392157f, 0.6392157f, 1f);
        } else if (Game.folder.equals("north")){
            Gdx.gl.glClearColor(0.882352941f, 0.882352941f, 0.882352941f, 1f);
        }
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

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

        if (home1s.size > 0){
            for (int i =0; i < home1s.size; i++){
                home1s.get(i).render(sb);
            }
        }

        if (home2s.size > 0){
            for (int i =0; i < home2s.size; i++){
                home2s.get(i).render(sb);
            }
        }

        if (home3s.size > 0){
            for (int i =0; i < home3s.size; i++){
                home3s.get(i).render(sb);
            }
        }

        if (farm1s.size > 0){
            for (int i =0; i < farm1s.size; i++){
                farm1s.get(i).render(sb);
            }
        }

        if (farm2s.size > 0){
            for (int i =0; i < farm2s.size; i++){
                farm2s.get(i).render(sb);
            }
        }

        if (farm3s.size > 0){
            for (int i =0; i < farm3s.size; i++){
                farm3s.get(i).render(sb);
            }
        }

        if (mine1s.size > 0){
            for (int i =0; i < mine1s.size; i++){
                mine1s.get(i).render(sb);
            }
        }

        if (mine2s.size > 0){
            for (int i =0; i < mine2s.size; i++){
                mine2s.get(i).render(sb);
            }
        }

        if (harbor1s.size > 0){
            for (int i =0; i < harbor1s.size; i++){
                harbor1s.get(i).render(sb);
            }
        }

        if (stilt1s.size > 0){
            for (int i =0; i < stilt1s.size; i++){
                stilt1s.get(i).render(sb);
            }
        }

        if (stilt2s.size > 0){
            for (int i =0; i < stilt2s.size; i++){
                stilt2s.get(i).render(sb);
            }
        }

        if (stilt3s.size > 0){
            for (int i =0; i < stilt3s.size; i++){
                stilt3s.get(i).render(sb);
            }
        }

        if (net1s.size > 0){
            for (int i =0; i < net1s.size; i++){
                net1s.get(i).render(sb);
            }
        }

        if (storage1s.size > 0){
            for (int i =0; i < storage1s.size; i++){
                storage1s.get(i).render(sb);
            }
        }

        if (barracks1s.size > 0){
            for (int i =0; i < barracks1s.size; i++){
                barracks1s.get(i).render(sb);
            }
        }

        if (sentinel1s.size > 0){
            for (int i =0; i < sentinel1s.size; i++){
                sentinel1s.get(i).render(sb);
            }
        }

        if (monastery1s.size > 0){
            for (int i =0; i < monastery1s.size; i++){
                monastery1s.get(i).render(sb);
            }
        }

        if (wonder1s.size > 0){
            for (int i =0; i < wonder1s.size; i++){
                wonder1s.get(i).render(sb);
            }
        }

        if (orchard1s.size > 0){
            for (int i =0; i < orchard1s.size; i++){
                orchard1s.get(i).render(sb);
            }
        }

        if (bridge1s.size > 0){
            for (int i =0; i < bridge1s.size; i++){
                bridge1s.get(i).render(sb);
            }
        }

        if (collector1s.size > 0){
            for (int i =0; i < collector1s.size; i++){
                collector1s.get(i).render(sb);
            }
        }

        if (steamengine1s.size > 0){
            for (int i =0; i < steamengine1s.size; i++){
                steamengine1s.get(i).render(sb);
            }
        }

        if (ruins1s.size > 0){
            for (int i =0; i < ruins1s.size; i++){
                ruins1s.get(i).render(sb);
            }
        }

        if (ruins2s.size > 0){
            for (int i =0; i < ruins2s.size; i++){
                ruins2s.get(i).render(sb);
            }
        }

        if (hshelters.size > 0){
            for (int i =0; i < hshelters.size; i++){
                hshelters.get(i).render(sb);
            }
        }

        if (harvesters.size > 0){

            for (int i =0; i < harvesters.size; i++){
                harvesters.get(i).render(sb);


            }
        }

        if (blenders.size > 0){

            for (int i =0; i < blenders.size; i++){
                blenders.get(i).render(sb);


            }
        }

        if (bravos.size > 0){

            for (int i =0; i < bravos.size; i++){
                bravos.get(i).render(sb);


            }
        }

        if (templars.size > 0){

            for (int i =0; i < templars.size; i++){
                templars.get(i).render(sb);


            }
        }

        if (drainers.size > 0){

            for (int i =0; i < drainers.size; i++){
                drainers.get(i).render(sb);


            }
        }

        // Automatas are drawn only during the automata event, though update runs them every frame.
        if (event1.equals("automata")){

            if (automatas.size > 0){

                for (int i =0; i < automatas.size; i++){
                    automatas.get(i).render(sb);
                }

            }

        }

        gselected.render(sb);

        if (biptorender) {
            bip.render(sb);
        }

        // Switches to the HUD camera so the HUD draws in screen space, after and over the map.
        sb.setProjectionMatrix(hudCam.combined);
        hud.render(sb);

    }

    /**
     * Disposes the static world that every list's bodies belong to; none of those bodies can be
     * used after this.
     */
    @Override
    public void dispose() {
        world.dispose();
    }

    /**
     * Does nothing; taps are handled in tap.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return false;
    }


    // Cells are 40 units wide; returns the last cell whose centre lies before the coordinate
    public static int cellidentifyX(float coord){
        // For example 95 is above 20 and 60 but not above 100, so it gives cell 1. Anything at or
        // below 20 gives 0, and anything above 820 gives width-1, so the result always lies in
        // 0..width-1.
        int x = 0;

        for(int i = 0; i < width; i++){
            if(coord > ((i * 40) + 20)){
                x = i;
            }
        }

        return x;
    }

    /**
     * Same rule as cellidentifyX; tap passes y values to cellidentifyX, which returns the same
     * result.
     */
    public static int cellidentifyY(float coord){
        int x = 0;

        for(int i = 0; i < width; i++){
            if(coord > ((i * 40) + 20)){
                x = i;
            }
        }

        return x;
    }

    /**
     * True only for the six terrain names. | evaluates every test, and == matches because these
     * names come from identifytexture's literals.
     */
    public static boolean isnature(String m){

        boolean isitnature = false;


        if(m == "water" | m == "sand" | m == "grass" | m == "forest" | m == "mountain" | m == "snow"){
            isitnature = true;
        }

        return isitnature;
    }

    /**
     * Tests the height bands first, in order, and then the exact codes. A value in no band and
     * matching no code returns the empty string. For example 0.5 gives grass, -3.5 mountain and
     * 3022 harvester.
     */
    public static String identifytexture(float m){

        String result = "";

        // & on booleans evaluates both sides and gives the same result as && here.
        if(m <= maxgrassdown){ //grass max down
            result = "grass";
        }else if(m > mincliff & m <= maxcliff){ //Cliffs
            result = "mountain";
        } else if(m >  minwater & m <= maxwater){ //Water
            result = "water";
        } else if(m >  minsand & m <= maxsand){ //Sand
            result = "sand";
        } else if(m > mingrass & m <= maxgrass){ //Grass
            result = "grass";
        } else if(m >  minforest & m <= maxforest){ //Forest
            result = "forest";
        } else if(m > minmountain & m <= maxmountain){ //Mountain
            result = "mountain";
        } else if(m >  minhighforest & m <= maxhighforest){ //High Forest
            result = "forest";
        } else if(m >  minhighgrass & m <= maxhighgrass){ //High grass
            result = "grass";
        } else if(m >  minlake & m <= maxlake){ //Water
            result = "water";
        } else if(m == 9999){ //Tower
            result = "tower";
        } else if(m == 3000){ //Route
            result = "route1";
        } else if(m == 3001){ //home1
            result = "home1";
        } else if(m == 3002){ //home2
            result = "home2";
        } else if(m == 3003){ //home3
            result = "home3";
        } else if(m == 3004){ //harbor1
            result = "harbor1";
        } else if(m == 3005){ //mine1
            result = "mine1";
        } else if(m == 3006){ //mine2
            result = "mine2";
        } else if(m == 3007){ //monastery1
            result = "monastery1";
        } else if(m == 3008){ //sentinel1
            result = "sentinel1";
        } else if(m == 3009){ //stilt1
            result = "stilt1";
        } else if(m == 3010){ //stilt2
            result = "stilt2";
        } else if(m == 3011){ //stilt3
            result = "stilt3";
        } else if(m == 3012){ //storage1
            result = "storage1";
        } else if(m == 3013){ //path1
            result = "path1";
        } else if(m == 3014){ //farm1
            result = "farm1";
        } else if(m == 3015){ //farm2
            result = "farm2";
        } else if(m == 3016){ //farm3
            result = "farm3";
        } else if(m == 3017){ //automata
            result = "automata";
        } else if(m == 3018){ //blender
            result = "blender";
        } else if(m == 3019){ //bravo
            result = "bravo";
        } else if(m == 3020){ //drainer
            result = "drainer";
        } else if(m == 3021){ //flag1
            result = "flag1";
        } else if(m == 3022){ //harvester
            result = "harvester";
        } else if(m == 3023){ //hshelter
            result = "hshelter";
        } else if(m == 3024){ //barracks1
            result = "barracks1";
        } else if(m == 3025){ //net1
            result = "net1";
        } else if(m == 3026){ //wonder1
            result = "wonder1";
        } else if(m == 3027){ //templar
            result = "templar";
        } else if(m == 3028){ //steam engine1
            result = "steamengine1";
        } else if(m == 3029){ //orchard1
            result = "orchard1";
        } else if(m == 3030){ //collector1
            result = "collector1";
        } else if(m == 3031){ //bridge1
            result = "bridge1";
        } else if(m == 3032){ //ruins1
            result = "ruins1";
        } else if(m == 3033){ //ruins2
            result = "ruins2";
        } else if(m == 7000){ // Snow
            result = "snow";
        }

        return result;
    }

    /**
     * The inverse of the exact-code part of identifytexture: a name maps to its code and snow to
     * 7000, while any other name, terrain included, gives 0. equals is used, so names built at
     * runtime match too.
     */
    public static int identifyid(String cell){

        int id = 0;

        if(cell.equals("tower")){
            id = 9999;
        } else if(cell.equals("route1")){
            id = 3000;
        } else if(cell.equals("home1")){ //home1
            id = 3001;
        } else if(cell.equals("home2")){ //home2
            id = 3002;
        } else if(cell.equals("home3")){ //home3
            id = 3003;
        } else if(cell.equals("harbor1")){ //harbor1
            id = 3004;
        } else if(cell.equals("mine1")){ //mine1
            id = 3005;
        } else if(cell.equals("mine2")){ //mine2
            id = 3006;
        } else if(cell.equals("monastery1")){ //monastery1
            id = 3007;
        } else if(cell.equals("sentinel1")){ //sentinel1
            id = 3008;
        } else if(cell.equals("stilt1")){ //stilt1
            id = 3009;
        } else if(cell.equals("stilt2")){ //stilt2
            id = 3010;
        } else if(cell.equals("stilt3")){ //stilt3
            id = 3011;
        } else if(cell.equals("storage1")){ //storage1
            id = 3012;
        } else if(cell.equals("path1")){ //path1
            id = 3013;
        } else if(cell.equals("farm1")){ //farm1
            id = 3014;
        } else if(cell.equals("farm2")){ //farm2
            id = 3015;
        } else if(cell.equals("farm3")){ //farm3
            id = 3016;
        } else if(cell.equals("automata")){ //automata
            id = 3017;
        } else if(cell.equals("blender")){ //blender
            id = 3018;
        } else if(cell.equals("bravo")){ //bravo
            id = 3019;
        } else if(cell.equals("drainer")){ //drainer
            id = 3020;
        } else if(cell.equals("flag1")){ //flag1
            id = 3021;
        } else if(cell.equals("harvester")){ //harvester
            id = 3022;
        } else if(cell.equals("hshelter")){ //hshelter
            id = 3023;
        } else if(cell.equals("barracks1")){ //barracks1
            id = 3024;
        } else if(cell.equals("net1")){ //net1
            id = 3025;
        } else if(cell.equals("wonder1")){ //wonder1
            id = 3026;
        } else if(cell.equals("templar")){ //templar
            id = 3027;
        } else if(cell.equals("steamengine1")){ //steamengine1
            id = 3028;
        } else if(cell.equals("orchard1")){ //orchard1
            id = 3029;
        } else if(cell.equals("collector1")){ //collector1
            id = 3030;
        } else if(cell.equals("bridge1")){ //bridge1
            id = 3031;
        } else if(cell.equals("ruins1")){ //ruins1
            id = 3032;
        } else if(cell.equals("ruins2")){ //ruins2
            id = 3033;
        } else if(cell.equals("snow")){ // Snow
            id = 7000;
        }

        return id;
    }

    /**
     * Fixed table of the happiness change for placing each kind, such as wonder1 +6, monastery1 +3
     * and steamengine1 -6. Names not listed, including terrain other than snow, give 0.
     */
    public static int returnhappinessplaced(String cell){

        int n = 0;

        if(cell.equals("tower")){
            n = 0;
        } else if(cell.equals("route1")){
            n = 0;
        } else if(cell.equals("home1")){ //home1
            n = 1;
        } else if(cell.equals("home2")){ //home2
            n = 1;
        } else if(cell.equals("home3")){ //home3
            n = 1;
        } else if(cell.equals("harbor1")){ //harbor1
            n = 1;
        } else if(cell.equals("mine1")){ //mine1
            n = -1;
        } else if(cell.equals("mine2")){ //mine2
            n = -2;
        } else if(cell.equals("monastery1")){ //monastery1
            n = 3;
        } else if(cell.equals("sentinel1")){ //sentinel1
            n = -1;
        } else if(cell.equals("stilt1")){ //stilt1
            n = 1;
        } else if(cell.equals("stilt2")){ //stilt2
            n = 0;
        } else if(cell.equals("stilt3")){ //stilt3
            n = -1;
        } else if(cell.equals("storage1")){ //storage1
            n = 1;
        } else if(cell.equals("path1")){ //path1
            n = 0;
        } else if(cell.equals("farm1")){ //farm1
            n = 1;
        } else if(cell.equals("farm2")){ //farm2
            n = 0;
        } else if(cell.equals("farm3")){ //farm3
            n = -1;
        } else if(cell.equals("automata")){ //automata
            n = 0;
        } else if(cell.equals("blender")){ //blender
            n = 0;
        } else if(cell.equals("bravo")){ //bravo
            n = 0;
        } else if(cell.equals("drainer")){ //drainer
            n = 0;
        } else if(cell.equals("flag1")){ //flag1
            n = 0;
        } else if(cell.equals("harvester")){ //harvester
            n = 0;
        } else if(cell.equals("hshelter")){ //hshelter
            n = 0;
        } else if(cell.equals("barracks1")){ //barracks1
            n = 0;
        } else if(cell.equals("net1")){ //net1
            n = 1;
        } else if(cell.equals("wonder1")){ //wonder1
            n = 6;
        } else if(cell.equals("templar")){ //templar
            n = 0;
        } else if(cell.equals("steamengine1")){ //steamengine1
            n = -6;
        } else if(cell.equals("orchard1")){ //orchard1
            n = 2;
        } else if(cell.equals("collector1")){ //collector1
            n = -1;
        } else if(cell.equals("bridge1")){ //bridge1
            n = 0;
        } else if(cell.equals("ruins1")){ //ruins1
            n = 0;
        } else if(cell.equals("ruins2")){ //ruins2
            n = -3;
        } else if(cell.equals("snow")){ // Snow
            n = 0;
        }

        return n;
    }

    /**
     * Fixed table of the effect a kind has on its surroundings: tower 5, wonder1 8, stilt3 -10,
     * bravo -8. Names not listed give 0.
     */
    public static int returnhappinessaround(String cell){

        int n = 0;

        if(cell.equals("tower")){
            n = 5;
        } else if(cell.equals("route1")){
            n = 0;
        } else if(cell.equals("home1")){ //home1
            n = 2;
        } else if(cell.equals("home2")){ //home2
            n = 4;
        } else if(cell.equals("home3")){ //home3
            n = 6;
        } else if(cell.equals("harbor1")){ //harbor1
            n = -2;
        } else if(cell.equals("mine1")){ //mine1
            n = -2;
        } else if(cell.equals("mine2")){ //mine2
            n = -4;
        } else if(cell.equals("monastery1")){ //monastery1
            n = 6;
        } else if(cell.equals("sentinel1")){ //sentinel1
            n = -2;
        } else if(cell.equals("stilt1")){ //stilt1
            n = -6;
        } else if(cell.equals("stilt2")){ //stilt2
            n = -8;
        } else if(cell.equals("stilt3")){ //stilt3
            n = -10;
        } else if(cell.equals("storage1")){ //storage1
            n = 4;
        } else if(cell.equals("path1")){ //path1
            n = 0;
        } else if(cell.equals("farm1")){ //farm1
            n = -2;
        } else if(cell.equals("farm2")){ //farm2
            n = -4;
        } else if(cell.equals("farm3")){ //farm3
            n = -6;
        } else if(cell.equals("automata")){ //automata
            n = 0;
        } else if(cell.equals("blender")){ //blender
            n = 0;
        } else if(cell.equals("bravo")){ //bravo
            n = -8;
        } else if(cell.equals("drainer")){ //drainer
            n = 0;
        } else if(cell.equals("flag1")){ //flag1
            n = 0;
        } else if(cell.equals("harvester")){ //harvester
            n = 0;
        } else if(cell.equals("hshelter")){ //hshelter
            n = -4;
        } else if(cell.equals("barracks1")){ //barracks1
            n = 0;
        } else if(cell.equals("net1")){ //net1
            n = 6;
        } else if(cell.equals("wonder1")){ //wonder1
            n = 8;
        } else if(cell.equals("templar")){ //templar
            n = 0;
        } else if(cell.equals("steamengine1")){ //steamengine1
            n = -4;
        } else if(cell.equals("orchard1")){ //orchard1
            n = 4;
        } else if(cell.equals("collector1")){ //collector1
            n = -2;
        } else if(cell.equals("bridge1")){ //bridge1
            n = 0;
        } else if(cell.equals("ruins1")){ //ruins1
            n = 0;
        } else if(cell.equals("ruins2")){ //ruins2
            n = 6;
        } else if(cell.equals("snow")){ // Snow
            n = 0;
        }

        return n;
    }

    /**
     * Counts the four orthogonal neighbours holding anything other than plain terrain, snow or
     * sentinel1, i.e. buildings, units, the tower or an unmatched value. i and j must be in range
     * themselves; only the neighbour index is clamped.
     */
    public static int checksidesforroute(int i, int j){

        int n = 0;


            // At the board edge clampIndex folds the missing neighbour onto the cell itself, so
            // the cell's own content is counted: a route1 at (0,5) counts itself on its left side.
            if (identifytexture(mapper[clampIndex(i - 1)][j]) != "water" & identifytexture(mapper[clampIndex(i - 1)][j]) != "sand" & identifytexture(mapper[clampIndex(i - 1)][j]) != "grass" & identifytexture(mapper[clampIndex(i - 1)][j]) != "mountain" & identifytexture(mapper[clampIndex(i - 1)][j]) != "forest" & identifytexture(mapper[clampIndex(i - 1)][j]) != "sentinel1" & identifytexture(mapper[clampIndex(i - 1)][j]) != "snow") {
                n++;
            }

            if (identifytexture(mapper[clampIndex(i + 1)][j]) != "water" & identifytexture(mapper[clampIndex(i + 1)][j]) != "sand" & identifytexture(mapper[clampIndex(i + 1)][j]) != "grass" & identifytexture(mapper[clampIndex(i + 1)][j]) != "mountain" & identifytexture(mapper[clampIndex(i + 1)][j]) != "forest" & identifytexture(mapper[clampIndex(i + 1)][j]) != "sentinel1" & identifytexture(mapper[clampIndex(i + 1)][j]) != "snow") {
                n++;
            }

            if (identifytexture(mapper[i][clampIndex(j - 1)]) != "water" & identifytexture(mapper[i][clampIndex(j - 1)]) != "sand" & identifytexture(mapper[i][clampIndex(j - 1)]) != "grass" & identifytexture(mapper[i][clampIndex(j - 1)]) != "mountain" & identifytexture(mapper[i][clampIndex(j - 1)]) != "forest" & identifytexture(mapper[i][clampIndex(j - 1)]) != "sentinel1" & identifytexture(mapper[i][clampIndex(j - 1)]) != "snow") {
                n++;
            }

            if (identifytexture(mapper[i][clampIndex(j + 1)]) != "water" & identifytexture(mapper[i][clampIndex(j + 1)]) != "sand" & identifytexture(mapper[i][clampIndex(j + 1)]) != "grass" & identifytexture(mapper[i][clampIndex(j + 1)]) != "mountain" & identifytexture(mapper[i][clampIndex(j + 1)]) != "forest" & identifytexture(mapper[i][clampIndex(j + 1)]) != "sentinel1" & identifytexture(mapper[i][clampIndex(j + 1)]) != "snow") {
                n++;
            }

        return n;
    }

    /**
     * Counts neighbours that are route1, flag1, path1 or bridge1. A cell with route1 to its left,
     * path1 above it and grass elsewhere gives 2. Edge cells fold onto themselves as in
     * checksidesforroute.
     */
    public static int checksidesforhome(int i, int j){

        int n = 0;


            if (identifytexture(mapper[clampIndex(i - 1)][j]) == "route1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "flag1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "path1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[clampIndex(i + 1)][j]) == "route1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "flag1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "path1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][clampIndex(j - 1)]) == "route1" | identifytexture(mapper[i][clampIndex(j - 1)]) == "flag1" | identifytexture(mapper[i][clampIndex(j - 1)]) == "path1" | identifytexture(mapper[clampIndex(i)][clampIndex(j - 1)]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][clampIndex(j + 1)]) == "route1" | identifytexture(mapper[i][clampIndex(j + 1)]) == "flag1" | identifytexture(mapper[i][clampIndex(j + 1)]) == "path1" | identifytexture(mapper[clampIndex(i)][clampIndex(j + 1)]) == "bridge1") {
                n++;
            }

        return n;
    }

    /**
     * Counts the same four connector kinds as checksidesforhome, with the same edge folding.
     */
    public static int checksidesforwonder(int i, int j){

        int n = 0;


            if (identifytexture(mapper[clampIndex(i - 1)][j]) == "route1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "flag1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "path1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[clampIndex(i + 1)][j]) == "route1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "flag1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "path1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][clampIndex(j - 1)]) == "route1" | identifytexture(mapper[i][clampIndex(j - 1)]) == "flag1" | identifytexture(mapper[i][clampIndex(j - 1)]) == "path1" | identifytexture(mapper[clampIndex(i)][clampIndex(j - 1)]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][clampIndex(j + 1)]) == "route1" | identifytexture(mapper[i][clampIndex(j + 1)]) == "flag1" | identifytexture(mapper[i][clampIndex(j + 1)]) == "path1" | identifytexture(mapper[clampIndex(i)][clampIndex(j + 1)]) == "bridge1") {
                n++;
            }

        return n;
    }

    /**
     * Connector count for monasteries, using the same test as checksidesforhome.
     */
    public static int checksidesformonastery(int i, int j){

        int n = 0;


            if (identifytexture(mapper[clampIndex(i - 1)][j]) == "route1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "flag1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "path1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[clampIndex(i + 1)][j]) == "route1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "flag1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "path1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][clampIndex(j - 1)]) == "route1" | identifytexture(mapper[i][clampIndex(j - 1)]) == "flag1" | identifytexture(mapper[i][clampIndex(j - 1)]) == "path1" | identifytexture(mapper[clampIndex(i)][clampIndex(j - 1)]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][clampIndex(j + 1)]) == "route1" | identifytexture(mapper[i][clampIndex(j + 1)]) == "flag1" | identifytexture(mapper[i][clampIndex(j + 1)]) == "path1" | identifytexture(mapper[clampIndex(i)][clampIndex(j + 1)]) == "bridge1") {
                n++;
            }

        return n;
    }

    /**
     * Connector count for barracks, using the same test as checksidesforhome.
     */
    public static int checksidesforbarracks(int i, int j){

        int n = 0;


            if (identifytexture(mapper[clampIndex(i - 1)][j]) == "route1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "flag1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "path1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[clampIndex(i + 1)][j]) == "route1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "flag1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "path1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][clampIndex(j - 1)]) == "route1" | identifytexture(mapper[i][clampIndex(j - 1)]) == "flag1" | identifytexture(mapper[i][clampIndex(j - 1)]) == "path1" | identifytexture(mapper[clampIndex(i)][clampIndex(j - 1)]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][clampIndex(j + 1)]) == "route1" | identifytexture(mapper[i][clampIndex(j + 1)]) == "flag1" | identifytexture(mapper[i][clampIndex(j + 1)]) == "path1" | identifytexture(mapper[clampIndex(i)][clampIndex(j + 1)]) == "bridge1") {
                n++;
            }

        return n;
    }

    /**
     * Connector count for storage, using the same test as checksidesforhome.
     */
    public static int checksidesforstorage(int i, int j){

        int n = 0;


            if (identifytexture(mapper[clampIndex(i - 1)][j]) == "route1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "flag1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "path1" | identifytexture(mapper[clampIndex(i - 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[clampIndex(i + 1)][j]) == "route1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "flag1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "path1" | identifytexture(mapper[clampIndex(i + 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][clampIndex(j - 1)]) == "route1" | identifytexture(mapper[i][clampIndex(j - 1)]) == "flag1" | identifytexture(mapper[i][clampIndex(j - 1)]) == "path1" | identifytexture(mapper[clampIndex(i)][clampIndex(j - 1)]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][clampIndex(j + 1)]) == "route1" | identifytexture(mapper[i][clampIndex(j + 1)]) == "flag1" | identifytexture(mapper[i][clampIndex(j + 1)]) == "path1" | identifytexture(mapper[clampIndex(i)][clampIndex(j + 1)]) == "bridge1") {
                n++;
            }

        return n;
    }

    /**
     * Counts water neighbours, lake band included; a water cell at the edge counts itself on its
     * outer side.
     */
    public static int checksidesfornet(int i, int j){

        int n = 0;


            if (identifytexture(mapper[clampIndex(i - 1)][j]) == "water") {
                n++;
            }

            if (identifytexture(mapper[clampIndex(i + 1)][j]) == "water") {
                n++;
            }

            if (identifytexture(mapper[clampIndex(i)][clampIndex(j - 1)]) == "water") {
                n++;
            }

            if (identifytexture(mapper[clampIndex(i)][clampIndex(j + 1)]) == "water") {
                n++;
            }

        return n;
    }
	
	/**
	 * Written with || where the other connector counts use |; the count comes out the same.
	 */
	public static int checksidesformine(int row, int col){ int sides = 0;
		if( identifytexture(mapper[clampIndex(row-1)][col]) == "route1" || identifytexture(mapper[clampIndex(row-1)][col]) == "flag1"
				|| identifytexture(mapper[clampIndex(row-1)][col]) == "path1" || identifytexture(mapper[clampIndex(row-1)][col]) == "bridge1") sides++;
		if( identifytexture(mapper[clampIndex(row+1)][col]) == "route1" || identifytexture(mapper[clampIndex(row+1)][col]) == "flag1"
				|| identifytexture(mapper[clampIndex(row+1)][col]) == "path1" || identifytexture(mapper[clampIndex(row+1)][col]) == "bridge1") sides++;
		if( identifytexture(mapper[row][clampIndex(col-1)]) == "route1" || identifytexture(mapper[row][clampIndex(col-1)]) == "flag1"
				|| identifytexture(mapper[row][clampIndex(col-1)]) == "path1" || identifytexture(mapper[clampIndex(row)][clampIndex(col-1)]) == "bridge1") sides++;
		if( identifytexture(mapper[row][clampIndex(col+1)]) == "route1" || identifytexture(mapper[row][clampIndex(col+1)]) == "flag1"
				|| identifytexture(mapper[row][clampIndex(col+1)]) == "path1" || identifytexture(mapper[clampIndex(row)][clampIndex(col+1)]) == "bridge1") sides++; return sides;
	}
	/**
	 * The same test as checksidesforroute, written with &&: neighbours that are not terrain, snow
	 * or sentinel1.
	 */
	public static int checksidesforfarm(int row, int col){ int sides = 0;
		if( identifytexture(mapper[clampIndex(row-1)][col]) != "water" && identifytexture(mapper[clampIndex(row-1)][col]) != "sand"
				&& identifytexture(mapper[clampIndex(row-1)][col]) != "grass" && identifytexture(mapper[clampIndex(row-1)][col]) != "mountain"
				&& identifytexture(mapper[clampIndex(row-1)][col]) != "forest" && identifytexture(mapper[clampIndex(row-1)][col]) != "sentinel1"
						&& identifytexture(mapper[clampIndex(row-1)][col]) != "snow") sides++;
		if( identifytexture(mapper[clampIndex(row+1)][col]) != "water" && identifytexture(mapper[clampIndex(row+1)][col]) != "sand"
				&& identifytexture(mapper[clampIndex(row+1)][col]) != "grass" && identifytexture(mapper[clampIndex(row+1)][col]) != "mountain"
				&& identifytexture(mapper[clampIndex(row+1)][col]) != "forest" && identifytexture(mapper[clampIndex(row+1)][col]) != "sentinel1"
						&& identifytexture(mapper[clampIndex(row+1)][col]) != "snow") sides++; 
		if( identifytexture(mapper[row][clampIndex(col-1)]) != "water" && identifytexture(mapper[row][clampIndex(col-1)]) != "sand"
				&& identifytexture(mapper[row][clampIndex(col-1)]) != "grass" && identifytexture(mapper[row][clampIndex(col-1)]) != "mountain"
				&& identifytexture(mapper[row][clampIndex(col-1)]) != "forest" && identifytexture(mapper[row][clampIndex(col-1)]) != "sentinel1"
						&& identifytexture(mapper[row][clampIndex(col-1)]) != "snow") sides++; 
		if( identifytexture(mapper[row][clampIndex(col+1)]) != "water" && identifytexture(mapper[row][clampIndex(col+1)]) != "sand"
				&& identifytexture(mapper[row][clampIndex(col+1)]) != "grass" && identifytexture(mapper[row][clampIndex(col+1)]) != "mountain"
				&& identifytexture(mapper[row][clampIndex(col+1)]) != "forest" && identifytexture(mapper[row][clampIndex(col+1)]) != "sentinel1"
						&& identifytexture(mapper[row][clampIndex(col+1)]) != "snow") sides++;
		return sides;
	}
	/**
	 * Counts water neighbours, which gives the same result as checksidesfornet.
	 */
	public static int checksidesforstilt(int row, int col){ int sides = 0;
	if( identifytexture(mapper[clampIndex(row-1)][col]) != "harbor1" && identifytexture(mapper[clampIndex(row-1)][col]) == "water") sides++;
	if( identifytexture(mapper[clampIndex(row+1)][col]) != "harbor1" && identifytexture(mapper[clampIndex(row+1)][col]) == "water") sides++;
	if( identifytexture(mapper[row][clampIndex(col-1)]) != "harbor1" && identifytexture(mapper[clampIndex(row)][clampIndex(col-1)]) == "water") sides++;
	if( identifytexture(mapper[row][clampIndex(col+1)]) != "harbor1" && identifytexture(mapper[clampIndex(row)][clampIndex(col+1)]) == "water") sides++;
	return sides;
}
	/**
	 * Connector count for harbors, testing path1 first; the result matches checksidesforhome.
	 */
	public static int checksidesforharbor(int row, int col){ int sides = 0;
		if( identifytexture(mapper[clampIndex(row-1)][col]) == "path1" || identifytexture(mapper[clampIndex(row-1)][col]) == "route1"
				|| identifytexture(mapper[clampIndex(row-1)][col]) == "flag1" ||  identifytexture(mapper[clampIndex(row-1)][col]) == "bridge1") sides++;
		if( identifytexture(mapper[clampIndex(row+1)][col]) == "path1" || identifytexture(mapper[clampIndex(row+1)][col]) == "route1"
				|| identifytexture(mapper[clampIndex(row+1)][col]) == "flag1" ||  identifytexture(mapper[clampIndex(row+1)][col]) == "bridge1") sides++;
		if( identifytexture(mapper[row][clampIndex(col-1)]) == "path1" || identifytexture(mapper[row][clampIndex(col-1)]) == "route1"
				|| identifytexture(mapper[row][clampIndex(col-1)]) == "flag1" ||  identifytexture(mapper[row][clampIndex(col-1)]) == "bridge1") sides++;
		if( identifytexture(mapper[row][clampIndex(col+1)]) == "path1" || identifytexture(mapper[row][clampIndex(col+1)]) == "route1"
				|| identifytexture(mapper[row][clampIndex(col+1)]) == "flag1" ||  identifytexture(mapper[row][clampIndex(col+1)]) == "bridge1") sides++;
		return sides;
	}
	// keeps a neighbour index inside the board: small negatives become 0, too large becomes width-1
	private static int clampIndex(int f){
		// Only -1, -2 and -3 map to 0, which covers the largest radius used, 3 for harbors; the
		// upper side caps at width-1, which is 20.
		if(f == -1) f++;
		else if(f == -2) f+=2;
		else if(f == -3) f+=3;
		return f > width-1 ? width-1 : f;
	}
	private static void reserved(int f, int width){}
	
	
	/**
	 * Places a new marker body at xselected/yselected. Callers destroy the previous marker body
	 * first, as fainuovotap does, because updateworld spares whichever body gselected currently
	 * holds.
	 */
	public static void creategselected(){
		BodyDef bdef = new BodyDef();
		bdef.position.set((xselected + 1) * 40 / 100f, (yselected + 1) * 40 / 100f);
		bdef.type = BodyType.StaticBody;
		Body body = world.createBody(bdef);
		gselected = new GridSelected(body);
		body.setUserData(body);
	}
	/**
	 * Creates bip at the selected cell and calls place on it; only the constructor calls this.
	 */
	public static void createbip(){
		BodyDef bdef = new BodyDef();
		bdef.position.set((xselected + 1) * 40 / 100f, (yselected + 1) * 40 / 100f);
		bdef.type = BodyType.StaticBody;
		Body body = world.createBody(bdef);
		bip = new Bip(body);
		body.setUserData(body);
		bip.place();
	}
	
	/**
	 * Ignored until loading ends and while paused. Outside the tutorial, once a cell is selected,
	 * taps in the bottom 100 screen pixels are ignored; gesture y grows downward, so y < height -
	 * 100 excludes that strip.
	 */
	@Override
	public boolean tap(float x, float y, int count, int button) {
		if(loadingended && !hud.pause){		///PAUSA
			if(!Game.tuton){
				vec.x = x;
				vec.y = y;
				vec.z = 0f;
				// unproject turns screen pixels into map coordinates, where cell i spans (40i+20,
				// 40i+60] and is centred at 40(i+1).
				cam.unproject(vec);
				if(xselected != 9999 && yselected != 9999 && y < Gdx.graphics.getHeight()-100){
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					fainuovotap(xselected, yselected, hud);
				}
				else if(xselected == 9999 && yselected == 9999){
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					fainuovotap(xselected, yselected, hud);
				}
			}
			else{
				// In the tutorial each listed step accepts one cell only: step 9 the tower
				// (10,10), step 16 the cell to its right. A tap elsewhere clears the selection to
				// 9999 and leaves the step as it is.
				if(Game.steptut == 9){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == Board.width/2 && yselected == Board.width/2){
						fainuovotap(xselected, yselected, hud);Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 16){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == Board.width/2+1 && yselected == Board.width/2){
						fainuovotap(xselected, yselected, hud);Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 25){
					
				}
				else if(Game.steptut == 26){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 11 && yselected == 11){
						fainuovotap(xselected, yselected, hud);Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 28){
					
				}
				else if(Game.steptut == 30){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 12 && yselected == 10){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 31){
					
				}
				else if(Game.steptut == 33){
					
				}
				else if(Game.steptut == 34){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 11 && yselected == 11){
						fainuovotap(xselected, yselected, hud);Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 35){
					
				}
				else if(Game.steptut == 36){
					
				}
				else if(Game.steptut == 38){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 12 && yselected == 9){
						fainuovotap(xselected, yselected, hud);
						// Step 38 also pans the camera 60 units right after the accepted tap.
						cam.translate(60, 0); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 39){
					
				}
				else if(Game.steptut == 40){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 12 && yselected == 11){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 41){
					
				}
				else if(Game.steptut == 42){
					// Step 42 pans the camera 60 units right and advances without reading the tap
					// position.
					cam.translate(60, 0); Game.steptut++;
				}
				else if(Game.steptut == 43){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 13 && yselected == 10){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 44){
					
				}
				else if(Game.steptut == 45){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 14 && yselected == 10){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 46){
					
				}
				else if(Game.steptut == 47){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 14 && yselected == 11){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 48){
					
				}
				else if(Game.steptut == 50){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 13 && yselected == 11){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 54){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 13 && yselected == 9){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 55){
					
				}
				else if(Game.steptut == 60){
					// Step 60 saves the loaded data and switches state, which ends the tutorial.
					Menu.SAVE_DATA data = new Menu.SAVE_DATA();
					Menu.save(Menu.load(data));
					gsm.setState(987412369);
				}
				else{
					// Any step without a branch of its own advances on a tap anywhere; the empty
					// branches above take the tap without advancing.
					Game.steptut++;
				}
			}					/////TUTORIAL
		}
		return false;
	}


/**
 * Records what the cell holds. For a visible cell it also moves the marker, refills the HUD's four
 * slots and handles taps on automata, bravo and hunter shelter. The marker and the bravo and
 * shelter writes use xselected/yselected rather than i and j, so callers set those first.
 */
public static void fainuovotap(int i, int j, GameHud hud){
	whatincellselected=identifytexture(mapper[i][j]);
	if(visibility[i][j]=="visible")
	{
		BodyDef bodyDef = new BodyDef();
		// The old marker body is destroyed here before the new one is made; updateworld never
		// destroys the current one.
		world.destroyBody(gselected.getBody());
		creategselected();
		
		//Cio che appare nella HUD del gioco
		GameHud.constructionslocked[0]=false;
    	GameHud.constructionslocked[1]=false;
    	GameHud.constructionslocked[2]=false;
    	GameHud.constructionslocked[3]=false;
		// Each branch fills the slot name, energy sign, energy amount (rate × 100), worker sign
		// and worker count for slots 0 to 3, and a null name leaves that slot empty. Grass offers
		// route1, home1, farm1 and monastery1.
		if(whatincellselected.equals("grass"))
		{
	    GameHud.constructionsavailable[0]="route1";
	    GameHud.constructionsenergycoststype[0]="-";
	    GameHud.constructionsenergycosts[0]=upkeeperroute1E*100f;
	    GameHud.constructionsworkercoststype[0]="-";
	    GameHud.constructionsworkercosts[0]=costroute1W;
	    
	    GameHud.constructionsavailable[1]="home1";
	    GameHud.constructionsenergycoststype[1]="-";
	    GameHud.constructionsenergycosts[1]=upkeeperhome1E*100f;
	    GameHud.constructionsworkercoststype[1]="+";
	    // Some worker counts are written here as literals (2 for home1, 10 for monastery1) instead
	    // of being read from the cost fields.
	    GameHud.constructionsworkercosts[1]=2;
	    
	    GameHud.constructionsavailable[2]="farm1";
	    GameHud.constructionsenergycoststype[2]="+";
	    GameHud.constructionsenergycosts[2]=upkeeperfarm1E*100f;
	    GameHud.constructionsworkercoststype[2]="-";
	    GameHud.constructionsworkercosts[2]=costfarm1W;
	    
	    GameHud.constructionsavailable[3]="monastery1";
	    GameHud.constructionsenergycoststype[3]="-";
	    GameHud.constructionsenergycosts[3]=upkeepermonastery1E*100f;
	    GameHud.constructionsworkercoststype[3]="+";
	    GameHud.constructionsworkercosts[3]=10;
	    
		}
		else if(whatincellselected.equals("sand"))
		{
	    GameHud.constructionsavailable[0]="path1";
	    GameHud.constructionsenergycoststype[0]="-";
	    GameHud.constructionsenergycosts[0]=upkeeperpath1E*100f;
	    GameHud.constructionsworkercoststype[0]="-";
	    GameHud.constructionsworkercosts[0]=costpath1W;
	    
	    GameHud.constructionsavailable[1]="sentinel1";
	    GameHud.constructionsenergycoststype[1]="-";
	    GameHud.constructionsenergycosts[1]=upkeepersentinel1E*100f;
	    GameHud.constructionsworkercoststype[1]="-";
	    GameHud.constructionsworkercosts[1]=costsentinel1W;
	    
	    GameHud.constructionsavailable[2]="mine1";
	    GameHud.constructionsenergycoststype[2]="+";
	    GameHud.constructionsenergycosts[2]=upkeepermine1E*100f;
	    GameHud.constructionsworkercoststype[2]="-";
	    GameHud.constructionsworkercosts[2]=costmine1W;
	    
	    // Sand can be turned into water for 3 workers.
	    GameHud.constructionsavailable[3]="water";
	    GameHud.constructionsenergycoststype[3]="-";
	    GameHud.constructionsenergycosts[3]=0;
	    GameHud.constructionsworkercoststype[3]="-";
	    GameHud.constructionsworkercosts[3]=3;
	    
	    
	    
		}
		else if(whatincellselected.equals("water"))
		{
		    // Water offers bridge1, stilt1, net1 and harbor1; the harbor shows 7 workers and a
		    // gain of about 20.
		    GameHud.constructionsavailable[0]="bridge1";
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=upkeeperbridge1E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=costbridge1W;
		    
		    GameHud.constructionsavailable[1]="stilt1";
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=upkeeperstilt1E*100f;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=1;
		    
		    GameHud.constructionsavailable[2]="net1";
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=upkeepernet1E*100f;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=costnet1W;
		    
		    GameHud.constructionsavailable[3]="harbor1";
		    GameHud.constructionsenergycoststype[3]="+";
		    GameHud.constructionsenergycosts[3]=upkeeperharbor1E*100f;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=costharbor1W;
		    
		    
		}
		else if(whatincellselected.equals("forest"))
		{
		    GameHud.constructionsavailable[0]="route1";
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=upkeeperroute1E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=costroute1W;
		    
		    GameHud.constructionsavailable[1]="home2";
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=upkeeperhome2E*100f;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=2;
		    
		    GameHud.constructionsavailable[2]="farm2";
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=upkeeperfarm2E*100f;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=costfarm2W;
		    
		    GameHud.constructionsavailable[3]="orchard1";
		    GameHud.constructionsenergycoststype[3]="+";
		    GameHud.constructionsenergycosts[3]=upkeeperorchard1E*100f;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=costorchard1W;
		    
		}
		else if(whatincellselected.equals("mountain"))
		{
		    // flag1 is shown with route1's rate and worker cost.
		    GameHud.constructionsavailable[0]="flag1";
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=upkeeperroute1E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=costroute1W;
		    
		    GameHud.constructionsavailable[1]="storage1";
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=upkeeperstorage1E*100f;
		    GameHud.constructionsworkercoststype[1]="-";
		    GameHud.constructionsworkercosts[1]=coststorage1W;
		    
		    GameHud.constructionsavailable[2]="collector1";
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=upkeepercollector1E*100f;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=costcollector1W;
		    
		    GameHud.constructionsavailable[3]="wonder1";
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=upkeeperwonder1E*100f;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=costwonder1W;
		    
		}
		else if(whatincellselected.equals("snow"))
		{
		    // Snow can host a steam engine or become water, sand or grass for 3, 2 or 1 workers.
		    GameHud.constructionsavailable[0]="steamengine1";
		    GameHud.constructionsenergycoststype[0]="+";
		    GameHud.constructionsenergycosts[0]=upkeepersteamengine1E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=coststeamengine1W;
		    
		    GameHud.constructionsavailable[1]="water";
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="-";
		    GameHud.constructionsworkercosts[1]=3;
		    
		    GameHud.constructionsavailable[2]="sand";
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=2;
		    
		    GameHud.constructionsavailable[3]="grass";
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=1;
		    
		}
		else if(whatincellselected.equals("ruins1"))
		{
		    // Only slot 0 gets a name, offering ruins2 with about 200 gain and 15 workers; the
		    // other slots keep cost values but no name.
		    GameHud.constructionsavailable[0]="ruins2";
		    GameHud.constructionsenergycoststype[0]="+";
		    GameHud.constructionsenergycosts[0]=upkeeperruins2E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=costruins2W;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="-";
		    GameHud.constructionsworkercosts[1]=3;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=2;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=1;
		    
		}
		else if(whatincellselected.equals("home1"))
		{
		    // The upgrade chains all use slot 0: home1 to home2, home2 to home3, mine1 to mine2,
		    // stilt1 to stilt2, stilt2 to stilt3, farm1 to farm2 and farm2 to farm3.
		    GameHud.constructionsavailable[0]="home2";
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=upkeeperhome2E*100f;
		    GameHud.constructionsworkercoststype[0]="+";
		    GameHud.constructionsworkercosts[0]=3;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		else if(whatincellselected.equals("home2"))
		{
		    GameHud.constructionsavailable[0]="home3";
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=upkeeperhome3E*100f;
		    GameHud.constructionsworkercoststype[0]="+";
		    GameHud.constructionsworkercosts[0]=4;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		else if(whatincellselected.equals("home3"))
		{
		    GameHud.constructionsavailable[0]=null;
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=0;
		    GameHud.constructionsworkercoststype[0]="+";
		    GameHud.constructionsworkercosts[0]=10;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		else if(whatincellselected.equals("mine1"))
		{
		    GameHud.constructionsavailable[0]="mine2";
		    GameHud.constructionsenergycoststype[0]="+";
		    GameHud.constructionsenergycosts[0]=upkeepermine2E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=costmine2W;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		else if(whatincellselected.equals("stilt1"))
		{
		    GameHud.constructionsavailable[0]="stilt2";
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=upkeeperstilt2E*100f;
		    GameHud.constructionsworkercoststype[0]="+";
		    GameHud.constructionsworkercosts[0]=2;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		else if(whatincellselected.equals("stilt2"))
		{
		    GameHud.constructionsavailable[0]="stilt3";
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=upkeeperstilt3E*100f;
		    GameHud.constructionsworkercoststype[0]="+";
		    GameHud.constructionsworkercosts[0]=4;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		else if(whatincellselected.equals("farm1"))
		{
		    GameHud.constructionsavailable[0]="farm2";
		    GameHud.constructionsenergycoststype[0]="+";
		    GameHud.constructionsenergycosts[0]=upkeeperfarm2E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=costfarm2W;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		else if(whatincellselected.equals("farm2"))
		{
		    GameHud.constructionsavailable[0]="farm3";
		    GameHud.constructionsenergycoststype[0]="+";
		    GameHud.constructionsenergycosts[0]=upkeeperfarm3E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=costfarm3W;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		else if(whatincellselected.equals("mine1"))
		{
		    GameHud.constructionsavailable[0]="mine2";
		    GameHud.constructionsenergycoststype[0]="+";
		    GameHud.constructionsenergycosts[0]=upkeepermine2E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=costmine2W;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		else if(whatincellselected.equals("sentinel1"))
		{
		    GameHud.constructionsavailable[0]="path1";
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=upkeeperpath1E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=costpath1W;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		else if(whatincellselected.equals("path1"))
		{
		    // A path can be cleared back to grass for 1 worker.
		    GameHud.constructionsavailable[0]="grass";
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=0;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=1;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		else if(whatincellselected.equals("collector1"))
		{
		    // A collector offers storage1 in slot 0.
		    GameHud.constructionsavailable[0]="storage1";
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=upkeeperstorage1E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=coststorage1W;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		else
		{
		    // Everything else empties all four slots: the tower, buildings without an upgrade,
		    // ruins2 and units. Bravo, hunter shelter and automata land here too, so those taps
		    // leave the slots empty while the cell is converted below.
		    GameHud.constructionsavailable[0]=null;
		    GameHud.constructionsenergycoststype[0]="+";
		    GameHud.constructionsenergycosts[0]=0;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=0;
		    
		    GameHud.constructionsavailable[1]=null;
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=0;
		    GameHud.constructionsworkercoststype[1]="+";
		    GameHud.constructionsworkercosts[1]=0;
		    
		    GameHud.constructionsavailable[2]=null;
		    GameHud.constructionsenergycoststype[2]="+";
		    GameHud.constructionsenergycosts[2]=0;
		    GameHud.constructionsworkercoststype[2]="-";
		    GameHud.constructionsworkercosts[2]=0;
		    
		    GameHud.constructionsavailable[3]=null;
		    GameHud.constructionsenergycoststype[3]="-";
		    GameHud.constructionsenergycosts[3]=0;
		    GameHud.constructionsworkercoststype[3]="-";
		    GameHud.constructionsworkercosts[3]=0;
		    
		}
		
		// Skipped during the automata event, so the GameHud slot checks do not run then.
		if(!event1.equals("automata"))
		{
			GameHud.checksides(0);
			GameHud.checksides(1);
			GameHud.checksides(2);
			GameHud.checksides(3);
		}
		
		// Ends the event: the tower code is restored, the automata upkeep removed and the map
		// rebuilt.
		if(event1.equals("automata") && whatincellselected.equals("automata"))
		{
			event1="none";
			upkeeperautomata=0f;
			createmaintower();
			updateworld();
		}
		else if(whatincellselected.equals("bravo"))
		{
			// 0.0 lies in the grass band; the bravo is gone after the updateworld below.
			mapper[xselected][yselected]=mingrass+0.1f;
			updateworld();
			MusicManager.clicksound();
		}
		else if(whatincellselected.equals("hshelter"))
		{
			// 1.0 lies in the forest band, so the shelter cell becomes forest again.
			mapper[xselected][yselected]=minforest+0.1f;
			worldworkers++;
			updateworld();
			MusicManager.clicksound();
		}
	}
}//fainuovotap


		@Override
		public boolean longPress(float x, float y) {
			return false;
		}
		@Override
		public boolean fling(float velocityX, float velocityY, int button) {

			return false;
		}
		/**
		 * Moves the camera against the drag at 0.7 speed and clamps its centre to x 210..670 and y
		 * 80..760, i.e. 840 minus 170 or 80. This only happens outside the tutorial and after
		 * loading.
		 */
		@Override
		public boolean pan(float x, float y, float deltaX, float deltaY) {
			int offsetx=170;
			int offsety=80;
			if(!Game.tuton&&loadingended)
			{
				// deltaX is negated and deltaY is not because gesture y grows downward while the
				// camera's y grows upward.
				cam.translate(-deltaX *0.7f, deltaY*0.7f);
				cam.update();
				if(cam.position.x>(width-1+1)*40-offsetx)
				{cam.position.x=(width-1+1)*40-offsetx;}else if(cam.position.x<210)cam.position.x=210;
				if(cam.position.y>(width-1+1)*40-offsety)
				{cam.position.y=(width-1+1)*40-offsety;}else if(cam.position.y<80)cam.position.y=80;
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
		public void pinchStop() {
		}
    
	}
