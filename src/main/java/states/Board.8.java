package states;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.rallalia.awil.Game;

import entities.GameHud;
import handlers.MusicManager;
import textures.GridSelected;

/**
 * Game state for the square board. It keeps shared static state, such as terrain values, per-cell
 * visibility, building upkeep and worker costs and the current event. It also reacts to touch
 * gestures, where only pan does any work.
 */
public class Board extends GameState implements GestureDetector.GestureListener{
	
	/**
	 * The board is width by width cells. The pan limits below are derived from width*40.
	 */
	public static int width=21;
	/**
	 * The selection starts at the board centre: 21/2 = 10 by integer division. This is computed
	 * once at class load, so a later change to width does not move it.
	 */
	public static int xselected=width/2;
	public static int yselected=width/2;
	
	public static GridSelected gselected;
	private static com.badlogic.gdx.physics.box2d.World world;
	/**
	 * Terrain value per cell, indexed [i][j]. Tap handlers convert a cell by writing a threshold
	 * value plus 0.1 back into it.
	 */
	public static float[][] mapper;
	public static float mingrass=-0.1f;
	public static float minforest=0.9f;
	public static String whatincellselected="";
	/**
	 * Upkeep fields ending in E are fractions shown in the HUD as whole numbers after multiplying
	 * by 100. Cost fields ending in W are worker counts.
	 */
	public static float upkeeperroute1E=0f;
	public static int costroute1W=0;
	public static float upkeeperhome1E=0f;
	public static float upkeeperhome2E=0f;
	public static float upkeeperhome3E=0f;
	public static float upkeeperharbor1E=0f;
	public static int costharbor1W=0;
	public static float upkeepernet1E=0f;
	public static int costnet1W=0;
	public static float upkeepermine1E=0f;
	public static float upkeepermine2E=0f;
	public static int costmine2W=0;
	public static int costmine1W=0;
	public static float upkeepermonastery1E=0f;
	public static float upkeepersentinel1E=0f;
	public static int costsentinel1W=0;
	public static float upkeeperstilt1E=0f;
	public static float upkeeperstilt2E=0f;
	public static float upkeeperstilt3E=0f;
	public static int coststorage1W=0;
	/**
	 * This is the only nonzero upkeep default. Through the times-100 display it shows as 8 in the
	 * farm1 slot.
	 */
	public static float upkeeperfarm1E=0.08f;
	public static float upkeeperfarm2E=0f;
	public static int costfarm2W=0;
	public static float upkeeperfarm3E=0f;
	public static int costfarm3W=0;
	public static int costfarm1W=0;
	public static float upkeeperpath1E=0f;
	public static int costpath1W=0;
	public static float upkeeperwonder1E=0f;
	public static int costwonder1W=0;
	public static float upkeeperorchard1E=0f;
	public static int costorchard1W=0;
	public static float upkeeperbridge1E=0f;
	public static int costbridge1W=0;
	public static float upkeepercollector1E=0f;
	public static int costcollector1W=0;
	public static float upkeepersteamengine1E=0f;
	public static int coststeamengine1W=0;
	public static float upkeeperruins2E=0f;
	public static int costruins2W=0;
	/**
	 * Reset to 0 when the automata event is resolved by a tap.
	 */
	public static float upkeeperautomata=0f;
	
	/**
	 * Holds "none" or "automata". While it is "automata", slot side checks are skipped.
	 */
	public static String event1="none";
	/**
	 * Per-cell state; only cells holding "visible" respond to taps beyond updating
	 * whatincellselected.
	 */
	public static String[][] visibility;
    /**
     * Increased by one for each tap that converts an hshelter cell.
     */
    public static int worldworkers = 0;
    /**
     * Stays false until loading finishes, and blocks panning until then.
     */
    public boolean loadingended = false;


/**
 * Handles a tap on cell (i,j). It records the cell's texture name and, only for cells marked
 * "visible", moves the selection highlight and fills the four HUD construction slots for that
 * texture. It then applies the automata, bravo and hshelter effects. mapper, visibility and world
 * must already be set up, and i and j must be in range.
 */
public static void fainuovotap(int i, int j, GameHud hud){
	// This is updated for every tap, including cells that are not visible, even though nothing
	// else changes for them.
	whatincellselected=identifytexture(mapper[i][j]);
	if(visibility[i][j]=="visible")
	{
		BodyDef bodyDef = new BodyDef();
		// The previous highlight body is destroyed before a new one is created. Without this, the
		// old body would stay in the world. gselected must already hold a body when a visible cell
		// is tapped.
		world.destroyBody(gselected.getBody());
		creategselected();
		
		//Cio che appare nella HUD del gioco
		GameHud.constructionslocked[0]=false;
    	GameHud.constructionslocked[1]=false;
    	GameHud.constructionslocked[2]=false;
    	GameHud.constructionslocked[3]=false;
		// Every branch must write all five HUD arrays for all four slots. Any value left unwritten
		// keeps what the previous tap put there. Energy costs are shown as upkeep times 100.
		if(whatincellselected.equals("grass"))
		{
	    // A "+" worker type goes with a fixed count (home1 shows +2). A "-" type takes the
	    // matching cost field.
	    GameHud.constructionsavailable[0]="route1";
	    GameHud.constructionsenergycoststype[0]="-";
	    GameHud.constructionsenergycosts[0]=upkeeperroute1E*100f;
	    GameHud.constructionsworkercoststype[0]="-";
	    GameHud.constructionsworkercosts[0]=costroute1W;
	    
	    GameHud.constructionsavailable[1]="home1";
	    GameHud.constructionsenergycoststype[1]="-";
	    GameHud.constructionsenergycosts[1]=upkeeperhome1E*100f;
	    GameHud.constructionsworkercoststype[1]="+";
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
	    
	    // Terrain names such as water, sand and grass appear as options next to buildings. They
	    // cost no energy and a fixed number of workers (3, 2 and 1).
	    GameHud.constructionsavailable[3]="water";
	    GameHud.constructionsenergycoststype[3]="-";
	    GameHud.constructionsenergycosts[3]=0;
	    GameHud.constructionsworkercoststype[3]="-";
	    GameHud.constructionsworkercosts[3]=3;
	    
	    
	    
		}
		else if(whatincellselected.equals("water"))
		{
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
		    GameHud.constructionsavailable[0]="flag1";
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=upkeeperroute1E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=costroute1W;
		    
		    GameHud.constructionsavailable[1]="storage1";
		    GameHud.constructionsenergycoststype[1]="-";
		    GameHud.constructionsenergycosts[1]=upkeeperhome1E*100f;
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
		    GameHud.constructionsavailable[0]="ruins2";
		    GameHud.constructionsenergycoststype[0]="+";
		    GameHud.constructionsenergycosts[0]=upkeeperruins2E*100f;
		    GameHud.constructionsworkercoststype[0]="-";
		    GameHud.constructionsworkercosts[0]=costruins2W;
		    
		    // A null name marks an empty slot. Its cost fields are still written so the arrays
		    // stay in step.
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
		    // home3 has no further upgrade, so all four slots are empty. Slot 0 still carries a
		    // +10 worker figure.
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
		    GameHud.constructionsavailable[0]="storage1";
		    GameHud.constructionsenergycoststype[0]="-";
		    GameHud.constructionsenergycosts[0]=upkeeperhome1E*100f;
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
		
		// While the automata event is active, the per-slot side checks are skipped, so all four
		// slots stay unlocked.
		if(!event1.equals("automata"))
		{
			GameHud.checksides(0);
			GameHud.checksides(1);
			GameHud.checksides(2);
			GameHud.checksides(3);
		}
		
		// The automata event ends only when a cell whose texture is automata is tapped while
		// event1 is "automata". The flag and its upkeep are reset before createmaintower and
		// updateworld run.
		if(event1.equals("automata") && whatincellselected.equals("automata"))
		{
			event1="none";
			upkeeperautomata=0f;
			createmaintower();
			updateworld();
		}
		else if(whatincellselected.equals("bravo"))
		{
			// Writes the grass threshold plus 0.1 (-0.1 + 0.1 = 0.0) so the cell value sits just
			// above mingrass instead of on the boundary.
			mapper[xselected][yselected]=mingrass+0.1f;
			updateworld();
			MusicManager.clicksound();
		}
		else if(whatincellselected.equals("hshelter"))
		{
			// Writes the forest threshold plus 0.1 (0.9 + 0.1 = 1.0). Each hshelter tap also adds
			// one to worldworkers.
			mapper[xselected][yselected]=minforest+0.1f;
			worldworkers++;
			updateworld();
			MusicManager.clicksound();
		}
	}
}//fainuovotap


		/**
		 * Returning false leaves the gesture unconsumed so other listeners can still receive it.
		 * The same applies to the other callbacks that return false.
		 */
		@Override
		public boolean longPress(float x, float y) {
			return false;
		}
		@Override
		public boolean fling(float velocityX, float velocityY, int button) {

			return false;
		}
		/**
		 * Dragging moves the camera by 0.7 of the finger movement. x is negated and y is not,
		 * because screen y grows downward while world y grows upward.
		 */
		@Override
		public boolean pan(float x, float y, float deltaX, float deltaY) {
			int offsetx=170;
			int offsety=80;
			// Panning is ignored during the tutorial and until loading has ended.
			if(!Game.tuton&&loadingended)
			{
				cam.translate(-deltaX *0.7f, deltaY*0.7f);
				cam.update();
				// The clamps use width*40, so width 21 gives x in 210..670 (840-170) and y in
				// 80..760 (840-80). The x range only holds while width*40-170 >= 210, that is
				// width >= 10; below that the upper bound is applied first and the position can
				// end up under 210.
				if(cam.position.x>(width-1+1)*40-offsetx)
				{cam.position.x=(width-1+1)*40-offsetx;}else if(cam.position.x<210)cam.position.x=210;
				if(cam.position.y>(width-1+1)*40-offsety)
				{cam.position.y=(width-1+1)*40-offsety;}else if(cam.position.y<80)cam.position.y=80;
			}
			// Pan also returns false after moving the camera, so the event is not marked as
			// handled.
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
	
}//CLASS
