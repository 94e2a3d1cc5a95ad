/*
 * Acts as the libGDX application object: it is built with an ActionResolver, and the framework
 * calls create once and then render every frame. create fills the shared Content store in res with
 * music, sounds and textures under short keys. For the six themes, each path and key is built from
 * one theme string, so images/hud/grey/worker.png is stored as "workergrey". create then builds
 * the sprite batch, the world and HUD cameras and, last, the GameStateManager, which render drives
 * with update and then render. Game-wide state, including the active theme name in folder, sits in
 * public static fields that any code can read or write.
 */
package com.rallalia.awil;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import handlers.ActionResolver;
import handlers.BoundedCamera;
import handlers.Content;
import handlers.GameStateManager;

import java.util.Calendar;

/**
 * ApplicationAdapter gives empty bodies for every lifecycle method not overridden, so resize,
 * pause, resume and dispose do nothing here. Only create and render do work, and the framework
 * always runs create before the first render.
 */
public class Game extends ApplicationAdapter {

    /**
     * V_WIDTH and V_HEIGHT give both cameras their 400 by 250 unit viewport in create, an aspect
     * ratio of 1.6. As static final compile-time constants they are copied into each class that
     * reads them, so changing a value means recompiling those classes as well as this one.
     */
    public static final int V_WIDTH = 400;
    public static final int V_HEIGHT = 250;
    /**
     * A compile-time constant like the two above, so it is inlined into the classes that read it.
     * No method in this class reads it.
     */
    public static final int SCALE = 2;
    public static final String TITLE = "Another World Is Lost";


    /**
     * Name of the active theme. create sets it to "positive", and changefolderto or any direct
     * write can replace it later. A key built as a base name followed by folder matches a texture
     * registered in create only while folder equals one of the six theme strings below. For
     * example, "worker" plus "north" gives "workernorth".
     */
    public static String folder = "";
    /**
     * Each theme string is used twice in create: as the directory under images/hud,
     * images/textures and images/buildings, and as the suffix of the asset key. These fields are
     * mutable and are read at load time, so changing one before create moves both the path and the
     * key together. Setting wilds to "x" would request images/hud/x/worker.png under the key
     * "workerx".
     */
    public static String wilds = "wilds";
    public static String positive = "positive";
    public static String negative = "negative";

    /**
     * These three follow the same pattern as wilds, positive and negative and are loaded in the
     * same create call. All six themes are therefore requested at start-up, whichever one folder
     * names.
     */
    public static String grey = "grey";
    public static String caves = "caves";
    public static String north = "north";
    //version
    public static String version = "4.3";
    /**
     * ruinx, ruiny, readingnews, tuton, steptut and tirorating are not reset in create. On Android
     * the process and its statics can outlive one Game instance, so a later instance may start
     * with the previous values.
     */
    public static int ruinx,ruiny;
    /**
     * Starts false and is forced back to false in create, so a value written before create does
     * not survive it. No method in this class reads it.
     */
    public static boolean developer = false;
    /**
     * volatile makes a write on one thread visible to reads on other threads without locking. It
     * does not make a read followed by a write atomic, so two threads that check and then set the
     * flag can still interleave.
     */
    public static volatile boolean readingnews = false;
    //tutorial
    public static boolean tuton = false;
    /**
     * Starts at -1, unlike the other counters here, which start at 0. Code that uses it as an
     * index or compares it must allow for the negative starting value.
     */
    public static int steptut = -1;
    //tipo rating
    public static int tirorating=0;
    /**
     * Like year and dayofmonth, it holds 0 until create runs. It is then set once from the device
     * calendar and is not refreshed while the application keeps running, so after midnight these
     * fields can still show the previous day.
     */
    public static int monthofyear=0;
    public static int year=0;
    public static int dayofmonth=0;
    /**
     * Shared asset store that other code reaches through Game.res. It is null until the first
     * create and is replaced by a new Content on every create. A reference copied elsewhere from
     * an earlier create therefore still points at the earlier store, not the current one.
     */
    public static Content res;
    /**
     * Owned by this instance and handed out by getSpriteBatch. It is null until create assigns it.
     */
    private SpriteBatch batch;
    /**
     * cam and hudCam start with the same setup but are separate objects, so moving or zooming one
     * leaves the other unchanged.
     */
    private BoundedCamera cam;
    private OrthographicCamera hudCam;
    /**
     * render calls this on every frame, so it must be set before the first render. create assigns
     * it as its last step.
     */
    private GameStateManager gsm;
    /**
     * Stored from the constructor exactly as passed, null included. No method in this class calls
     * it; it is exposed only through this public field.
     */
    public ActionResolver actionResolver;

    /**
     * Only stores the resolver. All asset, batch and camera setup is left to create, which the
     * framework calls once its backend is running.
     */
    public Game(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;

    }

    /**
     * Runs once per application instance, before the first render. The order of steps matters: res
     * must be assigned before any load call, and batch and both cameras must be assigned before
     * the GameStateManager is built.
     */
    @Override
    public void create() {
        // A new store on every create, so none of the assets below are taken from a store made by
        // an earlier instance.
        res = new Content();
        // Starts on the positive theme and overwrites any theme name left in the static field by
        // an earlier instance or by a write before create.
        folder = "positive";
        // Calendar.getInstance uses the default time zone and locale, so the three fields hold the
        // device's local date at the moment create runs.
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so 1 is added. In December get returns 11 and
        // monthofyear becomes 12. YEAR and DAY_OF_MONTH need no adjustment because they already
        // count the usual way.
        monthofyear=cal.get(Calendar.MONTH)+1;
        year=cal.get(Calendar.YEAR);
        dayofmonth=cal.get(Calendar.DAY_OF_MONTH);
        //turn off developer
        developer=false;



        // Long background music goes through loadMusic and short effects through loadSound. In
        // both cases the key is the file's base name, so music/click.wav is stored as "click".
        res.loadMusic("music/music.mp3", "music");
        res.loadSound("music/save.wav", "save");
        res.loadSound("music/click.wav", "click");
        res.loadSound("music/placement.wav", "placement");
        res.loadSound("music/denial.wav", "denial");

        // The sound keys from here down to leviathan use the same words as the action icons loaded
        // later from images/hud. The same name, such as "crab", is therefore used once with
        // loadSound and once with loadTexture.
        res.loadSound("music/wonder.wav", "wonder");
        res.loadSound("music/upgrade.wav", "upgrade");
        res.loadSound("music/entrance.wav", "entrance");
        res.loadSound("music/automata.wav", "automata");
        res.loadSound("music/harvester.wav", "harvester");
        res.loadSound("music/flaw.wav", "flaw");
        res.loadSound("music/ghost.wav", "ghost");
        res.loadSound("music/drainer.wav", "drainer");
        res.loadSound("music/infection.wav", "infection");
        res.loadSound("music/hunter.wav", "hunter");
        res.loadSound("music/blender.wav", "blender");
        res.loadSound("music/bravo.wav", "bravo");
        res.loadSound("music/crab.wav", "crab");
        res.loadSound("music/entropod.wav", "entropod");
        res.loadSound("music/templar.wav", "templar");
        res.loadSound("music/leviathan.wav", "leviathan");
        //storylines
        res.loadTexture("images/Storyline/1.png", "1");
        // Storyline images are keyed by their file name without the extension, a bare number as a
        // string. A caller holding an int must convert it, so panel 12 is looked up as "12", and
        // only the numbers listed in this block have an image.
        res.loadTexture("images/Storyline/5.png", "5");
        res.loadTexture("images/Storyline/9.png", "9");
        res.loadTexture("images/Storyline/12.png", "12");
        res.loadTexture("images/Storyline/13.png", "13");
        res.loadTexture("images/Storyline/17.png", "17");
        res.loadTexture("images/Storyline/21.png", "21");
        res.loadTexture("images/Storyline/24.png", "24");
        res.loadTexture("images/Storyline/25.png", "25");
        res.loadTexture("images/Storyline/29.png", "29");
        res.loadTexture("images/Storyline/33.png", "33");
        res.loadTexture("images/Storyline/36.png", "36");
        res.loadTexture("images/Storyline/37.png", "37");
        res.loadTexture("images/Storyline/41.png", "41");
        res.loadTexture("images/Storyline/45.png", "45");
        res.loadTexture("images/Storyline/48.png", "48");
        res.loadTexture("images/Storyline/49.png", "49");
        res.loadTexture("images/Storyline/53.png", "53");
        res.loadTexture("images/Storyline/57.png", "57");
        res.loadTexture("images/Storyline/60.png", "60");
        res.loadTexture("images/Storyline/61.png", "61");
        res.loadTexture("images/Storyline/65.png", "65");
        res.loadTexture("images/Storyline/69.png", "69");
        res.loadTexture("images/Storyline/72.png", "72");
        //endstoryline
        res.loadTexture("images/Storyline/end1.png", "end1");
        // The end images follow the storyline pattern, with "end" plus a digit as the key. end1 to
        // end4 are all loaded, so a caller building "end" + n has images for n from 1 to 4.
        res.loadTexture("images/Storyline/end2.png", "end2");
        res.loadTexture("images/Storyline/end3.png", "end3");
        res.loadTexture("images/Storyline/end4.png", "end4");
        res.loadTexture("images/hud/cursestory1.png", "cursestory1");

        res.loadTexture("images/hud/lockarc.png", "lockarc");
        // Several buttons come in pairs: a plain key and the same key with "_clicked" added, such
        // as storybutton and storybutton_clicked. The pressed image is always found by appending
        // that suffix to the plain key.
        res.loadTexture("images/hud/storybutton.png", "storybutton");
        res.loadTexture("images/hud/storybutton_clicked.png", "storybutton_clicked");
        res.loadTexture("images/hud/arcadebutton.png", "arcadebutton");
        res.loadTexture("images/hud/arcadebutton_clicked.png", "arcadebutton_clicked");
        res.loadTexture("images/hud/finish.png", "finish");
        res.loadTexture("images/hud/finishednot.png", "finishednot");
        res.loadTexture("images/hud/finish_clicked.png", "finish_clicked");
        res.loadTexture("images/hud/options.png", "options");
        res.loadTexture("images/hud/battery1.png", "battery1");
        res.loadTexture("images/hud/story1.png", "story1");
        res.loadTexture("images/hud/loading.png", "loading");
        res.loadTexture("images/hud/global.png", "global");
        res.loadTexture("images/hud/achiev.png", "achiev");
        res.loadTexture("images/hud/restart.png", "restart");
        res.loadTexture("images/hud/social.png", "social");
        res.loadTexture("images/hud/social_clicked.png", "social_clicked");
        res.loadTexture("images/hud/rating.png", "rating");

        res.loadTexture("images/hud/ratingstars.png", "ratingstars");


        res.loadTexture("images/hud/tutorial.png", "tutorial");
        res.loadTexture("images/hud/news.png", "news");
        //flaw
        res.loadTexture("images/hud/bucket_active.png", "bucket_active");
        // bucket_active and bucket_lock have pressed variants, but those are loaded in the
        // _clicked block further down rather than next to them.
        res.loadTexture("images/hud/bucket_lock.png", "bucket_lock");
        res.loadTexture("images/hud/flawbutton.png", "flawbutton");
        res.loadTexture("images/hud/flawbuttondisabled.png", "flawbuttondisabled");
        res.loadTexture("images/hud/actioninfobutton.png", "actioninfobutton");
        //menu sound
        res.loadTexture("images/hud/menu_sounds.png", "menu_sounds");
        // menu_sounds and menu_nosounds are two separate textures under different keys. Showing
        // one or the other is a choice of key, not a change to a texture.
        res.loadTexture("images/hud/menu_nosounds.png", "menu_nosounds");

        res.loadTexture("images/hud/actioninfobutton.png", "actioninfobutton");
        res.loadTexture("images/hud/upgradeinfobutton.png", "upgradeinfobutton");
        res.loadTexture("images/hud/workerinfobutton.png", "workerinfobutton");
        res.loadTexture("images/hud/box.png", "box");
        res.loadTexture("images/hud/turnoff.png", "turnoff");
        res.loadTexture("images/hud/back.png", "back");
        res.loadTexture("images/hud/backgrey.png", "backgrey");
        res.loadTexture("images/hud/stats.png", "stats");
        res.loadTexture("images/hud/under_energy_bar.png", "under_energy_bar");
        res.loadTexture("images/hud/back0.png", "back0");
        res.loadTexture("images/hud/back1.png", "back1");
        res.loadTexture("images/hud/back2.png", "back2");
        res.loadTexture("images/hud/back3.png", "back3");
        res.loadTexture("images/hud/backgs_logo.png", "backgs_logo");
        res.loadTexture("images/hud/selectworld.png", "selectworld");
        res.loadTexture("images/hud/layouttowerbutton.png", "layouttowerbutton");
        res.loadTexture("images/hud/lock.png", "lock");
        res.loadTexture("images/hud/helper.png", "helper");
 //clickedbutton
        res.loadTexture("images/hud/achiev_clicked.png", "achiev_clicked");
        // Pressed-state images for buttons loaded elsewhere in create. Each key is the plain key
        // plus "_clicked", so arrow_left becomes arrow_left_clicked, even though arrow_left itself
        // is loaded a few lines later.
        res.loadTexture("images/hud/back_clicked.png", "back_clicked");
        res.loadTexture("images/hud/stats_clicked.png", "stats_clicked");
        res.loadTexture("images/hud/menusavedisabled_clicked.png", "menusavedisabled_clicked");
        res.loadTexture("images/hud/menusave_clicked.png", "menusave_clicked");
        res.loadTexture("images/hud/news_clicked.png", "news_clicked");
        res.loadTexture("images/hud/bucket_active_clicked.png", "bucket_active_clicked");
        res.loadTexture("images/hud/bucket_lock_clicked.png", "bucket_lock_clicked");
         res.loadTexture("images/hud/selectworld_clicked.png", "selectworld_clicked");
        res.loadTexture("images/hud/arrow_left_clicked.png", "arrow_left_clicked");
        res.loadTexture("images/hud/arrow_right_clicked.png", "arrow_right_clicked");
        res.loadTexture("images/hud/global_clicked.png", "global_clicked");
        res.loadTexture("images/hud/sfumino.png", "sfumino");
        //moddeobuilding
        res.loadTexture("images/hud/buttonbuilding.png", "buttonbuilding");
        res.loadTexture("images/hud/bip.png", "bip");
        // Read from images/textures although it sits among HUD images. It is not themed, so it has
        // a single key with no theme suffix.
        res.loadTexture("images/textures/interest.png", "interest");
        res.loadTexture("images/hud/buttonbuilderselect.png", "buttonbuilderselect");
        res.loadTexture("images/hud/arrow_left.png", "arrow_left");
        res.loadTexture("images/hud/arrow_right.png", "arrow_right");
        res.loadTexture("images/hud/arrow_up.png", "arrow_up");
        res.loadTexture("images/hud/arrow_down.png", "arrow_down");
        res.loadTexture("images/hud/build.png", "build");
        res.loadTexture("images/hud/centertower.png", "centertower");
        res.loadTexture("images/hud/menusave.png", "menusave");
        res.loadTexture("images/hud/menusavedisabled.png", "menusavedisabled");
        res.loadTexture("images/hud/stats.png", "stats");
        res.loadTexture("images/hud/pause.png", "pause");
        res.loadTexture("images/hud/buildingselected.png", "buildingselected");

        // HUD images that change with the theme. Every theme section below requests the same six
        // file names under images/hud/<theme>/ and stores each as name plus theme, so energy_bar
        // for negative becomes "energy_barnegative". Each theme folder must therefore contain all
        // six files, because each one is requested by its explicit path.
        res.loadTexture("images/hud/" + wilds + "/energy_bar.png", "energy_bar"+wilds);
        res.loadTexture("images/hud/" + wilds + "/worker.png", "worker"+wilds);
        res.loadTexture("images/hud/" + wilds + "/energy.png", "energy"+wilds);
        res.loadTexture("images/hud/" + wilds + "/worker_clicked.png", "worker_clicked"+wilds);
        res.loadTexture("images/hud/" + wilds + "/energy_clicked.png", "energy_clicked"+wilds);
        res.loadTexture("images/hud/" + wilds + "/levels.png", "levels"+wilds);
        res.loadTexture("images/hud/" + positive + "/energy_bar.png", "energy_bar"+positive);
        res.loadTexture("images/hud/" + positive + "/worker.png", "worker"+positive);
        res.loadTexture("images/hud/" + positive + "/energy.png", "energy"+positive);
        res.loadTexture("images/hud/" + positive + "/worker_clicked.png", "worker_clicked"+positive);
        res.loadTexture("images/hud/" + positive + "/energy_clicked.png", "energy_clicked"+positive);
        res.loadTexture("images/hud/" + positive + "/levels.png", "levels"+positive);
        res.loadTexture("images/hud/" + negative + "/energy_bar.png", "energy_bar"+negative);
        res.loadTexture("images/hud/" + negative + "/worker.png", "worker"+negative);
        res.loadTexture("images/hud/" + negative + "/energy.png", "energy"+negative);
        res.loadTexture("images/hud/" + negative + "/worker_clicked.png", "worker_clicked"+negative);
        res.loadTexture("images/hud/" + negative + "/energy_clicked.png", "energy_clicked"+negative);
        res.loadTexture("images/hud/" + negative + "/levels.png", "levels"+negative);
        //other seasons

        res.loadTexture("images/hud/" + grey + "/energy_bar.png", "energy_bar"+grey);
        res.loadTexture("images/hud/" + grey + "/worker.png", "worker"+grey);
        res.loadTexture("images/hud/" + grey + "/energy.png", "energy"+grey);
        res.loadTexture("images/hud/" + grey + "/worker_clicked.png", "worker_clicked"+grey);
        res.loadTexture("images/hud/" + grey + "/energy_clicked.png", "energy_clicked"+grey);
        res.loadTexture("images/hud/" + grey + "/levels.png", "levels"+grey);
        res.loadTexture("images/hud/" + caves + "/energy_bar.png", "energy_bar"+caves);
        res.loadTexture("images/hud/" + caves + "/worker.png", "worker"+caves);
        res.loadTexture("images/hud/" + caves + "/energy.png", "energy"+caves);
        res.loadTexture("images/hud/" + caves + "/worker_clicked.png", "worker_clicked"+caves);
        res.loadTexture("images/hud/" + caves + "/energy_clicked.png", "energy_clicked"+caves);
        res.loadTexture("images/hud/" + caves + "/levels.png", "levels"+caves);
        res.loadTexture("images/hud/" + north + "/energy_bar.png", "energy_bar"+north);
        res.loadTexture("images/hud/" + north + "/worker.png", "worker"+north);
        res.loadTexture("images/hud/" + north + "/energy.png", "energy"+north);
        res.loadTexture("images/hud/" + north + "/worker_clicked.png", "worker_clicked"+north);
        res.loadTexture("images/hud/" + north + "/energy_clicked.png", "energy_clicked"+north);
        res.loadTexture("images/hud/" + north + "/levels.png", "levels"+north);

        //action
        res.loadTexture("images/hud/blender.png", "blender");
        // Action icons are not themed: one key per icon, with no suffix, loaded once for all
        // themes. typemap and typetime, loaded at the end of this block, follow the same
        // single-key pattern.
        res.loadTexture("images/hud/leviathan.png", "leviathan");
        res.loadTexture("images/hud/automata.png", "automata");
        res.loadTexture("images/hud/bravo.png", "bravo");
        res.loadTexture("images/hud/crab.png", "crab");
        res.loadTexture("images/hud/drainer.png", "drainer");
        res.loadTexture("images/hud/entropod.png", "entropod");
        res.loadTexture("images/hud/flaw.png", "flaw");
        res.loadTexture("images/hud/ghost.png", "ghost");
        res.loadTexture("images/hud/harvester.png", "harvester");
        res.loadTexture("images/hud/hunter.png", "hunter");
        res.loadTexture("images/hud/infection.png", "infection");
        res.loadTexture("images/hud/templar.png", "templar");
        res.loadTexture("images/hud/typemap.png", "typemap");
        res.loadTexture("images/hud/typetime.png", "typetime");

        res.loadTexture("images/hud/touch.png", "touch");

        //season
        //heppyfront
        res.loadTexture("images/textures/happy-3.png", "happy-3");
        // The sign is part of each key, and zero is written "happy+0". Plain string concatenation
        // of an int gives "happy-3" for -3 but "happy0" for 0 and "happy2" for 2. Code that builds
        // these keys from a number must therefore add the "+" itself for zero and positive values.
        res.loadTexture("images/textures/happy-2.png", "happy-2");
        res.loadTexture("images/textures/happy-1.png", "happy-1");
        res.loadTexture("images/textures/happy+0.png", "happy+0");
        res.loadTexture("images/textures/happy+1.png", "happy+1");
        res.loadTexture("images/textures/happy+2.png", "happy+2");
        res.loadTexture("images/textures/happy+3.png", "happy+3");

        // The main tower and the terrain tiles come from images/textures/<theme>/, while the
        // buildings below come from images/buildings/<theme>/. Both use the key pattern name plus
        // theme, for example "grasswilds" or "maintowerwilds".
        res.loadTexture("images/textures/" + wilds + "/maintower.png", "maintower"+wilds);
        res.loadTexture("images/textures/" + wilds + "/infomaintower.png", "infomaintower"+wilds);
        res.loadTexture("images/textures/" + wilds + "/forest.png", "forest"+wilds);//forest
        res.loadTexture("images/textures/" + wilds + "/grass.png", "grass"+wilds);//grass
        res.loadTexture("images/textures/" + wilds + "/water.png", "water"+wilds);//water
        res.loadTexture("images/textures/" + wilds + "/sand.png", "sand"+wilds);//sand, energy, desertified
        res.loadTexture("images/textures/" + wilds + "/mountain.png", "mountain"+wilds);  //mountains,technology,igneus,artificial,haunted
        res.loadTexture("images/textures/" + wilds + "/snow.png", "snow"+wilds); // snow, disabled
        res.loadTexture("images/textures/" + wilds + "/ruins1.png", "ruins1"+wilds);
        res.loadTexture("images/textures/" + wilds + "/ruins2.png", "ruins2"+wilds);

        // Numbered variants such as home1 to home3 or farm1 to farm3 are separate keys. The digit
        // comes before the theme suffix, so the second farm image for wilds is "farm2wilds", not
        // "farmwilds2".
        res.loadTexture("images/buildings/" + wilds + "/route1.png", "route1"+wilds);//stone, route
        res.loadTexture("images/buildings/" + wilds + "/harbor1.png", "harbor1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/home1.png", "home1"+wilds);// barrels,home,hospital,construction
        res.loadTexture("images/buildings/" + wilds + "/home2.png", "home2"+wilds);// ,old,incinerator
        res.loadTexture("images/buildings/" + wilds + "/home3.png", "home3"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/mine1.png", "mine1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/mine2.png", "mine2"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/monastery1.png", "monastery1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/sentinel1.png", "sentinel1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/stilt1.png", "stilt1"+wilds);//wood,plasticsgarbage
        res.loadTexture("images/buildings/" + wilds + "/stilt2.png", "stilt2"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/stilt3.png", "stilt3"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/storage1.png", "storage1"+wilds);//gatherer
        res.loadTexture("images/buildings/" + wilds + "/flag1.png", "flag1"+wilds);// stick,cult,authority
        res.loadTexture("images/buildings/" + wilds + "/farm1.png", "farm1"+wilds);// farms,army,crash
        res.loadTexture("images/buildings/" + wilds + "/farm2.png", "farm2"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/farm3.png", "farm3"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/path1.png", "path1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/barracks1.png", "barracks1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/wonder1.png", "wonder1"+wilds);//masterpiecei
        res.loadTexture("images/buildings/" + wilds + "/net1.png", "net1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/orchard1.png", "orchard1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/collector1.png", "collector1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/steamengine1.png", "steamengine1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/bridge1.png", "bridge1"+wilds);
        //action images


        res.loadTexture("images/buildings/" + wilds + "/harvesterportal.png", "harvesterportal"+wilds);
        // Images for the special action buildings, also themed. Each of the six theme sections
        // requests the same seven of them, from harvesterportal to templarmonastery, under name
        // plus theme.
        res.loadTexture("images/buildings/" + wilds + "/automatatower.png", "automatatower"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/blenderlake.png", "blenderlake"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/bravovillage.png", "bravovillage"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/drainerwaste.png", "drainerwaste"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/huntershelter.png", "huntershelter"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/templarmonastery.png", "templarmonastery"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/orchard1.png", "orchard1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/collector1.png", "collector1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/steamengine1.png", "steamengine1"+wilds);
        res.loadTexture("images/buildings/" + wilds + "/bridge1.png", "bridge1"+wilds);

        //positive

        res.loadTexture("images/textures/" + positive + "/maintower.png", "maintower"+positive);
        // The positive section, which create makes current, requests the same file names as the
        // wilds section from its own folders. A new image added to one section exists under other
        // themes' keys only if it is added to their sections too.
        res.loadTexture("images/textures/" + positive + "/infomaintower.png", "infomaintower"+positive);

        res.loadTexture("images/textures/" + positive + "/forest.png", "forest"+positive);//forest
        res.loadTexture("images/textures/" + positive + "/grass.png", "grass"+positive);//grass
        res.loadTexture("images/textures/" + positive + "/water.png", "water"+positive);//water
        res.loadTexture("images/textures/" + positive + "/sand.png", "sand"+positive);//sand, energy, desertified
        res.loadTexture("images/textures/" + positive + "/mountain.png", "mountain"+positive);  //mountains,technology,igneus,artificial,haunted
        res.loadTexture("images/textures/" + positive + "/snow.png", "snow"+positive); // snow, disabled
        res.loadTexture("images/textures/" + positive + "/ruins1.png", "ruins1"+positive);
        res.loadTexture("images/textures/" + positive + "/ruins2.png", "ruins2"+positive);

        res.loadTexture("images/buildings/" + positive + "/route1.png", "route1"+positive);//stone, route
        res.loadTexture("images/buildings/" + positive + "/harbor1.png", "harbor1"+positive);
        res.loadTexture("images/buildings/" + positive + "/home1.png", "home1"+positive);// barrels,home,hospital,construction
        res.loadTexture("images/buildings/" + positive + "/home2.png", "home2"+positive);// ,old,incinerator
        res.loadTexture("images/buildings/" + positive + "/home3.png", "home3"+positive);
        res.loadTexture("images/buildings/" + positive + "/mine1.png", "mine1"+positive);
        res.loadTexture("images/buildings/" + positive + "/mine2.png", "mine2"+positive);
        res.loadTexture("images/buildings/" + positive + "/monastery1.png", "monastery1"+positive);
        res.loadTexture("images/buildings/" + positive + "/sentinel1.png", "sentinel1"+positive);
        res.loadTexture("images/buildings/" + positive + "/stilt1.png", "stilt1"+positive);//wood,plasticsgarbage
        res.loadTexture("images/buildings/" + positive + "/stilt2.png", "stilt2"+positive);
        res.loadTexture("images/buildings/" + positive + "/stilt3.png", "stilt3"+positive);
        res.loadTexture("images/buildings/" + positive + "/storage1.png", "storage1"+positive);//gatherer
        res.loadTexture("images/buildings/" + positive + "/flag1.png", "flag1"+positive);// stick,cult,authority
        res.loadTexture("images/buildings/" + positive + "/farm1.png", "farm1"+positive);// farms,army,crash
        res.loadTexture("images/buildings/" + positive + "/farm2.png", "farm2"+positive);
        res.loadTexture("images/buildings/" + positive + "/farm3.png", "farm3"+positive);
        res.loadTexture("images/buildings/" + positive + "/path1.png", "path1"+positive);
        res.loadTexture("images/buildings/" + positive + "/barracks1.png", "barracks1"+positive);
        res.loadTexture("images/buildings/" + positive + "/wonder1.png", "wonder1"+positive);//masterpiecei
        res.loadTexture("images/buildings/" + positive + "/net1.png", "net1"+positive);//spinners
        res.loadTexture("images/buildings/" + positive + "/orchard1.png", "orchard1"+positive);
        res.loadTexture("images/buildings/" + positive + "/collector1.png", "collector1"+positive);
        res.loadTexture("images/buildings/" + positive + "/steamengine1.png", "steamengine1"+positive);


        res.loadTexture("images/buildings/" + positive + "/bridge1.png", "bridge1"+positive);


        res.loadTexture("images/buildings/" + positive + "/harvesterportal.png", "harvesterportal"+positive);
        res.loadTexture("images/buildings/" + positive + "/automatatower.png", "automatatower"+positive);
        res.loadTexture("images/buildings/" + positive + "/blenderlake.png", "blenderlake"+positive);
        res.loadTexture("images/buildings/" + positive + "/bravovillage.png", "bravovillage"+positive);
        res.loadTexture("images/buildings/" + positive + "/drainerwaste.png", "drainerwaste"+positive);
        res.loadTexture("images/buildings/" + positive + "/huntershelter.png", "huntershelter"+positive);
        res.loadTexture("images/buildings/" + positive + "/templarmonastery.png", "templarmonastery"+positive);


        //negative

        res.loadTexture("images/textures/" + negative + "/maintower.png", "maintower"+negative);
        res.loadTexture("images/textures/" + negative + "/infomaintower.png", "infomaintower"+negative);
        res.loadTexture("images/textures/" + negative + "/forest.png", "forest"+negative);//forest
        res.loadTexture("images/textures/" + negative + "/grass.png", "grass"+negative);//grass
        res.loadTexture("images/textures/" + negative + "/water.png", "water"+negative);//water
        res.loadTexture("images/textures/" + negative + "/sand.png", "sand"+negative);//sand, energy, desertified
        res.loadTexture("images/textures/" + negative + "/mountain.png", "mountain"+negative);  //mountains,technology,igneus,artificial,haunted
        res.loadTexture("images/textures/" + negative + "/snow.png", "snow"+negative); // snow, disabled
        res.loadTexture("images/textures/" + negative + "/ruins1.png", "ruins1"+negative);
        res.loadTexture("images/textures/" + negative + "/ruins2.png", "ruins2"+negative);


        res.loadTexture("images/buildings/" + negative + "/route1.png", "route1"+negative);//stone, route
        res.loadTexture("images/buildings/" + negative + "/harbor1.png", "harbor1"+negative);
        res.loadTexture("images/buildings/" + negative + "/home1.png", "home1"+negative);// barrels,home,hospital,construction
        res.loadTexture("images/buildings/" + negative + "/home2.png", "home2"+negative);// ,old,incinerator
        res.loadTexture("images/buildings/" + negative + "/home3.png", "home3"+negative);
        res.loadTexture("images/buildings/" + negative + "/mine1.png", "mine1"+negative);
        res.loadTexture("images/buildings/" + negative + "/mine2.png", "mine2"+negative);
        res.loadTexture("images/buildings/" + negative + "/monastery1.png", "monastery1"+negative);
        res.loadTexture("images/buildings/" + negative + "/sentinel1.png", "sentinel1"+negative);
        res.loadTexture("images/buildings/" + negative + "/stilt1.png", "stilt1"+negative);//wood,plasticsgarbage
        res.loadTexture("images/buildings/" + negative + "/stilt2.png", "stilt2"+negative);
        res.loadTexture("images/buildings/" + negative + "/stilt3.png", "stilt3"+negative);
        res.loadTexture("images/buildings/" + negative + "/storage1.png", "storage1"+negative);//gatherer
        res.loadTexture("images/buildings/" + negative + "/flag1.png", "flag1"+negative);// stick,cult,authority
        res.loadTexture("images/buildings/" + negative + "/farm1.png", "farm1"+negative);// farms,army,crash
        res.loadTexture("images/buildings/" + negative + "/farm2.png", "farm2"+negative);
        res.loadTexture("images/buildings/" + negative + "/farm3.png", "farm3"+negative);
        res.loadTexture("images/buildings/" + negative + "/path1.png", "path1"+negative);
        res.loadTexture("images/buildings/" + negative + "/barracks1.png", "barracks1"+negative);
        res.loadTexture("images/buildings/" + negative + "/wonder1.png", "wonder1"+negative);//masterpiecei
        res.loadTexture("images/buildings/" + negative + "/net1.png", "net1"+negative);//spinners
        res.loadTexture("images/buildings/" + negative + "/orchard1.png", "orchard1"+negative);
        res.loadTexture("images/buildings/" + negative + "/collector1.png", "collector1"+negative);
        res.loadTexture("images/buildings/" + negative + "/steamengine1.png", "steamengine1"+negative);
        res.loadTexture("images/buildings/" + negative + "/bridge1.png", "bridge1"+negative);


        res.loadTexture("images/buildings/" + negative + "/harvesterportal.png", "harvesterportal"+negative);
        res.loadTexture("images/buildings/" + negative + "/automatatower.png", "automatatower"+negative);
        res.loadTexture("images/buildings/" + negative + "/blenderlake.png", "blenderlake"+negative);
        res.loadTexture("images/buildings/" + negative + "/bravovillage.png", "bravovillage"+negative);
        res.loadTexture("images/buildings/" + negative + "/drainerwaste.png", "drainerwaste"+negative);
        res.loadTexture("images/buildings/" + negative + "/huntershelter.png", "huntershelter"+negative);
        res.loadTexture("images/buildings/" + negative + "/templarmonastery.png", "templarmonastery"+negative);



//grey

        res.loadTexture("images/textures/" + grey + "/maintower.png", "maintower"+grey);
        // grey, caves and north repeat that list once more. Within each section, path and key
        // differ from the others only in the theme string, so the six sections must stay in step
        // line for line.
        res.loadTexture("images/textures/" + grey + "/infomaintower.png", "infomaintower"+grey);
        res.loadTexture("images/textures/" + grey + "/forest.png", "forest"+grey);//forest
        res.loadTexture("images/textures/" + grey + "/grass.png", "grass"+grey);//grass
        res.loadTexture("images/textures/" + grey + "/water.png", "water"+grey);//water
        res.loadTexture("images/textures/" + grey + "/sand.png", "sand"+grey);//sand, energy, desertified
        res.loadTexture("images/textures/" + grey + "/mountain.png", "mountain"+grey);  //mountains,technology,igneus,artificial,haunted
        res.loadTexture("images/textures/" + grey + "/snow.png", "snow"+grey); // snow, disabled
        res.loadTexture("images/textures/" + grey + "/ruins1.png", "ruins1"+grey);
        res.loadTexture("images/textures/" + grey + "/ruins2.png", "ruins2"+grey);


        res.loadTexture("images/buildings/" + grey + "/route1.png", "route1"+grey);//stone, route
        res.loadTexture("images/buildings/" + grey + "/harbor1.png", "harbor1"+grey);
        res.loadTexture("images/buildings/" + grey + "/home1.png", "home1"+grey);// barrels,home,hospital,construction
        res.loadTexture("images/buildings/" + grey + "/home2.png", "home2"+grey);// ,old,incinerator
        res.loadTexture("images/buildings/" + grey + "/home3.png", "home3"+grey);
        res.loadTexture("images/buildings/" + grey + "/mine1.png", "mine1"+grey);
        res.loadTexture("images/buildings/" + grey + "/mine2.png", "mine2"+grey);
        res.loadTexture("images/buildings/" + grey + "/monastery1.png", "monastery1"+grey);
        res.loadTexture("images/buildings/" + grey + "/sentinel1.png", "sentinel1"+grey);
        res.loadTexture("images/buildings/" + grey + "/stilt1.png", "stilt1"+grey);//wood,plasticsgarbage
        res.loadTexture("images/buildings/" + grey + "/stilt2.png", "stilt2"+grey);
        res.loadTexture("images/buildings/" + grey + "/stilt3.png", "stilt3"+grey);
        res.loadTexture("images/buildings/" + grey + "/storage1.png", "storage1"+grey);//gatherer
        res.loadTexture("images/buildings/" + grey + "/flag1.png", "flag1"+grey);// stick,cult,authority
        res.loadTexture("images/buildings/" + grey + "/farm1.png", "farm1"+grey);// farms,army,crash
        res.loadTexture("images/buildings/" + grey + "/farm2.png", "farm2"+grey);
        res.loadTexture("images/buildings/" + grey + "/farm3.png", "farm3"+grey);
        res.loadTexture("images/buildings/" + grey + "/path1.png", "path1"+grey);
        res.loadTexture("images/buildings/" + grey + "/barracks1.png", "barracks1"+grey);
        res.loadTexture("images/buildings/" + grey + "/wonder1.png", "wonder1"+grey);//masterpiecei
        res.loadTexture("images/buildings/" + grey + "/net1.png", "net1"+grey);//spinners
        res.loadTexture("images/buildings/" + grey + "/orchard1.png", "orchard1"+grey);
        res.loadTexture("images/buildings/" + grey + "/collector1.png", "collector1"+grey);
        res.loadTexture("images/buildings/" + grey + "/steamengine1.png", "steamengine1"+grey);
        res.loadTexture("images/buildings/" + grey + "/bridge1.png", "bridge1"+grey);


        res.loadTexture("images/buildings/" + grey + "/harvesterportal.png", "harvesterportal"+grey);
        res.loadTexture("images/buildings/" + grey + "/automatatower.png", "automatatower"+grey);
        res.loadTexture("images/buildings/" + grey + "/blenderlake.png", "blenderlake"+grey);
        res.loadTexture("images/buildings/" + grey + "/bravovillage.png", "bravovillage"+grey);
        res.loadTexture("images/buildings/" + grey + "/drainerwaste.png", "drainerwaste"+grey);
        res.loadTexture("images/buildings/" + grey + "/huntershelter.png", "huntershelter"+grey);
        res.loadTexture("images/buildings/" + grey + "/templarmonastery.png", "templarmonastery"+grey);



//caves
        res.loadTexture("images/textures/" + caves + "/maintower.png", "maintower"+caves);
        res.loadTexture("images/textures/" + caves + "/infomaintower.png", "infomaintower"+caves);
        res.loadTexture("images/textures/" + caves + "/forest.png", "forest"+caves);//forest
        res.loadTexture("images/textures/" + caves + "/grass.png", "grass"+caves);//grass
        res.loadTexture("images/textures/" + caves + "/water.png", "water"+caves);//water
        res.loadTexture("images/textures/" + caves + "/sand.png", "sand"+caves);//sand, energy, desertified
        res.loadTexture("images/textures/" + caves + "/mountain.png", "mountain"+caves);  //mountains,technology,igneus,artificial,haunted
        res.loadTexture("images/textures/" + caves + "/snow.png", "snow"+caves); // snow, disabled
        res.loadTexture("images/textures/" + caves + "/ruins1.png", "ruins1"+caves);
        res.loadTexture("images/textures/" + caves + "/ruins2.png", "ruins2"+caves);


        res.loadTexture("images/buildings/" + caves + "/route1.png", "route1"+caves);//stone, route
        res.loadTexture("images/buildings/" + caves + "/harbor1.png", "harbor1"+caves);
        res.loadTexture("images/buildings/" + caves + "/home1.png", "home1"+caves);// barrels,home,hospital,construction
        res.loadTexture("images/buildings/" + caves + "/home2.png", "home2"+caves);// ,old,incinerator
        res.loadTexture("images/buildings/" + caves + "/home3.png", "home3"+caves);
        res.loadTexture("images/buildings/" + caves + "/mine1.png", "mine1"+caves);
        res.loadTexture("images/buildings/" + caves + "/mine2.png", "mine2"+caves);
        res.loadTexture("images/buildings/" + caves + "/monastery1.png", "monastery1"+caves);
        res.loadTexture("images/buildings/" + caves + "/sentinel1.png", "sentinel1"+caves);
        res.loadTexture("images/buildings/" + caves + "/stilt1.png", "stilt1"+caves);//wood,plasticsgarbage
        res.loadTexture("images/buildings/" + caves + "/stilt2.png", "stilt2"+caves);
        res.loadTexture("images/buildings/" + caves + "/stilt3.png", "stilt3"+caves);
        res.loadTexture("images/buildings/" + caves + "/storage1.png", "storage1"+caves);//gatherer
        res.loadTexture("images/buildings/" + caves + "/flag1.png", "flag1"+caves);// stick,cult,authority
        res.loadTexture("images/buildings/" + caves + "/farm1.png", "farm1"+caves);// farms,army,crash
        res.loadTexture("images/buildings/" + caves + "/farm2.png", "farm2"+caves);
        res.loadTexture("images/buildings/" + caves + "/farm3.png", "farm3"+caves);
        res.loadTexture("images/buildings/" + caves + "/path1.png", "path1"+caves);
        res.loadTexture("images/buildings/" + caves + "/barracks1.png", "barracks1"+caves);
        res.loadTexture("images/buildings/" + caves + "/wonder1.png", "wonder1"+caves);//masterpiecei
        res.loadTexture("images/buildings/" + caves + "/net1.png", "net1"+caves);//spinners
        res.loadTexture("images/buildings/" + caves + "/orchard1.png", "orchard1"+caves);
        res.loadTexture("images/buildings/" + caves + "/collector1.png", "collector1"+caves);
        res.loadTexture("images/buildings/" + caves + "/steamengine1.png", "steamengine1"+caves);
        res.loadTexture("images/buildings/" + caves + "/bridge1.png", "bridge1"+caves);


        res.loadTexture("images/buildings/" + caves + "/harvesterportal.png", "harvesterportal"+caves);
        res.loadTexture("images/buildings/" + caves + "/automatatower.png", "automatatower"+caves);
        res.loadTexture("images/buildings/" + caves + "/blenderlake.png", "blenderlake"+caves);
        res.loadTexture("images/buildings/" + caves + "/bravovillage.png", "bravovillage"+caves);
        res.loadTexture("images/buildings/" + caves + "/drainerwaste.png", "drainerwaste"+caves);
        res.loadTexture("images/buildings/" + caves + "/huntershelter.png", "huntershelter"+caves);
        res.loadTexture("images/buildings/" + caves + "/templarmonastery.png", "templarmonastery"+caves);



//north

        res.loadTexture("images/textures/" + north + "/maintower.png", "maintower"+north);
        res.loadTexture("images/textures/" + north + "/infomaintower.png", "infomaintower"+north);
        res.loadTexture("images/textures/" + north + "/forest.png", "forest"+north);//forest
        res.loadTexture("images/textures/" + north + "/grass.png", "grass"+north);//grass
        res.loadTexture("images/textures/" + north + "/water.png", "water"+north);//water
        res.loadTexture("images/textures/" + north + "/sand.png", "sand"+north);//sand, energy, desertified
        res.loadTexture("images/textures/" + north + "/mountain.png", "mountain"+north);  //mountains,technology,igneus,artificial,haunted
        res.loadTexture("images/textures/" + north + "/snow.png", "snow"+north); // snow, disabled
        res.loadTexture("images/textures/" + north + "/ruins1.png", "ruins1"+north);
        res.loadTexture("images/textures/" + north + "/ruins2.png", "ruins2"+north);


        res.loadTexture("images/buildings/" + north + "/route1.png", "route1"+north);//stone, route
        res.loadTexture("images/buildings/" + north + "/harbor1.png", "harbor1"+north);
        res.loadTexture("images/buildings/" + north + "/home1.png", "home1"+north);// barrels,home,hospital,construction
        res.loadTexture("images/buildings/" + north + "/home2.png", "home2"+north);// ,old,incinerator
        res.loadTexture("images/buildings/" + north + "/home3.png", "home3"+north);
        res.loadTexture("images/buildings/" + north + "/mine1.png", "mine1"+north);
        res.loadTexture("images/buildings/" + north + "/mine2.png", "mine2"+north);
        res.loadTexture("images/buildings/" + north + "/monastery1.png", "monastery1"+north);
        res.loadTexture("images/buildings/" + north + "/sentinel1.png", "sentinel1"+north);
        res.loadTexture("images/buildings/" + north + "/stilt1.png", "stilt1"+north);//wood,plasticsgarbage
        res.loadTexture("images/buildings/" + north + "/stilt2.png", "stilt2"+north);
        res.loadTexture("images/buildings/" + north + "/stilt3.png", "stilt3"+north);
        res.loadTexture("images/buildings/" + north + "/storage1.png", "storage1"+north);//gatherer
        res.loadTexture("images/buildings/" + north + "/flag1.png", "flag1"+north);// stick,cult,authority
        res.loadTexture("images/buildings/" + north + "/farm1.png", "farm1"+north);// farms,army,crash
        res.loadTexture("images/buildings/" + north + "/farm2.png", "farm2"+north);
        res.loadTexture("images/buildings/" + north + "/farm3.png", "farm3"+north);
        res.loadTexture("images/buildings/" + north + "/path1.png", "path1"+north);
        res.loadTexture("images/buildings/" + north + "/barracks1.png", "barracks1"+north);
        res.loadTexture("images/buildings/" + north + "/wonder1.png", "wonder1"+north);//masterpiecei
        res.loadTexture("images/buildings/" + north + "/net1.png", "net1"+north);//spinners
        res.loadTexture("images/buildings/" + north + "/orchard1.png", "orchard1"+north);
        res.loadTexture("images/buildings/" + north + "/collector1.png", "collector1"+north);
        res.loadTexture("images/buildings/" + north + "/steamengine1.png", "steamengine1"+north);
        res.loadTexture("images/buildings/" + north + "/bridge1.png", "bridge1"+north);


        res.loadTexture("images/buildings/" + north + "/harvesterportal.png", "harvesterportal"+north);
        res.loadTexture("images/buildings/" + north + "/automatatower.png", "automatatower"+north);
        res.loadTexture("images/buildings/" + north + "/blenderlake.png", "blenderlake"+north);
        res.loadTexture("images/buildings/" + north + "/bravovillage.png", "bravovillage"+north);
        res.loadTexture("images/buildings/" + north + "/drainerwaste.png", "drainerwaste"+north);
        res.loadTexture("images/buildings/" + north + "/huntershelter.png", "huntershelter"+north);
        res.loadTexture("images/buildings/" + north + "/templarmonastery.png", "templarmonastery"+north);


        batch = new SpriteBatch();


        batch.dispose();
        batch = new SpriteBatch();
        cam = new BoundedCamera();
        // BoundedCamera gets the same setToOrtho call and viewport as hudCam, so both start by
        // showing the same 400 by 250 region.
        cam.setToOrtho(false, V_WIDTH, V_HEIGHT);
        hudCam = new OrthographicCamera();
        // With yDown false, setToOrtho puts y growing upward and centres the camera at half the
        // viewport, here (200, 125). A sprite drawn at (0, 0) with this camera's matrix therefore
        // appears in the lower-left corner, and one at (400, 250) lies just past the upper-right
        // corner.
        hudCam.setToOrtho(false, V_WIDTH, V_HEIGHT);
        // Built last, after batch, cam and hudCam are assigned, so getSpriteBatch, getCamera and
        // getHUDCamera already return those objects while the manager is being constructed.
        gsm = new GameStateManager(this);
        //back on back button
        Gdx.input.setCatchBackKey(true);
        // With both keys caught, Android's back and menu keys go to the game's input processor
        // instead of the system. Back no longer closes the activity by default, so whichever
        // processor is active has to react to them itself.
        Gdx.input.setCatchMenuKey(true);
    }

    @Override
    public void render() {
        // getDeltaTime gives the seconds since the previous frame, about 0.0167 at 60 frames per
        // second. update runs before render, so each frame draws the state produced by the update
        // just made.
        gsm.update(Gdx.graphics.getDeltaTime());
        gsm.render();
    }

    /**
     * Always returns the batch assigned in create, the same object on every call for the life of
     * this instance. It returns null if called before create.
     */
    public SpriteBatch getSpriteBatch() {
        return batch;
    }

    /**
     * Returns the world camera created in create, or null before that. Callers share this one
     * object, so a position change made by one caller is seen by all the others.
     */
    public BoundedCamera getCamera() {
        return cam;
    }

    /**
     * Returns the HUD camera, a separate object from the one returned by getCamera. It is null
     * before create.
     */
    public OrthographicCamera getHUDCamera() {
        return hudCam;
    }

    /**
     * Writes the static folder field as given, without checking it against the six theme strings
     * and without loading anything, since every theme's assets are already requested in create.
     * Only code that reads folder afterwards sees the new name. The method is static, so it can be
     * called without a Game instance, even before create, but create then resets folder to
     * "positive".
     */
    public static void changefolderto(String folderc) {
        folder =folderc;
     }
}
