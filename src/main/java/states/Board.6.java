package states;
import com.badlogic.gdx.input.GestureDetector;

/**
 * Game state holding the shared static height map along with the lookups that turn cell values
 * into textures, codes and happiness.
 */
public class Board extends GameState implements GestureDetector.GestureListener {


    /**
     * Each cell holds either a height, read through the bands below, or an exact building code
     * that identifytexture decodes.
     */
    public static float[][] mapper;
    /**
     * Cell count per axis used by both cellidentify methods.
     */
    public static int width = 21;

    /**
     * Each max equals the next band's min, so the bands tile the range from -4 to 100 with no gap
     * or overlap. Moving one edge means moving its neighbour too.
     */
    public static float maxgrassdown = -4;

    public static float mincliff = -4;
    public static float maxcliff = -3;

    public static float minwater = -3F;
    public static float maxwater = -0.7F;

    public static float minsand = -0.7F;
    public static float maxsand = -0.1F;

    public static float mingrass = -0.1F;
    public static float maxgrass = 0.9F;

    public static float minforest = 0.9F;
    public static float maxforest = 1.4F;

    public static float minmountain = 1.4F;
    public static float maxmountain = 2.0F;

    public static float minhighforest = 2.0F;
    public static float maxhighforest = 2.2F;

    public static float minhighgrass = 2.2F;
    public static float maxhighgrass = 2.4F;

    public static float minlake = 2.4F;
    /**
     * Building codes (3000 to 3033), 7000 and 9999 all sit above this bound, so the range checks
     * never catch them.
     */
    public static float maxlake = 100;

    @Override
    public void dispose() {

    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        // Returning false leaves the touch unhandled, so gesture detection and later input
        // processors still receive it.
        return false;
    }


    // Cells are 40 units wide; returns the last cell whose centre lies before the coordinate
    public static int cellidentifyX(float coord){
        int x = 0;

        for(int i = 0; i < width; i++){
            if(coord > ((i * 40) + 20)){
                x = i;
            }
        }

        return x;
    }

    /**
     * Same rule as cellidentifyX, also bounded by width, so the board is treated as square.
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
     * Uses reference comparison, so it matches only when m is one of these exact literals, as
     * identifytexture returns. An equal string built at runtime gives false.
     */
    public static boolean isnature(String m){

        boolean isitnature = false;


        if(m == "water" | m == "sand" | m == "grass" | m == "forest" | m == "mountain" | m == "snow"){
            isitnature = true;
        }

        return isitnature;
    }

    /**
     * Maps a cell value to its texture name. The height bands are half-open, excluding the lower
     * bound and including the upper, so a boundary value such as -3 gives "mountain" and 1.4 gives
     * "forest". Values above 100 fall through to exact codes, and anything unmatched, such as 150,
     * 3034 or 3000.5, returns "".
     */
    public static String identifytexture(float m){

        String result = "";

        // Everything at or below -4 reads as grass, including very low values.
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
     * Inverse of the building and snow codes in identifytexture, and the two must change together.
     * Terrain and unknown names give 0, which identifytexture reads back as "grass" since 0 lies
     * in (-0.1, 0.9]. A null cell throws.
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
     * Happiness change at the cell where the building is placed. Terrain and unknown names give 0,
     * and a null cell throws.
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
     * Happiness change applied around a building, kept separate from the placed value. For
     * example, home1 gives 1 placed but 2 around, and stilt1 gives 1 placed but -6 around. Unknown
     * names give 0.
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

    public static int checksidesforroute(int i, int j){

        int n = 0;


            // Counts the four orthogonal neighbours that are neither terrain nor sentinel1 nor
            // snow, so buildings, towers and unmatched values ("") all count, and the result is 0
            // to 4. The != comparisons hold only because identifytexture returns these same string
            // literals.
            if (identifytexture(mapper[C(i - 1)][j]) != "water" & identifytexture(mapper[C(i - 1)][j]) != "sand" & identifytexture(mapper[C(i - 1)][j]) != "grass" & identifytexture(mapper[C(i - 1)][j]) != "mountain" & identifytexture(mapper[C(i - 1)][j]) != "forest" & identifytexture(mapper[C(i - 1)][j]) != "sentinel1" & identifytexture(mapper[C(i - 1)][j]) != "snow") {
                n++;
            }

            if (identifytexture(mapper[C(i + 1)][j]) != "water" & identifytexture(mapper[C(i + 1)][j]) != "sand" & identifytexture(mapper[C(i + 1)][j]) != "grass" & identifytexture(mapper[C(i + 1)][j]) != "mountain" & identifytexture(mapper[C(i + 1)][j]) != "forest" & identifytexture(mapper[C(i + 1)][j]) != "sentinel1" & identifytexture(mapper[C(i + 1)][j]) != "snow") {
                n++;
            }

            if (identifytexture(mapper[i][C(j - 1)]) != "water" & identifytexture(mapper[i][C(j - 1)]) != "sand" & identifytexture(mapper[i][C(j - 1)]) != "grass" & identifytexture(mapper[i][C(j - 1)]) != "mountain" & identifytexture(mapper[i][C(j - 1)]) != "forest" & identifytexture(mapper[i][C(j - 1)]) != "sentinel1" & identifytexture(mapper[i][C(j - 1)]) != "snow") {
                n++;
            }

            if (identifytexture(mapper[i][C(j + 1)]) != "water" & identifytexture(mapper[i][C(j + 1)]) != "sand" & identifytexture(mapper[i][C(j + 1)]) != "grass" & identifytexture(mapper[i][C(j + 1)]) != "mountain" & identifytexture(mapper[i][C(j + 1)]) != "forest" & identifytexture(mapper[i][C(j + 1)]) != "sentinel1" & identifytexture(mapper[i][C(j + 1)]) != "snow") {
                n++;
            }

        return n;
    }

    public static int checksidesforhome(int i, int j){

        int n = 0;


            // Counts orthogonal neighbours that are route1, flag1, path1 or bridge1, from 0 to 4.
            if (identifytexture(mapper[C(i - 1)][j]) == "route1" | identifytexture(mapper[C(i - 1)][j]) == "flag1" | identifytexture(mapper[C(i - 1)][j]) == "path1" | identifytexture(mapper[C(i - 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[C(i + 1)][j]) == "route1" | identifytexture(mapper[C(i + 1)][j]) == "flag1" | identifytexture(mapper[C(i + 1)][j]) == "path1" | identifytexture(mapper[C(i + 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][C(j - 1)]) == "route1" | identifytexture(mapper[i][C(j - 1)]) == "flag1" | identifytexture(mapper[i][C(j - 1)]) == "path1" | identifytexture(mapper[C(i)][C(j - 1)]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][C(j + 1)]) == "route1" | identifytexture(mapper[i][C(j + 1)]) == "flag1" | identifytexture(mapper[i][C(j + 1)]) == "path1" | identifytexture(mapper[C(i)][C(j + 1)]) == "bridge1") {
                n++;
            }

        return n;
    }

    public static int checksidesforwonder(int i, int j){

        int n = 0;


            // Same connection count as checksidesforhome.
            if (identifytexture(mapper[C(i - 1)][j]) == "route1" | identifytexture(mapper[C(i - 1)][j]) == "flag1" | identifytexture(mapper[C(i - 1)][j]) == "path1" | identifytexture(mapper[C(i - 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[C(i + 1)][j]) == "route1" | identifytexture(mapper[C(i + 1)][j]) == "flag1" | identifytexture(mapper[C(i + 1)][j]) == "path1" | identifytexture(mapper[C(i + 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][C(j - 1)]) == "route1" | identifytexture(mapper[i][C(j - 1)]) == "flag1" | identifytexture(mapper[i][C(j - 1)]) == "path1" | identifytexture(mapper[C(i)][C(j - 1)]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][C(j + 1)]) == "route1" | identifytexture(mapper[i][C(j + 1)]) == "flag1" | identifytexture(mapper[i][C(j + 1)]) == "path1" | identifytexture(mapper[C(i)][C(j + 1)]) == "bridge1") {
                n++;
            }

        return n;
    }

    public static int checksidesformonastery(int i, int j){

        int n = 0;


            // Same connection count as checksidesforhome.
            if (identifytexture(mapper[C(i - 1)][j]) == "route1" | identifytexture(mapper[C(i - 1)][j]) == "flag1" | identifytexture(mapper[C(i - 1)][j]) == "path1" | identifytexture(mapper[C(i - 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[C(i + 1)][j]) == "route1" | identifytexture(mapper[C(i + 1)][j]) == "flag1" | identifytexture(mapper[C(i + 1)][j]) == "path1" | identifytexture(mapper[C(i + 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][C(j - 1)]) == "route1" | identifytexture(mapper[i][C(j - 1)]) == "flag1" | identifytexture(mapper[i][C(j - 1)]) == "path1" | identifytexture(mapper[C(i)][C(j - 1)]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][C(j + 1)]) == "route1" | identifytexture(mapper[i][C(j + 1)]) == "flag1" | identifytexture(mapper[i][C(j + 1)]) == "path1" | identifytexture(mapper[C(i)][C(j + 1)]) == "bridge1") {
                n++;
            }

        return n;
    }

    public static int checksidesforbarracks(int i, int j){

        int n = 0;


            // Same connection count as checksidesforhome.
            if (identifytexture(mapper[C(i - 1)][j]) == "route1" | identifytexture(mapper[C(i - 1)][j]) == "flag1" | identifytexture(mapper[C(i - 1)][j]) == "path1" | identifytexture(mapper[C(i - 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[C(i + 1)][j]) == "route1" | identifytexture(mapper[C(i + 1)][j]) == "flag1" | identifytexture(mapper[C(i + 1)][j]) == "path1" | identifytexture(mapper[C(i + 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][C(j - 1)]) == "route1" | identifytexture(mapper[i][C(j - 1)]) == "flag1" | identifytexture(mapper[i][C(j - 1)]) == "path1" | identifytexture(mapper[C(i)][C(j - 1)]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][C(j + 1)]) == "route1" | identifytexture(mapper[i][C(j + 1)]) == "flag1" | identifytexture(mapper[i][C(j + 1)]) == "path1" | identifytexture(mapper[C(i)][C(j + 1)]) == "bridge1") {
                n++;
            }

        return n;
    }

    public static int checksidesforstorage(int i, int j){

        int n = 0;


            // Same connection count as checksidesforhome.
            if (identifytexture(mapper[C(i - 1)][j]) == "route1" | identifytexture(mapper[C(i - 1)][j]) == "flag1" | identifytexture(mapper[C(i - 1)][j]) == "path1" | identifytexture(mapper[C(i - 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[C(i + 1)][j]) == "route1" | identifytexture(mapper[C(i + 1)][j]) == "flag1" | identifytexture(mapper[C(i + 1)][j]) == "path1" | identifytexture(mapper[C(i + 1)][j]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][C(j - 1)]) == "route1" | identifytexture(mapper[i][C(j - 1)]) == "flag1" | identifytexture(mapper[i][C(j - 1)]) == "path1" | identifytexture(mapper[C(i)][C(j - 1)]) == "bridge1") {
                n++;
            }

            if (identifytexture(mapper[i][C(j + 1)]) == "route1" | identifytexture(mapper[i][C(j + 1)]) == "flag1" | identifytexture(mapper[i][C(j + 1)]) == "path1" | identifytexture(mapper[C(i)][C(j + 1)]) == "bridge1") {
                n++;
            }

        return n;
    }

    public static int checksidesfornet(int i, int j){

        int n = 0;


            // Both the low water band and the high lake band decode to "water", so either kind
            // counts here. Only the four orthogonal neighbours are checked, giving 0 to 4.
            if (identifytexture(mapper[C(i - 1)][j]) == "water") {
                n++;
            }

            if (identifytexture(mapper[C(i + 1)][j]) == "water") {
                n++;
            }

            if (identifytexture(mapper[C(i)][C(j - 1)]) == "water") {
                n++;
            }

            if (identifytexture(mapper[C(i)][C(j + 1)]) == "water") {
                n++;
            }

        return n;
    }

}
