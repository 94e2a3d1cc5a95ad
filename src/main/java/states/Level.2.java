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
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Array;

/**
 * Game state that holds the map grids and the building lists built from them. All of it is static,
 * so every Level instance shares the same map, world and lists.
 */
public class Level extends GameState implements GestureDetector.GestureListener {

    /**
     * Used for both dimensions of the map.
     */
    public static int width = 21; //width and height of the map in tiles
    /**
     * Indexed as [col][row]. Each building type is found by its own exact code in the matching
     * create method.
     */
    public static float[][] mapper;
    /**
     * Indexed like mapper. A cell holds "visible" once a building's reach covers it.
     */
    public static String[][] visibility;
    /**
     * Gate read by every create method. It is false again after each one returns.
     */
    public static boolean mappingended= false;

    //world
    private static com.badlogic.gdx.physics.box2d.World world;

    //constructions

    public static Route1 route1;
    /**
     * One entry per matching tile. route1, beside it, holds only the last object made.
     */
    public static Array<Route1> route1s;
    public static Path1 path1;
    public static Array<Path1> path1s;
    public static Flag1 flag1;
    public static Array<Flag1> flag1s;
    public static Farm1 farm1;
    public static Array<Farm1> farm1s;
    public static Farm2 farm2;
    public static Array<Farm2> farm2s;
    public static Farm3 farm3;
    public static Array<Farm3> farm3s;
    public static Mine1 mine1;
    public static Array<Mine1> mine1s;
    public static Mine2 mine2;
    public static Array<Mine2> mine2s;
    public static Harbor1 harbor1;
    public static Array<Harbor1> harbor1s;
    public static Stilt1 stilt1;
    public static Array<Stilt1> stilt1s;
    public static Net1 net1;
    public static Array<Net1> net1s;
    public static Stilt2 stilt2;
    public static Array<Stilt2> stilt2s;
    public static Stilt3 stilt3;
    public static Array<Stilt3> stilt3s;
    public static Home1 home1;
    public static Array<Home1> home1s;
    public static Home2 home2;
    public static Array<Home2> home2s;
    public static Home3 home3;
    public static Array<Home3> home3s;

    //marks the tiles around each building as visible
    private static void createvisibility() {
        // Both loops run to width, so mapper and visibility must each be at least width by width
        // (21 by 21).
        for(int col = 0; col < width; col ++) {
            for(int row = 0; row < width; row++){
                // Terrain tiles (water, sand, grass, mountain) reveal nothing. Only other textures
                // reach the checks below.
                if ((identifytexture(mapper[col][row]) != "water") && (identifytexture(mapper[col][row])
                        != "sand") && (identifytexture(mapper[col][row]) != "grass") && (identifytexture(mapper[col][row])
                        != "mountain")) {

                    if ((identifytexture(mapper[col][row])  == "tower")) {
                        // A tower reveals radius 2. Before C is applied, a tower at (10, 10) spans
                        // 8 to 12 on each axis.
                        for (int i = C(col-2); i <= C(col+2); i++) {
                            for (int j = C(row-2); j <= C(row+2); j++) {
                                // Cells are only ever set to "visible" here, never cleared.
                                // Overlapping areas from nearby buildings therefore add up, and a
                                // cell stays visible once any building reaches it.
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "route1")) {
                        // Radius 1, a 3x3 block before C; most building types use this reach.
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "flag1")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "bridge1")) {
                        for (int i = C(col - 1); i <= C(col + 1); i++) {
                            for (int j = C(row - 1); j <= C(row + 1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "harbor1")) {
                        // harbor1 has the widest reach, radius 3. Before C is applied, that is 7
                        // tiles on each axis.
                        for (int i = C(col-3); i <= C(col+3); i++) {
                            for (int j = C(row-3); j <= C(row+3); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "orchard1")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])== "collector1")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "steamengine1")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "ruins2")) {
                        // ruins2 shares the tower's radius 2.
                        for (int i = C(col-2); i <= C(col+2); i++) {
                            for (int j = C(row-2); j <= C(row+2); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "stilt1")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "stilt2")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "stilt3")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "mine2")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "farm2")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "farm3")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "path1")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row]) == "wonder1")) {
                        // wonder1 also uses radius 2.
                        for (int i = C(col-2); i <= C(col + 2); i++) {
                            for (int j = C(row-2); j <= C(row+2); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "sentinel1")) {
                        for (int i = C(col - 1); i <= C(col + 1); i++) {
                            for (int j = C(row - 1); j <= C(row + 1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                        // Besides its own 3x3 block, a sentinel1 reveals rows row-1 to row+1
                        // across every column, and the loop below does the same for columns col-1
                        // to col+1. Together they form a cross three tiles wide through the whole
                        // map.
                        for(int i = 0; i < width; i++) {
                            visibility[i][row] = "visible";
                            visibility[i][C(row+1)] = "visible";
                            visibility[i][C(row-1)] = "visible";
                        }
                        for(int i = 0; i < width; i++) {
                            visibility[col][i] = "visible";
                            visibility[C(col+1)][i] = "visible";
                            visibility[C(col-1)][i] = "visible";
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "home2")) {
                        for (int i = C(col - 1); i <= C(col + 1); i++) {
                            for (int j = C(row - 1); j <= C(row + 1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "home3")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "monastery1")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }

                    if ((identifytexture(mapper[col][row])  == "barracks1")) {
                        for (int i = C(col-1); i <= C(col+1); i++) {
                            for (int j = C(row-1); j <= C(row+1); j++) {
                                visibility[i][j] = "visible";
                            }
                        }
                    }
                }
            }
        }
    }

    private static void createroute1() {  //create the route1s
        // A fresh list is made on every call, so earlier entries are dropped. Each call still
        // creates a new body in world for every matching tile.
        route1s = new Array<Route1>();
        // One BodyDef serves every body. Its position is set before each createBody, so each body
        // gets its own tile.
        BodyDef bdef = new BodyDef();  //creates the bodys
        // The scan runs only if mappingended is false on entry; if it is true, route1s is left as
        // the empty list made above. The flag is read once here, so setting it inside the loop
        // does not stop the scan.
        if (mappingended != true) {
            // Both loops use mapper.length, so the scan treats the map as square.
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    // mapper holds floats, so only a tile equal to exactly 3000 gets a Route1.
                    if (mapper[i][j] == 3000){
                        // Tile (i, j) is placed at world point ((i+1)*40/100, (j+1)*40/100). Tile
                        // (0, 0) lands at (0.4, 0.4) and tile (20, 20) at (8.4, 8.4). The int
                        // product is divided by a float, so nothing is truncated.
                        bdef.position.set((i+1)*40/100.0F, (j+1)*40/100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        // world must be set before any create method runs.
                        Body body = world.createBody(bdef);

                        // route1 and the entry added to route1s are two separate Route1 objects on
                        // the same body. route1 ends up holding the last one made, and keeps its
                        // old value when no tile matches.
                        route1 = new Route1(body);
                        // The body's user data is the body itself, not the Route1 built on it.
                        body.setUserData(body);
                        Route1 br1 = new Route1(body);
                        route1s.add(br1);
                    }
                }
                mappingended = true;
            }
        }
        // mappingended is always false when this method returns, so the next create method called
        // straight after still scans the map.
        mappingended = false;
    }

    private static void createpath1() {  //create the path1s
        path1s = new Array<Path1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    // Same scan as createroute1, matching code 3013.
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

    private static void createflag1() {  //create the flag1s
        flag1s = new Array<Flag1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    // Same scan, matching code 3021.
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

    private static void createhome1() {  //create the home1s
        home1s = new Array<Home1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    // Same scan, matching code 3001.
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

    private static void createfarm1() {  //create the farm1s
        farm1s = new Array<Farm1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    // Same scan, matching code 3014.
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

    private static void createharbor1() {  //create the harbor1s
        harbor1s = new Array<Harbor1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    // Same scan, matching code 3004.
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
                        // The listed entry and stilt3 are distinct objects on one body, as in the
                        // other create methods.
                        Stilt3 bstilt1 = new Stilt3(body);
                        stilt3s.add(bstilt1);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    private static void createnet1() {  //create the net1s
        net1s = new Array<Net1>();
        BodyDef bdef = new BodyDef();  //creates the bodys
        if (mappingended != true) {
            for(int i = 0; i < mapper.length; i++) {
                for(int j = 0; j < mapper.length; j++) {
                    // Same scan, matching code 3025.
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

}
