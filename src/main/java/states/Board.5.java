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

import entities.GameHud;

import handlers.EventHandler;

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
 * Main play state. All terrain tiles, buildings and units live in public static arrays so other
 * classes can reach them without a reference to this state. Each update runs the economy and the
 * event timer, then ticks every entity. Render draws them back to front.
 */
public class Board extends GameState implements GestureDetector.GestureListener {

    public static Bip bip;
    public static GridSelected gselected;

    /**
     * Per-building energy rates. Each is multiplied by 100 and by that building's count, so
     * farm1's 0.08 adds 8 energy per farm on every unpaused update.
     */
    public static float upkeeperhome1E = 0.0f;
    public static float upkeeperhome2E = 0.0f;
    public static float upkeeperhome3E = 0.0f;
    public static float upkeeperharbor1E = 0.0f;
    public static float upkeepernet1E = 0.0f;
    public static float upkeepermine1E = 0.0f;
    public static float upkeepermine2E = 0.0f;
    public static float upkeepermonastery1E = 0.0f;
    public static float upkeepersentinel1E = 0.0f;
    public static float upkeeperstilt1E = 0.0f;
    public static float upkeeperstilt2E = 0.0f;
    public static float upkeeperstilt3E = 0.0f;
    public static float upkeeperstorage1E = 0.0f;
    public static float upkeeperfarm1E = 0.08f;
    public static float upkeeperfarm2E = 0.0f;
    public static float upkeeperfarm3E = 0.0f;
    public static float upkeeperbarracks1E = 0.0f;
    public static float upkeeperwonder1E = 0.0f;
    public static float upkeeperorchard1E = 0.0f;
    public static float upkeepercollector1E = 0.0f;
    public static float upkeepersteamengine1E = 0.0f;
    public static float upkeeperruins2E = 0.0f;
    public static float upkeeperhshelter = 0.01f;
    public static float upkeeperbravo = 0.04f;
    public static float upkeeperblender = 0.02f;
    /**
     * Unlike the others, this rate is added once to the loss no matter how many automatas exist.
     */
    public static float upkeeperautomata = 0.0f;

    /**
     * Recomputed each unpaused update as the truncated energy plus one, taken before that update's
     * gain and loss are applied.
     */
    public static int energyconfrontation = 0;

    public static  float energyloss = 0;
    public static  float energygain = 0;
    public static Array<Water> waters;
    public static Array<Sand> sands;
    public static Array<Grass> grasses;
    public static Array<Forest> forests;
    public static Array<Mountain> mountains;
    public static Array<Snow> snows;
    public static Array<MainTower> maintowers;
    public static Array<Route1> route1s;
    public static Array<Path1> path1s;
    public static Array<Flag1> flag1s;
    public static Array<Home1> home1s;
    public static Array<Home2> home2s;
    public static Array<Home3> home3s;
    public static Array<Harvester> harvesters;
    public static Array<Farm1> farm1s;
    public static Array<Farm2> farm2s;
    public static Array<Farm3> farm3s;
    public static Array<Mine1> mine1s;
    public static Array<Mine2> mine2s;
    public static Array<Harbor1> harbor1s;
    public static Array<Orchard1> orchard1s;
    public static Array<Net1> net1s;
    public static Array<Stilt1> stilt1s;
    public static Array<Stilt2> stilt2s;
    public static Array<Stilt3> stilt3s;
    public static Array<Storage1> storage1s;
    public static Array<Barracks1> barracks1s;
    public static Array<Sentinel1> sentinel1s;
    public static Array<Monastery1> monastery1s;
    public static Array<Wonder1> wonder1s;
    public static Array<Collector1> collector1s;
    public static Array<Bridge1> bridge1s;
    public static Array<Steamengine1> steamengine1s;
    public static Array<Ruins1> ruins1s;
    public static Array<Ruins2> ruins2s;
    public static Array<Huntershelter> hshelters;
    public static Array<Blender> blenders;
    public static Array<Bravo> bravos;
    public static Array<Templar> templars;
    public static Array<Drainer> drainers;
    public static Array<Automata> automatas;

    /**
     * score is a raw per-update counter. scorepointer is score/60, and its last decimal digit
     * drives the event cycle in update.
     */
    public static int score = 0;
    public static int scorepointer = 0;
    public static int difficulty = 0;
    public static float worldflaw = 0.0f;

    public static float worldenergy = 0;
    public static float worldenergymax = 0;

    /**
     * Kept within 1..7 by update. modificatorehappy follows it at 150 per level.
     */
    public static int worldhappiness = 0;
    public static int modificatorehappy = 0;

    public static boolean biptorender = false;

    public static int worldworkers = 0;
    public static int mineworkers = 0;

    public static boolean donewithevent = false;
    /**
     * Name of the active event, or "none" when no event is running.
     */
    public static String event1 ="none";
    public static int eventcounter = 0;

    /**
     * Events are not rolled until this is true.
     */
    public boolean loadingended = false;

    private GameHud hud;

    /**
     * Order matters here. Input, camera and HUD run first, so a pause set by the HUD is seen by
     * the economy block in the same frame.
     */
    @Override
    public void update(float dt) {
        handleInput();
        cam.update();
        hud.update(dt);
        // Once the bip animation has played through at least once, it stops being drawn.
        if (bip.returnanimation().getTimesPlayed() > 0){
            biptorender = false;
        }
        if (!hud.pause) {
            // Last decimal digit of scorepointer, e.g. 130 gives "0" and 131 gives "1".
            // scorepointer is never negative because score only grows.
            String ultimonofscore = String.valueOf(scorepointer).substring(String.valueOf(scorepointer ).length() - 1); // obtengo el digito

            // No events are rolled or ended while the tutorial is on.
            if (!Game.tuton){

                if (loadingended && GameHud.total > 700) {
                    // scorepointer holds each value for several updates, so the roulette is called
                    // on every update while the digit stays at 0, not just once.
                    if (ultimonofscore.equals("0")) {

                        EventHandler.HandleEvent(); // LANZO LA ROULETTE EVENT

                    } else if (ultimonofscore.equals("1")) { // AL POCO TIEMPO CAMBIO EL EVENTO

                        // Cleared during the "1" window, so it is false again before the next "0"
                        // comes round.
                        donewithevent = false;

                        // These five events end only on a "1" tick, and only once eventcounter has
                        // run down to zero or below. Otherwise they carry on into the next cycle.
                        if (event1 == "crab" || event1 == "entropod" || event1 == "flaw" || event1 == "ghost" || event1 == "infection") {

                            if (eventcounter <= 0) {

                                event1 = "none";

                            }

                        }

                    }


                }

                // The harvester event is checked on every unpaused update, outside the load and
                // total gate, and ends as soon as no workers remain.
                if (event1 == "harvester") {

                    if (worldworkers == 0) {
                        event1 = "none";


                    }


                }

            }

            // The modifier is 150 per happiness level, from 150 at level 1 to 1050 at level 7. Any
            // other value leaves the previous modifier in place. The clamp further down runs after
            // this, so a clamped value is only mapped on the next update.
            if (worldhappiness == 1){

                modificatorehappy = 150;

            } else if (worldhappiness == 2){

                modificatorehappy = 300;

            } else if (worldhappiness == 3){

                modificatorehappy = 450;

            }else if (worldhappiness == 4){

                modificatorehappy = 600;

            }else if (worldhappiness == 5){

                modificatorehappy = 750;

            }else if (worldhappiness == 6){

                modificatorehappy = 900;

            }else if (worldhappiness == 7){

                modificatorehappy = 1050;

            }

            // All six named folders add the same difficulty bonus. Any other folder gets only the
            // +1 below. With difficulty 2, score rises by 3 per update and scorepointer by 1 every
            // 20 updates.
            if (Game.folder.equals("positive")){

                score = score + difficulty;

            } else if (Game.folder.equals("wilds")){

                score = score + difficulty;

            } else if (Game.folder.equals("negative")){

                score = score + difficulty;

            } else if (Game.folder.equals("grey")){

                score = score + difficulty;

            } else if (Game.folder.equals("caves")){

                score = score + difficulty;

            } else if (Game.folder.equals("north")){

                score = score + difficulty;

            }

            score++;
            scorepointer = score/60;


            // Mine capacity is 4 per mine1 and 8 per mine2, so 2 mine1 and 1 mine2 hold 16.
            mineworkers = (mine1s.size * 4) + (mine2s.size * 8); // ES EL PUNTERO PARA NÚMERO DE TRABAJADORES EN MINAS

            // Ends up as the smaller of worldworkers and the capacity.
            if ( worldworkers > mineworkers ){

                mineworkers = mineworkers;

            } else {

                mineworkers = worldworkers;

            }

            energyconfrontation =(int)worldenergy + 1;

            // Each term is count × 100 × rate. worldflaw is added directly and upkeeperautomata
            // once. The whole sum is truncated to an int, so a float product just below a whole
            // number loses a unit. For example, 3 hshelters at 0.01 give about 3.
            energyloss = (int) (worldflaw + (home1s.size * 100 * upkeeperhome1E) + (home2s.size * 100 * upkeeperhome2E) + (home3s.size * 100 * upkeeperhome3E) + (stilt1s.size * 100 * upkeeperstilt1E) + (stilt2s.size * 100 * upkeeperstilt2E)+ (stilt3s.size * 100 * upkeeperstilt3E)+ (storage1s.size * 100 * upkeeperstorage1E)+ (barracks1s.size * 100 * upkeeperbarracks1E)+ (sentinel1s.size * 100 * upkeepersentinel1E)+ (monastery1s.size * 100 * upkeepermonastery1E)+ (wonder1s.size * 100 * upkeeperwonder1E)+ (upkeeperautomata)+ (bravos.size * (upkeeperbravo * 100.0f ))+ (blenders.size * (upkeeperblender * 100.0f))+ (hshelters.size * 100 * upkeeperhshelter));
            // Mines multiply their own count by all assigned mineworkers, so 2 mine1 with 8
            // workers give 2 × 8 × 100 × rate. Collectors scale with the square of their count.
            // The total is truncated like the loss.
            energygain = (int) ((farm1s.size * 100 * upkeeperfarm1E) + (farm2s.size * 100 * upkeeperfarm2E) + (farm3s.size * 100 * upkeeperfarm3E) + (mine1s.size * ((mineworkers) * 100 * upkeepermine1E)) + (mine2s.size * ((mineworkers) * 100 * upkeepermine2E)) + (net1s.size * 100 * upkeepernet1E)+ (harbor1s.size * 100 * upkeeperharbor1E)+ (orchard1s.size * 100 * upkeeperorchard1E)+ (steamengine1s.size * 100 * upkeepersteamengine1E)+ (ruins2s.size * 100 * upkeeperruins2E)+ (collector1s.size * (collector1s.size * 100 * upkeepercollector1E)));

            // Applied once per update with no dt factor, so the energy rate follows the frame
            // rate.
            worldenergy = worldenergy - (energyloss) + energygain;

            // Energy is capped at the maximum. There is no floor here; the check at the end
            // handles zero.
            if (worldenergy >= worldenergymax){
                worldenergy = worldenergymax;
            }

            // Happiness is clamped to 1..7.
            if (worldhappiness <= 1){

                worldhappiness = 1;

            } else if (worldhappiness >= 7){

                worldhappiness = 7;

            }

            // At zero or below the game ends and pauses. Because pause skips this whole block,
            // energy stays frozen from then on.
            if (worldenergy <= 0){

                hud.ending = true;
                hud.pause = true;

            }

        }



        // Entity updates run even while paused, so animations keep going.
        for (int i = 0; i < waters.size; i++) {
            waters.get(i).update(dt);

        }

        for (int i = 0; i < sands.size; i++) {
            sands.get(i).update(dt);

        }

        for (int i = 0; i < grasses.size; i++) {
            grasses.get(i).update(dt);

        }

        for (int i = 0; i < forests.size; i++) {
            forests.get(i).update(dt);

        }

        for (int i = 0; i < mountains.size; i++) {
            mountains.get(i).update(dt);

        }

        for (int i = 0; i < snows.size; i++) {
            snows.get(i).update(dt);

        }

        for (int i = 0; i < maintowers.size; i++) {
            maintowers.get(i).update(dt);

        }


        if (route1s.size > 0) {
            for (int i = 0; i < route1s.size; i++) {
                route1s.get(i).update(dt);

            }
        }

        if (path1s.size > 0) {
            for (int i = 0; i < path1s.size; i++) {
                path1s.get(i).update(dt);

            }
        }

        if (flag1s.size > 0){
            for (int i =0; i < flag1s.size; i++){
                flag1s.get(i).update(dt);
            }
        }

        if (home1s.size > 0){
            for (int i =0; i < home1s.size; i++){
                home1s.get(i).update(dt);
            }
        }

        if (home2s.size > 0){
            for (int i =0; i < home2s.size; i++){
                home2s.get(i).update(dt);
            }
        }

        if (home3s.size > 0){
            for (int i =0; i < home3s.size; i++){
                home3s.get(i).update(dt);
            }
        }

        if (farm1s.size > 0){
            for (int i =0; i < farm1s.size; i++){
                farm1s.get(i).update(dt);
            }
        }

        if (farm2s.size > 0){
            for (int i =0; i < farm2s.size; i++){
                farm2s.get(i).update(dt);
            }
        }

        if (farm3s.size > 0){
            for (int i =0; i < farm3s.size; i++){
                farm3s.get(i).update(dt);
            }
        }

        if (mine1s.size > 0){
            for (int i =0; i < mine1s.size; i++){
                mine1s.get(i).update(dt);
            }
        }

        if (mine2s.size > 0){
            for (int i =0; i < mine2s.size; i++){
                mine2s.get(i).update(dt);
            }
        }

        if (harbor1s.size > 0){
            for (int i =0; i < harbor1s.size; i++){
                harbor1s.get(i).update(dt);
            }
        }

        if (stilt1s.size > 0){
            for (int i =0; i < stilt1s.size; i++){
                stilt1s.get(i).update(dt);
            }
        }

        if (stilt2s.size > 0){
            for (int i =0; i < stilt2s.size; i++){
                stilt2s.get(i).update(dt);
            }
        }

        if (stilt3s.size > 0){
            for (int i =0; i < stilt3s.size; i++){
                stilt3s.get(i).update(dt);
            }
        }

        if (net1s.size > 0){
            for (int i =0; i < net1s.size; i++){
                net1s.get(i).update(dt);
            }
        }

        if (storage1s.size > 0){
            for (int i =0; i < storage1s.size; i++){
                storage1s.get(i).update(dt);
            }
        }

        if (barracks1s.size > 0){
            for (int i =0; i < barracks1s.size; i++){
                barracks1s.get(i).update(dt);
            }
        }

        if (sentinel1s.size > 0){
            for (int i =0; i < sentinel1s.size; i++){
                sentinel1s.get(i).update(dt);
            }
        }

        if (monastery1s.size > 0){
            for (int i =0; i < monastery1s.size; i++){
                monastery1s.get(i).update(dt);
            }
        }

        if (wonder1s.size > 0){
            for (int i =0; i < wonder1s.size; i++){
                wonder1s.get(i).update(dt);
            }
        }

        if (orchard1s.size > 0){
            for (int i =0; i < orchard1s.size; i++){
                orchard1s.get(i).update(dt);
            }
        }

        if (bridge1s.size > 0){
            for (int i =0; i < bridge1s.size; i++){
                bridge1s.get(i).update(dt);
            }
        }

        if (collector1s.size > 0){
            for (int i =0; i < collector1s.size; i++){
                collector1s.get(i).update(dt);
            }
        }

        if (steamengine1s.size > 0){
            for (int i =0; i < steamengine1s.size; i++){
                steamengine1s.get(i).update(dt);
            }
        }

        if (ruins1s.size > 0){
            for (int i =0; i < ruins1s.size; i++){
                ruins1s.get(i).update(dt);
            }
        }

        if (ruins2s.size > 0){
            for (int i =0; i < ruins2s.size; i++){
                ruins2s.get(i).update(dt);
            }
        }

        if (hshelters.size > 0){
            for (int i =0; i < hshelters.size; i++){
                hshelters.get(i).update(dt);
            }
        }

        if (harvesters.size > 0){

            for (int i =0; i < harvesters.size; i++){
                harvesters.get(i).update(dt);
            }

        }

        if (blenders.size > 0){

            for (int i =0; i < blenders.size; i++){
                blenders.get(i).update(dt);
            }

        }

        if (bravos.size > 0){

            for (int i =0; i < bravos.size; i++){
                bravos.get(i).update(dt);
            }

        }


        if (templars.size > 0){

            for (int i =0; i < templars.size; i++){
                templars.get(i).update(dt);
            }

        }

        if (drainers.size > 0){

            for (int i =0; i < drainers.size; i++){
                drainers.get(i).update(dt);
            }

        }

        if (automatas.size > 0){

            for (int i =0; i < automatas.size; i++){
                automatas.get(i).update(dt);
            }

        }

        // The selection marker and bip are updated after all entities.
        gselected.update(dt);
        bip.update(dt);

        if (cam.position.x > 220 && cam.position.x < 340 && cam.position.y > 145){
            float y = cam.position.y;
        }

    }

    /**
     * Draw order is layering order: terrain, then tower, roads, buildings and units, then the
     * selection marker, bip, and the HUD last on top.
     */
    @Override
    public void render() {
        sb.setProjectionMatrix(cam.combined);
        // This clear runs before the colour below is set, so each folder's colour takes effect on
        // the next frame's clear.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The first four folders share one clear colour. caves and north use neutral greys (equal
        // RGB components). Any other folder keeps whatever clear colour was last set.
        if (Game.folder.equals("positive")) {
            Gdx.gl.glClearColor(0.9529412f, 0.9254902f, 0.78039217f, 1f);
        } else if (Game.folder.equals("wilds")){
            Gdx.gl.glClearColor(0.9529412f, 0.9254902f, 0.78039217f, 1f);
        } else if (Game.folder.equals("negative")){
            Gdx.gl.glClearColor(0.9529412f, 0.9254902f, 0.78039217f, 1f);
        } else if (Game.folder.equals("grey")){
            Gdx.gl.glClearColor(0.9529412f, 0.9254902f, 0.78039217f, 1f);
        } else if (Game.folder.equals("caves")){
            Gdx.gl.glClearColor(0.6392157f, 0.6392157f, 0.6392157f, 1f);
        } else if (Game.folder.equals("north")){
            Gdx.gl.glClearColor(0.882352941f, 0.882352941f, 0.882352941f, 1f);
        }

        // Terrain is drawn first so everything after it overlays the tiles.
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

        if (home1s.size > 0){
            for (int i =0; i < home1s.size; i++){
                home1s.get(i).render(sb);
            }
        }

        if (home2s.size > 0){
            for (int i =0; i < home2s.size; i++){
                home2s.get(i).render(sb);
            }
        }

        if (home3s.size > 0){
            for (int i =0; i < home3s.size; i++){
                home3s.get(i).render(sb);
            }
        }

        if (farm1s.size > 0){
            for (int i =0; i < farm1s.size; i++){
                farm1s.get(i).render(sb);
            }
        }

        if (farm2s.size > 0){
            for (int i =0; i < farm2s.size; i++){
                farm2s.get(i).render(sb);
            }
        }

        if (farm3s.size > 0){
            for (int i =0; i < farm3s.size; i++){
                farm3s.get(i).render(sb);
            }
        }

        if (mine1s.size > 0){
            for (int i =0; i < mine1s.size; i++){
                mine1s.get(i).render(sb);
            }
        }

        if (mine2s.size > 0){
            for (int i =0; i < mine2s.size; i++){
                mine2s.get(i).render(sb);
            }
        }

        if (harbor1s.size > 0){
            for (int i =0; i < harbor1s.size; i++){
                harbor1s.get(i).render(sb);
            }
        }

        if (stilt1s.size > 0){
            for (int i =0; i < stilt1s.size; i++){
                stilt1s.get(i).render(sb);
            }
        }

        if (stilt2s.size > 0){
            for (int i =0; i < stilt2s.size; i++){
                stilt2s.get(i).render(sb);
            }
        }

        if (stilt3s.size > 0){
            for (int i =0; i < stilt3s.size; i++){
                stilt3s.get(i).render(sb);
            }
        }

        if (net1s.size > 0){
            for (int i =0; i < net1s.size; i++){
                net1s.get(i).render(sb);
            }
        }

        if (storage1s.size > 0){
            for (int i =0; i < storage1s.size; i++){
                storage1s.get(i).render(sb);
            }
        }

        if (barracks1s.size > 0){
            for (int i =0; i < barracks1s.size; i++){
                barracks1s.get(i).render(sb);
            }
        }

        if (sentinel1s.size > 0){
            for (int i =0; i < sentinel1s.size; i++){
                sentinel1s.get(i).render(sb);
            }
        }

        if (monastery1s.size > 0){
            for (int i =0; i < monastery1s.size; i++){
                monastery1s.get(i).render(sb);
            }
        }

        if (wonder1s.size > 0){
            for (int i =0; i < wonder1s.size; i++){
                wonder1s.get(i).render(sb);
            }
        }

        if (orchard1s.size > 0){
            for (int i =0; i < orchard1s.size; i++){
                orchard1s.get(i).render(sb);
            }
        }

        if (bridge1s.size > 0){
            for (int i =0; i < bridge1s.size; i++){
                bridge1s.get(i).render(sb);
            }
        }

        if (collector1s.size > 0){
            for (int i =0; i < collector1s.size; i++){
                collector1s.get(i).render(sb);
            }
        }

        if (steamengine1s.size > 0){
            for (int i =0; i < steamengine1s.size; i++){
                steamengine1s.get(i).render(sb);
            }
        }

        if (ruins1s.size > 0){
            for (int i =0; i < ruins1s.size; i++){
                ruins1s.get(i).render(sb);
            }
        }

        if (ruins2s.size > 0){
            for (int i =0; i < ruins2s.size; i++){
                ruins2s.get(i).render(sb);
            }
        }

        if (hshelters.size > 0){
            for (int i =0; i < hshelters.size; i++){
                hshelters.get(i).render(sb);
            }
        }

        if (harvesters.size > 0){

            for (int i =0; i < harvesters.size; i++){
                harvesters.get(i).render(sb);


            }
        }

        if (blenders.size > 0){

            for (int i =0; i < blenders.size; i++){
                blenders.get(i).render(sb);


            }
        }

        if (bravos.size > 0){

            for (int i =0; i < bravos.size; i++){
                bravos.get(i).render(sb);


            }
        }

        if (templars.size > 0){

            for (int i =0; i < templars.size; i++){
                templars.get(i).render(sb);


            }
        }

        if (drainers.size > 0){

            for (int i =0; i < drainers.size; i++){
                drainers.get(i).render(sb);


            }
        }

        // Automatas are drawn only during the "automata" event, although update ticks them on
        // every frame.
        if (event1.equals("automata")){

            if (automatas.size > 0){

                for (int i =0; i < automatas.size; i++){
                    automatas.get(i).render(sb);
                }

            }

        }

        gselected.render(sb);

        if (biptorender) {
            bip.render(sb);
        }

        // The HUD uses its own camera so it stays fixed on screen while the world camera moves.
        sb.setProjectionMatrix(hudCam.combined);
        hud.render(sb);

    }
}
