package states;

import buildings.Automata;
import buildings.Bravo;
import buildings.Templar;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Array;
import com.rallalia.awil.Game;

import entities.GameHud;
import handlers.GPS;
import handlers.RandInt;

import java.util.Random;
import textures.Forest;
import textures.Grass;
import textures.MainTower;
import textures.Mountain;
import textures.Sand;
import textures.Snow;
import textures.Water;

/**
 * Game state holding the tile map. mapper stores a height or a building marker per cell,
 * visibility decides which cells get bodies, and the static arrays hold the Box2D tiles rebuilt
 * from both.
 */
public class Board extends GameState implements GestureDetector.GestureListener {

    public static Water water;
    public static Array<Water> waters;

    public static Sand sand;
    public static Array<Sand> sands;

    public static Grass grass;
    public static Array<Grass> grasses;
    public static Forest forest;
    public static Array<Forest> forests;

    public static Mountain mountain;
    public static Array<Mountain> mountains;

    public static Snow snow;
    public static Array<Snow> snows;

    public static MainTower maintower;
    public static Array<MainTower> maintowers;

    public static Automata automata;
    public static Array<Automata> automatas;

    public static Bravo bravo;
    public static Array<Bravo> bravos;

    public static Templar templar;
    public static Array<Templar> templars;

    private static com.badlogic.gdx.physics.box2d.World world;

    public static int width = 21;
    public static boolean mappingended = false;

    // land stuff-----------------------------------------------------------------------
    public static float maxgrassdown = -4;
    /**
     * Each height band runs from its min (exclusive) to its max (inclusive), and each min equals
     * the previous max, so bands join without gaps from -4 up to 100. Values at or below -4 are
     * grass, and values above 100 match nothing.
     */
    public static float mincliff = -4;
    public static float maxcliff = -3;
    public static float minwater = -3;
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
    public static float maxlake = 100f;
    // land stuff-----------

    public static float positiontowerX=0;
    public static float positiontowerY=0;
    /**
     * Set by createmaintower and compared in updateMainTowerArray. When it matches none of the
     * four names, no terrain tile is removed.
     */
    public static String whatisundermaintower="";


    public static String[][] visibility;
    public static float[][] mapper;

    private GameHud hud;


    public static void placebravo()
    {
        // Random.nextInt throws on a bound of 0, so nothing is placed when there is no visible
        // grass.
        if (grasses.size > 0) {
            Random random = new Random();
            // The bound reduces to grasses.size, giving an index from 0 to size-1.
            int num = 0 + random.nextInt(grasses.size - 1 - (0) + 1);
            D(num, grasses.size);
            // Multiplying by 100 undoes the division by 100 used when tile bodies are placed.
            float xnew = grasses.get(num).getBody().getPosition().x * 100;
            float ynew = grasses.get(num).getBody().getPosition().y * 100;
            // 3019 is above maxlake (100), so the cell stops matching any terrain band and no
            // grass tile is built there on the next rebuild.
            mapper[cellidentifyX(xnew)][cellidentifyY(ynew)] = 3019;// bravo marker
        }
    }

    public static void createbravo() {

        bravos = new Array<Bravo>();

        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                // Both loops use mapper.length, so the map is treated as square.
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3019) {

                        // Cell (i,j) sits at ((i+1)*0.4, (j+1)*0.4) in world units; for example,
                        // cell (10,10) lands at (4.4, 4.4).
                        bdef.position.set((((i + 1)) * (40)) / 100f, (((j + 1)) * (40)) / 100f);

                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);
                        // The static field keeps a wrapper for the last body created, while the
                        // array holds a second wrapper around the same body.
                        Board.bravo = new Bravo(body);
                        // The body's user data is the body itself.
                        body.setUserData(body);
                        Bravo bravo = new Bravo(body);
                        bravos.add(bravo);

                    }

                }

                // The check is made once before the loop, so setting this does not stop it. The
                // flag is reset below, so it is always false on return and the next builder still
                // runs.
                mappingended = true;
            }
        }
        mappingended = false;
    }

    public static void placetemplar()
    {
        BodyDef bdef = new BodyDef();
        if (grasses.size > 0) {
            Random random = new Random();
            int num = 0 + random.nextInt(grasses.size - 1 - (0) + 1);
            D(num, grasses.size);
            float xnew = grasses.get(num).getBody().getPosition().x * 100;
            float ynew = grasses.get(num).getBody().getPosition().y * 100;
            mapper[cellidentifyX(xnew)][cellidentifyY(ynew)] = 3027;
        }
    }




    public static void createtemplar() {

        templars = new Array<Templar>();

        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3027) {

                        bdef.position.set((((i + 1)) * (40)) / 100f, (((j + 1)) * (40)) / 100f);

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

    public static void placeautomata()
    {
        BodyDef bdef = new BodyDef();
        float x=maintowers.first().getBody().getPosition().x;
        float y=maintowers.first().getBody().getPosition().y;
        // Needs at least one main tower, because first() on an empty Array throws. This overwrites
        // the cell value at the tower position, so if that cell held 9999, snow spread no longer
        // skips it.
        mapper[cellidentifyX(x*100)][cellidentifyY(y*100)] = 3017;
        bdef.position.set(x,y);
        bdef.type = BodyDef.BodyType.StaticBody;
        Body body = world.createBody(bdef);
        Board.automata = new Automata(body);
        body.setUserData(body);
        Automata automata = new Automata(body);
        // automatas must already exist, so createautomata has to have run first.
        automatas.add(automata);
    }


    public static void createautomata() {

        automatas = new Array<Automata>();

        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3017) {

                        bdef.position.set((((i + 1)) * (40)) / 100f, (((j + 1)) * (40)) / 100f);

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


    public static void createmaintower() {


        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {

                    // With a square map of side 21 this matches only cell (10,10), the same cell
                    // that width/2 reads below.
                    if (i == mapper[i].length / 2 && j == mapper[j].length / 2) {
                        // Read before the 9999 marker is written, since afterwards the cell value
                        // no longer falls in any terrain band.
                        whatisundermaintower=identifytexture(mapper[width/2][width/2]);
                        mapper[i][j] = 9999;// main tower marker
                    }


                }

                mappingended = true;

            }
        }
        mappingended = false;
    }

    public static void updateMainTowerArray() {

        maintowers = new Array<MainTower>();

        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {

                    if (i == mapper[i].length / 2 && j == mapper[j].length / 2) {

                        bdef.position.set((((i + 1)) * (40)) / 100f, (((j + 1)) * (40)) / 100f);
                        // Stored in world units, as set on the line above.
                        positiontowerX=bdef.position.x;
                        positiontowerY=bdef.position.y;


                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        // remove the terrain tile lying under the main tower
                        if (whatisundermaintower=="grass")
                        {
                            for (int ii=0; ii<grasses.size;ii++)
                            {
                                // Exact float comparison matches because the tile and the tower
                                // positions come from the same formula for the same cell.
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
     * visibility, then terrain again.
     */
    public static void updateworld() {
        // rebuilds terrain, buildings and units from the map
        createwater();
        createsand();
        creategrass();
        createforest();
        createmountain();
        createsnow();

        // Runs after the terrain builders because it deletes the tile under the tower from the
        // arrays they have just filled.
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

        // Terrain is built a second time after createvisibility, so cells that just became visible
        // get tiles; the first pass above still used the old visibility.
        removefog();
    }


    private static void createwater() {

        waters = new Array<Water>();

        // Create our body definition
        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {
                    float numcella = mapper[i][j];// cell number

                    // Water covers heights in (-3, -0.7] and lakes in (2.4, 100]; marker values
                    // above 100 fall outside both.
                    if (((numcella > minwater && numcella <= maxwater) ||(numcella > minlake && numcella <= maxlake)) && (visibility[i][j]=="visible")) {

                        bdef.position.set((((i + 1)) * (40)) / 100f, (((j + 1)) * (40)) / 100f);

                        // createBody reads the definition when it is called, so the one BodyDef is
                        // reused for every cell.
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

    private static void createsand() {
        sands = new Array<Sand>();

        // Create our body definition
        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {
                    float numcella = mapper[i][j];// cell number

                    // Sand covers only (-0.7, -0.1].
                    if ((numcella > minsand && numcella <= maxsand) && (visibility[i][j]=="visible")) {

                        bdef.position.set((((i + 1)) * (40)) / 100f, (((j + 1)) * (40)) / 100f);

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

    private static void creategrass() {
        grasses = new Array<Grass>();

        // Create our body definition
        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {
                    float numcella = mapper[i][j];// cell number

                    // Grass covers heights at or below -4, plus (-0.1, 0.9] and (2.2, 2.4].
                    if (((numcella <= maxgrassdown) || (numcella > mingrass && numcella <= maxgrass)|| (numcella > minhighgrass && numcella <= maxhighgrass)) && (visibility[i][j]=="visible")) {

                        bdef.position.set((((i + 1)) * (40)) / 100f, (((j + 1)) * (40)) / 100f);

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

    private static void createforest() {
        forests = new Array<Forest>();

        // Create our body definition
        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {
                    float numcella = mapper[i][j];// cell number

                    // Forest covers (0.9, 1.4] and (2.0, 2.2].
                    if (((numcella > minforest && numcella <= maxforest) || (numcella > minhighforest && numcella <= maxhighforest)) && (visibility[i][j]=="visible")) {

                        bdef.position.set((((i + 1)) * (40)) / 100f, (((j + 1)) * (40)) / 100f);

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

    private static void createmountain() {
        mountains = new Array<Mountain>();

        // Create our body definition
        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {
                    float numcella = mapper[i][j];// cell number

                    // Mountain covers cliffs in (-4, -3] and (1.4, 2.0]. A boundary value such as
                    // 1.4 belongs to the lower band, which here is forest.
                    if (((numcella > mincliff && numcella <= maxcliff ) || ( numcella > minmountain && numcella <= maxmountain)) && (visibility[i][j]=="visible")) {

                        bdef.position.set((((i + 1)) * (40)) / 100f, (((j + 1)) * (40)) / 100f);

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

    private static void createsnow() {
        snows = new Array<Snow>();

        // Create our body definition
        BodyDef bdef = new BodyDef();

        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper[0].length; j++) {


                    // Snow is not a height band; only cells holding the exact 7000 marker become
                    // snow.
                    if (mapper[i][j] == 7000 && (visibility[i][j]=="visible")) {

                        bdef.position.set((((i + 1)) * (40)) / 100f, (((j + 1)) * (40)) / 100f);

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

    private static void automaforsnowcreating() {

        Array<Snow> sw = new Array<Snow>();

        sw = snows;
        // Cells are changed during the scan, so snow written to (i+1, j) or (i, j+1) is visited
        // later in the same pass and may spread again.
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < width; j++) {

                int rr = 0;
                int rl = 0;
                int ru = 0;
                int rd = 0;

                // Only cells already holding 7000 spread; newly snowed cells are protected from
                // nothing except the 9999 check below.
                if (mapper[i][j] == 7000) {

                    // snow spreads to each neighbour with a 1 in 5 chance, never over the main tower
                    rr = RandInt.randInt(0, 4);
                    rl = RandInt.randInt(0, 4);
                    ru = RandInt.randInt(0, 4);
                    rd = RandInt.randInt(0, 4);

                    if ((rr == 0) && (!(mapper[C(i + 1)][j] == 9999))) {

                        mapper[C(i + 1)][j] = 7000;
                    }
                    if ((rl == 0) && (!(mapper[C(i - 1)][j] == 9999))) {

                        mapper[C(i - 1)][j] = 7000;
                    }
                    if ((ru == 0) && (!(mapper[i][C(j + 1)] == 9999))) {
                        mapper[i][C(j + 1)] = 7000;
                    }
                    if ((rd == 0) && (!(mapper[i][C(j - 1)] == 9999))) {
                        mapper[i][C(j - 1)] = 7000;
                    }

                }
            }

        }

    }

    @Override
    public void handleInput() {

        if (hud.ending) {
            if (hud.backend.isJustClicked()) {
                // Scores and the state change happen only for the "positive" folder; any other
                // value leaves the ending screen in place.
                if (Game.folder.equals("positive")) {
                    //submit scores
                    if (game.actionResolver.getSignedInGPGS()) {
                        game.actionResolver.submitScoreGPGS("" + GPS.rankings, GameHud.total);
                    } else {
                        game.actionResolver.loginGPGS();
                    }
                    gsm.setState(987412369);
                }
            }
        }


        // Back does not leave the state directly. It sets ending and pause, so later calls go
        // through the ending branch above.
        if (hud.back.isJustClicked()) {
            hud.ending=true;hud.pause=true;

        }

    }


}
