package states;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.rallalia.awil.Game;
import entities.LevelHud;
import handlers.MusicManager;
import textures.GridSelected;

/**
 * Game state for one square level grid. All of its fields are static, so every Level shares one
 * grid, one selection and one set of costs. Of the gesture callbacks, only pan does anything.
 */
public class Level extends GameState implements GestureDetector.GestureListener{

	/**
	 * The selection marker. Its physics body is destroyed and recreated on every tap on a visible
	 * cell, so it must exist before the first such tap.
	 */
	public static GridSelected gselected;
	
	
	/** Grid specifications*/
	public static float[][] mapper; //use this to map the values of noise into the values of terrain
	/**
	 * Fog state per cell, indexed like mapper. Only the value "visible" lets a tap refill the
	 * construction panel.
	 */
	public static String[][] visibility;//for fog of war efect
	/**
	 * Used for both axes. The pan limits are derived from it: 21 * 40 = 840 units per axis.
	 */
	public static int width = 21; //width or height of the level
	/**
	 * Must be set before the first tap on a visible cell, because that tap destroys a body in it.
	 */
	private static World world;
	
	/**
	 * Integer division, so 21 / 2 = 10, the middle index of 0..20. This is evaluated once, at
	 * class initialisation, after width is set. Changing width later does not move the starting
	 * selection.
	 */
	public static int xselected = (int)(width/2); //xcord of the select grid square
	public static int yselected = (int)(width/2);
	/**
	 * Empty until the first tap. It is overwritten on every tap, even on hidden cells.
	 */
	public static String whatincellselected = "";
	/**
	 * Panning is ignored until this becomes true.
	 */
	public static boolean loadingended = false;
	
	
	/**Gamevariables*/
	public static float mingrass = -0.1f;
	/**
	 * mingrass and minforest also act as write targets. Tapping "bravo" writes mingrass + 0.1
	 * (-0.1 + 0.1 = 0.0), and tapping "hshelter" writes minforest + 0.1 (0.9 + 0.1 = 1.0).
	 */
	public static float minforest = 0.9f;
	

	//energy upkeep (E) and worker cost (W) of each construction
	public static float upkeeperroute1E = 0f;
	public static int costroute1W = 0;

	public static float upkeeperhome1E = 0f;
	public static float upkeeperhome2E = 0f;
	public static float upkeeperhome3E = 0f;
	
	
	public static float upkeeperharbor1E = 0f;
	public static int costharbor1W = 0;
	public static float upkeepernet1E = 0f;
	public static int costnet1W = 0;
	public static float upkeepermine1E = 0f;
	public static float upkeepermine2E = 0f;
	public static int costmine2W = 0;
	public static int costmine1W = 0;
	public static float upkeepermonastery1E = 0f;
	public static float upkeepersentinel1E = 0f;
	public static int costsentinel1W = 0;
	public static float upkeeperstilt1E = 0f;
	public static float upkeeperstilt2E = 0f;
	public static float upkeeperstilt3E = 0f;
	public static int coststorage1W = 0;
	/**
	 * The only nonzero upkeep. The panel shows it times 100, then cut to an int: 0.08 shows as 8.
	 */
	public static float upkeeperfarm1E = 0.08f;
	public static float upkeeperfarm2E = 0f;
	public static int costfarm2W = 0;
	public static float upkeeperfarm3E = 0f;
	public static int costfarm3W = 0;
	public static int costfarm1W = 0;
	public static float upkeeperpath1E = 0f;
	public static int costpath1W = 0;
	public static float upkeeperwonder1E = 0f;
	public static int costwonder1W = 0;
	public static float upkeeperorchard1E = 0f;
	public static int costorchard1W = 0;
	public static float upkeeperbridge1E = 0f;
	public static int costbridge1W = 0;
	public static float upkeepercollector1E = 0f;
	public static int costcollector1W = 0;
	public static float upkeepersteamengine1E = 0f;
	public static int coststeamengine1W = 0;
	public static float upkeeperruins2E = 0f;
	public static int costruins2W = 0;
	/**
	 * Reset to 0 when the automata event ends on a tap.
	 */
	public static float upkeeperautomata = 0f;
	
	public static String event1 = "none";//current special event; while it is "automata" the side checks of the constructions are skipped

	/**
	 * Raised by one each time an "hshelter" cell is tapped.
	 */
	public static int worldworkers = 0;
	
	
	//function to activate on tap on constructionpanel
	public static void fainuovotap (int x, int y, LevelHud levelHud){
		
		// Worked out before the visibility check, so a tap on a fogged cell still changes
		// whatincellselected but leaves the panel as it was.
		whatincellselected = identifytexture(mapper[x][y]);
		
		if (visibility[x][y] == "visible"){	
			BodyDef bodyDef = new BodyDef();
			// The old selection body is removed before creategselected runs, so each visible tap
			// replaces the marker instead of adding a second body.
			world.destroyBody(gselected.getBody());
			
			creategselected();
			
			// All four slots start unlocked on every visible tap. The side checks further down run
			// only after every slot has been filled.
			LevelHud.constructionslocked[0] = false;
			LevelHud.constructionslocked[1] = false;
			LevelHud.constructionslocked[2] = false;
			LevelHud.constructionslocked[3] = false;
			
			// Each branch must write all four slots. The arrays keep the previous tap's contents,
			// so a slot that is skipped keeps a stale construction. Energy upkeep is scaled by 100
			// for display. Signs are kept as separate strings, so the cost numbers stay
			// non-negative.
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

				// Terrain changes offered as slots have no energy cost, only a fixed worker count.
				// Here the sand cell can become water for 3 workers.
				LevelHud.constructionsavailable[3] = "water";
				LevelHud.constructionsenergycoststype[3] = "-";
				LevelHud.constructionsenergycosts[3] = 0;
				LevelHud.constructionsworkercoststype[3] = "-";
				LevelHud.constructionsworkercosts[3] = 3;
			}
			

			else if (whatincellselected.equals("water")){
				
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
				
				// flag1 reads route1's upkeep and worker cost, so changing either of those also
				// changes what flag1 shows.
				LevelHud.constructionsavailable[0] = "flag1";
				LevelHud.constructionsenergycoststype[0] = "-";
				LevelHud.constructionsenergycosts[0] = upkeeperroute1E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costroute1W;

				// storage1 reads upkeeperhome1E here and in the collector1 branch. It has no
				// upkeep field of its own.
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
				
				LevelHud.constructionsavailable[0] = "ruins2";
				LevelHud.constructionsenergycoststype[0] = "+";
				LevelHud.constructionsenergycosts[0] = upkeeperruins2E * 100;
				LevelHud.constructionsworkercoststype[0] = "-";
				LevelHud.constructionsworkercosts[0] = costruins2W;
				
				// A null name empties the slot, but the sign and cost fields are still written.
				// Any code reading them has to check the name first.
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
				
				// The worker figure depends on the route taken. Upgrading home1 to home2 shows +3,
				// while building home2 directly on forest shows +2.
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
				
				// home3 has no upgrade. Slot 0 is empty but still carries +10 workers in its cost
				// fields.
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
				
				// Stilt upgrade chain: stilt1 to stilt2 shows +2 workers, stilt2 to stilt3 shows
				// +4.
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
				
				// path1 can be turned back into grass for 1 worker.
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
			
			// Runs after all four slots are filled, so the checks see this tap's constructions.
			if (!event1.equals("automata")){
				LevelHud.checksides(0);
				LevelHud.checksides(1);
				LevelHud.checksides(2);
				LevelHud.checksides(3);
			}
			
			
			
			// A tap on an automata cell ends the event only while the event is active. event1 and
			// the upkeep are reset before createmaintower and updateworld run.
			if(event1.equals("automata") && whatincellselected.equals("automata")){
				event1 = "none";
				upkeeperautomata = 0f;
				createmaintower();
				updateworld();
			}
			
			else if (whatincellselected.equals("bravo")){
					// The write goes to the stored selection (xselected, yselected), not to the
					// tapped x, y. Afterwards the mapper value is 0.0, which updateworld then
					// redraws.
					mapper[xselected][yselected] = mingrass + 0.1f;
					updateworld();
					MusicManager.clicksound();
			}
			
			else if (whatincellselected.equals("hshelter")){
				// Adds a worker before the world refresh. The mapper value becomes 1.0, and like
				// the bravo case it is written at xselected, yselected.
				mapper[xselected][yselected] = minforest + 0.1f;
				worldworkers++;
				updateworld();
				MusicManager.clicksound();
			}
			
			
		}
		
		//fix the decimal issue
		LevelHud.constructionsenergycosts[0] = (int)LevelHud.constructionsenergycosts[0];
		// These casts are outside the visibility check, so they also apply to the previous tap's
		// values when the cell is hidden. The cast truncates toward zero: 12.5 becomes 12 and -0.5
		// becomes 0.
		LevelHud.constructionsenergycosts[1] = (int)LevelHud.constructionsenergycosts[1];
		LevelHud.constructionsenergycosts[2] = (int)LevelHud.constructionsenergycosts[2];
		LevelHud.constructionsenergycosts[3] = (int)LevelHud.constructionsenergycosts[3];
	}

	/**
	 * Gestures other than pan are left unhandled by returning false.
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
	 * Drags the camera only when Game.tuton is false and loading has ended. Returning false
	 * reports the pan as unhandled.
	 */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		int offsetx = 120;
		int offsety = 80;
		if (Game.tuton == false && loadingended == true){
			// x is negated so the view follows the finger. y is not negated because touch y grows
			// downward while world y grows upward. The 0.7 factor slows the drag: a 100-pixel drag
			// moves the camera 70 units.
			cam.translate(-deltaX * 0.7f, deltaY * 0.7f);
			cam.update();
			// ((width - 1) + 1) is just width. With width 21, x is held within 160..720 (840 -
			// 120).
			if (cam.position.x > ((width - 1) + 1) * 40 - offsetx){
				cam.position.x = ((width - 1) + 1) * 40 - offsetx;
			} else if (cam.position.x < 160){
				cam.position.x = 160;
			}
			// With width 21, y is held within 80..760 (840 - 80). Each axis is clamped on its own,
			// so a diagonal drag can stop on one axis and keep moving on the other.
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

}
