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
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.utils.Array;
import com.rallalia.awil.Game;

import entities.EventHandlerLevel;
import entities.LevelHud;
import handlers.ObjGenerator;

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
 * Game state for one map. Its world data is static, so every Level instance shares it and it
 * outlasts any one instance unless it is reassigned.
 */
public class Level extends GameState implements GestureDetector.GestureListener{

private LevelHud hud;

public static  Grass grass;
public static  Array <Grass> grasses;
public static  Array <Sand> sands;
public static  Forest forest;
public static  Array <Forest> forests;
public static  Mountain mountain;
public static  Array <Mountain> mountains;
public static  Water water;
public static  Array <Water> waters;
public static  Array <Snow> snows;
public static  Ruins1 ruins1;
public static Array <Ruins1> ruins1s;
public static Array <Ruins2> ruins2s;
public static Array <Wonder1> wonder1s;
public static  Array <MainTower> maintowers;
public static  GridSelected gselected;

public static  Automata automata;
public static  Array <Automata> automatas;
public static  Array <Barracks1> barracks1s;
public static  Array <Blender> blenders;
public static  Bravo bravo;
public static  Array <Bravo> bravos;
public static  Array <Bridge1> bridge1s;
public static  Array <Collector1> collector1s;
public static  Array <Drainer> drainers;
public static  Array <Farm1> farm1s;
public static  Array <Farm2> farm2s;
public static  Array <Farm3> farm3s;
public static  Array <Flag1> flag1s;
public static  Array <Harbor1> harbor1s;
public static  Array <Harvester> harvesters;
public static  Array <Home1> home1s;
public static  Array <Home2> home2s;
public static  Array <Home3> home3s;
public static  Huntershelter hshelter;
public static  Array <Huntershelter> hshelters;
public static  Array <Mine1> mine1s;
public static  Array <Mine2> mine2s;
public static  Array <Monastery1> monastery1s;
public static  Array <Net1> net1s;
public static  Array <Orchard1> orchard1s;
public static  Array <Path1> path1s;
public static  Array <Route1> route1s;
public static  Array <Sentinel1> sentinel1s;
public static  Array <Steamengine1> steamengine1s;
public static  Array <Stilt1> stilt1s;
public static  Array <Stilt2> stilt2s;
public static  Array <Stilt3> stilt3s;
public static  Array <Storage1> storage1s;
public static  Array <Templar> templars;

public static  Bip bip;

public static  String [][] visibility;
/**
 * The map is square. height copies width only once, when the class is initialised, so a later
 * change to width leaves height unchanged.
 */
public static int width = 21;
public static int height = Level.width;
public static boolean loadingended = false;

/**
 * Per-building energy rates. Each update multiplies them by 100 and by the building count, except
 * upkeeperautomata, which is added once as it stands.
 */
public static float upkeeperhome1E = 0.0F;
public static float upkeeperhome2E = 0.0F;
public static float upkeeperhome3E = 0.0F;
public static float upkeeperharbor1E = 0.0F;
public static float upkeepernet1E = 0.0F;
public static float upkeepermine1E = 0.0F;
public static int mineworkers = 0;
public static float upkeepermine2E = 0.0F;
public static float upkeepermonastery1E = 0.0F;
public static float upkeepersentinel1E = 0.0F;
public static float upkeeperstilt1E = 0.0F;
public static float upkeeperstilt2E = 0.0F;
public static float upkeeperstilt3E = 0.0F;
public static float upkeeperstorage1E = 0.0F;
public static float upkeeperfarm1E = 0.08F;
public static float upkeeperfarm2E = 0.0F;
public static float upkeeperfarm3E = 0.0F;
public static float upkeeperorchard1E = 0.0F;
public static float upkeeperbarracks1E = 0.0F;
public static float upkeeperwonder1E = 0.0F;
public static float upkeepercollector1E = 0.0F;
public static float upkeepersteamengine1E = 0.0F;
public static float upkeeperruins2E = 0.0F;
public static float upkeeperhshelter = 0.01F;
public static float upkeeperbravo = 0.04F;
public static float upkeeperblender = 0.02F;
public static float upkeeperautomata = 0.0F;
public static  float [][] mapper;

public static int score = 0;
public static int scorepointer = 0;
public static int difficulty = 0;
public static float worldflaw = 0.0F;
public static boolean donewithevent = false;
public static String event1 = "none";
public static int eventcounter = 0;

public static float energyloss = 0.0F;
public static float energygain = 0.0F;
public static float worldenergy = 0.0F;
public static float worldenergymax = 0.0F;

public static int worldhappiness = 0;
public static int modificatorehappy = 0;
public static int energyconfrontation = 0;
public static int worldworkers = 0;
public static boolean biptorender = false;


/**
 * Order per frame: input, camera and HUD first. The economy and objectives run only while the HUD
 * is not paused. Tile and building updates run every frame, so animations continue during pause.
 */
@Override
public void update(float dt) {
    //handle input
    handleInput();

    //update cam
    cam.update();

    //update hud
    hud.update(dt);






    //stop rendering bip once its animation has played
    if(bip.returnanimation().getTimesPlayed() >= 1){
        biptorender=false;
    }


    //when not in pause mode
    if(!hud.pause){

        //when its the time to generate an event
        String ultimonofscore =  String.valueOf(scorepointer).substring(String.valueOf(scorepointer).length()-1);
        // Events are never triggered or ended here during the tutorial, and only once loading has
        // finished and the HUD total exceeds 700.
        if(!Game.tuton) {
            if (loadingended && LevelHud.total > 700) {
                if (ultimonofscore.equals("0")) {
                    EventHandlerLevel.HandleEvent();
                } else if (ultimonofscore.equals("1")) {
                    // The "1" window after each "0" window clears donewithevent. Timed events end
                    // only if eventcounter has run down by then; otherwise they survive to a later
                    // "1" window.
                    donewithevent = false;
                    if (event1 == "crab" || event1 == "entropod" || event1 == "flaw" || event1 == "ghost" || event1 == "infection") {
                        if(eventcounter <= 0) {
                            event1 = "none";
                        }
                    }
                }
            }

            // The harvester event ends as soon as no workers remain, independent of the digit
            // timing.
            if(event1 == "harvester" && worldworkers == 0){
                event1 = "none";
            }
        }

        //clamp objective counters to zero
        if(ObjGenerator.obj[0][1] < 0){
            ObjGenerator.obj[0][1] = 0;
        }
        if(ObjGenerator.obj[1][1] < 0){
            ObjGenerator.obj[1][1] = 0;
        }
        if(ObjGenerator.obj[2][1] < 0){
            ObjGenerator.obj[2][1] = 0;
        }

        //update objectives
        if(!ObjGenerator.m[6]) {
            int sandtiles = 0;
            int grasstiles = 0;
            int foresttiles = 0;
            int mntiles = 0;
            int wattiles = 0;
            int aberrtiles = 0;
            int hshtiles = 0;
            int pytiles = 0;
            int reltiles = 0;
            // Both bounds use mapper.length, so mapper must be square. Only the listed names,
            // including bravo, hshelter, automata and ruins1, count toward reals; every other tile
            // counts as built on.
            for (int i = 0; i < mapper.length; i++) {
                for (int k = 0; k < mapper.length; k++) {
                    if (identifytexture(mapper[i][k]) == "sand") {
                        sandtiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "grass") {
                        grasstiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "forest") {
                        foresttiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "mountain") {
                        mntiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "water") {
                        wattiles++;
                    }

                    if (identifytexture(mapper[i][k]) == "bravo") {
                        aberrtiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "hshelter") {
                        hshtiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "automata") {
                        pytiles++;
                    }
                    if (identifytexture(mapper[i][k]) == "ruins1") {
                        reltiles++;
                    }
                }
            }
            int reals = sandtiles + grasstiles + foresttiles + mntiles + wattiles + aberrtiles + hshtiles + pytiles + reltiles;
            int totalscoreto = ObjGenerator.tilestobuildon;
            // Example: width 21 gives 441 tiles. With reals 430, diff is 11. With tilestobuildon
            // 15, thenumber is 15 - 11 + 1 = 5. The objective completes once diff reaches
            // tilestobuildon + 1.
            int diff = (width * height) - reals;
            int thenumber = totalscoreto - diff + 1;
            if ((thenumber) <= 0) {
                ObjGenerator.m[6] = true;
            } else {


                // Whichever slot holds objective id 6 shows the remaining count. Once m[6] is set,
                // the count is no longer refreshed.
                if (ObjGenerator.obj[0][0] == 6) {
                    ObjGenerator.obj[0][1] = thenumber;
                }
                if (ObjGenerator.obj[1][0] == 6) {
                    ObjGenerator.obj[1][1] = thenumber;
                }
                if (ObjGenerator.obj[2][0] == 6) {
                    ObjGenerator.obj[2][1] = thenumber;
                }
            }
        }

        if(!ObjGenerator.m[7]) {
            if (LevelHud.total >= ObjGenerator.scoretoreach) {
                ObjGenerator.m[7] = true;
            }
        }

        if(!ObjGenerator.m[15]){
            int visbtiles =0;
            // Assumes visibility is at least width by width. Only the exact string "visible"
            // counts.
            for (int i = 0; i < width; i++) {
                for (int k = 0; k < width; k++) {
                    if (visibility[i][k].equals("visible")) {
                        visbtiles++;

                    }

                }
            }
            if(visbtiles >= ObjGenerator.tilestoexplore){
                ObjGenerator.m[15] = true;
            }

        }



        //instant complete of objectives check
        int obiettividafare = 0;
        // The win check needs every entry of m to be true, including those set outside this
        // method. Setting pause stops this whole block from the next frame on.
        for(int i=0; i < ObjGenerator.m.length; i++){
            if(!ObjGenerator.m[i]){
                obiettividafare++;
            }
        }
        if(!Game.tuton) {
            //shows up mission screen and ends play screen
            if (obiettividafare <= 0) {
                LevelHud.missionsshow = true;
                this.hud.pause = true;
                this.hud.won = true;
            }
        }




        // happiness multiplier
        if(worldhappiness == 1){
            modificatorehappy = 150;
        }else if(worldhappiness ==2){
            modificatorehappy = 300;
        }else if(worldhappiness ==3){
            modificatorehappy = 450;
        }else if(worldhappiness ==4){
            modificatorehappy = 600;
        }else if(worldhappiness ==5){
            modificatorehappy = 750;
        }else if(worldhappiness ==6){
            modificatorehappy = 900;
        }else if(worldhappiness ==7){
            modificatorehappy = 1050;
        }




        // All six listed folders add difficulty. Any other folder name adds nothing, leaving only
        // the +1.
        if (Game.folder.equals("positive")) {
            score = score + difficulty;
        } else if (Game.folder.equals("wilds")) {
            score = score + difficulty;
        } else if (Game.folder.equals("negative")) {
            score = score + difficulty;
        } else if (Game.folder.equals("grey")) {
            score = score + difficulty;
        } else if (Game.folder.equals("caves")) {
            score = score + difficulty;
        } else if (Game.folder.equals("north")) {
            score = score + difficulty;
        }

        score ++;
        // Example: difficulty 2 in "wilds" adds 3 per update, so scorepointer advances every 20
        // updates.
        scorepointer = score/60;
        mineworkers = 0;
        // Mine capacity is 4 per mine1 and 8 per mine2, capped by worldworkers. Example: 2 mine1
        // and 1 mine2 give 16. With 10 workers the result is 10.
        mineworkers += (4 * mine1s.size + 8* mine2s.size);
        if(worldworkers > mineworkers){
            mineworkers = mineworkers;
        }else{
            mineworkers = worldworkers;
        }

        // Integer part of the current energy plus one.
        energyconfrontation = (int)worldenergy + 1;

        // Cast to int, so the fraction of the total is dropped on every update. worldflaw is added
        // without scaling.
        energyloss = (int)(worldflaw + 100*home1s.size*upkeeperhome1E + home2s.size*100*upkeeperhome2E
                +home3s.size*100*upkeeperhome3E+stilt1s.size*100*upkeeperstilt1E+ stilt2s.size*100*upkeeperstilt2E+
                stilt3s.size*100*upkeeperstilt3E+ storage1s.size*100*upkeeperstorage1E+ barracks1s.size*100*upkeeperbarracks1E+
                sentinel1s.size*100*upkeepersentinel1E + monastery1s.size*100*upkeepermonastery1E + wonder1s.size*100*upkeeperwonder1E +
                        upkeeperautomata + bravos.size*(100*upkeeperbravo)+blenders.size*(100*upkeeperblender) + hshelters.size*100*upkeeperhshelter);


        // Each mine counts the full mineworkers total, so mine output grows with mines times
        // workers. The collector term is quadratic: 3 collectors give 9 * 100 *
        // upkeepercollector1E.
        energygain = (int)(farm1s.size*100*upkeeperfarm1E +farm2s.size*100*upkeeperfarm2E
                +farm3s.size*100*upkeeperfarm3E + mine1s.size*(mineworkers*100*upkeepermine1E)+mine2s.size*(mineworkers*100*upkeepermine2E)+
                net1s.size*100*upkeepernet1E+ harbor1s.size*100*upkeeperharbor1E+ orchard1s.size*100*upkeeperorchard1E+
                        steamengine1s.size*100*upkeepersteamengine1E+ruins2s.size*100*upkeeperruins2E+collector1s.size*(collector1s.size*100*upkeepercollector1E));






        // Only the upper bound is applied here. Reaching zero or below is handled below by ending
        // the level instead of clamping.
        worldenergy = worldenergy - energyloss + energygain;
        if(worldenergy >= worldenergymax){
            worldenergy = worldenergymax;
        }



        // fix limits
        if(worldhappiness <=1){
            worldhappiness = 1;
        }if(worldhappiness >=7){
            worldhappiness = 7;
        }
        // Running out of energy sets ending and pause together, which also stops this block on
        // later frames.
        if(worldenergy <=0){
            hud.ending = true;
            hud.pause = true;
        }



    }//END WHEN NOT PAUSE MODE *************************************************************************************






    //update water tiles
    for (int i = 0; i < waters.size; i++) {
        waters.get(i).update(dt);
    }
    //update sand tiles
    for (int i = 0; i < sands.size; i++) {
        sands.get(i).update(dt);
    }

    //update grass tiles
    for (int i = 0; i < grasses.size; i++) {
        grasses.get(i).update(dt);
    }
    //update forest tiles
    for (int i = 0; i < forests.size; i++) {
        forests.get(i).update(dt);
    }
    //update mountain tiles
    for (int i = 0; i < mountains.size; i++) {
        mountains.get(i).update(dt);
    }
    //update snow tiles
    for (int i = 0; i < snows.size; i++) {
        snows.get(i).update(dt);
    }

    //update main towers
    for (int i = 0; i < maintowers.size; i++) {
        maintowers.get(i).update(dt);
    }

    //update routes
    if(route1s.size > 0) {
        for (int i = 0; i < route1s.size; i++) {
            route1s.get(i).update(dt);
        }
    }

    //update paths
    if(path1s.size > 0) {
        for (int i = 0; i < path1s.size; i++) {
            path1s.get(i).update(dt);
        }
    }

    //update flags
    if(flag1s.size > 0) {
        for (int i = 0; i < flag1s.size; i++) {
            flag1s.get(i).update(dt);
        }
    }

    //update home1s
    if(home1s.size > 0) {
        for (int i = 0; i < home1s.size; i++) {
            home1s.get(i).update(dt);
        }
    }

    //update home2
    if(home2s.size > 0) {
        for (int i = 0; i < home2s.size; i++) {
            home2s.get(i).update(dt);
        }
    }

    //update home3
    if(home3s.size > 0) {
        for (int i = 0; i < home3s.size; i++) {
            home3s.get(i).update(dt);
        }
    }


    //update farm1s
    if(farm1s.size > 0) {
        for (int i = 0; i < farm1s.size; i++) {
            farm1s.get(i).update(dt);
        }
    }

    //update farm2s
    if(farm2s.size > 0) {
        for (int i = 0; i < farm2s.size; i++) {
            farm2s.get(i).update(dt);
        }
    }

    //update farm3s
    if(farm3s.size > 0) {
        for (int i = 0; i < farm3s.size; i++) {
            farm3s.get(i).update(dt);
        }
    }
    //update fmine1s
    if(mine1s.size > 0) {
        for (int i = 0; i < mine1s.size; i++) {
            mine1s.get(i).update(dt);
        }
    }
    //update fmine2s
    if(mine2s.size > 0) {
        for (int i = 0; i < mine2s.size; i++) {
            mine2s.get(i).update(dt);
        }
    }

    //update fharbor1s
    if(harbor1s.size > 0) {
        for (int i = 0; i < harbor1s.size; i++) {
            harbor1s.get(i).update(dt);
        }
    }
    //update stilt1s
    if(stilt1s.size > 0) {
        for (int i = 0; i < stilt1s.size; i++) {
            stilt1s.get(i).update(dt);
        }
    }
    //update stilt2s
    if(stilt2s.size > 0) {
        for (int i = 0; i < stilt2s.size; i++) {
            stilt2s.get(i).update(dt);
        }
    }

    //update stilt3s
    if(stilt3s.size > 0) {
        for (int i = 0; i < stilt3s.size; i++) {
            stilt3s.get(i).update(dt);
        }
    }
    //update net1s
    if(net1s.size > 0) {
        for (int i = 0; i < net1s.size; i++) {
            net1s.get(i).update(dt);
        }
    }

    //update storage1s
    if(storage1s.size > 0) {
        for (int i = 0; i < storage1s.size; i++) {
            storage1s.get(i).update(dt);
        }
    }

    //update barracks1s
    if(barracks1s.size > 0) {
        for (int i = 0; i < barracks1s.size; i++) {
            barracks1s.get(i).update(dt);
        }
    }
    //update sentinel1s
    if(sentinel1s.size > 0) {
        for (int i = 0; i < sentinel1s.size; i++) {
            sentinel1s.get(i).update(dt);
        }
    }
    //update monastery1s
    if(monastery1s.size > 0) {
        for (int i = 0; i < monastery1s.size; i++) {
            monastery1s.get(i).update(dt);
        }
    }
    //update wonder1s
    if(wonder1s.size > 0) {
        for (int i = 0; i < wonder1s.size; i++) {
            wonder1s.get(i).update(dt);
        }
    }

    //update orchard1s
    if(orchard1s.size > 0) {
        for (int i = 0; i < orchard1s.size; i++) {
            orchard1s.get(i).update(dt);
        }
    }

    //update bridge1s
    if(bridge1s.size > 0) {
        for (int i = 0; i < bridge1s.size; i++) {
            bridge1s.get(i).update(dt);
        }
    }

    //update collector1s
    if(collector1s.size > 0) {
        for (int i = 0; i < collector1s.size; i++) {
            collector1s.get(i).update(dt);
        }
    }
    //update steamengine1s
    if(steamengine1s.size > 0) {
        for (int i = 0; i < steamengine1s.size; i++) {
            steamengine1s.get(i).update(dt);
        }
    }

    //update ruins1s
    if(ruins1s.size > 0) {
        for (int i = 0; i < ruins1s.size; i++) {
            ruins1s.get(i).update(dt);
        }
    }

    //update ruins2s
    if(ruins2s.size > 0) {
        for (int i = 0; i < ruins2s.size; i++) {
            ruins2s.get(i).update(dt);
        }
    }
    //update hshelters
    if(hshelters.size > 0) {
        for (int i = 0; i < hshelters.size; i++) {
            hshelters.get(i).update(dt);
        }
    }

    //update harvesters
    if(harvesters.size > 0) {
        for (int i = 0; i < harvesters.size; i++) {
            harvesters.get(i).update(dt);
        }
    }
    //update blenders
    if(blenders.size > 0) {
        for (int i = 0; i < blenders.size; i++) {
            blenders.get(i).update(dt);
        }
    }

    //update bravos
    if(bravos.size > 0) {
        for (int i = 0; i < bravos.size; i++) {
            bravos.get(i).update(dt);
        }
    }

    //update templars
    if(templars.size > 0) {
        for (int i = 0; i < templars.size; i++) {
            templars.get(i).update(dt);
        }
    }
    //update drainers
    if(drainers.size > 0) {
        for (int i = 0; i < drainers.size; i++) {
            drainers.get(i).update(dt);
        }
    }

    //update automatas
    if(automatas.size > 0) {
        for (int i = 0; i < automatas.size; i++) {
            automatas.get(i).update(dt);
        }
    }




    //update selected
    gselected.update(dt);


    //update bip
    bip.update(dt);

    if(cam.position.x > 220 && cam.position.x < 340 && cam.position.y > 145) {

        float cosa = cam.position.y;
    }

}
}
