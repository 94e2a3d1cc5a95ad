/*
 * Draws the in-level heads-up display and turns slot clicks and Z/X/C/V key presses into building
 * placements. On each frame, update first calls HandleInput and then advances the spinner and
 * whichever buttons are currently active. render then draws, in order, the status bar, the
 * four-slot builder bar for the selected tile, the objectives panel, the tutorial caption and,
 * when ending is set, the end screen. Nothing here fills the slot names or costs; checksides
 * unlocks slots. A slot press runs dobottonepercostruire (map, workers, score, objective
 * counters), then dohappiness, then Level.fainuovotap. Most state read here is static in Level,
 * Game, World and ObjGenerator.
 */
package entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.rallalia.awil.Game;

import handlers.Animation;
import handlers.BoundedCamera;
import handlers.GameButton;
import handlers.MusicManager;
import handlers.ObjGenerator;


import states.Level;
import states.World;

/**
 * Almost every value this class draws or changes is static state of Level, Game, World,
 * ObjGenerator or of this class itself. A second LevelHud instance would therefore share the
 * construction arrays, the score counters and missionsshow with the first. Only the buttons,
 * fonts, animations and the pause, help and ending flags belong to one instance.
 */
public class LevelHud {

    Game game;

    // cam
    OrthographicCamera cam;
    OrthographicCamera hudCam;

    // menu
    public GameButton exitmissions;
    /**
     * Toggle for the objectives panel. render draws it once Level.loadingended is true, or at once
     * when World.selectedlevel is 1. update advances it only after loading ends.
     */
    public GameButton missions;

    // buttons
    public GameButton arrow_left;
    public GameButton arrow_right;
    public GameButton build;
    /**
     * centertower recentres the world camera on the tower position when clicked and pause is not
     * set. tutorial opens the paged help that arrow_left and arrow_right step through.
     */
    public GameButton tutorial;
    public GameButton centertower;
    /**
     * back sits at (318, 25), the same spot as b4. render draws it, and update advances it, only
     * when the selected tile is the centre tile. At that tile the slot buttons are drawn but not
     * updated. backend is the button on the end screen.
     */
    public GameButton back;
    public GameButton backend;
    public GameButton upgradeinfobutton;
    public GameButton workerinfobutton;
    public GameButton actioninfobutton;
    public GameButton flawbutton;
    public GameButton flawbuttondisabled;

    public GameButton eventinfo;

    /**
     * The four builder slots, left to right; slot k indexes entry k of every construction array.
     * Outside the tutorial they are also driven by the Z, X, C and V keys.
     */
    public GameButton b1;
    public GameButton b2;
    public GameButton b3;
    public GameButton b4;

    /**
     * finish and finishnot share one position. While won is false, render draws finishnot over
     * finish. update only advances finish once won is true and the objectives panel is open.
     */
    public GameButton finish;
    public GameButton finishnot;
    public GameButton save;
    public GameButton savedisable;
    /**
     * Sixteen-frame spinner shown in the objectives panel until Level.loadingended becomes true;
     * from then on update stops advancing it.
     */
    Animation loading;

    // fonts
    FreeTypeFontGenerator fgenerator;
    FreeTypeFontGenerator.FreeTypeFontParameter parameter;
    /**
     * Four fonts built from the same TrueType file. font is size 20 white, fontenergy size 20
     * yellow for energy figures, and fontevent size 16 white for event and tutorial captions.
     * fontwin is size 30 white with a black border and is used on the end screen.
     */
    BitmapFont font;
    BitmapFont fontenergy;
    BitmapFont fontevent;
    BitmapFont fontwin;

    Animation farm1;
    Animation home1;
    Animation route1;
    Animation stilt1;
    Animation path1;
    Animation mine1;
    Animation flag1;
    Animation storage1;
    Animation harbor1;
    Animation monastery1;

    Animation firstbuildingselected;
    Animation secondbuildingselected;
    Animation thirdbuildingselected;

    Animation sentinel1;

    public GameButton photo;
    public GameButton firstbuilding;
    public GameButton secondbuilding;
    public GameButton thirdbuilding;

    // menu logic

    public volatile boolean pause = false;

    public boolean builder = false;
    public boolean infoboxbuildings = false;
    public boolean infoevents = false;
    /**
     * Public, static and volatile, so code outside this class can open or close the objectives
     * panel. render draws the panel while it is true, and update then lets finish react once the
     * level is won.
     */
    public static volatile boolean missionsshow = false;

    /**
     * Entry i holds the name of the building or terrain offered by builder slot i, or null for an
     * empty slot. render appends Game.folder to form the icon's texture key. dobottonepercostruire
     * and checksides compare it with fixed names such as "farm1" or "grass". A name that matches
     * none of them still gets an icon but can never be unlocked or built.
     */
    public static String[] constructionsavailable; // construction used for Botton gereation
    /**
     * Prefix drawn directly before the rounded energy cost of slot i. For example, a prefix "+"
     * with a cost of 2.4 prints "+2".
     */
    public static String[] constructionsenergycoststype;
    /**
     * Energy cost per slot as a float. render shows only its integer part, after first rounding it
     * to two decimals.
     */
    public static float[] constructionsenergycosts;
    /**
     * Worker cost per slot, printed in white after constructionsworkercoststype[i], below the
     * energy figure. It is only displayed. dobottonepercostruire spends workers using the Level
     * cost constants, not this array.
     */
    public static int[] constructionsworkercosts;
    public static String[] constructionsworkercoststype;
    /**
     * true means the slot can be built right now: a click then builds it, while false plays the
     * denial sound and render lays the grey "sfumino" overlay over the icon. Only checksides sets
     * an entry to true; Level.fainuovotap sets all four back to false on each tap.
     */
    public static boolean[] constructionslocked;

    public static int matricex;
    public static int matricey;

    // others
    public static int total = 0;
    /**
     * Score earned from placed buildings, raised by (int)(upkeep × worker cost × 1000) in
     * dobottonepercostruire. Each render adds Level.scorepointer to it to form total, which the
     * end screen prints. Being static, it is shared by every LevelHud instance.
     */
    public static int scorebuildings = 0;

    // tutorial
    public boolean tutor = false;
    /**
     * Page of the in-level help, from 0 to 36. arrow_left stops at 0. arrow_right past 36 closes
     * the help and returns to page 0. tutor and pause are set together when the help opens.
     */
    public int tutorn = 0;

    public static int whatbuildinginfo = 0;
    public static String whatbuildingselectedforinfo = "";
    public static String buildinginfotitle = "";
    public static String buildinginfotext = "";

    /**
     * ending switches render to the end screen, which wipes what was drawn earlier in the frame.
     * won picks the success or the loss background and headline, and also decides whether
     * finishnot covers finish.
     */
    public boolean ending = false;
    public boolean won = false;

    /**
     * Turns each '&' into a line break so one stored string can carry a multi-line info text;
     * "Farm&Gives energy" becomes two lines. replaceAll takes a regular expression, but '&' has no
     * special meaning there, so every occurrence is replaced literally. The argument must not be
     * null.
     */
    public static String setbuildinginfotext(String text) {
        String txt = text;
        return txt.replaceAll("&", "\n");
    }

    /**
     * Stores the world camera in cam so centertower can move it. Every button it creates is handed
     * the hudCam argument. Because BoundedCamera is assigned to an OrthographicCamera field,
     * camera moves here go through the plain position and zoom fields.
     */
    public LevelHud(BoundedCamera cam, OrthographicCamera hudCam) {

        this.cam = cam;

        // One entry per builder slot, b1 to b4. The arrays start with nulls, zeros and false, so
        // render draws no slot content until names are filled in. Because the arrays are static,
        // creating a new LevelHud replaces the ones any earlier instance used.
        constructionsavailable = new String[4];
        constructionslocked = new boolean[4];
        constructionsenergycoststype = new String[4];
        constructionsenergycosts = new float[4];
        constructionsworkercosts = new int[4];
        constructionsworkercoststype = new String[4];

        // Button coordinates are HUD positions on the same layout as the builder box, which spans
        // x 0 to 400. The column at x 370 holds build, tutorial and centertower. arrow_left and
        // arrow_right page the help.
        Texture tex = Game.res.getTexture("arrow_left");
        arrow_left = new GameButton(new TextureRegion(tex), null, 70, 85, hudCam);

        tex = Game.res.getTexture("arrow_right");
        arrow_right = new GameButton(new TextureRegion(tex), null, 330, 85, hudCam);

        tex = Game.res.getTexture("build");
        build = new GameButton(new TextureRegion(tex), null, 370, 30, hudCam);

        tex = Game.res.getTexture("tutorial");
        tutorial = new GameButton(new TextureRegion(tex), null, 370, 78, hudCam);

        tex = Game.res.getTexture("centertower");
        centertower = new GameButton(new TextureRegion(tex), null, 370, 125, hudCam);

        tex = Game.res.getTexture("stats");
        missions = new GameButton(new TextureRegion(tex), null, 20, 150, hudCam);

        tex = Game.res.getTexture("back");
        exitmissions = new GameButton(new TextureRegion(tex), null, 375, 225, hudCam);

        Texture tex1 = Game.res.getTexture("loading");
        // The spinner sheet is cut into sixteen 37 × 37 frames laid side by side, so the texture
        // must be at least 16 × 37 = 592 px wide. At 1/12 s per frame, one full turn takes about
        // 1.33 s.
        TextureRegion[] reg = new TextureRegion[16];
        for (int i = 0; i < reg.length; i++) {
            reg[i] = new TextureRegion(tex1, i * 37, 0, 37, 37);
        }
        loading = new Animation(reg, 1 / 12f);

        // finish and finishnot use the same coordinates so that one can hide the other.
        int xfinish = 200;
        int yfinish = 28;

        tex1 = Game.res.getTexture("finish");
        Texture texclicked = Game.res.getTexture("finish_clicked");
        finish = new GameButton(new TextureRegion(tex1), new TextureRegion(texclicked), xfinish, yfinish, hudCam);

        tex1 = Game.res.getTexture("finishednot");
        finishnot = new GameButton(new TextureRegion(tex1), null, xfinish, yfinish, hudCam);

        // back and backend use the same texture in different places: back at (318, 25) over the
        // fourth slot, and backend at (370, 30) on the end screen.
        tex1 = Game.res.getTexture("back");
        back = new GameButton(new TextureRegion(tex1), null, 318, 25, hudCam);

        tex1 = Game.res.getTexture("back");
        backend = new GameButton(new TextureRegion(tex1), null, 370, 30, hudCam);

        tex1 = Game.res.getTexture("upgradeinfobutton");
        upgradeinfobutton = new GameButton(new TextureRegion(tex1), null, 90, 100, hudCam);

        tex1 = Game.res.getTexture("pause");
        eventinfo = new GameButton(new TextureRegion(tex1), null, 165, 220, hudCam);

        tex1 = Game.res.getTexture("workerinfobutton");
        workerinfobutton = new GameButton(new TextureRegion(tex1), null, 140, 100, hudCam);

        tex1 = Game.res.getTexture("actioninfobutton");
        actioninfobutton = new GameButton(new TextureRegion(tex1), null, 140, 100, hudCam);

        tex1 = Game.res.getTexture("layouttowerbutton");
        // All four slot buttons share one TextureRegion and sit 96 px apart (x 30, 126, 222, 318).
        // render places each slot's icon, costs and happiness preview at the same 96 px step.
        b1 = new GameButton(new TextureRegion(tex1), null, 30, 25, hudCam);

        b2 = new GameButton(new TextureRegion(tex1), null, 126, 25, hudCam);

        b3 = new GameButton(new TextureRegion(tex1), null, 222, 25, hudCam);

        b4 = new GameButton(new TextureRegion(tex1), null, 318, 25, hudCam);

        // Each font gets its own generator, which is disposed right after generateFont; the
        // BitmapFont it returned stays usable. A fresh FreeTypeFontParameter each time keeps
        // settings such as borderColor from carrying over to the next font.
        fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));

        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();

        parameter.size = 20;
        parameter.borderWidth = 1;
        parameter.color = Color.WHITE;

        font = fgenerator.generateFont(parameter);

        fgenerator.dispose();
        fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));

        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();

        parameter.size = 20;
        parameter.borderWidth = 1;
        parameter.color = Color.YELLOW;

        fontenergy = fgenerator.generateFont(parameter);

        fgenerator.dispose();
        fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));

        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();

        parameter.size = 16;
        parameter.borderWidth = 1;
        parameter.color = Color.WHITE;

        fontevent = fgenerator.generateFont(parameter);

        fgenerator.dispose();
        fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));

        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();

        // Only the end-screen font sets a border colour; the other three keep the parameter's
        // default.
        parameter.size = 30;
        parameter.borderColor = Color.BLACK;
        parameter.borderWidth = 1;
        parameter.color = Color.WHITE;

        fontwin = fgenerator.generateFont(parameter);

        fgenerator.dispose();
    }

    /**
     * Draws the HUD in fixed layers: status bar, builder bar, objectives panel, missions button,
     * tutorial caption, then the end screen. The batch is opened and closed several times because
     * GameButton.render is only called here between an end and the next begin. Each section reads
     * its own static state, so this method has no preconditions beyond the fields set by the
     * constructor.
     */
    public void render(SpriteBatch sb) {

        sb.begin();

        // The energy gauge is a 20 × 26 frame with the fill drawn over it at a height scaled by
        // the energy ratio. For example, energy 30 of a maximum 60 gives 26 × 30 / 60 = 13 px.
        // Game.folder suffixes the fill's texture key, the same way it picks the slot icons.
        sb.draw(Game.res.getTexture("buttonbuilderselect"), 10, 208, 20, 26);

        sb.draw(Game.res.getTexture("energy_bar" + Game.folder), 10, 208, 20, (26 * Level.worldenergy / Level.worldenergymax));

        // During the ghost event the gauge gets an extra overlay. Further down, the worker count
        // and the energy change are replaced by question marks.
        if (Level.event1.equals("ghost")) {
            sb.draw(Game.res.getTexture("buildingselected"), 10, 208, 20, 26);
        }

        sb.draw(Game.res.getTexture("battery1"), -5, 198, 50, 50);

        sb.draw(Game.res.getTexture("bucket_active"), 268, 216, 40, 40);

        if (Level.event1.equals("ghost")) {
            font.draw(sb, "??", 125, 245);
        } else {
            font.draw(sb, "" + Level.worldworkers, 125, 245);
        }

        // Happiness 1 to 7 maps to the faces happy-3 through happy+3, so 4 is the neutral face.
        // Any other value, such as 0 or the 300 set at tutorial step 55, draws no face here.
        if(Level.worldhappiness == 1) {
            sb.draw(Game.res.getTexture("happy-3"), 100, 228, 20, 20);
        }
        else
        if(Level.worldhappiness == 2) {
            sb.draw(Game.res.getTexture("happy-2"), 100, 228, 20, 20);
        }
        else
        if(Level.worldhappiness == 3) {
            sb.draw(Game.res.getTexture("happy-1"), 100, 228, 20, 20);
        }
        else
        if(Level.worldhappiness == 4) {
            sb.draw(Game.res.getTexture("happy+0"), 100, 228, 20, 20);
        }
        else
        if(Level.worldhappiness == 5) {
            sb.draw(Game.res.getTexture("happy+1"), 100, 228, 20, 20);
        }
        else
        if(Level.worldhappiness == 6) {
            sb.draw(Game.res.getTexture("happy+2"), 100, 228, 20, 20);
        }
        else
        if(Level.worldhappiness == 7) {
            sb.draw(Game.res.getTexture("happy+3"), 100, 228, 20, 20);
        }

        // Shows the selected cell's content as a title. Non-letters are stripped and the first
        // letter is capitalised, so "farm2" reads "Farm". An empty name, "hshelter" and "automata"
        // show nothing. The name must contain at least one letter, since substring(0, 1) needs a
        // non-empty string.
        if (!Level.whatincellselected.equals("") && !Level.whatincellselected.equals("hshelter") && !Level.whatincellselected.equals("automata")) {
            String sel = Level.whatincellselected.replaceAll("[^A-Za-z]", "");
            String outputsel = sel.substring(0, 1).toUpperCase() + sel.substring(1);
            fontevent.draw(sb, "" + outputsel, 170, 245);
        }

        // Any event other than "none" draws its icon, whose texture key is the event name itself.
        if (!Level.event1.equals("none")) {
            sb.draw(Game.res.getTexture("" + Level.event1), 5, 55, 30, 30);
        }

        int xscritta = 50;
        int yscritta = 79;

        // Picks a two-line caption by event name and draws it at (50, 79), the same height the
        // tutorial captions use later. The trailing spaces pad the lines to similar widths. An
        // event not listed here gets its icon above but no text.
        if (Level.event1 == "automata") {
            fontevent.draw(sb, "The automata are shutting down our \nworld!! TAP the tower to dispell. \n", xscritta, yscritta);
        } else if (Level.event1 == "entropod") {
            fontevent.draw(sb, "The entropods pass and turn       \nmountains into deserts...        \n", xscritta, yscritta);
        } else if (Level.event1 == "bravo") {
            fontevent.draw(sb, "The Bravos settle in your land and \nsteal your charge! TAP to seize them.\n", xscritta, yscritta);
        } else if (Level.event1 == "ghost") {
            fontevent.draw(sb, "The ghosts pass in your kingdom    \nscaring your people. You must wait.\n", xscritta, yscritta);
        } else if (Level.event1 == "hunter") {
            fontevent.draw(sb, "The Hunters make shelters in forests\nand kidnap citizen. TAP to rescue them!\n", xscritta, yscritta);
        } else if (Level.event1 == "infection") {
            fontevent.draw(sb, "A disease from the underground.    \nIt is more severe in clustered cities.\n", xscritta, yscritta);
        } else if (Level.event1 == "flaw") {
            fontevent.draw(sb, "An unending curse of the land.    \nAn eternal hunger feeding on power.\n", xscritta, yscritta);
        }

        // Each figure is truncated to int before subtracting, so a gain of 5.8 and a loss of 2.3
        // show 5 − 2 = 3 rather than 3.5. The sign test below uses the untruncated difference
        // instead.
        String displaylossorgain = Integer.toString((int) Level.energygain - (int) Level.energyloss);

        int gainX = 40;
        int gainY = 245;

        if (Level.event1.equals("ghost")) {
            font.draw(sb, "???", gainX, gainY);
        } else {
            // A non-negative change gets an explicit '+', while negative numbers already carry
            // '-'. With a gain of 2.9 and a loss of 2.1, the difference 0.8 passes the test and
            // prints "+0"; a gain of 2.1 and a loss of 2.9 prints "0".
            if (Level.energygain - Level.energyloss >= 0) {
                fontenergy.draw(sb,("+" + displaylossorgain).replace(",", "."), gainX, gainY);
            } else {
                fontenergy.draw(sb,("" + displaylossorgain).replace(",", "."), gainX, gainY);
            }
        }

        // A net loss also lays the news overlay over the battery icon, at the same place and size.
        if (Level.energygain - Level.energyloss < 0) {
            sb.draw(Game.res.getTexture("news"), -5, 198, 50, 50);
        }

        if (Level.justsaved) {
            font.draw(sb, "save successful!", 125, 224);
        }

        // total is recomputed every frame from the level score and the building score. The end
        // screen, drawn later in this same call, therefore prints the current sum.
        total = Level.scorepointer + scorebuildings;
        font.draw(sb, "" + total, 308, 245);

        // While the tutorial runs, the helper figure is drawn on the right. The caption text
        // itself comes in the tutorial section further down.
        if (Game.tuton) {
            sb.draw(Game.res.getTexture("helper"), 300, -10, 100, 200);
        }

        sb.end();

        // ---------------------------------------------- BUILDER LAYOUT ----------------------------------------------

        if (!Game.tuton) {

            // The builder bar appears only while both selection coordinates differ from 9999. In
            // the tutorial branch below, the same bar also waits until Game.steptut reaches 10.
            if (Level.xselected != 9999 && Level.yselected != 9999) {

                sb.begin();

                sb.draw(Game.res.getTexture("box"), 0, 0, 400, 50);

                sb.end();

                // The slot buttons are rendered after sb.end() and before the next sb.begin(), so
                // their drawing happens outside this method's own batch passes.
                b1.render(sb);
                b2.render(sb);
                b3.render(sb);
                b4.render(sb);

                sb.begin();

                // Slot 0 puts its icon at x 10, energy cost at (55, 42), worker cost at (60, 22)
                // and happiness preview at (33, 2). Slots 1 to 3 repeat this layout with every x
                // shifted by 96 per slot.
                if (constructionsavailable[0] != null) {

                    sb.draw(Game.res.getTexture(constructionsavailable[0] + Game.folder), 10, 5, 40, 40);

                    // Rounds to two decimals and then truncates toward zero. For example, 2.567 →
                    // round(256.7) = 257 → 2.57 → 2; 2.996 → 3.0 → 3; −1.5 → −1.
                    int roundOff0 = (int) (Math.round(constructionsenergycosts[0] * 100.0) / 100.0);
                    fontenergy.draw(sb, constructionsenergycoststype[0] + roundOff0, 55, 42);

                    font.draw(sb, constructionsworkercoststype[0] + constructionsworkercosts[0], 60, 22);

                    int resultx = 33; int resulty = 2;

                    // Previews happiness after building: the current value plus what
                    // Level.returnhappinessplaced gives for the slot's name. Unlike the top bar,
                    // values at or below 1 and at or above 7 are clamped to the end faces, so 5 +
                    // 3 = 8 shows happy+3.
                    int resulthap = Level.worldhappiness + Level.returnhappinessplaced(constructionsavailable[0]);

                    if(resulthap <= 1) {
                        sb.draw(Game.res.getTexture("happy-3"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 2) {
                        sb.draw(Game.res.getTexture("happy-2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 3) {
                        sb.draw(Game.res.getTexture("happy-1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 4) {
                        sb.draw(Game.res.getTexture("happy+0"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 5) {
                        sb.draw(Game.res.getTexture("happy+1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 6) {
                        sb.draw(Game.res.getTexture("happy+2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap >= 7) {
                        sb.draw(Game.res.getTexture("happy+3"), resultx, resulty, 20, 20);
                    }

                    // A false flag means the slot cannot be built right now, so the grey overlay
                    // is drawn over its icon.
                    if (!constructionslocked[0]) {
                        sb.draw(Game.res.getTexture("sfumino"), 10, 5, 40, 40);
                    }

                }
                // Slot 1 uses the same layout as slot 0, shifted 96 px right.
                if (constructionsavailable[1] != null) {

                    sb.draw(Game.res.getTexture(constructionsavailable[1] + Game.folder), 106, 5, 40, 40);

                    int roundOff1 = (int) (Math.round(constructionsenergycosts[1] * 100.0) / 100.0);
                    fontenergy.draw(sb, constructionsenergycoststype[1] + roundOff1, 151, 42);

                    font.draw(sb, constructionsworkercoststype[1] + constructionsworkercosts[1], 156, 22);

                    int resultx = 129; int resulty = 2;

                    int resulthap = Level.worldhappiness + Level.returnhappinessplaced(constructionsavailable[1]);

                    if(resulthap <= 1) {
                        sb.draw(Game.res.getTexture("happy-3"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 2) {
                        sb.draw(Game.res.getTexture("happy-2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 3) {
                        sb.draw(Game.res.getTexture("happy-1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 4) {
                        sb.draw(Game.res.getTexture("happy+0"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 5) {
                        sb.draw(Game.res.getTexture("happy+1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 6) {
                        sb.draw(Game.res.getTexture("happy+2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap >= 7) {
                        sb.draw(Game.res.getTexture("happy+3"), resultx, resulty, 20, 20);
                    }

                    if (!constructionslocked[1]) {
                        sb.draw(Game.res.getTexture("sfumino"), 106, 5, 40, 40);
                    }

                }
                // Slot 2 uses the same layout, shifted 192 px right.
                if (constructionsavailable[2] != null) {

                    sb.draw(Game.res.getTexture(constructionsavailable[2] + Game.folder), 202, 5, 40, 40);

                    int roundOff2 = (int) (Math.round(constructionsenergycosts[2] * 100.0) / 100.0);
                    fontenergy.draw(sb, constructionsenergycoststype[2] + roundOff2, 247, 42);

                    font.draw(sb, constructionsworkercoststype[2] + constructionsworkercosts[2], 252, 22);

                    int resultx = 225; int resulty = 2;

                    int resulthap = Level.worldhappiness + Level.returnhappinessplaced(constructionsavailable[2]);

                    if(resulthap <= 1) {
                        sb.draw(Game.res.getTexture("happy-3"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 2) {
                        sb.draw(Game.res.getTexture("happy-2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 3) {
                        sb.draw(Game.res.getTexture("happy-1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 4) {
                        sb.draw(Game.res.getTexture("happy+0"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 5) {
                        sb.draw(Game.res.getTexture("happy+1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 6) {
                        sb.draw(Game.res.getTexture("happy+2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap >= 7) {
                        sb.draw(Game.res.getTexture("happy+3"), resultx, resulty, 20, 20);
                    }

                    if (!constructionslocked[2]) {
                        sb.draw(Game.res.getTexture("sfumino"), 202, 5, 40, 40);
                    }

                }
                // Slot 3 uses the same layout, shifted 288 px right; its overlay and the back
                // button share x 298 to 318.
                if (constructionsavailable[3] != null) {

                    sb.draw(Game.res.getTexture(constructionsavailable[3] + Game.folder), 298, 5, 40, 40);

                    int roundOff3 = (int) (Math.round(constructionsenergycosts[3] * 100.0) / 100.0);
                    fontenergy.draw(sb, constructionsenergycoststype[3] + roundOff3, 343, 42);

                    font.draw(sb, constructionsworkercoststype[3] + constructionsworkercosts[3], 348, 22);

                    int resultx = 321; int resulty = 2;

                    int resulthap = Level.worldhappiness + Level.returnhappinessplaced(constructionsavailable[3]);

                    if(resulthap <= 1) {
                        sb.draw(Game.res.getTexture("happy-3"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 2) {
                        sb.draw(Game.res.getTexture("happy-2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 3) {
                        sb.draw(Game.res.getTexture("happy-1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 4) {
                        sb.draw(Game.res.getTexture("happy+0"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 5) {
                        sb.draw(Game.res.getTexture("happy+1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 6) {
                        sb.draw(Game.res.getTexture("happy+2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap >= 7) {
                        sb.draw(Game.res.getTexture("happy+3"), resultx, resulty, 20, 20);
                    }

                    if (!constructionslocked[3]) {
                        sb.draw(Game.res.getTexture("sfumino"), 298, 5, 40, 40);
                    }
                }

                sb.end();

                // The back button is added only when the selected tile is the centre tile, where
                // both coordinates equal Level.width / 2. It is drawn at b4's position, on top of
                // that slot.
                if (Level.xselected == Level.width / 2 && Level.yselected == Level.width / 2) {
                    back.render(sb);
                }

            }


        } else if (Game.tuton) {

            // This branch repeats the builder bar above, with the added gate Game.steptut >= 10 so
            // the bar stays hidden through the first tutorial captions. Any layout change has to
            // be made in both copies.
            if (Game.steptut >= 10 && Level.xselected != 9999 && Level.yselected != 9999) {

                sb.begin();

                sb.draw(Game.res.getTexture("box"), 0, 0, 400, 50);

                sb.end();

                b1.render(sb);
                b2.render(sb);
                b3.render(sb);
                b4.render(sb);

                sb.begin();

                // Slot 0 of the tutorial copy. Positions, rounding and happiness clamping match
                // the normal branch exactly.
                if (constructionsavailable[0] != null) {

                    sb.draw(Game.res.getTexture(constructionsavailable[0] + Game.folder), 10, 5, 40, 40);

                    int roundOff0 = (int) (Math.round(constructionsenergycosts[0] * 100.0) / 100.0);
                    fontenergy.draw(sb, constructionsenergycoststype[0] + roundOff0, 55, 42);

                    font.draw(sb, constructionsworkercoststype[0] + constructionsworkercosts[0], 60, 22);

                    int resultx = 33; int resulty = 2;

                    int resulthap = Level.worldhappiness + Level.returnhappinessplaced(constructionsavailable[0]);

                    if(resulthap <= 1) {
                        sb.draw(Game.res.getTexture("happy-3"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 2) {
                        sb.draw(Game.res.getTexture("happy-2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 3) {
                        sb.draw(Game.res.getTexture("happy-1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 4) {
                        sb.draw(Game.res.getTexture("happy+0"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 5) {
                        sb.draw(Game.res.getTexture("happy+1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 6) {
                        sb.draw(Game.res.getTexture("happy+2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap >= 7) {
                        sb.draw(Game.res.getTexture("happy+3"), resultx, resulty, 20, 20);
                    }

                    if (!constructionslocked[0]) {
                        sb.draw(Game.res.getTexture("sfumino"), 10, 5, 40, 40);
                    }

                }
                if (constructionsavailable[1] != null) {

                    sb.draw(Game.res.getTexture(constructionsavailable[1] + Game.folder), 106, 5, 40, 40);

                    int roundOff1 = (int) (Math.round(constructionsenergycosts[1] * 100.0) / 100.0);
                    fontenergy.draw(sb, constructionsenergycoststype[1] + roundOff1, 151, 42);

                    font.draw(sb, constructionsworkercoststype[1] + constructionsworkercosts[1], 156, 22);

                    int resultx = 129; int resulty = 2;

                    int resulthap = Level.worldhappiness + Level.returnhappinessplaced(constructionsavailable[1]);

                    if(resulthap <= 1) {
                        sb.draw(Game.res.getTexture("happy-3"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 2) {
                        sb.draw(Game.res.getTexture("happy-2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 3) {
                        sb.draw(Game.res.getTexture("happy-1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 4) {
                        sb.draw(Game.res.getTexture("happy+0"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 5) {
                        sb.draw(Game.res.getTexture("happy+1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 6) {
                        sb.draw(Game.res.getTexture("happy+2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap >= 7) {
                        sb.draw(Game.res.getTexture("happy+3"), resultx, resulty, 20, 20);
                    }

                    if (!constructionslocked[1]) {
                        sb.draw(Game.res.getTexture("sfumino"), 106, 5, 40, 40);
                    }

                }
                if (constructionsavailable[2] != null) {

                    sb.draw(Game.res.getTexture(constructionsavailable[2] + Game.folder), 202, 5, 40, 40);

                    int roundOff2 = (int) (Math.round(constructionsenergycosts[2] * 100.0) / 100.0);
                    fontenergy.draw(sb, constructionsenergycoststype[2] + roundOff2, 247, 42);

                    font.draw(sb, constructionsworkercoststype[2] + constructionsworkercosts[2], 252, 22);

                    int resultx = 225; int resulty = 2;

                    int resulthap = Level.worldhappiness + Level.returnhappinessplaced(constructionsavailable[2]);

                    if(resulthap <= 1) {
                        sb.draw(Game.res.getTexture("happy-3"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 2) {
                        sb.draw(Game.res.getTexture("happy-2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 3) {
                        sb.draw(Game.res.getTexture("happy-1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 4) {
                        sb.draw(Game.res.getTexture("happy+0"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 5) {
                        sb.draw(Game.res.getTexture("happy+1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 6) {
                        sb.draw(Game.res.getTexture("happy+2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap >= 7) {
                        sb.draw(Game.res.getTexture("happy+3"), resultx, resulty, 20, 20);
                    }

                    if (!constructionslocked[2]) {
                        sb.draw(Game.res.getTexture("sfumino"), 202, 5, 40, 40);
                    }

                }
                if (constructionsavailable[3] != null) {

                    sb.draw(Game.res.getTexture(constructionsavailable[3] + Game.folder), 298, 5, 40, 40);

                    int roundOff3 = (int) (Math.round(constructionsenergycosts[3] * 100.0) / 100.0);
                    fontenergy.draw(sb, constructionsenergycoststype[3] + roundOff3, 343, 42);

                    font.draw(sb, constructionsworkercoststype[3] + constructionsworkercosts[3], 348, 22);

                    int resultx = 321; int resulty = 2;

                    int resulthap = Level.worldhappiness + Level.returnhappinessplaced(constructionsavailable[3]);

                    if(resulthap <= 1) {
                        sb.draw(Game.res.getTexture("happy-3"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 2) {
                        sb.draw(Game.res.getTexture("happy-2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 3) {
                        sb.draw(Game.res.getTexture("happy-1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 4) {
                        sb.draw(Game.res.getTexture("happy+0"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 5) {
                        sb.draw(Game.res.getTexture("happy+1"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap == 6) {
                        sb.draw(Game.res.getTexture("happy+2"), resultx, resulty, 20, 20);
                    }
                    else
                    if(resulthap >= 7) {
                        sb.draw(Game.res.getTexture("happy+3"), resultx, resulty, 20, 20);
                    }

                    if (!constructionslocked[3]) {
                        sb.draw(Game.res.getTexture("sfumino"), 298, 5, 40, 40);
                    }
                }

                sb.end();

                if (Level.xselected == Level.width / 2 && Level.yselected == Level.width / 2) {
                    back.render(sb);
                }

            }


        }

        // ---------------------------------------------- MISSIONS MENU ----------------------------------------------

        if (missionsshow) {

            // The objectives panel. While loading, it draws an opaque back2 background with the
            // spinner at the lower right. Once loading has ended, it draws the grey sfumino
            // overlay over the view instead. Up to three objective rows follow, at y 139, 99 and
            // 59.
            sb.begin();

            if (!Level.loadingended) {
                sb.draw(Game.res.getTexture("back2"), 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
                sb.draw(loading.getFrame(), 345, 5, 50, 50);
            }

            if (Level.loadingended) {
                sb.draw(Game.res.getTexture("sfumino"), 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
            }

            sb.draw(Game.res.getTexture("box"), 60, 55, 275, 150);

            String buildinginfotitle = "OBJECTIVES";
            font.draw(sb, "" + buildinginfotitle, 70, 195);

            // Row k is shown only when its objective type obj[k][0] is 15 or less. obj[k][1] is
            // the remaining count passed to maketextforobj, and m[type] marks that type as done. A
            // completed type draws the upgradeinfobutton background and "Mission complete!"
            // instead of the objective text.
            if(ObjGenerator.obj[0][0] <= 15) {

                if (ObjGenerator.m[ObjGenerator.obj[0][0]]) {
                    sb.draw(Game.res.getTexture("upgradeinfobutton"), 64, 139, 267, 42);
                    font.draw(sb, "Mission complete!", 70, 165);
                } else if (!ObjGenerator.m[ObjGenerator.obj[0][0]]) {
                    font.draw(sb, "-" + ObjGenerator.maketextforobj(ObjGenerator.obj[0][0], ObjGenerator.obj[0][1]), 70, 165);
                }

                // Types 6, 7 and 15 use the texture name from determinetexturefromobj as it is.
                // Every other type adds Game.folder, like the slot icons do.
                if (ObjGenerator.obj[0][0] == 6 || ObjGenerator.obj[0][0] == 7 || ObjGenerator.obj[0][0] == 15) {
                    sb.draw(Game.res.getTexture("" + ObjGenerator.determinetexturefromobj(ObjGenerator.obj[0][0])), 290, 140, 40, 40);
                } else {
                    sb.draw(Game.res.getTexture(ObjGenerator.determinetexturefromobj(ObjGenerator.obj[0][0]) + Game.folder), 290, 140, 40, 40);
                }

                // The workerinfobutton frame is drawn last, on top of the row's background, text
                // and icon.
                sb.draw(Game.res.getTexture("workerinfobutton"), 64, 139, 267, 42);

            }

            // Row 1 repeats row 0 forty pixels lower. Its frame is 41 px high instead of 42, and
            // its icon 39 instead of 40.
            if(ObjGenerator.obj[1][0] <= 15) {

                if (ObjGenerator.m[ObjGenerator.obj[1][0]]) {
                    sb.draw(Game.res.getTexture("upgradeinfobutton"), 64, 99, 267, 41);
                    font.draw(sb, "Mission complete!", 70, 125);
                } else if (!ObjGenerator.m[ObjGenerator.obj[1][0]]) {
                    font.draw(sb, "-" + ObjGenerator.maketextforobj(ObjGenerator.obj[1][0], ObjGenerator.obj[1][1]), 70, 125);
                }

                if (ObjGenerator.obj[1][0] == 6 || ObjGenerator.obj[1][0] == 7 || ObjGenerator.obj[1][0] == 15) {
                    sb.draw(Game.res.getTexture("" + ObjGenerator.determinetexturefromobj(ObjGenerator.obj[1][0])), 290, 100, 40, 40);
                } else {
                    sb.draw(Game.res.getTexture(ObjGenerator.determinetexturefromobj(ObjGenerator.obj[1][0]) + Game.folder), 290, 100, 40, 39);
                }

                sb.draw(Game.res.getTexture("workerinfobutton"), 64, 99, 267, 41);
            }

            // Row 2 sits another forty pixels lower, with the same sizes as row 1.
            if(ObjGenerator.obj[2][0] <= 15) {

                if (ObjGenerator.m[ObjGenerator.obj[2][0]]) {
                    sb.draw(Game.res.getTexture("upgradeinfobutton"), 64, 59, 267, 41);
                    font.draw(sb, "Mission complete!", 70, 85);
                } else if (!ObjGenerator.m[ObjGenerator.obj[2][0]]) {
                    font.draw(sb, "-" + ObjGenerator.maketextforobj(ObjGenerator.obj[2][0], ObjGenerator.obj[2][1]), 70, 85);
                }

                if (ObjGenerator.obj[2][0] == 6 || ObjGenerator.obj[2][0] == 7 || ObjGenerator.obj[2][0] == 15) {
                    sb.draw(Game.res.getTexture("" + ObjGenerator.determinetexturefromobj(ObjGenerator.obj[2][0])), 290, 60, 40, 40);
                } else {
                    sb.draw(Game.res.getTexture(ObjGenerator.determinetexturefromobj(ObjGenerator.obj[2][0]) + Game.folder), 290, 60, 40, 39);

                }

                sb.draw(Game.res.getTexture("workerinfobutton"), 64, 59, 267, 41);
            }

            sb.end();

            // finish and finishnot appear only after loading ends. When the level is not yet won,
            // finishnot is drawn over finish.
            if (Level.loadingended) {
                finish.render(sb);
                if (!won)
                    finishnot.render(sb);
            }

        }

        // The missions button is drawn once loading ends on every level except level 1, where it
        // shows immediately. update still advances it only after loading ends.
        if (Level.loadingended && World.selectedlevel != 1) {
            missions.render(sb);
        }

        if (World.selectedlevel == 1) {
            missions.render(sb);
        }

        // ---------------------------------------------- TUTORIAL MENU ----------------------------------------------

        sb.begin();

        // Tutorial captions are keyed by Game.steptut and drawn at x 10 at the event caption's
        // height (79). The touch hand marks where to tap. At steps 25, 28, 31, 33, 35, 36, 39, 41,
        // 44, 46, 48 and 55 it sits on the slot icon that HandleInput accepts for that step, such
        // as x 202 for slot 2 at step 28.
        if (Game.tuton) {

            if (Game.steptut == -1) {
                fontevent.draw(sb, "Welcome to AWIL! In this guide I will \nshow you how to play! Tap me to continue..              \n", 10, yscritta);
            }

            if (Game.steptut == 0) {
                fontevent.draw(sb, "Whenever you see the hand, tap it to \ninteract; otherwise, tap me to continue!             \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 10, 85, 40, 40);
            } else if (Game.steptut == 1) {
                fontevent.draw(sb, "The battery on the left represents the energy\nof your world. Always keep an eye on it.           \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_left"), 50, 210, 60, 30);
            } else if (Game.steptut == 2) {
                fontevent.draw(sb, "When your world battery is empty the   \nworld is lost and the game is over.                \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_left"), 50, 210, 60, 30);
            } else if (Game.steptut == 3) {
                fontevent.draw(sb, "This is your energy loss/gain counter.\nKeep an eye on it as you play.                     \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_up"), 40, 166, 30, 60);
            } else if (Game.steptut == 4) {
                fontevent.draw(sb, "Remember +x means you're gaining energy\n-x means you're losing it.                         \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_up"), 30, 166, 30, 60);
            } else if (Game.steptut == 5) {
                fontevent.draw(sb, "This is your worker counter, you need  \nworkers to build most buildings.                   \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_up"), 120, 166, 30, 60);
            } else if (Game.steptut == 6) {
                fontevent.draw(sb, "Some buildings such as villages give you \nworkers. Keep your population high!                 \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_up"), 120, 166, 30, 60);
            } else if (Game.steptut == 7) {
                fontevent.draw(sb, "Of course keep your population happy!    \nHappy worlds will be less exposed to bad events.    \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_up"), 98, 164, 30, 60);
            } else if (Game.steptut == 8) {
                fontevent.draw(sb, "This is the TOWER, your main building.   \nFrom here you will be able to access the menu.      \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_right"),115, 110, 60, 30);
                sb.draw(Game.res.getTexture("arrow_left"), 220, 110, 60, 30);
            } else if (Game.steptut == 9) {
                fontevent.draw(sb, "             \nTAP on it to open the menu.               \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 185, 110, 40, 40);
            } else if (Game.steptut == 10) {
                fontevent.draw(sb, "This is the menu of the TOWER.           \n          \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_down"), 165, 83, 30, 60);
            } else if (Game.steptut == 11) {
                fontevent.draw(sb, "This is the quit button, Press it to exit\nthe game and get back in the menu.                 \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_down"), 298, 83, 30, 60);
            } else if (Game.steptut == 12) {
                fontevent.draw(sb, "Every Level in the story mode will have up to three \nobjectives that will be displayed in the missions menu. \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_left"), 50, 135, 60, 30);
            } else if (Game.steptut == 13) {
                fontevent.draw(sb, "Press this button to open and close the  \nmissions menu.                                    \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 5, 130, 40, 40);
            } else if (Game.steptut == 14) {
                // Step 14 prints lower, at y 40, while the hand stays on the missions button at
                // (5, 130).
                fontevent.draw(sb, "Here you will see the missions you completed in green.\nComplete them all to win.                           \n", 10, 40);
                sb.draw(Game.res.getTexture("touch"), 5, 130, 40, 40);

            } else if (Game.steptut == 15) {
                fontevent.draw(sb, "Let's start building our system!      \nLet's explore the building menu first!                  \n", 10, yscritta);
            } else if (Game.steptut == 16) {
                fontevent.draw(sb, "To open the building menu     \njust TAP on a natural tile.                           \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 220, 110, 40, 40);
            } else if (Game.steptut == 17) {
                fontevent.draw(sb, "Well done! This is the building menu.     \nHere you will find all the available buildings.        \n", 10, yscritta);
            } else if (Game.steptut == 18) {
                fontevent.draw(sb, "Every natural tile has 4 possible building        \nchoices.         \n", 10, yscritta);
            } else if (Game.steptut == 19) {
                fontevent.draw(sb, "The ones you can build on the tile are clear.         \nOtherwise they are grey.         \n", 10, yscritta);
            } else if (Game.steptut == 20) {
                fontevent.draw(sb, "Every building has two values next to it. Energy cost\nincreases the more you progress in the game.    \n", 10, yscritta);
            } else if (Game.steptut == 21) {
                fontevent.draw(sb, "The first value in YELLOW is the\nenergy the building  uses (-) or produces (+).  \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_left"), 298, 25, 60, 30);
            } else if (Game.steptut == 22) {
                fontevent.draw(sb, "The second value in WHITE is the\nworkers the building requires (-) or gives (+).\n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_left"), 298, 0, 60, 30);
            } else if (Game.steptut == 22) {
                fontevent.draw(sb, "The second value in WHITE is the\nworkers the building requires (-) or gives (+).\n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_left"), 298, 0, 60, 30);
            } else if (Game.steptut == 23) {
                fontevent.draw(sb, "Let's start building! To start  \ntry building a road.                           \n", 10, yscritta);
            } else if (Game.steptut == 24) {
                fontevent.draw(sb, "Roads are what you need to      \nconnect buildings to each other.              \n", 10, yscritta);
            } else if (Game.steptut == 25) {
                fontevent.draw(sb, "                                \n                                              \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);
            } else if (Game.steptut == 26) {
                fontevent.draw(sb, "Great! now select a tile next   \nto the road and build a farm to produce energy!     \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 220, 150, 40, 40);
            } else if (Game.steptut == 27) {
                fontevent.draw(sb, "As you can see next to roads you are able    \nto build most building (with enough workers)\n", 10, yscritta);
            } else if (Game.steptut == 28) {
                fontevent.draw(sb, "Now build a farm to stabilize your system    \nbefore building a village.                  \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 202, 5, 40, 40);
            } else if (Game.steptut == 29) {
                fontevent.draw(sb, "Wonderful! the farm will now produce energy. \nNow we need to raise the number of workers. \n", 10, yscritta);
            } else if (Game.steptut == 30) {
                fontevent.draw(sb, "Now select a tile next to the road and build \na village!                                  \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 260, 110, 40, 40);
            } else if (Game.steptut == 31) {
                fontevent.draw(sb, "                                             \n                                            \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 106, 5, 40, 40);
            } else if (Game.steptut == 32) {
                fontevent.draw(sb, "Very good start! Now we need to upgrade      \nour farm and our village.                          \n", 10, yscritta);
            } else if (Game.steptut == 33) {
                fontevent.draw(sb, "     \n                         \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);
            } else if (Game.steptut == 34) {
                fontevent.draw(sb, "Now upgrade the farm!     \n                         \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 220, 150, 40, 40);
            } else if (Game.steptut == 35) {
                fontevent.draw(sb, "     \n                         \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);
            } else if (Game.steptut == 36) {
                fontevent.draw(sb, "Upgrade it to level 3 to produce more \nenergy!                         \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);
            } else if (Game.steptut == 37) {
                fontevent.draw(sb, "The world is big but limited.  To explore  \nit you need to build or upgrade buildings.                         \n", 10, yscritta);
            } else if (Game.steptut == 38) {
                fontevent.draw(sb, "There are different types of roads.            \nTry building a mountain path to explore!            \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 260, 70, 40, 40);
            } else if (Game.steptut == 39) {
                fontevent.draw(sb, "            \n           \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);
            } else if (Game.steptut == 40) {
                fontevent.draw(sb, "Well done, but we need to explore    \nmore! select the desert tile to build a sentinel!           \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 195, 150, 40, 40);
            } else if (Game.steptut == 41) {
                fontevent.draw(sb, "With this you'll be able to          \nexplore a lot! Go ahead and place it!            \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 106, 5, 40, 40);
            } else if (Game.steptut == 42) {
                fontevent.draw(sb, "Our people have found what looks     \nlike a ruin! Let's check it out!                  \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);
            } else if (Game.steptut == 43) {
                fontevent.draw(sb, "Turning back on the ruin will give   \nyou bonus score, but you need to connect it first!       \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 185, 110, 40, 40);
            } else if (Game.steptut == 44) {
                fontevent.draw(sb, "   \n       \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);
            } else if (Game.steptut == 45) {
                fontevent.draw(sb, "   \n       \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 220, 110, 40, 40);
            } else if (Game.steptut == 46) {
                fontevent.draw(sb, "   \n       \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);
            } else if (Game.steptut == 47) {
                fontevent.draw(sb, "Great work! Now select the ruin   \nand upgrade it!       \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 220, 150, 40, 40);
            } else if (Game.steptut == 48) {
                fontevent.draw(sb, "Activating the ruin will boost your energy   \nproduction and explore some tiles!\n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);
            } else if (Game.steptut == 49) {
                fontevent.draw(sb, "Oh no! An event is occurring!               \n                           \n", 10, yscritta);
            } else if (Game.steptut == 50) {
                fontevent.draw(sb, "The bravos settled in your land!   \nTap on the bravo's settlement to dispell them!                    \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 170, 150, 40, 40);
            } else if (Game.steptut == 51) {
                fontevent.draw(sb, "Event may occurr during the game, many    \nof them need to be dispelled by tapping \n", 10, yscritta);
                sb.draw(Game.res.getTexture("bravo"), 10, 85, 40, 40);
                sb.draw(Game.res.getTexture("hunter"), 106, 85, 40, 40);
                sb.draw(Game.res.getTexture("automata"), 202, 85, 40, 40);
            } else if (Game.steptut == 52) {
                fontevent.draw(sb, "Other events have instead passive effects \nsuch as bringing plague and killing your workers. \n", 10, yscritta);
                sb.draw(Game.res.getTexture("infection"), 10, 85, 40, 40);
                sb.draw(Game.res.getTexture("ghost"), 106, 85, 40, 40);
                sb.draw(Game.res.getTexture("flaw"), 202, 85, 40, 40);
            } else if (Game.steptut == 53) {
                fontevent.draw(sb, "Remember: information about the occurring  \nevent will always be displayed.                   \n", 10, yscritta);
            } else if (Game.steptut == 54) {
                fontevent.draw(sb, "Last but not least you'll need to build   \na wonder.                                         \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 185, 70, 40, 40);
            } else if (Game.steptut == 55) {
                fontevent.draw(sb, "Wonders give you extra points so build    \nlots of them!                                     \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 298, 5, 40, 40);
            } else if (Game.steptut == 56) {
                fontevent.draw(sb, "As you can see the happiness of your      \nworkers has gone up!                              \n", 10, yscritta);
            } else if (Game.steptut == 57) {
                fontevent.draw(sb, "Happiness depends from buildings you place. Buildings\nshow you how your happiness will be once built.     \n", 10, yscritta);
                sb.draw(Game.res.getTexture("arrow_down"), 33, 15, 30, 35);
                sb.draw(Game.res.getTexture("arrow_down"), 129, 15, 30, 35);
                sb.draw(Game.res.getTexture("arrow_down"), 225, 15, 30, 35);
                sb.draw(Game.res.getTexture("arrow_down"), 321, 15, 30, 35);
            } else if (Game.steptut == 58) {
                fontevent.draw(sb, "You will also need to make other buildings\nthroughout the game. Let's see them individually. \n", 10, yscritta);
            } else if (Game.steptut == 59) {
                fontevent.draw(sb, "Stilts are water villages and can be built\nanywhere in Water without the use of Roads.   \n", 10, yscritta);
                // Steps 59 to 66 preview building icons using the Game.positive suffix. Step 67
                // shows the same home with the positive, negative and wilds suffixes side by side.
                sb.draw(Game.res.getTexture("stilt1"+Game.positive), 10, 5, 40, 40);
            } else if (Game.steptut == 60) {
                fontevent.draw(sb, "Place the net in a tile surrounded horizontally   \nand vertically by water to produce energy!                   \n", 10, yscritta);
                sb.draw(Game.res.getTexture("net1"+Game.positive), 10, 5, 40, 40);
            } else if (Game.steptut == 61) {
                fontevent.draw(sb, "Mines produce proportionally to the amount\nof citizens. Small mine host 4, big mines host 8.\n", 10, yscritta);
                sb.draw(Game.res.getTexture("mine1"+Game.positive), 10, 5, 40, 40);
                sb.draw(Game.res.getTexture("mine2"+Game.positive), 106, 5, 40, 40);
            } else if (Game.steptut == 62) {
                fontevent.draw(sb, "Harbors give you energy and also explore \nquite a bit.   \n", 10, yscritta);
                sb.draw(Game.res.getTexture("harbor1"+Game.positive), 10, 5, 40, 40);
            } else if (Game.steptut == 63) {
                fontevent.draw(sb, "The Orchard provides quick energy and also\nhappiness for your citizens.\n", 10, yscritta);
                sb.draw(Game.res.getTexture("orchard1"+Game.positive), 10, 5, 40, 40);
            } else if (Game.steptut == 64) {
                fontevent.draw(sb, "Collectors give you energy proportional   \nto the number of Collectors you have.\n", 10, yscritta);
                sb.draw(Game.res.getTexture("collector1"+Game.positive), 10, 5, 40, 40);
            } else if (Game.steptut == 65) {
                fontevent.draw(sb, "The Monastery brings you citizens and    \nhappiness at a high price.\n", 10, yscritta);
                sb.draw(Game.res.getTexture("monastery1"+Game.positive), 10, 5, 40, 40);
            } else if (Game.steptut == 66) {
                fontevent.draw(sb, "Storages increase the total amount of    \nenergy you can have, very important for long games.\n", 10, yscritta);
                sb.draw(Game.res.getTexture("storage1"+Game.positive), 10, 5, 40, 40);
            } else if (Game.steptut == 67) {
                fontevent.draw(sb, "In the game building pictures will change but\nthe symbol in the corner will help you recognize them.\n", 10, yscritta);
                sb.draw(Game.res.getTexture("home1"+Game.positive), 10, 5, 40, 40);
                sb.draw(Game.res.getTexture("home1"+Game.negative), 106, 5, 40, 40);
                sb.draw(Game.res.getTexture("home1"+Game.wilds), 202, 5, 40, 40);
            } else if (Game.steptut == 68) {
                fontevent.draw(sb, "Now go on check your completed missions.  \n               \n", 10, yscritta);
                sb.draw(Game.res.getTexture("touch"), 5, 130, 40, 40);
            } else if (Game.steptut == 69) {
                fontevent.draw(sb, "All of them are highlighted in green meaning you      \ncompleted them. Well done!                          \n", 10, yscritta);
            } else if (Game.steptut == 70) {
                fontevent.draw(sb, "Remember to try the Arcade mode which will be          \navailable after completing this tutorial.           \n", 10, yscritta);
            } else if (Game.steptut == 71) {
                fontevent.draw(sb, "Now you know how to play AWIL. Remember press the  \nFINISH LEVEL button to end the level.          \n", 10, yscritta);
            }

        }

        sb.end();

        //----------------------------------------------------------------ENDING-----------------------------------------------------------------------------------

        if (ending) {

            // Clearing the colour buffer erases everything already flushed to the screen this
            // frame, so the end screen replaces the HUD rather than covering it.
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

            sb.begin();

            if (!won) {
                sb.draw(Game.res.getTexture("back2"), 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
                fontwin.draw(sb, "Another World Is Lost...", 35, 230);
            } else {
                sb.draw(Game.res.getTexture("back1"), 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
                fontwin.draw(sb, "SUCCESS", 140, 230);
            }

            sb.draw(Game.res.getTexture("bucket_active"), 167, 110, 60, 60);

            int ytotalscore = 115;

            // The score's x moves left as it gains digits so it stays roughly centred: 999 at 175,
            // 1234 at 170, 12345 at 163. Negative totals fall into the first case.
            if (total < 1000) {
                fontwin.draw(sb, "" + total, 175, ytotalscore);
            } else if (total < 10000) {
                fontwin.draw(sb, "" + total, 170, ytotalscore);
            } else if (total < 100000) {
                fontwin.draw(sb, "" + total, 163, ytotalscore);
            } else if (total < 1000000) {
                fontwin.draw(sb, "" + total, 155, ytotalscore);
            } else if (total < 10000000) {
                fontwin.draw(sb, "" + total, 150, ytotalscore);
            } else if (total < 100000000) {
                fontwin.draw(sb, "" + total, 142, ytotalscore);
            } else if (total >= 100000000) {
                fontwin.draw(sb, "" + total, 142, ytotalscore);
            }

            sb.end();

            // backend is drawn after the batch pass, like the other buttons, and update advances
            // it only while ending is set.
            backend.render(sb);
        }

    }


    /**
     * Handles slot presses and the HUD's own buttons. Outside the tutorial, any slot works by
     * click or key. In the tutorial, only one slot is accepted at specific steps, and a press with
     * its flag true also advances Game.steptut. The help and centertower buttons are checked in
     * both modes.
     */
    public void HandleInput() {

        if (!Game.tuton) {
            // The same order applies to each slot: build, add happiness, play the placement sound
            // and call Level.createbip, then Level.fainuovotap. dohappiness must follow
            // dobottonepercostruire because it reads the tile that call has just written.
            if (b1.isJustClicked() || Gdx.input.isKeyJustPressed(Input.Keys.Z)) {

                // A true flag lets the press build; a false one only plays the denial sound.
                // Either way, the selection is tapped again below.
                if (constructionslocked[0] == true) {
                    dobottonepercostruire(0);
                    dohappiness();
                    MusicManager.placementsound();
                    Level.createbip();
                } else if (!constructionslocked[0]) {
                    MusicManager.denialsound();
                }

                // Tapping the same tile again refreshes the selection after the map may have
                // changed. It also resets the four flags, so a second slot handled later in this
                // same call sees false.
                Level.fainuovotap(Level.xselected, Level.yselected, this);
            }

            // Slot 1, key X; same steps as slot 0.
            if (b2.isJustClicked() || Gdx.input.isKeyJustPressed(Input.Keys.X)) {

                if (constructionslocked[1] == true) {
                    dobottonepercostruire(1);
                    dohappiness();
                    MusicManager.placementsound();
                    Level.createbip();
                } else if (!constructionslocked[1]) {
                    MusicManager.denialsound();
                }

                Level.fainuovotap(Level.xselected, Level.yselected, this);
            }

            // Slot 2, key C; same steps as slot 0.
            if (b3.isJustClicked() || Gdx.input.isKeyJustPressed(Input.Keys.C)) {

                if (constructionslocked[2] == true) {
                    dobottonepercostruire(2);
                    dohappiness();
                    MusicManager.placementsound();
                    Level.createbip();
                } else if (!constructionslocked[2]) {
                    MusicManager.denialsound();
                }

                Level.fainuovotap(Level.xselected, Level.yselected, this);
            }

            // Slot 3, key V; same steps as slot 0.
            if (b4.isJustClicked() || Gdx.input.isKeyJustPressed(Input.Keys.V)) {

                if (constructionslocked[3] == true) {
                    dobottonepercostruire(3);
                    dohappiness();
                    MusicManager.placementsound();
                    Level.createbip();
                } else if (!constructionslocked[3]) {
                    MusicManager.denialsound();
                }

                Level.fainuovotap(Level.xselected, Level.yselected, this);
            }
        } else if (Game.tuton) {

            // Each tutorial step accepts only the slot its caption points at, and keys are
            // ignored. A press on any other slot does nothing. steptut advances only when the
            // slot's flag is true, so a denied press leaves the step unchanged and the player can
            // retry.
            if (Game.steptut == 25) {

                if (b1.isJustClicked()) {

                    if (constructionslocked[0] == true) {
                        dobottonepercostruire(0);
                        dohappiness();
                        MusicManager.placementsound();
                        Level.createbip();
                        Game.steptut++;
                    } else if (!constructionslocked[0]) {
                        MusicManager.denialsound();
                    }

                    Level.fainuovotap(Level.xselected, Level.yselected, this);

                }

            } else if (Game.steptut == 28) {

                if (b3.isJustClicked()) {

                    if (constructionslocked[2] == true) {
                        dobottonepercostruire(2);
                        dohappiness();
                        MusicManager.placementsound();
                        Level.createbip();
                        Game.steptut++;
                    } else if (!constructionslocked[2]) {
                        MusicManager.denialsound();
                    }

                    Level.fainuovotap(Level.xselected, Level.yselected, this);

                }

            } else if (Game.steptut == 31) {

                if (b2.isJustClicked()) {

                    if (constructionslocked[1] == true) {
                        dobottonepercostruire(1);
                        dohappiness();
                        MusicManager.placementsound();
                        Level.createbip();
                        Game.steptut++;
                    } else if (!constructionslocked[1]) {
                        MusicManager.denialsound();
                    }

                    Level.fainuovotap(Level.xselected, Level.yselected, this);

                }

            } else if (Game.steptut == 33) {

                if (b1.isJustClicked()) {

                    if (constructionslocked[0] == true) {
                        dobottonepercostruire(0);
                        dohappiness();
                        MusicManager.placementsound();
                        Level.createbip();
                        Game.steptut++;
                    } else if (!constructionslocked[0]) {
                        MusicManager.denialsound();
                    }

                    Level.fainuovotap(Level.xselected, Level.yselected, this);

                }

            } else if (Game.steptut == 35) {

                if (b1.isJustClicked()) {

                    if (constructionslocked[0] == true) {
                        dobottonepercostruire(0);
                        dohappiness();
                        MusicManager.placementsound();
                        Level.createbip();
                        Game.steptut++;
                    } else if (!constructionslocked[0]) {
                        MusicManager.denialsound();
                    }

                    Level.fainuovotap(Level.xselected, Level.yselected, this);

                }

            } else if (Game.steptut == 36) {

                if (b1.isJustClicked()) {

                    if (constructionslocked[0] == true) {
                        dobottonepercostruire(0);
                        dohappiness();
                        MusicManager.placementsound();
                        Level.createbip();
                        Game.steptut++;
                    } else if (!constructionslocked[0]) {
                        MusicManager.denialsound();
                    }

                    Level.fainuovotap(Level.xselected, Level.yselected, this);

                }

            } else if (Game.steptut == 39) {

                if (b1.isJustClicked()) {

                    if (constructionslocked[0] == true) {
                        dobottonepercostruire(0);
                        dohappiness();
                        MusicManager.placementsound();
                        Level.createbip();
                        Game.steptut++;
                    } else if (!constructionslocked[0]) {
                        MusicManager.denialsound();
                    }

                    Level.fainuovotap(Level.xselected, Level.yselected, this);

                }

            } else if (Game.steptut == 41) {

                if (b2.isJustClicked()) {

                    if (constructionslocked[1] == true) {
                        dobottonepercostruire(1);
                        dohappiness();
                        MusicManager.placementsound();
                        Level.createbip();
                        Game.steptut++;
                    } else if (!constructionslocked[1]) {
                        MusicManager.denialsound();
                    }

                    Level.fainuovotap(Level.xselected, Level.yselected, this);

                }

            } else if (Game.steptut == 44) {

                if (b1.isJustClicked()) {

                    if (constructionslocked[0] == true) {
                        dobottonepercostruire(0);
                        dohappiness();
                        MusicManager.placementsound();
                        Level.createbip();
                        Game.steptut++;
                    } else if (!constructionslocked[0]) {
                        MusicManager.denialsound();
                    }

                    Level.fainuovotap(Level.xselected, Level.yselected, this);

                }

            } else if (Game.steptut == 46) {

                if (b1.isJustClicked()) {

                    if (constructionslocked[0] == true) {
                        dobottonepercostruire(0);
                        dohappiness();
                        MusicManager.placementsound();
                        Level.createbip();
                        Game.steptut++;
                    } else if (!constructionslocked[0]) {
                        MusicManager.denialsound();
                    }

                    Level.fainuovotap(Level.xselected, Level.yselected, this);

                }

            } else if (Game.steptut == 48) {

                if (b1.isJustClicked()) {

                    if (constructionslocked[0] == true) {
                        dobottonepercostruire(0);
                        dohappiness();
                        MusicManager.placementsound();
                        Level.createbip();

                        // Step 48 also writes a fixed value into map cell [13][11]. It then
                        // refreshes the world again, although dobottonepercostruire has already
                        // called Level.updateworld.
                        Level.mapper[13][11] = 3019.0f;
                        Level.updateworld();

                        Game.steptut++;

                    } else if (!constructionslocked[0]) {
                        MusicManager.denialsound();
                    }

                    Level.fainuovotap(Level.xselected, Level.yselected, this);

                }

            } else if (Game.steptut == 55) {

                if (b4.isJustClicked()) {

                    if (constructionslocked[3] == true) {
                        dobottonepercostruire(3);
                        dohappiness();
                        MusicManager.placementsound();
                        Level.createbip();
                        // Step 55 overwrites happiness with 300 after the build. The top-bar face
                        // chain handles only 1 to 7, so no face shows there, while the builder
                        // preview clamps to happy+3.
                        Level.worldhappiness = 300;
                        Game.steptut++;
                    } else if (!constructionslocked[3]) {
                        MusicManager.denialsound();
                    }

                    Level.fainuovotap(Level.xselected, Level.yselected, this);

                }

            }

        }

        // The help opens only when pause is not already set. Because it sets pause, centertower
        // clicks are ignored until the help closes.
        if (tutorial.isJustClicked() && !pause && !tutor) {
            pause = true;
            tutor = true;
        }

        // Ignored while pause is set, for example while the help is open. The click sound plays
        // before the camera moves.
        if (centertower.isJustClicked() && !pause) {

            MusicManager.clicksound();

            // The tower's body position is in metres; times 100 gives world pixels. Zoom goes back
            // to 1.
            cam.position.set(Level.positiontowerX * 100, Level.positiontowerY * 100, 0);
            cam.zoom = 1f;
        }

        // Paging: left stops at page 0, and right advances up to 36. One more right press from
        // page 36 closes the help, clears pause and resets the page to 0.
        if (tutor) {

            if (arrow_left.isJustClicked()) {
                if (tutorn > 0) {
                    tutorn--;
                }
            }

            if (arrow_right.isJustClicked()) {
                if (tutorn < 36) {
                    tutorn++;
                } else {
                    pause = false;
                    tutor = false;
                    tutorn = 0;
                }
            }

        }

    }

    /**
     * Per-frame step: input first, then the spinner and the buttons. Buttons are updated only
     * under the conditions below, which are narrower than render's in places. At the centre tile
     * the slots are drawn but not updated, and back is not updated while ending, the objectives
     * panel or the tutorial is active.
     */
    public void update(float dt) {

        HandleInput();

        if (!Level.loadingended) {
            loading.update(dt);
        }

        if (Level.loadingended) {
            missions.update(dt);
        }

        // Slot buttons update only for a selected tile that is not the centre tile (width / 2,
        // width / 2); at the centre, back takes their place.
        if (Level.xselected != 9999 && Level.yselected != 9999 && (Level.xselected != Level.width / 2 || Level.yselected != Level.width / 2)) {

            b1.update(dt);
            b2.update(dt);
            b3.update(dt);
            b4.update(dt);
        }

        if (Level.xselected != 9999 && Level.yselected != 9999) {

            if (Level.xselected == Level.width / 2 && Level.yselected == Level.width / 2 && !ending && !missionsshow && !Game.tuton) {
                back.update(dt);
            }

        }

        if (ending) {
            backend.update(dt);
        }

        // finish can respond only once the level is won and the objectives panel is open. Before
        // that, finishnot covers it.
        if (won && missionsshow) {
            finish.update(dt);
        }

        if (tutor) {
            arrow_left.update(dt);
            arrow_right.update(dt);
        }

    }

    /**
     * Builds whatever slot i offers on the selected tile. The name picks one branch, which
     * re-checks its Level.checksidesfor… rule, usually isnature for first-tier pieces, and the
     * worker count. It then writes the new id into Level.mapper, adjusts workers and
     * scorebuildings, and may count down an objective. A null slot or a failed check leaves the
     * map unchanged, but Level.updateworld runs in every case.
     */
    public void dobottonepercostruire(int i) {

        if (constructionsavailable[i] != null) {

            // Road pieces (route1, flag1, path1, bridge1) need a road-connected neighbour and,
            // except path1 (which also replaces a sentinel), natural terrain; each takes one worker.
            if (constructionsavailable[i].equals("route1")) {
                // Road pieces need at least one neighbour accepted by checksidesforroute and a
                // natural tile under the selection. They spend one worker and add no score.
                if (Level.checksidesforroute(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costbridge1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers--;
                    }
                }
            }

            if (constructionsavailable[i].equals("flag1")) {
                if (Level.checksidesforroute(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costbridge1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers--;
                    }
                }
            }

            // Tier-1 homes spend no workers and add 2. Tiers 2 and 3 add 3 and 5 workers and skip
            // the isnature test.
            if (constructionsavailable[i].equals("home1")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                    Level.worldworkers = Level.worldworkers + 2;
                    // The score gain is (int)(upkeep × worker cost × 1000), truncated. An upkeep
                    // of 0.25 with a cost of 3 adds 750, and a cost of 0 adds nothing.
                    scorebuildings = scorebuildings + (int) (Level.upkeeperhome1E * Level.costhome1W * 1000);
                }
            }

            if (constructionsavailable[i].equals("home2")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0) {
                    Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                    Level.worldworkers = Level.worldworkers + 3;
                    scorebuildings = scorebuildings + (int) (Level.upkeeperhome2E * Level.costhome2W * 1000);

                }
            }

            if (constructionsavailable[i].equals("home3")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0) {
                    Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                    Level.worldworkers = Level.worldworkers + 5;
                    scorebuildings = scorebuildings + (int) (Level.upkeeperhome3E * Level.costhome3W * 1000);


                    // Objective countdown, repeated for each counted building type. Every row
                    // whose type equals this building's type (8 here) loses one from its remaining
                    // count. When a count reaches 0 or less, m[type] is set and the panel shows
                    // the row as complete. Row {8, 2} needs two home3 builds: 2 → 1, then 1 → 0
                    // and m[8] = true.
                    if (ObjGenerator.obj[0][0] == 8) {
                        ObjGenerator.obj[0][1]--;
                        if (ObjGenerator.obj[0][1] <= 0) {
                            ObjGenerator.m[8] = true;
                        }

                    }
                    if (ObjGenerator.obj[1][0] == 8) {
                        ObjGenerator.obj[1][1]--;
                        if (ObjGenerator.obj[1][1] <= 0) {
                            ObjGenerator.m[8] = true;
                        }

                    }
                    if (ObjGenerator.obj[2][0] == 8) {
                        ObjGenerator.obj[2][1]--;
                        if (ObjGenerator.obj[2][1] <= 0) {
                            ObjGenerator.m[8] = true;
                        }

                    }

                }
            }


            // Farms need a neighbour accepted by checksidesforfarm and cost Level.costfarm1W, 2W
            // or 3W workers by tier. Only farm3 counts toward objective type 4.
            if (constructionsavailable[i].equals("farm1")) {
                if (Level.checksidesforfarm(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costfarm1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.costfarm1W;
                        scorebuildings = scorebuildings + (int) (Level.upkeeperfarm1E * Level.costfarm1W * 1000);
                    }
                }
            }

            if (constructionsavailable[i].equals("farm2")) {
                if (Level.checksidesforfarm(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= Level.costfarm2W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.costfarm2W;
                        scorebuildings = scorebuildings + (int) (Level.upkeeperfarm2E * Level.costfarm2W * 1000);

                    }
                }
            }

            if (constructionsavailable[i].equals("farm3")) {
                if (Level.checksidesforfarm(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= Level.costfarm3W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.costfarm3W;
                        scorebuildings = scorebuildings + (int) (Level.upkeeperfarm3E * Level.costfarm3W * 1000);

                        if (ObjGenerator.obj[0][0] == 4) {
                            ObjGenerator.obj[0][1]--;
                            if (ObjGenerator.obj[0][1] <= 0) {
                                ObjGenerator.m[4] = true;
                            }

                        }
                        if (ObjGenerator.obj[1][0] == 4) {
                            ObjGenerator.obj[1][1]--;
                            if (ObjGenerator.obj[1][1] <= 0) {
                                ObjGenerator.m[4] = true;
                            }

                        }
                        if (ObjGenerator.obj[2][0] == 4) {
                            ObjGenerator.obj[2][1]--;
                            if (ObjGenerator.obj[2][1] <= 0) {
                                ObjGenerator.m[4] = true;
                            }

                        }

                    }
                }
            }

            // The monastery spends no workers here, adds 10, and counts toward objective type 1.
            if (constructionsavailable[i].equals("monastery1")) {
                if (Level.checksidesformonastery(Level.xselected, Level.yselected) > 0) {
                    Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                    Level.worldworkers += 10;
                    scorebuildings = scorebuildings + (int) (Level.upkeepermonastery1E * Level.costmonastery1W * 1000);

                    if (ObjGenerator.obj[0][0] == 1) {
                        ObjGenerator.obj[0][1]--;
                        if (ObjGenerator.obj[0][1] <= 0) {
                            ObjGenerator.m[1] = true;
                        }

                    }
                    if (ObjGenerator.obj[1][0] == 1) {
                        ObjGenerator.obj[1][1]--;
                        if (ObjGenerator.obj[1][1] <= 0) {
                            ObjGenerator.m[1] = true;
                        }

                    }
                    if (ObjGenerator.obj[2][0] == 1) {
                        ObjGenerator.obj[2][1]--;
                        if (ObjGenerator.obj[2][1] <= 0) {
                            ObjGenerator.m[1] = true;
                        }

                    }

                }
            }


            if (constructionsavailable[i].equals("path1")) {
                if (Level.checksidesforroute(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= Level.costbridge1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers--;
                    }
                }
            }
            // Sentinels follow the road rule with natural ground, cost costsentinel1W workers, and
            // count toward type 11.
            if (constructionsavailable[i].equals("sentinel1")) {
                if (Level.checksidesforroute(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costsentinel1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.costsentinel1W;
                        scorebuildings = scorebuildings + (int) (Level.upkeepersentinel1E * Level.costsentinel1W * 1000);

                        if (ObjGenerator.obj[0][0] == 11) {
                            ObjGenerator.obj[0][1]--;
                            if (ObjGenerator.obj[0][1] <= 0) {
                                ObjGenerator.m[11] = true;
                            }

                        }
                        if (ObjGenerator.obj[1][0] == 11) {
                            ObjGenerator.obj[1][1]--;
                            if (ObjGenerator.obj[1][1] <= 0) {
                                ObjGenerator.m[11] = true;
                            }

                        }
                        if (ObjGenerator.obj[2][0] == 11) {
                            ObjGenerator.obj[2][1]--;
                            if (ObjGenerator.obj[2][1] <= 0) {
                                ObjGenerator.m[11] = true;
                            }

                        }

                    }
                }
            }
            // mine1 needs natural ground while mine2 does not. Only mine2 counts toward objective
            // type 0.
            if (constructionsavailable[i].equals("mine1")) {
                if (Level.checksidesformine(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costmine1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.costmine1W;
                        scorebuildings = scorebuildings + (int) (Level.upkeepermine1E * Level.costmine1W * 1000);

                    }
                }
            }

            if (constructionsavailable[i].equals("mine2")) {
                if (Level.checksidesformine(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= Level.costmine2W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.costmine2W;
                        scorebuildings = scorebuildings + (int) (Level.upkeepermine2E * Level.costmine2W * 1000);

                        if (ObjGenerator.obj[0][0] == 0) {
                            ObjGenerator.obj[0][1]--;
                            if (ObjGenerator.obj[0][1] <= 0) {
                                ObjGenerator.m[0] = true;
                            }

                        }
                        if (ObjGenerator.obj[1][0] == 0) {
                            ObjGenerator.obj[1][1]--;
                            if (ObjGenerator.obj[1][1] <= 0) {
                                ObjGenerator.m[0] = true;
                            }

                        }
                        if (ObjGenerator.obj[2][0] == 0) {
                            ObjGenerator.obj[2][1]--;
                            if (ObjGenerator.obj[2][1] <= 0) {
                                ObjGenerator.m[0] = true;
                            }

                        }

                    }
                }
            }

            if (constructionsavailable[i].equals("net1")) {
                // Nets need checksidesfornet to report exactly 4, then count toward type 13.
                if (Level.checksidesfornet(Level.xselected, Level.yselected) == 4 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costnet1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.costnet1W;
                        scorebuildings = scorebuildings + (int) (Level.upkeepernet1E * Level.costnet1W * 1000);

                        if (ObjGenerator.obj[0][0] == 13) {
                            ObjGenerator.obj[0][1]--;
                            if (ObjGenerator.obj[0][1] <= 0) {
                                ObjGenerator.m[13] = true;
                            }

                        }
                        if (ObjGenerator.obj[1][0] == 13) {
                            ObjGenerator.obj[1][1]--;
                            if (ObjGenerator.obj[1][1] <= 0) {
                                ObjGenerator.m[13] = true;
                            }

                        }
                        if (ObjGenerator.obj[2][0] == 13) {
                            ObjGenerator.obj[2][1]--;
                            if (ObjGenerator.obj[2][1] <= 0) {
                                ObjGenerator.m[13] = true;
                            }

                        }

                    }
                }
            }

            if (constructionsavailable[i].equals("stilt1")) {
                // Stilts are accepted whenever checksidesforstilt returns 4 or less. They add 1, 3
                // or 4 workers by tier, and stilt3 counts toward type 9.
                if (Level.checksidesforstilt(Level.xselected, Level.yselected) <= 4 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                    Level.worldworkers++;
                    scorebuildings = scorebuildings + (int) (Level.upkeeperstilt1E * Level.coststilt1W * 1000);

                }
            }

            if (constructionsavailable[i].equals("stilt2")) {

                if (Level.checksidesforstilt(Level.xselected, Level.yselected) <= 4) {

                    Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                    Level.worldworkers = Level.worldworkers + 3;
                    scorebuildings = scorebuildings + (int) (Level.upkeeperstilt2E * Level.coststilt2W * 1000);
                }
            }

            if (constructionsavailable[i].equals("stilt3")) {
                if (Level.checksidesforstilt(Level.xselected, Level.yselected) <= 4) {

                    Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                    Level.worldworkers = Level.worldworkers + 4;
                    scorebuildings = scorebuildings + (int) (Level.upkeeperstilt3E * Level.coststilt3W * 1000);

                    if (ObjGenerator.obj[0][0] == 9) {
                        ObjGenerator.obj[0][1]--;
                        if (ObjGenerator.obj[0][1] <= 0) {
                            ObjGenerator.m[9] = true;
                        }

                    }
                    if (ObjGenerator.obj[1][0] == 9) {
                        ObjGenerator.obj[1][1]--;
                        if (ObjGenerator.obj[1][1] <= 0) {
                            ObjGenerator.m[9] = true;
                        }

                    }
                    if (ObjGenerator.obj[2][0] == 9) {
                        ObjGenerator.obj[2][1]--;
                        if (ObjGenerator.obj[2][1] <= 0) {
                            ObjGenerator.m[9] = true;
                        }

                    }

                }
            }

            // Harbors use their own neighbour rule, cost costharbor1W workers, and count toward
            // type 5.
            if (constructionsavailable[i].equals("harbor1")) {
                if (Level.checksidesforharbor(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costharbor1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.costharbor1W;
                        scorebuildings = scorebuildings + (int) (Level.upkeeperharbor1E * Level.costharbor1W * 1000);

                        if (ObjGenerator.obj[0][0] == 5) {
                            ObjGenerator.obj[0][1]--;
                            if (ObjGenerator.obj[0][1] <= 0) {
                                ObjGenerator.m[5] = true;
                            }

                        }
                        if (ObjGenerator.obj[1][0] == 5) {
                            ObjGenerator.obj[1][1]--;
                            if (ObjGenerator.obj[1][1] <= 0) {
                                ObjGenerator.m[5] = true;
                            }

                        }
                        if (ObjGenerator.obj[2][0] == 5) {
                            ObjGenerator.obj[2][1]--;
                            if (ObjGenerator.obj[2][1] <= 0) {
                                ObjGenerator.m[5] = true;
                            }

                        }

                    }
                }
            }

            // Barracks use their own neighbour rule and count toward no objective.
            if (constructionsavailable[i].equals("barracks1")) {
                if (Level.checksidesforbarracks(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costbarracks1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.costbarracks1W;
                        scorebuildings = scorebuildings + (int) (Level.upkeeperbarracks1E * Level.costbarracks1W * 1000);
                    }
                }
            }

            if (constructionsavailable[i].equals("storage1")) {
                if (Level.checksidesforstorage(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= Level.coststorage1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.coststorage1W;
                        // A storage raises the energy cap by 10, so a cap of 50 becomes 60, and
                        // counts toward type 3.
                        Level.worldenergymax = Level.worldenergymax + 10;
                        scorebuildings = scorebuildings + (int) (Level.upkeeperstorage1E * Level.coststorage1W * 1000);

                        if (ObjGenerator.obj[0][0] == 3) {
                            ObjGenerator.obj[0][1]--;
                            if (ObjGenerator.obj[0][1] <= 0) {
                                ObjGenerator.m[3] = true;
                            }

                        }
                        if (ObjGenerator.obj[1][0] == 3) {
                            ObjGenerator.obj[1][1]--;
                            if (ObjGenerator.obj[1][1] <= 0) {
                                ObjGenerator.m[3] = true;
                            }

                        }
                        if (ObjGenerator.obj[2][0] == 3) {
                            ObjGenerator.obj[2][1]--;
                            if (ObjGenerator.obj[2][1] <= 0) {
                                ObjGenerator.m[3] = true;
                            }

                        }

                    }
                }
            }

            if (constructionsavailable[i].equals("wonder1")) {
                if (Level.checksidesforwonder(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costwonder1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        // Wonders play their own sound on top of the placement sound HandleInput
                        // plays, and count toward type 2.
                        MusicManager.wondersound();
                        Level.worldworkers = Level.worldworkers - Level.costwonder1W;
                        scorebuildings = scorebuildings + (int) (Level.upkeeperwonder1E * Level.costwonder1W * 1000);

                        if (ObjGenerator.obj[0][0] == 2) {
                            ObjGenerator.obj[0][1]--;
                            if (ObjGenerator.obj[0][1] <= 0) {
                                ObjGenerator.m[2] = true;
                            }

                        }
                        if (ObjGenerator.obj[1][0] == 2) {
                            ObjGenerator.obj[1][1]--;
                            if (ObjGenerator.obj[1][1] <= 0) {
                                ObjGenerator.m[2] = true;
                            }

                        }
                        if (ObjGenerator.obj[2][0] == 2) {
                            ObjGenerator.obj[2][1]--;
                            if (ObjGenerator.obj[2][1] <= 0) {
                                ObjGenerator.m[2] = true;
                            }

                        }

                    }
                }
            }

            // Orchards, collectors and steam engines all use the home neighbour rule with natural
            // ground. Orchards count toward type 10 and collectors toward 12.
            if (constructionsavailable[i].equals("orchard1")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costorchard1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.costorchard1W;
                        scorebuildings = scorebuildings + (int) (Level.upkeeperorchard1E * Level.costorchard1W * 1000);

                        if (ObjGenerator.obj[0][0] == 10) {
                            ObjGenerator.obj[0][1]--;
                            if (ObjGenerator.obj[0][1] <= 0) {
                                ObjGenerator.m[10] = true;
                            }

                        }
                        if (ObjGenerator.obj[1][0] == 10) {
                            ObjGenerator.obj[1][1]--;
                            if (ObjGenerator.obj[1][1] <= 0) {
                                ObjGenerator.m[10] = true;
                            }

                        }
                        if (ObjGenerator.obj[2][0] == 10) {
                            ObjGenerator.obj[2][1]--;
                            if (ObjGenerator.obj[2][1] <= 0) {
                                ObjGenerator.m[10] = true;
                            }

                        }

                    }
                }
            }

            if (constructionsavailable[i].equals("bridge1")) {
                if (Level.checksidesforroute(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costbridge1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers--;
                    }
                }
            }

            if (constructionsavailable[i].equals("collector1")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costcollector1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.costcollector1W;
                        scorebuildings = scorebuildings + (int) (Level.upkeepercollector1E * Level.costcollector1W * 1000);

                        if (ObjGenerator.obj[0][0] == 12) {
                            ObjGenerator.obj[0][1]--;
                            if (ObjGenerator.obj[0][1] <= 0) {
                                ObjGenerator.m[12] = true;
                            }

                        }
                        if (ObjGenerator.obj[1][0] == 12) {
                            ObjGenerator.obj[1][1]--;
                            if (ObjGenerator.obj[1][1] <= 0) {
                                ObjGenerator.m[12] = true;
                            }

                        }
                        if (ObjGenerator.obj[2][0] == 12) {
                            ObjGenerator.obj[2][1]--;
                            if (ObjGenerator.obj[2][1] <= 0) {
                                ObjGenerator.m[12] = true;
                            }

                        }

                    }
                }
            }

            if (constructionsavailable[i].equals("steamengine1")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.coststeamengine1W) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - Level.coststeamengine1W;
                        scorebuildings = scorebuildings + (int) (Level.upkeepersteamengine1E * Level.coststeamengine1W * 1000);
                    }
                }
            }
            if (constructionsavailable[i].equals("ruins2")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0) {
                    // ruins2 costs a fixed 15 workers and halves the energy cap (60 → 30), then
                    // counts toward type 14.
                    if (Level.worldworkers >= 15) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.identifyid(constructionsavailable[i]);
                        Level.worldworkers = Level.worldworkers - 15;
                        Level.worldenergymax /= 2;
                        scorebuildings = scorebuildings + (int) (Level.upkeeperruins2E * Level.costruins2W * 1000);

                        if (ObjGenerator.obj[0][0] == 14) {
                            ObjGenerator.obj[0][1]--;
                            if (ObjGenerator.obj[0][1] <= 0) {
                                ObjGenerator.m[14] = true;
                            }

                        }
                        if (ObjGenerator.obj[1][0] == 14) {
                            ObjGenerator.obj[1][1]--;
                            if (ObjGenerator.obj[1][1] <= 0) {
                                ObjGenerator.m[14] = true;
                            }

                        }
                        if (ObjGenerator.obj[2][0] == 14) {
                            ObjGenerator.obj[2][1]--;
                            if (ObjGenerator.obj[2][1] <= 0) {
                                ObjGenerator.m[14] = true;
                            }

                        }

                    }
                }
            }
            if (constructionsavailable[i].equals("grass")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= 1) {
                        // The three terrain options write a terrain value (that terrain's minimum
                        // plus 0.01) instead of an identifyid id. They cost 1, 2 or 3 workers, and
                        // grass alone skips the isnature test.
                        Level.mapper[Level.xselected][Level.yselected] = Level.mingrass + 0.01f;
                        Level.worldworkers--;
                    }
                }
            }
            if (constructionsavailable[i].equals("sand")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= 2) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.minsand + 0.01f;
                        Level.worldworkers = Level.worldworkers - 2;
                    }
                }
            }
            if (constructionsavailable[i].equals("water")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= 3) {
                        Level.mapper[Level.xselected][Level.yselected] = Level.minwater + 0.01f;
                        Level.worldworkers = Level.worldworkers - 3;
                    }
                }
            }
        }

        // Runs on every call, even when no branch placed anything.
        Level.updateworld();

    }

    /**
     * Unlocks slot i when the building it offers could be placed on the selected tile, using the
     * neighbour, isnature and worker tests of dobottonepercostruire. It only ever sets entries to
     * true and leaves a null slot's flag as it was. The flags must therefore be cleared before a
     * new tile is checked, which Level.fainuovotap does on each tap, or a slot stays unlocked from
     * an earlier tile.
     */
    public static void checksides(int i) {

        if (constructionsavailable[i] != null) {

            // Road pieces unlock with a road neighbour, natural ground and at least
            // Level.costroute1W workers.
            if (constructionsavailable[i].equals("route1")) {
                if (Level.checksidesforroute(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costroute1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("flag1")) {
                if (Level.checksidesforroute(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costroute1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            // Homes, stilts and the monastery unlock without a worker test, matching their builds,
            // which add workers rather than spend them.
            if (constructionsavailable[i].equals("home1")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    constructionslocked[i] = true;
                }
            }

            if (constructionsavailable[i].equals("home2")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0) {
                    constructionslocked[i] = true;
                }
            }

            if (constructionsavailable[i].equals("home3")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0) {
                    constructionslocked[i] = true;
                }
            }

            if (constructionsavailable[i].equals("farm1")) {
                if (Level.checksidesforfarm(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costfarm1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("farm2")) {
                if (Level.checksidesforfarm(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= Level.costfarm2W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("farm3")) {
                if (Level.checksidesforfarm(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= Level.costfarm3W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("monastery1")) {
                if (Level.checksidesformonastery(Level.xselected, Level.yselected) > 0) {
                    constructionslocked[i] = true;

                }
            }

            if (constructionsavailable[i].equals("path1")) {
                if (Level.checksidesforroute(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= Level.costroute1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("sentinel1")) {
                if (Level.checksidesforroute(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costsentinel1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("mine1")) {
                if (Level.checksidesformine(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costmine1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("mine2")) {
                if (Level.checksidesformine(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= Level.costmine2W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("net1")) {
                // net1 again needs exactly 4 from checksidesfornet.
                if (Level.checksidesfornet(Level.xselected, Level.yselected) == 4 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costnet1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("stilt1")) {
                if (Level.checksidesforstilt(Level.xselected, Level.yselected) <= 4 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    constructionslocked[i] = true;
                }
            }

            if (constructionsavailable[i].equals("stilt2")) {

                if (Level.checksidesforstilt(Level.xselected, Level.yselected) <= 4) {

                    constructionslocked[i] = true;
                }
            }

            if (constructionsavailable[i].equals("stilt3")) {
                if (Level.checksidesforstilt(Level.xselected, Level.yselected) <= 4) {

                    constructionslocked[i] = true;
                }
            }

            if (constructionsavailable[i].equals("harbor1")) {
                if (Level.checksidesforharbor(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costharbor1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("barracks1")) {
                if (Level.checksidesforbarracks(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costbarracks1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("storage1")) {
                if (Level.checksidesforstorage(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= Level.coststorage1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("wonder1")) {
                if (Level.checksidesforwonder(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costwonder1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("orchard1")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costorchard1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("bridge1")) {
                if (Level.checksidesforroute(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costbridge1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("collector1")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.costcollector1W) {
                        constructionslocked[i] = true;
                    }
                }
            }

            if (constructionsavailable[i].equals("steamengine1")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= Level.coststeamengine1W) {
                        constructionslocked[i] = true;
                    }
                }
            }
            // ruins2 and the terrain options check the same fixed worker counts (15, 1, 2, 3) that
            // dobottonepercostruire spends.
            if (constructionsavailable[i].equals("ruins2")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= 15) {
                        constructionslocked[i] = true;
                    }
                }
            }
            if (constructionsavailable[i].equals("grass")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0) {
                    if (Level.worldworkers >= 1) {
                        constructionslocked[i] = true;
                    }
                }
            }
            if (constructionsavailable[i].equals("sand")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= 2) {
                        constructionslocked[i] = true;
                    }
                }
            }
            if (constructionsavailable[i].equals("water")) {
                if (Level.checksidesforhome(Level.xselected, Level.yselected) > 0 && Level.isnature(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]))) {
                    if (Level.worldworkers >= 3) {
                        constructionslocked[i] = true;
                    }
                }
            }

        }

    }

    /**
     * Adds the happiness value of whatever now stands on the selected tile, looked up through its
     * texture name, so it must run after the tile is written. There is no clamp: 6 + 3 gives 9,
     * for which the top bar draws no face.
     */
    public void dohappiness() {

        Level.worldhappiness = Level.worldhappiness +
                Level.returnhappinessplaced(Level.identifytexture(Level.mapper[Level.xselected][Level.yselected]));

    }

    // Moves indices -1..-3 back to 0 and caps the result at the last column
    private static int clampToWidth(int i) {

        // For example, −2 becomes 0 and −4 is returned as it is. With Level.width 20, an index of
        // 25 becomes 19 while 19 stays 19.
        if (i == -1) {
            i = i + 1;
        } else if (i == -2) {
            i = i + 2;
        } else if (i == -3) {
            i = i + 3;
        }

        if (i > Level.width - 1) {
            return Level.width - 1;
        }

        return i;
    }
}
