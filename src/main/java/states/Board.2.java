package states;

import buildings.Farm1;
import buildings.Farm2;
import buildings.Farm3;
import buildings.Flag1;
import buildings.Harbor1;
import buildings.Home1;
import buildings.Home2;
import buildings.Home3;
import buildings.Mine1;
import buildings.Mine2;
import buildings.Net1;
import buildings.Path1;
import buildings.Route1;
import buildings.Stilt1;
import buildings.Stilt2;
import buildings.Stilt3;
import buildings.Storage1;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

public class Board extends GameState implements GestureDetector.GestureListener{
	
	/**
	 * Side length of the square board. createvisibility loops to this value, while the create
	 * methods loop to mapper.length.
	 */
	public static int width = 21;

	private static World world; //the world the building bodies are placed in
	
	/**
	 * Any create method that finds this flag true skips its scan, and every create method leaves
	 * it false.
	 */
	public static boolean mappingended = false;
	
	/**
	 * The create methods match building cells by the exact codes listed with each method.
	 */
	public static float[][] mapper;
	
	//Erstelle Objektelisten
	//jedes dieser Objekte kann mehrfach auf der Karte vorkommen
	public static Array<Home1> home1s;
	public static Array<Home2> home2s;
	public static Array<Home3> home3s;
	public static Array<Harbor1> harbor1s;
	public static Array<Flag1> flag1s;
	public static Array<Farm1> farm1s;
	public static Array<Farm2> farm2s;
	public static Array<Farm3> farm3s;
	public static Array<Mine1> mine1s;
	public static Array<Mine2> mine2s;
	public static Array<Route1> route1s;
	public static Array<Path1> path1s;
	public static Array<Stilt1> stilt1s;
	public static Array<Stilt2> stilt2s;
	public static Array<Stilt3> stilt3s;
	public static Array<Storage1> storage1s;
	public static Array<Net1> net1s;
	
	//zuletzt erstelltes Objekt jedes Typs
	public static Home1 home1;
	public static Home2 home2;
	public static Home3 home3;
	public static Harbor1 harbor1;
	public static Flag1 flag1;
	public static Farm1 farm1;
	public static Farm2 farm2;
	public static Farm3 farm3;
	public static Mine1 mine1;
	public static Mine2 mine2;
	public static Route1 route1;
	public static Path1 path1;
	public static Stilt1 stilt1;
	public static Stilt2 stilt2;
	public static Stilt3 stilt3;
	public static Storage1 storage1;
	public static Net1 net1;
	
	/**
	 * Only createvisibility writes here, and only the value "visible".
	 */
	public static String[][] visibility;
	
	/**
	 * Marks cells "visible" around each building cell of mapper. This method only ever writes
	 * "visible", so cells outside every reveal area keep whatever visibility held before. mapper
	 * and visibility must both be at least width by width (21 by 21).
	 */
	private static void createvisibility(){
		
		for(int i = 0 ; i < width ; i++){
			for(int j = 0 ; j < width ; j++){
		
				// Plain terrain reveals nothing.
				if( identifytexture(mapper[i][j]) == "water" || identifytexture(mapper[i][j]) == "sand" || identifytexture(mapper[i][j]) == "grass" || identifytexture(mapper[i][j]) == "mountain" ){
					//do nothing
					
				}else{
					
					if(identifytexture(mapper[i][j]) == "tower"){
			
						// A tower reaches two cells either side, against one for most buildings.
						for(int k = C(i-2) ; k <= C(i+2) ; k++){
							for(int l = C(j-2) ; l <= C(j+2) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "route1"){
			
						// Most buildings, this one included, reveal one cell either side of (i,
						// j).
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "flag1"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "bridge1"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "harbor1"){
						
						// harbor1 reaches three cells either side, the widest local window here.
						for(int k = C(i-3) ; k <= C(i+3) ; k++){
							for(int l = C(j-3) ; l <= C(j+3) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "orchard1"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "collector1"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "steamengine1"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 

					if(identifytexture(mapper[i][j]) == "ruins2"){
						
						// ruins2 reveals the whole board, wherever it stands.
						for(int k = 0 ; k < width ; k++){
							for(int l = 0 ; l < width ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "stilt1"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "stilt2"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "stilt3"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "mine2"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "farm2"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "farm3"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "path1"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "wonder1"){
						
						// wonder1 reaches two cells either side, like the tower.
						for(int k = C(i-2) ; k <= C(i+2) ; k++){
							for(int l = C(j-2) ; l <= C(j+2) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "sentinel1"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}
						
						// sentinel1 also reveals the three full columns j-1, j and j+1 across the
						// whole board.
						for(int l = 0 ; l < width ; l++){
							visibility[l][j] = "visible";
							visibility[l][C(j+1)] = "visible";
							visibility[l][C(j-1)] = "visible";
						}
						
						// It does the same for the three full rows i-1, i and i+1, giving a cross
						// over the block above.
						for(int l = 0 ; l < width ; l++){
							visibility[i][l] = "visible";
							visibility[C(i+1)][l] = "visible";
							visibility[C(i-1)][l] = "visible";
						}
						
					} 
					
					if(identifytexture(mapper[i][j]) == "home2"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "home3"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "monastery1"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
					if(identifytexture(mapper[i][j]) == "barracks1"){
						
						for(int k = C(i-1) ; k <= C(i+1) ; k++){
							for(int l = C(j-1) ; l <= C(j+1) ; l++){ 
								visibility[k][l] = "visible";
							}
						}		
						
					} 
					
				}
				
			}
		}
		
		
	}
	
	/**
	 * Rebuilds route1s with one static body for each cell of mapper equal to 3000.
	 */
	private static void createroute1(){
		
		// Each call starts a fresh list, so entries from an earlier call are dropped.
		route1s = new Array<Route1>();
		
		//Erstelle Body-Definitions Objekt
		BodyDef bdef = new BodyDef();
		
		// If mappingended is already true on entry, this call creates no bodies and leaves route1s
		// empty. It only clears the flag, so the next call scans normally.
		if(mappingended)mappingended=false;
		else{
			// Both loops run to mapper.length, so mapper must be square. A row shorter than
			// mapper.length throws ArrayIndexOutOfBoundsException.
			for(int i = 0 ; i < mapper.length ; i++){
				for(int j = 0 ; j < mapper.length ; j++){
					// The float cell is compared exactly, so only a cell holding exactly 3000
					// becomes a Route1.
					if(mapper[i][j] == 3000){
						
						// Cell (i, j) goes to world position ((i+1)*0.4, (j+1)*0.4). For example,
						// cell (0, 0) lands at (0.4, 0.4) and cell (20, 20) at (8.4, 8.4). The int
						// product is divided by a float, so 120/100.0F gives 1.2, not 1. The
						// single BodyDef is reused for every body, and each body takes the
						// position set just before its createBody call.
						bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F); //sets the body's position in the world
						bdef.type = BodyDef.BodyType.StaticBody; //make the body static instead of dynamic
						// world must be non-null by now, or this call throws NullPointerException.
						Body body = world.createBody(bdef); //creates the body in the world
						
						// route1 gets its own Route1 on the same body, separate from the instance
						// stored in route1s. After the scan it holds the last match in i-then-j
						// order. It keeps its earlier value when no cell equals 3000.
						route1 = new Route1(body);
						
						// The body's user data is the Body itself, not the Route1, so code that
						// reads user data back gets a Body.
						body.setUserData(body);
						
						Route1 br1 = new Route1(body);
		
						route1s.add(br1);
						
					}
				}
				// Neither loop tests this flag, so setting it here does not end the scan. The
				// assignment after the loops clears it again, so every path out of this method
				// leaves mappingended false.
				mappingended = true;
			}
		}
		mappingended = false;
		
	}
	
	/**
	 * Rebuilds path1s from cells equal to 3013. The flag handling, placement and user data match
	 * createroute1.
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
	 * Rebuilds flag1s from cells equal to 3021, the same way as createroute1.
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
	 * Rebuilds home1s from cells equal to 3001, the same way as createroute1.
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
	 * Rebuilds home2s from cells equal to 3002, the same way as createroute1.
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
	 * Rebuilds home3s from cells equal to 3003, the same way as createroute1.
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
	 * Rebuilds farm1s from cells equal to 3014, the same way as createroute1.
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
	 * Rebuilds farm2s from cells equal to 3015, the same way as createroute1.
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
	 * Rebuilds farm3s from cells equal to 3016, the same way as createroute1.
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
	 * Rebuilds mine1s from cells equal to 3005, the same way as createroute1.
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
	 * Rebuilds mine2s from cells equal to 3006, the same way as createroute1.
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
	 * Rebuilds harbor1s from cells equal to 3004, the same way as createroute1.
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
	 * Rebuilds stilt1s from cells equal to 3009, the same way as createroute1.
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
	 * Rebuilds stilt2s from cells equal to 3010, the same way as createroute1.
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
	 * Rebuilds stilt3s from cells equal to 3011, the same way as createroute1.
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
	 * Rebuilds net1s from cells equal to 3025, the same way as createroute1.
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
	 * Rebuilds storage1s from cells equal to 3012, the same way as createroute1.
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
	
}
