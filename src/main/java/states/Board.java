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

import entities.GameHud;
import handlers.GameStateManager;
import handlers.Noise;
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
 * Game screen that holds the map, the per-building upkeep and worker costs, and the player stats.
 * Nearly all of it is static, so values carry over from one Board to the next unless the
 * constructor sets them again.
 */
public class Board extends GameState implements GestureDetector.GestureListener {
	/// PLAYABLE STATS///
	public static int score = 0;
	public static int scorepointer = 0;
	public static int difficulty = 0;
	public static int eventcounter = 0;
	public static boolean biptorender = false;
	public static float moltiplicatore = 0f;
	public static int timer = 0;
	public static long starttime = 0L;
	public static int restartingseed = 10000029;
	public static float worldflaw = 0;
	public static boolean donewithevent = false;
	public static String event1 = "none";
	public static float energyloss = 0;
	public static float energygain = 0;
	public static float worldenergy = 0;
	public static float worldenergymax = 0;
	public static int worldhappiness = 0;
	public static int modificatorehappy = 0;
	public static int energyconfrontation = 0;
	public static int worldworkers = 0;
	
	public static String whatincellselected = "";
	public static String whatisundermaintower = "";
	public static boolean justsaved = false;

	public static int seconds = 0;

	//---- MAP SIZE ---//
	public static int width = 21;
	/**
	 * Copied from width only once, at class load. Changing width later leaves height unchanged,
	 * and the map stays square only if both are kept equal.
	 */
	public static int height=width;

	private Box2DDebugRenderer b2dr;
	private static com.badlogic.gdx.physics.box2d.World world;
	//---- VARIABLES ----//
	
	public static int xselected = width/2;
	public static int yselected = width/2;
	public static boolean mappingended = false;
	
	/**
	 * Height bands for mapper values. Each max equals the next band's min (-4 .. -3 .. -0.7 ..
	 * -0.1 .. 0.9 ...), so the bands stay contiguous only if both ends are edited together.
	 */
	public static float maxgrassdown = -4.0f;
	public static float mincliff = -4.0f;
	public static float maxcliff = -3.0f;
	/**
	 * Reads maxcliff once, at class load. A later change to maxcliff does not move minwater.
	 */
	public static float minwater = maxcliff;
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
	public static float maxlake = 100.0f;
	
	//---- CREATE ARRAY ----//
		// positive array
	public static float[][] mapper;
	public static String[][] visibility;
	public static float positiontowerX = 0;
	public static float positiontowerY = 0;
		
	//---- UPDATE ----//
	// energy
	static public float upkeeperroute1E = 0;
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
	 * These field values only last until the constructor assigns them again. For example,
	 * upkeeperbravo becomes 0.07.
	 */
	public static float upkeeperhshelter = 0.01f;
	public static float upkeeperbravo = 0.04f;
	public static float upkeeperblender = 0.02f;
	public static float upkeeperautomata = 0;
	
	public static int mineworkers = 0;
    
	//---- BUILDING SELECTED ----//
	public static int buildingselected = 0;
	
	//OFFSET MAPPA///
	int offsetmappa = 20;
	//CAM//
	public boolean loadingended = false;
	/// HUD ///
	private GameHud hud;
	/// VETTORI ///
	Vector3 vec;
	
	/// AUTOMATA ///
	static public Array<Automata> automatas;
	static public Automata automata;
	
	////////////////////////////
	/// CREATE ALL BUILDINGS ///
	////////////////////////////
	static public Array<Route1> route1s;
	static public Array<Path1> path1s;
	static public Array<Flag1> flag1s;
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
	
	static public Route1 route1;
	static public Path1 path1;
	static public Flag1 flag1;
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
	
	static public Array<MainTower> maintowers;
	static public MainTower maintower;
	
	/// TERRAIN ///
	static public Array<Water> waters;
	static public Water water;
	static public Array<Sand> sands;
	static public Sand sand;
	static public Array<Grass> grasses;
	static public Grass grass;
	static public Array<Forest> forests;
	static public Forest forest;
	static public Array<Mountain> mountains;
	static public Mountain mountain;
	static public Array<Snow> snows;
	static public Snow snow;
	
	////////////////////////
	/// CREATE SELECTION ///
	////////////////////////
	static public GridSelected gselected;
	static public Bip bip;
	/**
	 * Builds the map, resets the stats for the chosen folder, then derives the costs from
	 * moltiplicatore. The cost block must run after the folder branch, because it reads
	 * moltiplicatore.
	 */
	public Board(final GameStateManager gsm) {
		super(gsm);
		Noise n = new Noise(null, 2f, width,height);
 	    n.initialise();
 	    // Sized width x height. Every index used below must stay within 0..width-1.
 	    mapper = new float[width][height];
 	    visibility = new String[width][height];
 	    n.arrayMapping(mapper);
 	    Menu.SAVE_DATA data = new Menu.SAVE_DATA();
 	    Menu.load(data);
 	    
 	    // Only the folder names listed here reset the stats. Any other name keeps whatever the
 	    // statics held from the previous board.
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
			 // A negative multiplier lowers the upkeeps that add it. For example, home1 becomes
			 // 0.03 - 0.01 = 0.02, and sentinel1 becomes 0.0.
			 moltiplicatore = -0.01f;
 	        } else if (Game.folder.equals("negative")) {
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
 	    	// Puts the selection outside 0..width-1.
 	    	Game.steptut = -1;
			 xselected = 9999;
			 yselected = 9999;
		 // The folder is forced here, so the tutorial always starts from the positive values set
		 // just below.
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
		 
		
		upkeeperautomata = 0f;
		upkeeperroute1E = 0f;
		costroute1W = 1;
		// Upkeep plus the folder multiplier. With grey (0.2), home1 costs 0.23 per update and
		// monastery1 costs 0.7.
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
		
        // Viewport of 400 x 250 world units.
        cam.setToOrtho(false, 400, 250);
        
        //Small World Size
        world = new com.badlogic.gdx.physics.box2d.World(new Vector2(0, 0), true);
    	
        //Scale and Position
        cam.setBounds(0,(width*40) +40,0,(width*40) +40);
        sb.setProjectionMatrix(cam.combined);
        
      //------------------------------------------- HUD --------------------------------------------- //
        hud = new GameHud(cam, hudCam);        
        //------------------------------------------- HUD --------------------------------------------- //
        
        //score buildings
        GameHud.scorebuildings = 0;
		
		vec = new Vector3();
        
        //Create Main Tower
        createmaintower();
        
        //WAIT FOR 1 SEC
        Timer t = new Timer();
        // Runs on a java.util.Timer thread after 1000 ms, not on the render thread. Until then
        // loadingended stays false and no building is selected.
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                loadingended = true;
                buildingselected = 1;
            }
        }, 1000);
        
      //------------------------------------------- LISTENER --------------------------------------------- //
        Gdx.input.setInputProcessor(new GestureDetector(this));
      //------------------------------------------- LISTENER --------------------------------------------- //
        
        createvisibility();
        
        // Terrain arrays are built from mapper before the ruins and tutorial cells are written
        // into it below.
        createwater();
        createsand();
        creategrass();
        createforest();
        createmountain();
        createsnow();
        if (!Game.tuton) {
			// restartingseed still holds its initial value, so this is a fresh map. The snow pass
			// repeats and a new ruin spot is rolled. Any other value reuses the spot stored in
			// Game.ruinx and Game.ruiny.
			if (restartingseed == 10000029) {
				// Runs ceil(sqrt(width)) times. For width 21, sqrt is about 4.58, so i goes from 0
				// to 4, which is five passes.
				for (int i = 0; i < Math.sqrt(width); i++) {
					createsnow();
				    automaforsnowcreating();
				}
				// place the ruins on a random cell
				int o = RandInt.randInt(0, width-1);
				int p = RandInt.randInt(0, width-1);
				// When the cell holds 9999f, no ruins are placed, and Game.ruinx and Game.ruiny
				// keep their previous values. A later restart would then reuse the old spot.
				if (mapper[o][p] != 9999f) {
					mapper[o][p] = 3032f;
					Game.ruinx = o;
					Game.ruiny = p;
				}
				
			} else if (restartingseed != 10000029) {
				// Trusts the stored coordinates to be within the current map size.
				mapper[Game.ruinx][Game.ruiny] = 3032f;
			}
		} else {
			// Fixed tutorial layout. Each value sits 0.1 above a band's lower bound, so it falls
			// inside that band. Sand is -0.6, grass is 0.0 and cliff is -3.9. Index 14 requires
			// width of at least 15.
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
        
        // Runs after the ruins marker is written into mapper and before any building array is
        // created.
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
        creategselected();
        createbip();
        updateworld();
        
        // Starts with a tap on the map centre, cell (10, 10) for width 21.
        fainuovotap(width/2, width/2, hud);
	}
    
	}
