package states;
import buildings.Barracks1;
import buildings.Blender;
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
import buildings.Wonder1;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Array;

import java.util.Random;
import textures.Forest;
import textures.Grass;
import textures.Mountain;
import textures.Ruins1;
import textures.Ruins2;
import textures.Sand;

/**
 * Board keeps the whole map as static state. Place methods write codes into mapper, and create
 * methods turn each cell holding a code into a static Box2D body, so a placement only gets a body
 * after the matching create method runs.
 */
public class Board extends GameState implements GestureDetector.GestureListener {

    // Map contents, where mapper[x][y] holds the code of what occupies the cell
    public static float[][] mapper;
    /**
     * Cells left null here are never reached when drainers spread.
     */
    public static String[][] visibility;
    public static boolean mappingended = false;
    /**
     * minwater and minsand serve as base values. placeleviathan writes minwater + 0.01, while
     * placecrab and placeentropod write minsand + 0.01.
     */
    public static float minwater = -3;
    public static float minsand = -0.7f;
    /**
     * The place methods share this worker count. Harvesters and shelters spend one only while it
     * is positive, blenders add one, and leviathans subtract with no floor.
     */
    public static int worldworkers = 0;

    // Field definitions
    public static  Array<Grass> grasses;
    public static  Array<Forest> forests;
    public static  Array<Sand> sands;
    public static  Array<Mountain> mountains;
    public static Blender blender;
    public static Array<Blender> blenders;
    public static  Array<Mine1> mine1s;
    public static  Array<Mine2> mine2s;
    public static  Array<Harbor1> harbor1s;
    public static  Array<Stilt1> stilt1s;
    public static  Array<Stilt2> stilt2s;
    public static  Array<Stilt3> stilt3s;
    public static  Array<Net1> net1s;
    public static  Harvester harvester;
    public static  Array<Harvester> harvesters;
    public static  Drainer drainer;
    public static  Array<Drainer> drainers;
    public static  Steamengine1 steamengine1;
    public static  Array<Steamengine1> steamengine1s;
    public static  Monastery1 monastery1;
    public static  Array<Monastery1> monastery1s;
    public static  Barracks1 barracks1;
    public static  Array<Barracks1> barracks1s;
    public static  Huntershelter hshelter;
    public static  Array<Huntershelter> hshelters;
    public static  Orchard1 orchard1;
    public static  Array<Orchard1> orchard1s;
    public static  Collector1 collector1;
    public static  Array<Collector1> collector1s;
    public static  Sentinel1 sentinel1;
    public static  Array<Sentinel1> sentinel1s;
    public static  Bridge1 bridge1;
    public static  Array<Bridge1> bridge1s;
    public static  Wonder1 wonder1;
    public static  Array<Wonder1> wonder1s;
    public static  Ruins1 ruins1;
    public static  Array<Ruins1> ruins1s;
    public static  Ruins2 ruins2;
    public static  Array<Ruins2> ruins2s;
    private static com.badlogic.gdx.physics.box2d.World world;

    // Each create method builds a static body for every cell holding that object's code
    private static void createbarracks1() {
        // Every call starts a fresh list and creates a new body for each matching cell, so the
        // list never holds bodies from earlier calls. Barracks1 ends up wrapping only the last
        // match, and it shares that body with the list entry.
        barracks1s = new Array<Barracks1>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                // The inner bound is also mapper.length, so the scan expects a square grid. Each
                // match compares against a whole-number code, which a float holds exactly.
                for (int j = 0; j < mapper.length; j++) {
                    if (mapper[i][j] == 3024.0F) {
                        // Cell (i, j) sits at ((i+1)*40)/100 world units on each axis, so cell (0,
                        // 0) lands at 0.4, 0.4 and cell (4, 2) at 2.0, 1.2. The product is an int,
                        // and the float divisor keeps the fraction.
                        bdef.position.set(((i+1) * 40) / 100.0F, ((j+1) * 40) / 100.0F);
                        bdef.type = BodyDef.BodyType.StaticBody;
                        // This needs world to be set before any create method runs.
                        Body body = world.createBody(bdef);
                        barracks1 = new Barracks1(body);
                        // The user data is the body itself, not the Barracks1 wrapper.
                        body.setUserData(body);
                        Barracks1 bbar1 = new Barracks1(body);
                        barracks1s.add(bbar1);
                    }
                }
                // The flag is tested only once, before the loop, so setting it here does not stop
                // the scan. If it is already true on entry, nothing is built and the list stays
                // empty.
                mappingended = true;
            }
        }
        // Whatever happened above, the flag is false on return, so the next create method always
        // scans.
        mappingended = false;
    }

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

    public static void placecrab() {
        BodyDef bdef = new BodyDef();
        if (grasses.size > 0) {
            Random pcrandz = new Random();
            int min = 0; int max = 0;
            max = (grasses.size - 1) + 0;
            // nextInt(max - min + 1) + min gives 0 to size-1; with 5 grass cells that is
            // nextInt(5), or 0 to 4. The size check above matters, since nextInt(0) throws.
            int rndnum = pcrandz.nextInt(max - min + 1) + min;
            D(rndnum, grasses.size);
            // The position is scaled by 100, undoing the /100 used when bodies are placed, before
            // cellidentifyX and cellidentifyY yield the mapper indices.
            float pmapx = grasses.get(rndnum).getBody().getPosition().x * 100;
            float pmapy = grasses.get(rndnum).getBody().getPosition().y * 100;
            // The cell gets minsand + 0.01, about -0.69, rather than a building code.
            mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minsand + 0.01f;
        }
    }

    public static void placeentropod() {
        BodyDef bdef = new BodyDef();
        if (mountains.size > 0) {
            Random pcrandz = new Random();
            int min = 0; int max = 0;
            max = (mountains.size - 1) + 0;
            int rndnum = pcrandz.nextInt(max - min + 1) + min;
            D(rndnum, mountains.size);
            float pmapx = mountains.get(rndnum).getBody().getPosition().x * 100;
            float pmapy = mountains.get(rndnum).getBody().getPosition().y * 100;
            // As in placecrab, the cell gets minsand + 0.01, about -0.69.
            mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minsand + 0.01f;
        }
    }

    public static void placeleviathan() {
        BodyDef bdef = new BodyDef();
        Random plrandz = new Random();
        int min = 0; int max = 0; int rndnum = 0;
        // nextInt(21) picks 0 to 20, but only 0 to 9 have cases, so 11 of 21 calls change nothing.
        // The odds are 3/21 for stilt1, 2/21 each for harbor, net and stilt2, and 1/21 for stilt3.
        switch (plrandz.nextInt(20 - 0 + 1) + 0) {
            case 0 : case 1 : if (harbor1s.size > 0) {
                max = (harbor1s.size - 1) + 0;
                rndnum = plrandz.nextInt(max - min + 1) + min;
                D(rndnum, harbor1s.size);
                float pmapx = harbor1s.get(rndnum).getBody().getPosition().x * 100;
                float pmapy = harbor1s.get(rndnum).getBody().getPosition().y * 100;
                // A hit cell gets minwater + 0.01, about -2.99, rather than a building code.
                mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minwater + 0.01f; } break;
            case 2 : case 3 : if (net1s.size > 0) {
                max = (net1s.size - 1) + 0;
                rndnum = plrandz.nextInt(max - min + 1) + min;
                D(rndnum, net1s.size);
                float pmapx = net1s.get(rndnum).getBody().getPosition().x * 100;
                float pmapy = net1s.get(rndnum).getBody().getPosition().y * 100;
                mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minwater + 0.01f; } break;
            case 4 : case 5 : case 6 : if (stilt1s.size > 0) {
                max = (stilt1s.size - 1) + 0;
                rndnum = plrandz.nextInt(max - min + 1) + min;
                D(rndnum, stilt1s.size);
                float pmapx = stilt1s.get(rndnum).getBody().getPosition().x * 100;
                float pmapy = stilt1s.get(rndnum).getBody().getPosition().y * 100;
                mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minwater + 0.01f;
                // worldworkers is lowered with no floor here and in the two stilt cases below, so
                // it can drop below zero. Stilt1 removes 1, stilt2 removes 2 and stilt3 removes 4.
                worldworkers = worldworkers - 1; } break;
            case 7 : case 8 : if (stilt2s.size > 0) {
                max = (stilt2s.size - 1) + 0;
                rndnum = plrandz.nextInt(max - min + 1) + min;
                D(rndnum, stilt2s.size);
                float pmapx = stilt2s.get(rndnum).getBody().getPosition().x * 100;
                float pmapy = stilt2s.get(rndnum).getBody().getPosition().y * 100;
                mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minwater + 0.01f;
                worldworkers = worldworkers - 2; } break;
            case 9 : if (stilt3s.size > 0) {
                max = (stilt3s.size - 1) + 0;
                rndnum = plrandz.nextInt(max - min + 1) + min;
                D(rndnum, stilt3s.size);
                float pmapx = stilt3s.get(rndnum).getBody().getPosition().x * 100;
                float pmapy = stilt3s.get(rndnum).getBody().getPosition().y * 100;
                mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = minwater + 0.01f;
                worldworkers = worldworkers - 4; } break;
        }
    }

    public static void placehshelter() {
        BodyDef bdef = new BodyDef();
        // This needs at least one worker and spends exactly one, so this method never takes
        // worldworkers below zero.
        if (forests.size > 0 && worldworkers > 0) {
            Random prandz = new Random();
            int min = 0; int max = (forests.size - 1) + 0;
            int rndnum = prandz.nextInt(max - min + 1) + min;
            D(rndnum, forests.size);
            float pmapx = forests.get(rndnum).getBody().getPosition().x * 100;
            float pmapy = forests.get(rndnum).getBody().getPosition().y * 100;
            // 3023 is the code createhshelter scans for.
            mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = 3023.0F;
            worldworkers = worldworkers - 1;
        }
    }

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
                        // This local shadows the static hshelter for the rest of the block, which
                        // is why the field is set through Board.hshelter above.
                        Huntershelter hshelter = new Huntershelter(body);
                        hshelters.add(hshelter);
                    }
                }
                mappingended = true;
            }
        }
        mappingended = false;
    }

    public static void placeharvester() {
        BodyDef bdef = new BodyDef();
        if (sands.size > 0) {
            Random pcrandz = new Random();
            int min = 0; int max = 0;
            max = (sands.size - 1) + 0;
            int rndnum = pcrandz.nextInt(max - min + 1) + min;
            D(rndnum, sands.size);
            float pmapx = sands.get(rndnum).getBody().getPosition().x * 100;
            float pmapy = sands.get(rndnum).getBody().getPosition().y * 100;
            // 3022 is the code createharvester turns into bodies.
            mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = 3022.0F;
        }
        // The worker is spent even when there was no sand to place on, but only while the count is
        // positive.
        if (worldworkers > 0) {
            worldworkers = worldworkers - 1;
        }
    }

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

    public static void placedrainer() {
        BodyDef bdef = new BodyDef();
            Random pcrandz = new Random();
            int min = 0; int max = 0;
            int rndnum = 0;
            // nextInt(4 - 0 + 0) is nextInt(4), so 0 to 3. Sand gets odds of 1/4, mine1 2/4 and
            // mine2 1/4. Drainer placement leaves worldworkers untouched.
            switch (pcrandz.nextInt(4 - 0 + 0) + 0) {
                case 0 : if (sands.size > 0) {
                    max = (sands.size - 1) + 0;
                    rndnum = pcrandz.nextInt(max - min + 1) + min;
                    D(rndnum, sands.size);
                    float pmapx = sands.get(rndnum).getBody().getPosition().x * 100;
                    float pmapy = sands.get(rndnum).getBody().getPosition().y * 100;
                    mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = 3020.0F; } break;
                case 1 : case 2 : if (mine1s.size > 0) {
                    max = (mine1s.size - 1) + 0;
                    rndnum = pcrandz.nextInt(max - min + 1) + min;
                    D(rndnum, mine1s.size);
                    float pmapx = mine1s.get(rndnum).getBody().getPosition().x * 100;
                    float pmapy = mine1s.get(rndnum).getBody().getPosition().y * 100;
                    mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = 3020.0F; } break;
                case 3 : if (mine2s.size > 0) {
                    max = (mine2s.size - 1) + 0;
                    rndnum = pcrandz.nextInt(max - min + 1) + min;
                    D(rndnum, mine2s.size);
                    float pmapx = mine2s.get(rndnum).getBody().getPosition().x * 100;
                    float pmapy = mine2s.get(rndnum).getBody().getPosition().y * 100;
                    mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = 3020.0F; } break;
            }
    }

    // Each drainer may spread to each neighbouring cell with a chance of one in six
    public static void updatedrainer() {
        // temp is the drainers list itself, not a copy. The new Array built on the same line is
        // dropped at once.
        BodyDef bdef = new BodyDef();
        Array<Drainer> temp = new Array<Drainer>(); temp = drainers;
        // Only drainers listed at the last createdrainer spread. Cells written here get bodies,
        // and can spread further, only after createdrainer rebuilds the list.
        for (int i = 0; i < (temp).size; i++) {
            Random prandz = new Random();
            int ppwx = prandz.nextInt(6 - 0 - 0) + 0;
            int ppwy = prandz.nextInt(6 - 0 - 0) + 0;
            int ppwz = prandz.nextInt(6 - 0 - 0) + 0;
            int pplz = prandz.nextInt(6 - 0 - 0) + 0;
            float pmapx = temp.get(i).getBody().getPosition().x * 100;
            float pmapy = temp.get(i).getBody().getPosition().y * 100;
            // A neighbour is skipped when its visibility entry is null, and a cell holding 9999 is
            // never overwritten. Any other content, other buildings included, is replaced by 3020.
            // The four rolls are independent, so one drainer can claim several neighbours in one
            // call.
            if (ppwx == 0 && visibility[C(cellidentifyX(pmapx) + 1)][C(cellidentifyY(pmapy))] != null) {
                if (mapper[C(cellidentifyX(pmapx) + 1)][C(cellidentifyY(pmapy))] != 9999) {
                    mapper[C(cellidentifyX(pmapx) + 1)][C(cellidentifyY(pmapy))] = 3020.0F; }
            }
            if (ppwy == 0 && visibility[C(cellidentifyX(pmapx) - 1)][C(cellidentifyY(pmapy))] != null) {
                if (mapper[C(cellidentifyX(pmapx) - 1)][C(cellidentifyY(pmapy))] != 9999) {
                    mapper[C(cellidentifyX(pmapx) - 1)][C(cellidentifyY(pmapy))] = 3020.0F; }
            }
            if (ppwz == 0 && visibility[C(cellidentifyX(pmapx))][C(cellidentifyY(pmapy) + 1)] != null) {
                if (mapper[C(cellidentifyX(pmapx))][C(cellidentifyY(pmapy) + 1)] != 9999) {
                    mapper[C(cellidentifyX(pmapx))][C(cellidentifyY(pmapy) + 1)] = 3020.0F; }
            }
            if (pplz == 0 && visibility[C(cellidentifyX(pmapx))][C(cellidentifyY(pmapy) - 1)] != null) {
                if (mapper[C(cellidentifyX(pmapx))][C(cellidentifyY(pmapy) - 1)] != 9999) {
                    mapper[C(cellidentifyX(pmapx))][C(cellidentifyY(pmapy) - 1)] = 3020.0F; }
            }
        }
    }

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

    public static void placeblender() {
        BodyDef bdef = new BodyDef();
        // Placement needs both grass and at least one stilt1, though the stilt1 plays no part in
        // choosing the cell.
        if (grasses.size > 0 && stilt1s.size > 0) {
            Random pbrandz = new Random();
            int min = 0; int max = (grasses.size - 1) + 0;
            int rndnum = pbrandz.nextInt(max - min + 1) + min;
            D(rndnum, grasses.size);
            float pmapx = grasses.get(rndnum).getBody().getPosition().x * 100;
            float pmapy = grasses.get(rndnum).getBody().getPosition().y * 100;
            mapper[cellidentifyX(pmapx)][cellidentifyY(pmapy)] = 3018.0F;
        }
        // Unlike the other place methods, this adds a worker, and only when the count is already
        // positive, so it never lifts the count from zero or below. It runs even when nothing was
        // placed.
        if (worldworkers > 0) {
            worldworkers = worldworkers + 1;
        }
    }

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

    private static void createruins1() {
        ruins1s = new Array<Ruins1>();
        BodyDef bdef = new BodyDef();
        if (mappingended == false) {
            for (int i = 0; i < mapper.length; i++) {
                for (int j = 0; j < mapper.length; j++) {
                    // Ruins1 is the only create method that also filters on visibility. Ruins2
                    // cells holding 3033 are built regardless.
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
}
