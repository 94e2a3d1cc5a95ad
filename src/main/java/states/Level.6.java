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
import com.badlogic.gdx.utils.Array;
import com.rallalia.awil.Game;
import entities.LevelHud;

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

public class Level extends GameState implements GestureDetector.GestureListener {
	
	private LevelHud hud;
	
	public static Bip bip;
	
	public static GridSelected gselected;
	
	//terrain tiles
	public static Array<Water> waters;
	public static Array<Sand> sands;
	public static Array<Grass> grasses;
	public static Array<Forest> forests;
	public static Array<Mountain> mountains;
	public static Array<Snow> snows;
	public static Array<MainTower> maintowers;
	
	
	//BIP List
	
	public static Array<Harvester> harvesters;
	public static Array<Barracks1> barracks1s;
	public static Array<Blender> blenders;
	public static Array<Automata> automatas;
	public static Array<Drainer> drainers;
	public static Array<Bravo> bravos;
	public static Array<Templar> templars;
	
	
	//Structure list
	
	public static Array<Route1> route1s;
	public static Array<Home1> home1s;
	public static Array<Home2> home2s;
	public static Array<Home3> home3s;
	public static Array<Farm1> farm1s;
	public static Array<Farm2> farm2s;
	public static Array<Farm3> farm3s;
	public static Array<Mine1> mine1s;
	public static Array<Mine2> mine2s;
	public static Array<Harbor1> harbor1s;
	public static Array<Stilt1> stilt1s;
	public static Array<Stilt2> stilt2s;
	public static Array<Stilt3> stilt3s;
	public static Array<Storage1> storage1s;
	public static Array<Path1> path1s;
	public static Array<Huntershelter> hshelters;
	public static Array<Monastery1> monastery1s;
	public static Array<Sentinel1> sentinel1s;
	public static Array<Wonder1> wonder1s;
	public static Array<Flag1> flag1s;
	public static Array<Net1> net1s;
	public static Array<Orchard1> orchard1s;
	public static Array<Steamengine1> steamengine1s;
	public static Array<Collector1> collector1s;
	public static Array<Bridge1> bridge1s;
	public static Array<Ruins1> ruins1s;
	public static Array<Ruins2> ruins2s;
	
	
	/**
	 * Used as the cell count for both axes by cellidentifyX and cellidentifyY, so valid indices
	 * are 0 to width-1.
	 */
	public static int width = 21;//Width of the grid. 
	
	/**
	 * These bounds must stay contiguous, with each min equal to the max before it. Moving one
	 * without its neighbour leaves a gap where identifytexture returns "", or an overlap where the
	 * earlier branch wins.
	 */
	public static float
		maxgrassdown = -4.0f, //upper height cap for valley surrounding bodies of water
		mincliff = -4f, //lower height cap of the cliffish things
		maxcliff = -3f, //upper height limit, can't be greater than maxwater
		minwater = -3f, //same as above
		maxwater = -0.7f,//upper height cap for bodies of water
		
		minsand = -0.7f,
		maxsand = -0.1f,
		
		mingrass = -0.1f,
		maxgrass = 0.9f,
		
		minforest = 0.9f,
		maxforest = 1.4f,
		
		minmountain = 1.4f,
		maxmountain = 2f,
		
		minhighforest = 2f,
		maxhighforest = 2.2f,
		
		minhighgrass = 2.2f,
		maxhighgrass = 2.4f,
		
		minlake = 2.4f,
		maxlake = 100f//high enough to act as the top of the height range
	;
	
	public static String event1 = "none";
	
	/**
	 * Starts false, so the Bip is not drawn until this is set.
	 */
	public static boolean biptorender = false;
	
	public void render() {
		sb.setProjectionMatrix(cam.combined);
		// The clear runs before glClearColor, so the colour picked below takes effect on the next
		// frame's clear. The first frame uses whatever colour was set earlier. A folder matching
		// none of the names keeps the previous colour, and a null Game.folder throws.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		//background colour depends on the current folder
		if (Game.folder.equals("positive")) {
			// Components are given on a 0-255 scale and divided by 255 because glClearColor takes
			// values from 0 to 1.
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
		
		// Draw order sets the layering: terrain first, then structures, then BIPs, then the
		// selection and the Bip, each drawn over the last. Every list here must exist before the
		// first render call, because each one is dereferenced even when empty.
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
		
		// Switching to hudCam keeps the HUD fixed on screen however the world camera moves. It has
		// to come after all world drawing.
		sb.setProjectionMatrix(hudCam.combined);
		hud.render(sb);
		
	}
	
	public void dispose() {
		
	}

	
	/**
	 * Returning false reports the touch as not handled, leaving it to any later input processor.
	 */
	public boolean touchDown(float x, float y, int pointer, int button) {
		
		return false;
	}
	
	
	
	//Identifying stuff
	
	//This is the one that translates the x/y of the cell into an interpretable grid coordinate
	public static int cellidentifyX(float posX) {
		int x = 0;
		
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
		
		for (int i = 0; i < width; i++) {
			
			int n = ((i * 40) + 20);
			
			if (posY > n) {
				x = i;
			}
		
		}
		
		return x;
	}
	
	/**
	 * Only the six natural terrain names count. The tower, lakes from the high band under their
	 * "water" name aside, and all building names give false.
	 */
	public static boolean isnature(String cellName) {
		boolean isitnature = false;
		
		if (cellName == "water" || cellName == "sand" || cellName == "grass" || cellName == "forest" || cellName == "mountain" || cellName == "snow") {
			
			isitnature = true;
		}
		return isitnature;
	}
	
	public static String identifytexture(float height) {
		String result = "";
		
		// Branch order matters: every range is half-open (min, max], and each min equals the
		// previous max, so the height bands tile the line with no gaps. For example, 0.5 gives
		// grass, 1.4 gives forest and 2.1 gives forest again from the high band. A height at or
		// below -4 is grass, not water.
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
	 * This is the inverse of the code half of identifytexture, so both tables must change
	 * together. An unknown name, or a terrain name other than snow, gives 0, and
	 * identifytexture(0) reads back as "grass". A null cell throws because equals is called on it.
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
	 * Happiness change for the cell a structure sits on. Unknown names and terrain give 0, and a
	 * null cell throws.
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
	 * Happiness effect on neighbouring cells, kept separate from the placed value. For example,
	 * home3 gives 1 on its own cell but 6 around it, and ruins2 gives -3 placed but 6 around.
	 * Unknown names and terrain give 0.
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
	
}
