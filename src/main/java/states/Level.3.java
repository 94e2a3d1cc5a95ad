package states;
import buildings.Barracks1;
import buildings.Bridge1;
import buildings.Collector1;
import buildings.Drainer;
import buildings.Harbor1;
import buildings.Harvester;
import buildings.Huntershelter;
import buildings.Mine1;
import buildings.Mine2;
import buildings.Monastery1;
import buildings.Net1;
import buildings.Orchard1;
import buildings.Sentinel1;
import buildings.Steamengine1;
import buildings.Stilt1;
import buildings.Stilt2;
import buildings.Stilt3;
import buildings.Storage1;
import buildings.Wonder1;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.Random;
import textures.Forest;
import textures.Grass;
import textures.Mountain;
import textures.Ruins1;
import textures.Ruins2;
import textures.Sand;

/**
 * Routines that create the map's building bodies from the mapper grid and that place new
 * buildings, drainers and creatures on random cells.
 */
public class Level extends GameState implements GestureDetector.GestureListener{


    private static World world;
    public static Drainer drainer;
    public static Harvester harvester;
    public static Huntershelter hshelter;
    public static Storage1 storage1;
    public static Barracks1 barracks1;
    public static Sentinel1 sentinel1;
    public static Monastery1 monastery1;
    public static Wonder1 wonder1;
    public static Steamengine1 steamengine1;
    public static Orchard1 orchard1;
    public static Collector1 collector1;
    public static Bridge1 bridge1;
    public static Ruins1 ruins1;
    public static Ruins2 ruins2;


    //PERMANENT
    public static Array<Forest> forests;
    public static Array<Mountain> mountains;
    public static Array<Grass> grasses;
    public static Array<Sand> sands;
    //BUILDINGS
    public static Array<Harbor1> harbor1s;
    public static Array<Net1> net1s;
    public static Array<Stilt1> stilt1s;
    public static Array<Stilt2> stilt2s;
    public static Array<Stilt3> stilt3s;
    public static Array<Drainer> drainers;
    public static Array<Harvester> harvesters;
    public static Array<Huntershelter> hshelters;
    public static Array<Storage1> storage1s;
    public static Array<Barracks1> barracks1s;
    public static Array<Sentinel1> sentinel1s;
    public static Array<Monastery1> monastery1s;
    public static Array<Wonder1> wonder1s;
    public static Array<Steamengine1> steamengine1s;
    public static Array<Orchard1> orchard1s;
    public static Array<Collector1> collector1s;
    public static Array<Bridge1> bridge1s;
    public static Array<Ruins1> ruins1s;
    public static Array<Ruins2> ruins2s;
    public static Array<Mine1> mine1s;
    public static Array<Mine2> mine2s;

    /**
     * One float per cell, indexed [x][y]. Whole-number codes such as 3012 or 3020 mark buildings;
     * the place methods write them and the create methods read them.
     */
    public static float[][] mapper;
    public static String[][] visibility;



    public static boolean mappingended = false;



    public static float minwater = -3;
    public static float minsand = -0.7f;

    /**
     * Shared worker count. placehshelter and placeharvester take one, and placeleviathan takes 1,
     * 2 or 4 depending on the stilt removed.
     */
    public static int worldworkers = 0;



    private static void createstorage1() {

        // Each call replaces the list, so it holds exactly the cells carrying 3012 at scan time
        // and earlier entries are dropped.
        storage1s = new Array<Storage1>();

        // One BodyDef is reused for every match; only its position changes between bodies.
        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                // The scan treats mapper as square, because the inner bound is mapper.length, not
                // mapper[i].length. Codes are whole numbers, so the float == test is exact and a
                // cell must hold exactly 3012.
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3012) {
                        // Cell to world position: (i+1)*40 pixels scaled by 1/100, so cell 0 sits
                        // at 0.4 and cell 4 at 2.0. The place methods multiply by 100 to get back
                        // to pixels before cellidentifyX/Y.
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        // The static field ends up holding only the last match in scan order
                        // (highest i, then highest j). The object added to the list is a second
                        // instance sharing the same body.
                        storage1 = new Storage1(body);
                        // The body's user data is the body itself, not the Storage1 object.
                        body.setUserData(body);

                        Storage1 bstor1 = new Storage1(body);
                        storage1s.add(bstor1);

                    }
                }

                // The flag is tested only once, before the loops, so setting it here does not end
                // the scan. It is cleared again before returning, so every call scans the full
                // grid.
                mappingended = true;
            }
        }


        mappingended = false;
    }

    private static void createbarracks1() {

        // Same scan and placement as createstorage1, for code 3024.
        barracks1s = new Array<Barracks1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3024) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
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

    private static void createsentinel1() {

        // Same scan as createstorage1, for code 3008.
        sentinel1s = new Array<Sentinel1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3008) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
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

    private static void createmonastery1() {

        // Same scan as createstorage1, for code 3007.
        monastery1s = new Array<Monastery1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3007) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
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

    private static void createwonder1() {

        // Same scan as createstorage1, for code 3026.
        wonder1s = new Array<Wonder1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3026) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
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

    private static void createsteamengine1() {

        // Same scan as createstorage1, for code 3028.
        steamengine1s = new Array<Steamengine1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3028) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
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

    private static void createorchard1() {

        // Same scan as createstorage1, for code 3029.
        orchard1s = new Array<Orchard1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3029) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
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

    private static void createcollector1() {

        // Same scan as createstorage1, for code 3030.
        collector1s = new Array<Collector1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3030) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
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

    private static void createbridge1() {

        // Same scan as createstorage1, for code 3031.
        bridge1s = new Array<Bridge1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3031) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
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

    private static void createruins1() {

        // Same scan as createstorage1, for code 3032, with a further condition on the cell's
        // visibility entry.
        ruins1s = new Array<Ruins1>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3032 && visibility[i][j] == "visible") {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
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

    private static void createruins2() {

        // Same scan as createstorage1, for code 3033.
        ruins2s = new Array<Ruins2>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3033) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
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



    public static void placecrab() {
        BodyDef bdef = new BodyDef();


        if (grasses.size > 0) {

                Random random = new Random ();
            // nextInt((size-1)-0+1)+0 is nextInt(size), an index from 0 to size-1, e.g. 0..4 for 5
            // grass tiles. The size check above is required because nextInt(0) throws
            // IllegalArgumentException.
            int num = random.nextInt((grasses.size-1) - 0 + 1) + 0;


            guardIndex (num, grasses.size);

            float x = grasses.get (num).getBody().getPosition().x * 100;
            float y = grasses.get (num).getBody().getPosition().y * 100;

            // The chosen grass cell is overwritten with minsand+0.01, i.e. -0.7+0.01 = -0.69.
            mapper[cellidentifyX (x)][cellidentifyY (y)] = minsand+0.01f;


        }

    }

    public static void placeentropod() {
        BodyDef bdef = new BodyDef();


        if (mountains.size > 0) {

            Random random = new Random ();
            int num = random.nextInt((mountains.size-1) - 0 + 1) + 0;


            guardIndex (num, mountains.size);

            float x = mountains.get (num).getBody().getPosition().x * 100;
            float y = mountains.get (num).getBody().getPosition().y * 100;

            // As in placecrab, the chosen mountain cell becomes -0.69.
            mapper[cellidentifyX (x)][cellidentifyY (y)] = minsand+0.01f;


        }

    }

    public static void placeleviathan() {
        BodyDef bdef = new BodyDef();



        Random randlevi = new Random ();
        // levi is 0..20, but only 0..9 have cases, so 11 of 21 draws change nothing. Odds of a
        // removal attempt: harbor 2/21, net 2/21, stilt1 3/21, stilt2 2/21, stilt3 1/21. An empty
        // list also leaves the map unchanged.
        int levi = randlevi.nextInt(21) + 0;


        switch (levi)
        {
            case 0:
            case 1:

                if (harbor1s.size > 0) {

                    Random random = new Random ();
                    int num = random.nextInt((harbor1s.size-1) - 0 + 1) + 0;


                    guardIndex (num, harbor1s.size);

                    float x = harbor1s.get (num).getBody().getPosition().x * 100;
                    float y = harbor1s.get (num).getBody().getPosition().y * 100;

                    // The building's cell is overwritten with minwater+0.01, i.e. -3+0.01 = -2.99,
                    // so its code no longer matches any create scan.
                    mapper[cellidentifyX (x)][cellidentifyY (y)] = minwater+0.01f;


                }

                break;

            case 2:
            case 3:

                if (net1s.size > 0) {

                    Random random = new Random ();
                    int num = random.nextInt((net1s.size-1) - 0 + 1) + 0;


                    guardIndex (num, net1s.size);

                    float x = net1s.get (num).getBody().getPosition().x * 100;
                    float y = net1s.get (num).getBody().getPosition().y * 100;

                    mapper[cellidentifyX (x)][cellidentifyY (y)] = minwater+0.01f;


                }

                break;

            case 4:
            case 5:
            case 6:

                if (stilt1s.size > 0) {

                    Random random = new Random ();
                    int num = random.nextInt((stilt1s.size-1) - 0 + 1) + 0;


                    guardIndex (num, stilt1s.size);

                    float x = stilt1s.get (num).getBody().getPosition().x * 100;
                    float y = stilt1s.get (num).getBody().getPosition().y * 100;

                    mapper[cellidentifyX (x)][cellidentifyY (y)] = minwater+0.01f;

                    // Removing a stilt1 costs one worker, a stilt2 two and a stilt3 four. No check
                    // here keeps worldworkers from going below zero.
                    worldworkers -=1;


                }

                break;

            case 7:
            case 8:

                if (stilt2s.size > 0) {

                    Random random = new Random ();
                    int num = random.nextInt((stilt2s.size-1) - 0 + 1) + 0;


                    guardIndex (num, stilt2s.size);

                    float x = stilt2s.get (num).getBody().getPosition().x * 100;
                    float y = stilt2s.get (num).getBody().getPosition().y * 100;

                    mapper[cellidentifyX (x)][cellidentifyY (y)] = minwater+0.01f;

                    worldworkers -=2;


                }

                break;

            case 9:


                if (stilt3s.size > 0) {

                    Random random = new Random ();
                    int num = random.nextInt((stilt3s.size-1) - 0 + 1) + 0;


                    guardIndex (num, stilt3s.size);

                    float x = stilt3s.get (num).getBody().getPosition().x * 100;
                    float y = stilt3s.get (num).getBody().getPosition().y * 100;

                    mapper[cellidentifyX (x)][cellidentifyY (y)] = minwater+0.01f;

                    worldworkers -=4;


                }

                break;


        }

    }

    /**
     * A hunter shelter is placed only while worldworkers > 0 and forests is non-empty, and each
     * placement takes one worker. The 3023 written here becomes a Huntershelter on the next
     * createhshelter call.
     */
    public static void placehshelter() {
        BodyDef bdef = new BodyDef();

        //PLACE
        if (worldworkers > 0) {
            if (forests.size > 0) {
                Random random = new Random ();
                int num = random.nextInt((forests.size - 1) - 0 + 1) + 0;


                guardIndex (num, forests.size);

                float x = forests.get (num).getBody().getPosition().x * 100;
                float y = forests.get (num).getBody().getPosition().y * 100;


                // Whatever the forest cell held is replaced by the shelter code.
                mapper[cellidentifyX (x)][cellidentifyY (y)] = 3023;

                worldworkers -=1;
            }
        }
    }

    public static void createhshelter() {

        // Same scan as createstorage1, for code 3023 written by placehshelter.
        hshelters = new Array<Huntershelter>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3023) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        hshelter = new Huntershelter(body);
                        body.setUserData(body);

                        Huntershelter bhshelter = new Huntershelter(body);
                        hshelters.add(bhshelter);


                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;

    }



    /**
     * Writes the harvester code 3022 on a random sand cell; createharvester turns it into a body.
     */
    public static void placeharvester() {
        BodyDef bdef = new BodyDef();

        if (sands.size > 0) {
            Random random = new Random();
            int num = random.nextInt((sands.size - 1) - 0 + 1) + 0;


            guardIndex(num, sands.size);

            float x = sands.get(num).getBody().getPosition().x * 100;
            float y = sands.get(num).getBody().getPosition().y * 100;

            mapper[cellidentifyX(x)][cellidentifyY(y)] = 3022; //HARVESTER
        }

        // A worker is taken even when sands is empty and nothing was placed, but this step never
        // takes worldworkers below zero.
        if(worldworkers > 0){
            worldworkers -=1;
        }

    }

    public static void createharvester() {

        // Same scan as createstorage1, for code 3022 written by placeharvester.
        harvesters = new Array<Harvester>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {


                    if (mapper[i][j] == 3022) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        harvester = new Harvester(body);
                        body.setUserData(body);

                        Harvester bharv = new Harvester(body);
                        harvesters.add(bharv);


                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;


    }

    public static void placedrainer() {
        BodyDef bdef = new BodyDef();



        Random randraind = new Random ();
        // raind is 0..3, so the drainer goes on sand with odds 1/4, on a mine1 with 2/4 and on a
        // mine2 with 1/4. If the chosen list is empty, nothing is placed in that call.
        int raind = randraind.nextInt(4) + 0;


        switch (raind)
        {
            case 0:


                //PLACE
                if (sands.size > 0) {
                    Random random = new Random();
                    int num = random.nextInt((sands.size - 1) - 0 + 1) + 0;


                    guardIndex(num, sands.size);

                    float x = sands.get(num).getBody().getPosition().x * 100;
                    float y = sands.get(num).getBody().getPosition().y * 100;


                    // The sand cell's value is replaced by the drainer code 3020.
                    mapper[cellidentifyX(x)][cellidentifyY(y)] = 3020; //DRAINER

                }

                break;

            case 1:
            case 2:

                //PLACE
                if (mine1s.size > 0) {
                    Random random = new Random();
                    int num = random.nextInt((mine1s.size - 1) - 0 + 1) + 0;


                    guardIndex(num, mine1s.size);

                    float x = mine1s.get(num).getBody().getPosition().x * 100;
                    float y = mine1s.get(num).getBody().getPosition().y * 100;


                    // The mine's code is overwritten, so the next mine scan will no longer see
                    // this cell as a mine.
                    mapper[cellidentifyX(x)][cellidentifyY(y)] = 3020; //DRAINER

                }

                break;

            case 3:

                //PLACE
                if (mine2s.size > 0) {
                    Random random = new Random();
                    int num = random.nextInt((mine2s.size - 1) - 0 + 1) + 0;


                    guardIndex(num, mine2s.size);

                    float x = mine2s.get(num).getBody().getPosition().x * 100;
                    float y = mine2s.get(num).getBody().getPosition().y * 100;


                    mapper[cellidentifyX(x)][cellidentifyY(y)] = 3020; //DRAINER

                }

                break;

        }


    }

    public static void updatedrainer() {

        BodyDef bdef = new BodyDef();

        Array<Drainer> temp = new Array<Drainer>();
        // temp is not a copy. It refers to the drainers list itself, so this loop walks the
        // Drainer objects built by the last createdrainer call, and drainers must be non-null.
        // Cells marked 3020 below only get bodies when createdrainer runs again.
        temp = Level.drainers;

        for (int i = 0; i < temp.size; i++) {
            //RANDOM

            Random randup = new Random();
            // Each of the four directions is drawn separately from 0..5 and spreads only on 0.
            // Each neighbour therefore has a 1 in 6 chance per drainer per call, and several
            // directions can spread in the same call.
            int right = randup.nextInt(6) + 0;

            Random randdown = new Random();
            int left = randdown.nextInt(6) + 0;

            Random randleft = new Random();
            int up = randleft.nextInt(6) + 0;

            Random randright = new Random();
            int down = randright.nextInt(6) + 0;

            float x = temp.get(i).getBody().getPosition().x * 100;
            float y = temp.get(i).getBody().getPosition().y * 100;

            // A neighbour is skipped when its visibility entry is null. Otherwise any value except
            // 9999 is replaced by the drainer code, other building codes included. Neighbour
            // indices pass through wrapIndex before use.
            if (right == 0 && visibility[wrapIndex(cellidentifyX(x) + 1)][wrapIndex(cellidentifyY(y))] != null) {

                if (mapper[wrapIndex(cellidentifyX(x) + 1)][wrapIndex(cellidentifyY(y))] != 9999) {
                    mapper[wrapIndex(cellidentifyX(x) + 1)][wrapIndex(cellidentifyY(y))] = 3020; //DRAINER
                }
            }
            if (left == 0 && visibility[wrapIndex(cellidentifyX(x) - 1)][wrapIndex(cellidentifyY(y))] != null) {

                if (mapper[wrapIndex(cellidentifyX(x) - 1)][wrapIndex(cellidentifyY(y))] != 9999) {
                    mapper[wrapIndex(cellidentifyX(x) - 1)][wrapIndex(cellidentifyY(y))] = 3020; //DRAINER
                }
            }
            if (up == 0 && visibility[wrapIndex(cellidentifyX(x))][wrapIndex(cellidentifyY(y) + 1)] != null) {

                if (mapper[wrapIndex(cellidentifyX(x))][wrapIndex(cellidentifyY(y) + 1)] != 9999) {
                    mapper[wrapIndex(cellidentifyX(x))][wrapIndex(cellidentifyY(y) + 1)] = 3020; //DRAINER
                }
            }
            if (down == 0 && visibility[wrapIndex(cellidentifyX(x))][wrapIndex(cellidentifyY(y) - 1)] != null) {

                if (mapper[wrapIndex(cellidentifyX(x))][wrapIndex(cellidentifyY(y) - 1)] != 9999) {
                    mapper[wrapIndex(cellidentifyX(x))][wrapIndex(cellidentifyY(y) - 1)] = 3020; //DRAINER
                }
            }
        }


    }

    /**
     * Picks up every 3020 cell, whether written by placedrainer or spread by updatedrainer. It
     * rebuilds the list from scratch on every call.
     */
    public static void createdrainer() {

        drainers = new Array<Drainer>();

        BodyDef bdef = new BodyDef();
        if (!mappingended) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {

                    if (mapper[i][j] == 3020) {
                        bdef.position.set((i+1) * 40 / 100f, (j+1) * 40 / 100f);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        Body body = world.createBody(bdef);

                        drainer = new Drainer(body);
                        body.setUserData(body);

                        Drainer bdrain = new Drainer(body);
                        drainers.add(bdrain);


                    }
                }

                mappingended = true;
            }
        }


        mappingended = false;
    }

}
