/*
 * Draws the in-game overlay on a SpriteBatch and turns taps on its buttons into changes to the
 * shared static state in Board and Game. Each frame, update runs HandleInput and then ticks only
 * the buttons that are visible. render then draws, in order, the top bar, the four-slot build menu
 * when a cell is selected, the tutorial captions and, last, the end page. The build menu runs on
 * the static slot arrays, indexed 0 to 3 to match b1 to b4: checksides marks which slots can be
 * built, render shows their icons, costs and predicted happiness, and a tap runs
 * dobottonepercostruire, dohappiness and Board.fainuovotap in that order. While the tutorial is
 * on, Game.steptut decides which single slot button is accepted, and a successful tap advances it
 * by one.
 */
package entities;

import com.badlogic.gdx.Gdx;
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

import java.text.DecimalFormat;

import states.Board;

/**
 * Most of the HUD's gameplay state lives in static fields, so static code such as checksides can
 * reach the slot arrays without an instance. Building a new GameHud replaces those shared arrays
 * for every user at once.
 */
public class GameHud {

	Game game;
	OrthographicCamera hudCam;
	public GameButton backgrey;
	public GameButton firstbuilding;
	public GameButton secondbuilding;
	public GameButton thirdbuilding;
	public GameButton flawbutton;
	public GameButton flawbuttondisabled;
	public GameButton photo;
	public GameButton save;
	public GameButton savedisable;
	Animation firstbuildingselected;
	Animation secondbuildingselected;
	Animation thirdbuildingselected;
	Animation farm1;
	Animation flag1;
	Animation harbor1;
	Animation home1;
	Animation mine1;
	Animation monastery1;
	Animation path1;
	Animation route1;
	Animation sentinel1;
	Animation stilt1;
	Animation storage1;
	/**
	 * Set together with tutor when the tutorial pages open. While it is true, the centre-tower
	 * button is ignored and the tutorial button cannot open the pages a second time.
	 */
	public boolean pause = false;
	/**
	 * When true, update also ticks the left and right arrows, in addition to the ticking they get
	 * while tutor is true.
	 */
	public boolean builder = false;
	/**
	 * When true, update ticks the upgrade, action and worker info buttons; nothing else in this
	 * class reads it.
	 */
	public boolean infoboxbuildings = false;
	public boolean infoevents = false;
	/**
	 * Marks the tutorial pages as open, which gates the arrow navigation in HandleInput and the
	 * arrow ticking in update.
	 */
	public boolean tutor = false;
	/**
	 * Current tutorial page. HandleInput keeps it between 0 and 36 and resets it to 0 when the
	 * pages close.
	 */
	public int tutorn = 0;
	/**
	 * When true, render clears the screen and draws the final score page over everything drawn
	 * before it, and update ticks backend.
	 */
	public boolean ending = false;
	public GameButton arrow_left;
	public GameButton arrow_right;
	public GameButton build;
	public GameButton tutorial;
	public GameButton centertower;
	public GameButton back;
	public GameButton backend;
	public GameButton upgradeinfobutton;
	public GameButton eventinfo;
	public GameButton workerinfobutton;
	public GameButton actioninfobutton;
	/**
	 * The four build-menu slot buttons. b1 to b4 map to index 0 to 3 in every slot array and are
	 * placed 96 pixels apart, starting at x 30.
	 */
	public GameButton b1;
	public GameButton b2;
	public GameButton b3;
	public GameButton b4;
	FreeTypeFontGenerator fgenerator;
	FreeTypeFontGenerator.FreeTypeFontParameter parameter;
	BitmapFont font;
	BitmapFont fontenergy;
	BitmapFont fontevent;
	BitmapFont fontwin;
	/**
	 * Score shown in the top bar and on the end page. render recomputes it every frame as
	 * Board.scorepointer plus scorebuildings, so any value written here elsewhere is overwritten.
	 */
	public static int total = 0;
	/**
	 * Score earned by placements. dobottonepercostruire adds upkeep times worker cost times 1000,
	 * truncated to int, for each building that carries a score.
	 */
	public static int scorebuildings = 0;
	public static int whatbuildinginfo = 0;
	public static String whatbuildingselectedforinfo = "";
	/**
	 * Building name offered in each slot. A null entry hides that slot in render, and checksides
	 * and dobottonepercostruire skip it, although the latter still refreshes the world.
	 */
	public static String[] constructionsavailable;
	/**
	 * Text printed in yellow straight before the slot's energy number, for example a sign; render
	 * concatenates it as is.
	 */
	public static String[] constructionsenergycoststype;
	/**
	 * Energy figure for each slot. render rounds it to two decimals and then casts it to int
	 * before printing.
	 */
	public static float[] constructionsenergycosts;
	/**
	 * true means the slot can be built: render greys out slots whose entry is false, and
	 * HandleInput only builds when it is true. checksides only ever sets entries to true.
	 */
	public static boolean[] constructionslocked;
	/**
	 * Prefix printed in white before the slot's worker number, concatenated in the same way as the
	 * energy prefix.
	 */
	public static String[] constructionsworkercoststype;
	public static int[] constructionsworkercosts;
	public static int matricex;
	public static int matricey;
	public static String buildinginfotitle = "";	
	public static String buildinginfotext = "";	

	/**
	 * Allocates fresh four-element slot arrays, creates every button at a fixed virtual-screen
	 * position against hudCam, and generates the four fonts from one TTF file. cam is kept for the
	 * centre-tower button.
	 */
	public GameHud(BoundedCamera cam, OrthographicCamera hudCam) {
		this.cam = cam;
		// All six arrays have length 4, one entry per slot button. New boolean entries start
		// false, so every slot starts unbuildable until checksides marks it.
		this.constructionsavailable = new String[4];
		this.constructionslocked = new boolean[4];
		this.constructionsenergycoststype = new String[4];
		this.constructionsenergycosts = new float[4];
		this.constructionsworkercosts = new int[4];
		this.constructionsworkercoststype = new String[4];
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
		tex = Game.res.getTexture("back");
		Texture texclicked = Game.res.getTexture("back_clicked");
		// back is the only button here given a second texture, for its clicked look; every other
		// button passes null.
		back = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 318, 25, hudCam);
		tex = Game.res.getTexture("back");
		// backend reuses the back texture but sits at 370,30, the same spot as build. It is only
		// rendered and updated while ending is true.
		backend = new GameButton(new TextureRegion(tex), null, 370, 30, hudCam);
		tex = Game.res.getTexture("upgradeinfobutton");
		upgradeinfobutton = new GameButton(new TextureRegion(tex), null, 90, 100, hudCam);
		tex = Game.res.getTexture("pause");
		// eventinfo is drawn with the pause texture at 165,220; this class never renders, updates
		// or reads it.
		eventinfo = new GameButton(new TextureRegion(tex), null, 165, 220, hudCam);
		tex = Game.res.getTexture("workerinfobutton");
		workerinfobutton = new GameButton(new TextureRegion(tex), null, 140, 100, hudCam);	
		tex = Game.res.getTexture("actioninfobutton");
		actioninfobutton = new GameButton(new TextureRegion(tex), null, 140, 100, hudCam);	
		tex = Game.res.getTexture("layouttowerbutton");
		// All four slot buttons share one texture. y 25 puts them inside the 50-pixel-high menu
		// box that render draws at the bottom of the screen.
		b1 = new GameButton(new TextureRegion(tex), null, 30, 25, hudCam);
		b2 = new GameButton(new TextureRegion(tex), null, 126, 25, hudCam);
		b3 = new GameButton(new TextureRegion(tex), null, 222, 25, hudCam);
		b4 = new GameButton(new TextureRegion(tex), null, 318, 25, hudCam);
		// Each font gets its own generator: it is created, used for a single generateFont and then
		// disposed, four times over. Only size, colour and border change between the passes.
		fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));
		parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 20;
		parameter.borderWidth = 1;
		parameter.color = Color.WHITE;
		// White, size 20: worker count, score, save message and the worker cost of each slot.
		font = fgenerator.generateFont(parameter);
		fgenerator.dispose();
		fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));
		parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 20;
		parameter.borderWidth = 1;
		parameter.color = Color.YELLOW;
		// Yellow, size 20: the energy gain or loss figure and the energy cost of each slot.
		fontenergy = fgenerator.generateFont(parameter);
		fgenerator.dispose();
		fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));
		parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 16;
		parameter.borderWidth = 1;
		parameter.color = Color.WHITE;
		// Size 16: event captions, tutorial captions and the name of the selected cell.
		fontevent = fgenerator.generateFont(parameter);
		fgenerator.dispose();
		fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));
		parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 30;
		parameter.borderColor = Color.BLACK;
		parameter.borderWidth = 1;
		parameter.color = Color.WHITE;
		// Size 30 with a black border, used only on the end page.
		fontwin = fgenerator.generateFont(parameter);		
		fgenerator.dispose();
		
	}

	/**
	 * Draws the HUD in layers and begins and ends the batch itself several times, so it must be
	 * called with no batch begun. The buttons render between those passes, while the batch is
	 * closed.
	 */
	public void render(SpriteBatch sb) {
		sb.begin();
		// The energy gauge is two draws in the same 20x26 box: first the full background, then the
		// bar, scaled in height by worldenergy over worldenergymax. For example, 30 of 60 energy
		// gives a 13-pixel bar. The bar texture name takes Game.folder as a suffix.
		sb.draw(Game.res.getTexture("buttonbuilderselect"), 10, 208, 20, 26);
		sb.draw(Game.res.getTexture("energy_bar" + Game.folder), 10, 208, 20, (Board.worldenergy*26/Board.worldenergymax));
		// During the ghost event an overlay covers the gauge, and the worker count and the energy
		// change below are replaced by question marks.
		if(Board.event1.equals("ghost")) sb.draw(Game.res.getTexture("buildingselected"), 10, 208, 20, 26);
		sb.draw(Game.res.getTexture("battery1"), -5, 198, 50, 50);
		sb.draw(Game.res.getTexture("bucket_active"), 268, 216, 40, 40);
		if(Board.event1.equals("ghost")) font.draw(sb, "??", 125, 245);
		else font.draw(sb,""+Board.worldworkers, 125, 245);
		// Happiness 1 to 7 maps to the faces -3 to +3, with 4 as neutral. A value outside 1 to 7
		// draws no face here, unlike the slot previews below, which clamp.
		int happyX = 100;
		int happyY = 228;
		if(Board.worldhappiness==1) sb.draw(Game.res.getTexture("happy-3"), happyX, happyY, 20,20);
		else if(Board.worldhappiness==2) sb.draw(Game.res.getTexture("happy-2"), happyX, happyY,20,20);
		else if(Board.worldhappiness==3) sb.draw(Game.res.getTexture("happy-1"), happyX, happyY, 20,20);				
		else if(Board.worldhappiness==4) sb.draw(Game.res.getTexture("happy+0"), happyX, happyY, 20,20);				
		else if(Board.worldhappiness==5) sb.draw(Game.res.getTexture("happy+1"), happyX, happyY,20,20);				
		else if(Board.worldhappiness==6) sb.draw(Game.res.getTexture("happy+2"), happyX, happyY,20,20);				
		else if(Board.worldhappiness==7) sb.draw(Game.res.getTexture("happy+3"), happyX, happyY,20,20);
		if(!Board.whatincellselected.equals("") && !Board.whatincellselected.equals("hshelter") && !Board.whatincellselected.equals("automata")){
			// Non-letters are stripped and the first letter is capitalised, so "farm2" shows as
			// "Farm". Empty cells, hshelter and automata show no name.
			String sel =  Board.whatincellselected.replaceAll("[^A-Za-z]","");
			String outputsel = sel.substring(0,1).toUpperCase() + sel.substring(1);
			fontevent.draw(sb,""+ outputsel, 170, 245);
		}
		// The event icon uses a texture named after Board.event1 itself, so every event value
		// other than "none" needs a texture of the same name.
		if(!Board.event1.equals("none")){
			sb.draw(Game.res.getTexture(""+Board.event1), 5, 55, 30, 30);
		}
		// Text anchor shared by the event captions here and by the tutorial captions below, which
		// keep the same y but start at x 10.
		int xscritta = 50;
		int yscritta = 79;
		// Each listed event has a fixed two-line caption drawn at xscritta, yscritta. An event not
		// listed here shows only its icon.
		if(Board.event1 == "automata") fontevent.draw(sb, "The automata are shutting down our \nworld!! TAP the tower to dispell. \n", xscritta, yscritta); 
		else if(Board.event1 == "entropod") fontevent.draw(sb, "The entropods pass and turn       \nmountains into deserts...        \n", xscritta, yscritta); 
		else if(Board.event1 == "bravo") fontevent.draw(sb, "The Bravos settle in your land and \nsteal your charge! TAP to seize them.\n", xscritta, yscritta); 
		else if(Board.event1 == "ghost") fontevent.draw(sb, "The ghosts pass in your kingdom    \nscaring your people. You must wait.\n", xscritta, yscritta); 
		else if(Board.event1 == "hunter") fontevent.draw(sb, "The Hunters make shelters in forests\nand kidnap citizen. TAP to rescue them!\n", xscritta, yscritta); 
		else if(Board.event1 == "infection") fontevent.draw(sb, "A disease from the underground.    \nIt is more severe in clustered cities.\n", xscritta, yscritta); 
		else if(Board.event1 == "flaw") fontevent.draw(sb, "An unending curse of the land.    \nAn eternal hunger feeding on power.\n", xscritta, yscritta); 
		DecimalFormat df = new DecimalFormat();
	    // With default settings, DecimalFormat prints at most three decimals, so a net change of
	    // 1.23456 becomes 1.235. The replace calls below turn a comma into a dot.
	    String displaylossorgain =  df.format(Board.energygain-Board.energyloss);
		int gainX = 40;
		int gainY = 245;
		// A zero or positive net change gets an explicit plus sign, so 0.5 shows as +0.5 and 0 as
		// +0. Negative values already carry their minus.
		if(Board.event1.equals("ghost")) font.draw(sb, "???", gainX, gainY);
		else if((Board.energygain-Board.energyloss)>=0)  fontenergy.draw(sb, ("+"+displaylossorgain).replace(",", "."), gainX, gainY);
		else fontenergy.draw(sb, (""+displaylossorgain).replace(",", "."), gainX, gainY);
		// Board.justsaved is only read here; the message stays on screen for as long as that flag
		// remains true.
		if(Board.justsaved) font.draw(sb,"save successful!", 125, 224);
		total = Board.scorepointer+scorebuildings;
		font.draw(sb,""+total, 308, 245);
		// While the tutorial is on, the helper picture is drawn at the lower right, and the step
		// captions below are written beside it.
		if(Game.tuton) sb.draw(Game.res.getTexture("helper"), 300, -10, 100, 200);
		sb.end();
		//show menu only if something is clicked
		if(Board.xselected!=9999 && Board.yselected!=9999){
			sb.begin();
			sb.draw(Game.res.getTexture("box"), 0, 0, 400, 50);
			sb.end();
			// The slot buttons are drawn after the box pass has ended and before the icon pass
			// begins, so their icons, costs and faces land on top of them.
			b1.render(sb);
			b2.render(sb);
			b3.render(sb);
			b4.render(sb);
			sb.begin();
			// Shared by all four slot blocks below. The face position is the slot's icon x plus
			// 23, at y 2.
			int resultx;
			int resulty;
			int resulthap;
			//check what is available for that tile and print what construction it is and its costs
			if(constructionsavailable[0]!=null) {
				sb.draw(Game.res.getTexture(constructionsavailable[0]+Game.folder), 10, 5, 40, 40);
				// Rounds the cost to two decimals and then casts to int, which drops the fraction:
				// 2.567 becomes 2.57 and then 2, and -1.5 becomes -1.
				int roundOff0 = (int) (Math.round(constructionsenergycosts[0] * 100.0)/100.0);
				fontenergy.draw(sb,constructionsenergycoststype[0]+roundOff0, 10+45, 42);
				font.draw(sb,constructionsworkercoststype[0]+constructionsworkercosts[0], 15+45, 22);
				resultx = 33;
				resulty = 2;
				// Predicts happiness after placing this slot's building: current happiness plus
				// that building's placed bonus, clamped to the seven faces. For example, 6 + 2 = 8
				// shows happy+3, and any total of 1 or less shows happy-3.
				resulthap = Board.worldhappiness+Board.returnhappinessplaced(constructionsavailable[0]);
				if(resulthap <= 1) sb.draw(Game.res.getTexture("happy-3"), resultx, resulty, 20,20);
				else if(resulthap == 2) sb.draw(Game.res.getTexture("happy-2"), resultx,resulty, 20,20);
				else if(resulthap == 3) sb.draw(Game.res.getTexture("happy-1"), resultx, resulty, 20,20);				
				else if(resulthap == 4) sb.draw(Game.res.getTexture("happy+0"), resultx, resulty, 20,20);
				else if(resulthap == 5) sb.draw(Game.res.getTexture("happy+1"), resultx,resulty, 20,20);				
				else if(resulthap == 6) sb.draw(Game.res.getTexture("happy+2"), resultx,resulty, 20,20);				
				else if(resulthap>= 7) sb.draw(Game.res.getTexture("happy+3"), resultx,resulty, 20,20);			
				// Slots that checksides did not mark as buildable get the sfumino texture drawn
				// over their icon.
				if(!constructionslocked[0]) sb.draw(Game.res.getTexture("sfumino"), 10, 5, 40, 40);
			}
			// Slots 1 to 3 repeat slot 0 with x offsets of 96, 192 and 288, matching the positions
			// of b2 to b4. A layout change has to be made in all four blocks.
			if(constructionsavailable[1]!=null) {
				sb.draw(Game.res.getTexture(constructionsavailable[1]+Game.folder), 106, 5, 40, 40);
				int roundOff1 = (int) (Math.round(constructionsenergycosts[1] * 100.0)/100.0);
				fontenergy.draw(sb,constructionsenergycoststype[1]+roundOff1, 106+45, 42);
				font.draw(sb,constructionsworkercoststype[1]+constructionsworkercosts[1], 111+45, 22);
				resultx = 129;
				resulty = 2;
				resulthap = Board.worldhappiness+Board.returnhappinessplaced(constructionsavailable[1]);
				if(resulthap <= 1) sb.draw(Game.res.getTexture("happy-3"), resultx,resulty, 20,20);
				else if(resulthap == 2) sb.draw(Game.res.getTexture("happy-2"), resultx,resulty, 20,20);
				else if(resulthap == 3) sb.draw(Game.res.getTexture("happy-1"), resultx,resulty, 20,20);				
				else if(resulthap == 4) sb.draw(Game.res.getTexture("happy+0"), resultx,resulty, 20,20);
				else if(resulthap == 5) sb.draw(Game.res.getTexture("happy+1"), resultx,resulty, 20,20);				
				else if(resulthap == 6) sb.draw(Game.res.getTexture("happy+2"), resultx,resulty, 20,20);				
				else if(resulthap>= 7) sb.draw(Game.res.getTexture("happy+3"), resultx,resulty, 20,20);
				if(!constructionslocked[1]) sb.draw(Game.res.getTexture("sfumino"), 106, 5, 40, 40);
			}
			if(constructionsavailable[2]!=null) {
				sb.draw(Game.res.getTexture(constructionsavailable[2]+Game.folder), 202, 5, 40, 40);
				int roundOff2 = (int) (Math.round(constructionsenergycosts[2] * 100.0)/100.0);
				fontenergy.draw(sb,constructionsenergycoststype[2]+roundOff2, 202+45, 42);
				font.draw(sb,constructionsworkercoststype[2]+constructionsworkercosts[2], 207+45, 22);
				resultx = 225;
				resulty = 2;
				resulthap = Board.worldhappiness+Board.returnhappinessplaced(constructionsavailable[2]);
				if(resulthap <= 1) sb.draw(Game.res.getTexture("happy-3"), resultx,resulty, 20,20);
				else if(resulthap == 2) sb.draw(Game.res.getTexture("happy-2"), resultx,resulty, 20,20);
				else if(resulthap == 3) sb.draw(Game.res.getTexture("happy-1"), resultx,resulty, 20,20);				
				else if(resulthap == 4) sb.draw(Game.res.getTexture("happy+0"), resultx,resulty, 20,20);
				else if(resulthap == 5) sb.draw(Game.res.getTexture("happy+1"), resultx,resulty, 20,20);				
				else if(resulthap == 6) sb.draw(Game.res.getTexture("happy+2"), resultx,resulty, 20,20);				
				else if(resulthap>= 7) sb.draw(Game.res.getTexture("happy+3"), resultx,resulty, 20,20);
				if(!constructionslocked[2]) sb.draw(Game.res.getTexture("sfumino"), 202, 5, 40, 40);
			}
			if(constructionsavailable[3]!=null) {
				sb.draw(Game.res.getTexture(constructionsavailable[3]+Game.folder), 298, 5, 40, 40);
				int roundOff3 = (int) (Math.round(constructionsenergycosts[3] * 100.0)/100.0);
				fontenergy.draw(sb,constructionsenergycoststype[3]+roundOff3, 298+45, 42);
				font.draw(sb,constructionsworkercoststype[3]+constructionsworkercosts[3], 303+45, 22);
				resultx = 321;
				resulty = 2;
				resulthap = Board.worldhappiness+Board.returnhappinessplaced(constructionsavailable[3]);
				if(resulthap <= 1) sb.draw(Game.res.getTexture("happy-3"), resultx,resulty, 20,20);
				else if(resulthap == 2) sb.draw(Game.res.getTexture("happy-2"), resultx,resulty, 20,20);
				else if(resulthap == 3) sb.draw(Game.res.getTexture("happy-1"), resultx,resulty, 20,20);				
				else if(resulthap == 4) sb.draw(Game.res.getTexture("happy+0"), resultx,resulty, 20,20);
				else if(resulthap == 5) sb.draw(Game.res.getTexture("happy+1"), resultx,resulty, 20,20);				
				else if(resulthap == 6) sb.draw(Game.res.getTexture("happy+2"), resultx,resulty, 20,20);				
				else if(resulthap>= 7) sb.draw(Game.res.getTexture("happy+3"), resultx,resulty, 20,20);
				if(!constructionslocked[3]) sb.draw(Game.res.getTexture("sfumino"), 298, 5, 40, 40);
			}
			sb.end();

			//show back button only for tower
			if(Board.xselected==Board.width/2 && Board.yselected==Board.width/2){
				back.render(sb);
			}
		}

		//tutorial messages
		sb.begin();
		// Game.steptut selects one caption, sometimes with a hand, arrows or icons drawn at the
		// spot the step refers to. Steps -1 to 60 have captions; any other value draws nothing.
		if (Game.tuton) {
			if(Game.steptut == -1) fontevent.draw(sb, "Welcome to AWIL! In this guide I will \nshow you how to play! Tap me to continue..              \n", 10, yscritta);
			if(Game.steptut == 0) {
				fontevent.draw(sb, "Whenever you see the hand, tap it to \ninteract; otherwise, tap me to continue!             \n", 10, yscritta);
				// The hand drawn beside the caption is the "touch" texture that the step 0 caption
				// tells the player to tap.
				sb.draw(Game.res.getTexture("touch"), 10, 85, 40, 40);
			}
			else if(Game.steptut == 1){ fontevent.draw(sb, "The bar up there is the energy bar. It\n represents the energy of your world.              \n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_up"), 165, 166, 30, 60);}
			else if(Game.steptut == 2){ fontevent.draw(sb, "When your energy bar is empty the world\nis lost and the game is over.                      \n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_up"), 165, 166, 30, 60);}
			else if(Game.steptut == 3) {fontevent.draw(sb, "This is your energy loss/gain counter.\nKeep an eye on it as you play.                     \n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_up"), 30, 166, 30, 60);}
			else if(Game.steptut == 4) {fontevent.draw(sb, "Remember +x means you're gaining energy\n-x means you're losing it.                         \n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_up"), 30, 166, 30, 60);}
			else if(Game.steptut == 5) { fontevent.draw(sb, "This is your worker counter, you need  \nworkers to build most buildings.                   \n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_up"), 350, 166, 30, 60);}
			else if(Game.steptut == 6) { fontevent.draw(sb, "Some buildings such as villages give you \nworkers. Keep your population high!                 \n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_up"), 350, 166, 30, 60);}
			else if(Game.steptut == 7) { fontevent.draw(sb, "Of course keep your population happy!    \nHappy workers will produce more!                    \n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_up"), 300, 164, 30, 60);}
			else if(Game.steptut == 8) { fontevent.draw(sb, "This is the TOWER, your main building.   \nFrom here you will be able to access the menu.      \n", 10, yscritta);
				// Step 8 points two arrows inward from both sides, at the middle of the screen.
				sb.draw(Game.res.getTexture("arrow_right"), 115, 110, 60, 30);
				sb.draw(Game.res.getTexture("arrow_left"), 220, 110, 60, 30);}
			else if(Game.steptut == 9) {fontevent.draw(sb, "             \nTAP on it to open the menu.               \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 185, 110, 40, 40);}
			else if(Game.steptut == 10) { fontevent.draw(sb, "This is the menu of the TOWER.           \nFrom here you can access helpful buttons.          \n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_down"), 165, 83, 30, 60);}
			else if(Game.steptut == 11) { fontevent.draw(sb, "This is the restart button. Press it to  \nrestart the game with the same map.                \n", 10, yscritta);
				// Steps 11 to 14 point down at x 10, 106, 202 and 298, the positions of the tower
				// menu's four slot buttons.
				sb.draw(Game.res.getTexture("arrow_down"), 10, 83, 30, 60);}
			else if(Game.steptut == 12) { fontevent.draw(sb, "This is the curse button it gives you     \nthe possibility to shut down your world quickly.   \n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_down"), 106, 83, 30, 60);}
			else if(Game.steptut == 13) { fontevent.draw(sb, "Use this button to quit the game         \nwithout saving.                                    \n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_down"), 202, 83, 30, 60);}
			else if(Game.steptut == 14) { fontevent.draw(sb, "This button will save the game.          \nnot available in the tutorial.                     \n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_down"), 298, 83, 30, 60);}
			else if(Game.steptut == 15) { fontevent.draw(sb, "Let's start building our system!      \nLet's explore the building menu first!                  \n", 10, yscritta);
			}
			else if(Game.steptut == 16) { fontevent.draw(sb, "To open the building menu     \njust TAP on a natural tile.                           \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 220, 110, 40, 40);}
			else if(Game.steptut == 17) { fontevent.draw(sb, "Well done! This is the building menu.     \nHere you will find all the available buildings.        \n", 10, yscritta);
			}
			else if(Game.steptut == 18) fontevent.draw(sb, "Every natural tile has 4 possible building        \nchoices.         \n", 10, yscritta);
			else if(Game.steptut == 19) fontevent.draw(sb, "The ones you can build on the tile are clear.         \nOtherwise they are grey.         \n", 10, yscritta);
			else if(Game.steptut == 20) fontevent.draw(sb, "Every building has two values next to it.            \n         \n", 10, yscritta);
			else if(Game.steptut == 21) { fontevent.draw(sb, "The first value in YELLOW is the\nenergy the building  uses (-) or produces (+).  \n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_left"), 298, 25, 60, 30);}
			else if(Game.steptut == 22) { fontevent.draw(sb, "The second value in WHITE is the\nworkers the building requires (-) or gives (+).\n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_left"), 298, 0, 60, 30);}
			else if(Game.steptut == 22) { fontevent.draw(sb, "The second value in WHITE is the\nworkers the building requires (-) or gives (+).\n", 10, yscritta);
				sb.draw(Game.res.getTexture("arrow_left"), 298, 0, 60, 30);}
			else if(Game.steptut == 23) {fontevent.draw(sb, "Let's start building! To start  \ntry building a road.                           \n", 10, yscritta);
			}
			else if(Game.steptut == 24) fontevent.draw(sb, "Roads are what you need to      \nconnect buildings to each other.              \n", 10, yscritta);
			else if(Game.steptut == 25) { fontevent.draw(sb, "                                \n                                              \n", 10, yscritta);
				// Steps 25, 33, 35, 36, 39, 44, 46 and 48 point the hand at x 10, y 5, the first
				// slot icon. This matches HandleInput, which accepts only b1 on those steps.
				sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);}
			else if(Game.steptut == 26) { fontevent.draw(sb, "Great! now select a tile next   \nto the road and build a farm to produce energy!     \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 220, 150, 40, 40);}
			else if(Game.steptut == 27) fontevent.draw(sb, "As you can see next to roads you are able    \nto build most building (with enough workers)\n", 10, yscritta);
			else if(Game.steptut == 28) { fontevent.draw(sb, "Now build a farm to stabilize your system    \nbefore building a village.                  \n", 10, yscritta);
				// On step 28 the hand sits on the third slot, and HandleInput accepts only b3.
				sb.draw(Game.res.getTexture("touch"), 202, 5, 40, 40);}
			else if(Game.steptut == 29) fontevent.draw(sb, "Wonderful! the farm will now produce energy. \nNow we need to raise the number of workers. \n", 10, yscritta);
			else if(Game.steptut == 30) { fontevent.draw(sb, "Now select a tile next to the road and build \na village!                                  \n", 10, yscritta);
					sb.draw(Game.res.getTexture("touch"), 260, 110, 40, 40);}
			else if(Game.steptut == 31) { fontevent.draw(sb, "                                             \n                                            \n", 10, yscritta);
				// On steps 31 and 41 the hand sits on the second slot, and HandleInput accepts
				// only b2.
				sb.draw(Game.res.getTexture("touch"), 106, 5, 40, 40);}
			else if(Game.steptut == 32) fontevent.draw(sb, "Very good start! Now we need to upgrade      \nour farm and our village.                          \n", 10, yscritta);
			else if(Game.steptut == 33) { fontevent.draw(sb, "     \n                         \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);}
			else if(Game.steptut == 34) { fontevent.draw(sb, "Now ugrade the farm!     \n                         \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 220, 150, 40, 40);}
			else if(Game.steptut == 35) { fontevent.draw(sb, "     \n                         \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);}
			else if(Game.steptut == 36) { fontevent.draw(sb, "Upgrade it to level 3 to produce more \nenergy!                         \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);}
			else if(Game.steptut == 37) { fontevent.draw(sb, "The world is big but limited.  To explore  \nit you need to build or upgrade buildings.                         \n", 10, yscritta);
			}
			else if(Game.steptut == 38) { fontevent.draw(sb, "There are different types of roads.            \nTry building a mountain path to explore!            \n", 10, yscritta);
			sb.draw(Game.res.getTexture("touch"), 260, 70, 40, 40);}
			else if(Game.steptut == 39) { fontevent.draw(sb, "            \n           \n", 10, yscritta);
			sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);}
			else if(Game.steptut == 40) { fontevent.draw(sb, "Well done, but we need to explore    \nmore! select the desert tile to build a sentinel!           \n", 10, yscritta);
			sb.draw(Game.res.getTexture("touch"), 195, 150, 40, 40);}
			else if(Game.steptut == 41) { fontevent.draw(sb, "With this you'll be able to          \nexplore a lot! Go ahead and place it!            \n", 10, yscritta);
			sb.draw(Game.res.getTexture("touch"), 106, 5, 40, 40);}
			else if(Game.steptut == 42) {fontevent.draw(sb, "Our people have found what looks     \nlike a ruin! Let's check it out!                  \n", 10, yscritta);
			sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);
			}
			else if(Game.steptut == 43) { fontevent.draw(sb, "Turning back on the ruin will give   \nyou bonus score, but you need to connect it first!       \n", 10, yscritta);
			sb.draw(Game.res.getTexture("touch"), 185, 110, 40, 40);}
			else if(Game.steptut == 44) { fontevent.draw(sb, "   \n       \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);}
			else if(Game.steptut == 45) { fontevent.draw(sb, "   \n       \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 220, 110, 40, 40);}
			else if(Game.steptut == 46) { fontevent.draw(sb, "   \n       \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);}
			else if(Game.steptut == 47) { fontevent.draw(sb, "Great work! Now select the ruin   \nand upgrade it!       \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 220, 150, 40, 40);}
			else if(Game.steptut == 48) { fontevent.draw(sb, "Activating the ruin will boost your energy   \nproduction and unveil the world! \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 10, 5, 40, 40);}
			else if(Game.steptut == 49) {fontevent.draw(sb, "Oh no! An event is occurring!               \n                           \n", 10, yscritta);
			}
			else if(Game.steptut == 50) { fontevent.draw(sb, "The bravos settled in your land!   \nTap on the bravo's settlement to dispell them!                    \n", 10, yscritta);
				sb.draw(Game.res.getTexture("touch"), 170, 150, 40, 40);}
			else if(Game.steptut == 51) {fontevent.draw(sb, "Event may occurr during the game, many    \nof them need to be dispelled by tapping \n", 10, yscritta);
				// Steps 51 and 52 reuse the event textures as icons, three per caption, laid out
				// at the slot x positions.
				sb.draw(Game.res.getTexture("bravo"), 10, 85, 40, 40);
				sb.draw(Game.res.getTexture("hunter"), 106, 85, 40, 40);
				sb.draw(Game.res.getTexture("automata"), 202, 85, 40, 40);
			}
			else if(Game.steptut == 52) {fontevent.draw(sb, "Other events have instead passive effects \nsuch as bringing plague and killing your workers. \n", 10, yscritta);
				sb.draw(Game.res.getTexture("infection"), 10, 85, 40, 40);
				sb.draw(Game.res.getTexture("ghost"), 106, 85, 40, 40);
				sb.draw(Game.res.getTexture("flaw"), 202, 85, 40, 40);
			}
			else if(Game.steptut == 53) fontevent.draw(sb, "Remember information about the occurring  \nevent will always be displayed.                   \n", 10, yscritta);
			else if(Game.steptut == 54) {fontevent.draw(sb, "Last but not least you'll need to build   \na wonder.                                         \n", 10, yscritta);
			sb.draw(Game.res.getTexture("touch"), 185, 70, 40, 40);
			}
			else if(Game.steptut == 55) {fontevent.draw(sb, "Wonders give you extra points so build    \nlots of them!                                     \n", 10, yscritta);
			// On step 55 the hand sits on the fourth slot, and HandleInput accepts only b4.
			sb.draw(Game.res.getTexture("touch"), 298, 5, 40, 40);
			}
			else if(Game.steptut == 56) fontevent.draw(sb, "As you can see the happiness of your      \nworkers has gone up!                              \n", 10, yscritta);
			else if(Game.steptut == 57) fontevent.draw(sb, "Happiness depends from placed building    \nand close ones.\n", 10, yscritta);
			else if(Game.steptut == 58) fontevent.draw(sb, "Now you know how to play AWIL. Remember The goal   \n of the game is to last for as much as you can.\n", 10, yscritta);
			else if(Game.steptut == 59) fontevent.draw(sb, "Eventually your world will collapse. But  \nyou will have your TOP 10 scores saved. Have fun!     \n", 10, yscritta);
			else if(Game.steptut == 60) {fontevent.draw(sb, "You can replay this tutorial at anytime   \nby clicking my face in the menu.                      \n", 10, yscritta);
				sb.draw(Game.res.getTexture("tutorial"), 10, 85, 40, 40);
			}
		}
		sb.end();
		
		if(ending){
			  // Clears the colour buffer so the end page replaces everything drawn earlier in this
			  // frame.
			  Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			sb.begin();
			sb.draw(Game.res.getTexture("back2"), 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
			fontwin.draw(sb,"Another World Is Lost...", 70, 230);
			sb.draw(Game.res.getTexture("bucket_active"), 167, 135, 60,60);
			// Moves the score left as it gains digits so it stays roughly centred on the bucket
			// icon: 999 draws at x 175, 2500 at 170 and 12000 at 163. Eight or more digits all use
			// 142.
			if(total < 1000) fontwin.draw(sb,""+total, 175, 140);
			else if(total < 10000) fontwin.draw(sb,""+total, 170, 140);
			else if(total < 100000) fontwin.draw(sb,""+total, 163, 140);
			else if(total < 1000000) fontwin.draw(sb,""+total, 155, 140);
			else if(total < 10000000) fontwin.draw(sb,""+total, 150, 140);
			else if(total < 100000000) fontwin.draw(sb,""+total, 142, 140);
			else if(total >= 100000000) fontwin.draw(sb,""+total, 142, 140);
			sb.end();
			// backend is drawn after the end page's batch pass has ended, so it appears on top of
			// the page.
			backend.render(sb);
		}

	}

	/**
	 * Reads this frame's button states and applies them; update calls it before ticking any
	 * button. Outside the tutorial, any of the four slot buttons can build. In the tutorial, only
	 * the slot set for the current step is honoured.
	 */
	public void HandleInput() {

		if(!Game.tuton){
			// A tap builds only when the slot's flag is true; otherwise the denial sound plays.
			// Either way, Board.fainuovotap is then called with the selected cell and this HUD.
			if (b1.isJustClicked()) {
				if (constructionslocked[0]) {
					dobottonepercostruire(0);
					// dohappiness reads the texture now stored in the selected cell, so it has to
					// run after dobottonepercostruire to score the new building.
					dohappiness();
					MusicManager.placementsound();
					Board.createbip();
				}
				else if(!constructionslocked[0]) MusicManager.denialsound();
				Board.fainuovotap(Board.xselected, Board.yselected, this);
			}
			if (b2.isJustClicked()) {
				if (constructionslocked[1]) {
					dobottonepercostruire(1);
					dohappiness();
					MusicManager.placementsound();
					Board.createbip();
				}
				else if(!constructionslocked[1]) MusicManager.denialsound();
				Board.fainuovotap(Board.xselected, Board.yselected, this);
			}
			if (b3.isJustClicked()) {
				if (constructionslocked[2]) {
					dobottonepercostruire(2);
					dohappiness();
					MusicManager.placementsound();
					Board.createbip();
				}
				else if(!constructionslocked[2]) MusicManager.denialsound();
				Board.fainuovotap(Board.xselected, Board.yselected, this);
			}
			if (b4.isJustClicked()) {
				if (constructionslocked[3]) {
					dobottonepercostruire(3);
					dohappiness();
					MusicManager.placementsound();
					Board.createbip();
				}
				else if(!constructionslocked[3]) MusicManager.denialsound();
				Board.fainuovotap(Board.xselected, Board.yselected, this);
			}
		}
		else{
			// Each listed step accepts one slot and advances steptut by one only when that slot's
			// flag is true. Taps on other slots, and on steps not listed here, are ignored, which
			// keeps the player on the scripted path.
			if(Game.steptut == 25){
				if (b1.isJustClicked()) {
					if (constructionslocked[0]) {
						dobottonepercostruire(0);
						dohappiness();
						MusicManager.placementsound();
						Board.createbip();
						Game.steptut++;
					}
					else if(!constructionslocked[0]) MusicManager.denialsound();
					Board.fainuovotap(Board.xselected, Board.yselected, this);
				}
			}
			else if(Game.steptut == 28){
				if (b3.isJustClicked()) {
					if (constructionslocked[2]) {
						dobottonepercostruire(2);
						dohappiness();
						MusicManager.placementsound();
						Board.createbip();
						Game.steptut++;
					}
					else if(!constructionslocked[2]) MusicManager.denialsound();
					Board.fainuovotap(Board.xselected, Board.yselected, this);
				}
			}
			else if(Game.steptut == 31){
				if (b2.isJustClicked()) {
					if (constructionslocked[1]) {
						dobottonepercostruire(1);
						dohappiness();
						MusicManager.placementsound();
						Board.createbip();
						Game.steptut++;
					}
					else if(!constructionslocked[1]) MusicManager.denialsound();
					Board.fainuovotap(Board.xselected, Board.yselected, this);
				}
			}
			else if(Game.steptut == 33){
				if (b1.isJustClicked()) {
					if (constructionslocked[0]) {
						dobottonepercostruire(0);
						dohappiness();
						MusicManager.placementsound();
						Board.createbip();
						Game.steptut++;
					}
					else if(!constructionslocked[0]) MusicManager.denialsound();
					Board.fainuovotap(Board.xselected, Board.yselected, this);
				}
			}
			else if(Game.steptut == 35){
				if (b1.isJustClicked()) {
					if (constructionslocked[0]) {
						dobottonepercostruire(0);
						dohappiness();
						MusicManager.placementsound();
						Board.createbip();
						Game.steptut++;
					}
					else if(!constructionslocked[0]) MusicManager.denialsound();
					Board.fainuovotap(Board.xselected, Board.yselected, this);
				}
			}
			else if(Game.steptut == 36){
				if (b1.isJustClicked()) {
					if (constructionslocked[0]) {
						dobottonepercostruire(0);
						dohappiness();
						MusicManager.placementsound();
						Board.createbip();
						Game.steptut++;
					}
					else if(!constructionslocked[0]) MusicManager.denialsound();
					Board.fainuovotap(Board.xselected, Board.yselected, this);
				}
			}
			else if(Game.steptut == 39){
				if (b1.isJustClicked()) {
					if (constructionslocked[0]) {
						dobottonepercostruire(0);
						dohappiness();
						MusicManager.placementsound();
						Board.createbip();
						Game.steptut++;
					}
					else if(!constructionslocked[0]) MusicManager.denialsound();
					Board.fainuovotap(Board.xselected, Board.yselected, this);
				}
			}
			else if(Game.steptut == 41){
				if (b2.isJustClicked()) {
					if (constructionslocked[1]) {
						dobottonepercostruire(1);
						dohappiness();
						MusicManager.placementsound();
						Board.createbip();
						Game.steptut++;
					}
					else if(!constructionslocked[1]) MusicManager.denialsound();
					Board.fainuovotap(Board.xselected, Board.yselected, this);
				}
			}
			else if(Game.steptut == 44){
				if (b1.isJustClicked()) {
					if (constructionslocked[0]) {
						dobottonepercostruire(0);
						dohappiness();
						MusicManager.placementsound();
						Board.createbip();
						Game.steptut++;
					}
					else if(!constructionslocked[0]) MusicManager.denialsound();
					Board.fainuovotap(Board.xselected, Board.yselected, this);
				}
			}
			else if(Game.steptut == 46){
				if (b1.isJustClicked()) {
					if (constructionslocked[0]) {
						dobottonepercostruire(0);
						dohappiness();
						MusicManager.placementsound();
						Board.createbip();
						Game.steptut++;
					}
					else if(!constructionslocked[0]) MusicManager.denialsound();
					Board.fainuovotap(Board.xselected, Board.yselected, this);
				}
			}
			else if(Game.steptut == 48){
				if (b1.isJustClicked()) {
					if (constructionslocked[0]) {
						dobottonepercostruire(0);
						dohappiness();
						MusicManager.placementsound();
						Board.createbip();	
						// Step 48 also writes the fixed value 3019.0f into map cell (13,11) and
						// calls Board.updateworld again, after the one already run by
						// dobottonepercostruire.
						Board.mapper[13][11] = 3019.0f;
						Board.updateworld();
						Game.steptut++;
					}
					else if(!constructionslocked[0]) MusicManager.denialsound();
					Board.fainuovotap(Board.xselected, Board.yselected, this);
				}
			}
			else if(Game.steptut == 55){
				if (b4.isJustClicked()) {
					if (constructionslocked[3]) {
						dobottonepercostruire(3);
						dohappiness();
						MusicManager.placementsound();
						Board.createbip();
						// Step 55 sets world happiness straight to 300 after the placement. The
						// step 56 caption then says that happiness has gone up.
						Board.worldhappiness = 300;
						Game.steptut++;
					}
					else if(!constructionslocked[3]) MusicManager.denialsound();
					Board.fainuovotap(Board.xselected, Board.yselected, this);
				}
			}
		}
		// The pages open only when neither pause nor tutor is already set. Both flags are set here
		// and cleared together on the last page.
		if (tutorial.isJustClicked() && !pause && !tutor) {
			pause = true;
			tutor = true;
		}
		
		// Ignored while paused. The tower's body position is in metres; times 100 gives world
		// pixels. Zoom is reset to 1.
		if (centertower.isJustClicked() && !pause) {
			MusicManager.clicksound();
			cam.position.set(Board.positiontowerX*100, Board.positiontowerY*100, 0);
			cam.zoom = 1;
		}
		
			//tutorial page navigation
			if(tutor){
				// Left stops at page 0. Right advances on pages 0 to 35 and, on page 36, closes
				// the pages, unpauses and resets to page 0, so 37 right taps from page 0 close
				// them.
				if (arrow_left.isJustClicked() && tutorn>0) {
					tutorn--;
				}
				if (arrow_right.isJustClicked()) {
					if(tutorn<36)tutorn++;
					else {
						pause = false;
						tutor = false;
						tutorn = 0;
					}
				}
			}


	}

	/**
	 * Processes input first, then advances only the buttons that render would show: the slot
	 * buttons for a selected cell other than the tower, back for the tower cell, backend on the
	 * end page, and the info buttons and arrows while their panels are open.
	 */
	public void update(float dt) {
		HandleInput();
		// The slot buttons are skipped on the tower cell, where back is updated instead, by the
		// test that follows.
		if(Board.xselected!=9999 && Board.yselected!=9999 && !(Board.xselected==Board.width/2 && Board.yselected==Board.width/2)){
			b1.update(dt);
			b2.update(dt);
			b3.update(dt);
			b4.update(dt);
		}
		if(Board.xselected!=9999 && Board.yselected!=9999 && Board.xselected==Board.width/2 && Board.yselected==Board.width/2){
			back.update(dt);
		}
		if(ending) backend.update(dt);
		if(infoboxbuildings){
			upgradeinfobutton.update(dt);	
			actioninfobutton.update(dt);
			workerinfobutton.update(dt);
		}
		if(tutor){
			arrow_left.update(dt);
			arrow_right.update(dt);			
		}
		// builder ticks the same two arrows as tutor, so with both flags set they are updated
		// twice in one frame.
		if(builder){
			arrow_left.update(dt);
			arrow_right.update(dt);			
		}
	}
	
	/**
	 * Places the building named in slot i at the selected cell when that building's placement
	 * rules hold, then adjusts workers, score and, for some buildings, energy capacity. It always
	 * calls Board.updateworld at the end, even when slot i is null or nothing was placed. The
	 * branches are separate ifs, but they test distinct names, so at most one of them runs.
	 */
	public void dobottonepercostruire(int i){
		if(constructionsavailable[i]!=null){
			if(constructionsavailable[i].equals("route1")){
				// Roads need a neighbour accepted by checksidesforroute, a natural tile, and at
				// least costbridge1W workers. Placing one always takes exactly 1 worker.
				if(Board.checksidesforroute(Board.xselected, Board.yselected)>0
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costbridge1W){
					// The cell takes the numeric id that Board.identifyid returns for the building
					// name; dohappiness later reads that id back through identifytexture.
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= 1;
				}
			}
			if(constructionsavailable[i].equals("flag1")){
				if(Board.checksidesforroute(Board.xselected, Board.yselected)>0
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costbridge1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= 1;
				}
			}
			if(constructionsavailable[i].equals("home1")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 && 
						Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))){
						Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
						// Villages give workers instead of costing them: +2 for home1, +3 for
						// home2 and +5 for home3. home2 and home3 skip the natural-tile test.
						Board.worldworkers+=2;
						// Score grows by upkeep times worker cost times 1000, cast to int. For
						// example, upkeep 0.25 and cost 2 add 500, and a fractional result is
						// truncated toward zero.
						scorebuildings+=(int) (Board.upkeeperhome1E*Board.costhome1W*1000);
				}
			}
			if(constructionsavailable[i].equals("home2")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0){
						Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
						Board.worldworkers+=3;	
						scorebuildings+=(int) (Board.upkeeperhome2E*Board.costhome2W*1000);					
				}
			}
			if(constructionsavailable[i].equals("home3")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers+=5;	
					scorebuildings+=(int) (Board.upkeeperhome3E*Board.costhome3W*1000);	

				}
			}
			// Only farm1 also requires a natural tile. farm2 and farm3 check neighbours and
			// workers, then deduct their own worker cost.
			if(constructionsavailable[i].equals("farm1")){
				if(Board.checksidesforfarm(Board.xselected, Board.yselected)>0
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costfarm1W){
					
						Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
						Board.worldworkers-= Board.costfarm1W;
						scorebuildings+=(int) (Board.upkeeperfarm1E*Board.costfarm1W*1000);
				}
			}

			if(constructionsavailable[i].equals("farm2")){
				if(Board.checksidesforfarm(Board.xselected, Board.yselected)>0
						&& Board.worldworkers>=Board.costfarm2W){
					
						Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
						Board.worldworkers-= Board.costfarm2W;
						scorebuildings+=(int) (Board.upkeeperfarm2E*Board.costfarm2W*1000);
				}
			}
			if(constructionsavailable[i].equals("farm3")){
				if(Board.checksidesforfarm(Board.xselected, Board.yselected)>0 
						&& Board.worldworkers>=Board.costfarm3W){
					
						Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
						Board.worldworkers-= Board.costfarm3W;
						scorebuildings+=(int) (Board.upkeeperfarm3E*Board.costfarm3W*1000);
				}
			}
			if(constructionsavailable[i].equals("monastery1")){
				if(Board.checksidesformonastery(Board.xselected, Board.yselected)>0){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					// The monastery has no worker requirement and adds 10 workers.
					Board.worldworkers+=10;	
					scorebuildings+=(int) (Board.upkeepermonastery1E*Board.costmonastery1W*1000);	
				}
			}
			// path1 takes 1 worker like route1 but skips the natural-tile test.
			if(constructionsavailable[i].equals("path1")){
				if(Board.checksidesforroute(Board.xselected, Board.yselected)>0 
						&& Board.worldworkers>=Board.costbridge1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= 1;
				}
			}
			if(constructionsavailable[i].equals("sentinel1")){
				if(Board.checksidesforroute(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costsentinel1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= Board.costsentinel1W;
					scorebuildings+=(int) (Board.upkeepersentinel1E*Board.costsentinel1W*1000);
				}
			}
			if(constructionsavailable[i].equals("mine1")){
				if(Board.checksidesformine(Board.xselected, Board.yselected)>0
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costmine1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= Board.costmine1W;
					scorebuildings+=(int) (Board.upkeepermine1E*Board.costmine1W*1000);
				}
			}
			if(constructionsavailable[i].equals("mine2")){
				if(Board.checksidesformine(Board.xselected, Board.yselected)>0
						&& Board.worldworkers>=Board.costmine2W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= Board.costmine2W;
					scorebuildings+=(int) (Board.upkeepermine2E*Board.costmine2W*1000);
				}
			}
			if(constructionsavailable[i].equals("net1")){
				// A net needs checksidesfornet to return exactly 4; any other count refuses it.
				if(Board.checksidesfornet(Board.xselected, Board.yselected)==4 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costnet1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= Board.costnet1W;
					scorebuildings+=(int) (Board.upkeepernet1E*Board.costnet1W*1000);
				}
			}
			if(constructionsavailable[i].equals("stilt1")){
				// Stilts pass whenever checksidesforstilt returns 4 or less, and they add workers:
				// 1, 3 and 4 for the three tiers.
				if(Board.checksidesforstilt(Board.xselected, Board.yselected)<=4 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers+=1;
					scorebuildings+=(int) (Board.upkeeperstilt1E*Board.coststilt1W*1000);
				}
			}
			if(constructionsavailable[i].equals("stilt2")){
				if(Board.checksidesforstilt(Board.xselected, Board.yselected)<=4){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers+=3;
					scorebuildings+=(int) (Board.upkeeperstilt2E*Board.coststilt2W*1000);
				}
			}
			if(constructionsavailable[i].equals("stilt3")){
				if(Board.checksidesforstilt(Board.xselected, Board.yselected)<=4){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers+=4;
					scorebuildings+=(int) (Board.upkeeperstilt3E*Board.coststilt3W*1000);
				}
			}
			if(constructionsavailable[i].equals("harbor1")){
				if(Board.checksidesforharbor(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costharbor1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= Board.costharbor1W;
					scorebuildings+=(int) (Board.upkeeperharbor1E*Board.costharbor1W*1000);
				}
			}
			if(constructionsavailable[i].equals("barracks1")){
				if(Board.checksidesforbarracks(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costbarracks1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= Board.costbarracks1W;
					scorebuildings+=(int) (Board.upkeeperbarracks1E*Board.costbarracks1W*1000);
				}
			}
			if(constructionsavailable[i].equals("storage1")){
				if(Board.checksidesforstorage(Board.xselected, Board.yselected)>0 
						&& Board.worldworkers>=Board.coststorage1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= Board.coststorage1W;
					// Storage raises the energy capacity by 10, for example from 50 to 60, which
					// also shortens the gauge bar for the same energy.
					Board.worldenergymax+=10;
					scorebuildings+=(int) (Board.upkeeperstorage1E*Board.coststorage1W*1000);
				}
			}
			if(constructionsavailable[i].equals("wonder1")){
				if(Board.checksidesforwonder(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costwonder1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					// The wonder plays its own sound here, in addition to the placement sound that
					// HandleInput plays after this method returns.
					MusicManager.wondersound();
					Board.worldworkers-= Board.costwonder1W;
					scorebuildings+=(int) (Board.upkeeperwonder1E*Board.costwonder1W*1000);
				}
			}
			if(constructionsavailable[i].equals("orchard1")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costorchard1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= Board.costorchard1W;
					scorebuildings+=(int) (Board.upkeeperorchard1E*Board.costorchard1W*1000);
				}
			}
			if(constructionsavailable[i].equals("bridge1")){
				if(Board.checksidesforroute(Board.xselected, Board.yselected)>0
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costbridge1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= 1;
				}
			}
			if(constructionsavailable[i].equals("collector1")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costcollector1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= Board.costcollector1W;
					scorebuildings+=(int) (Board.upkeepercollector1E*Board.costcollector1W*1000);
				}
			}
			if(constructionsavailable[i].equals("steamengine1")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.coststeamengine1W){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= Board.coststeamengine1W;
					scorebuildings+=(int) (Board.upkeepersteamengine1E*Board.coststeamengine1W*1000);
				}
			}
			if(constructionsavailable[i].equals("ruins2")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.worldworkers>=15){
					Board.mapper[Board.xselected][Board.yselected] = Board.identifyid(constructionsavailable[i]);
					Board.worldworkers-= 15;
					Board.worldenergymax/=2;
					scorebuildings+=(int) (Board.upkeeperruins2E*Board.costruins2W*1000);
				}
			}
			if(constructionsavailable[i].equals("grass")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.worldworkers>=1){
					// Terrain changes write the terrain minimum plus 0.01 into the cell instead of
					// an id from identifyid, cost 1, 2 or 3 workers, and add no score. Grass skips
					// the natural-tile test.
					Board.mapper[Board.xselected][Board.yselected] = Board.mingrass+0.01f;
					Board.worldworkers-= 1;
				}
			}
			if(constructionsavailable[i].equals("sand")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=2){
					Board.mapper[Board.xselected][Board.yselected] = Board.minsand+0.01f;
					Board.worldworkers-= 2;
				}
			}
			if(constructionsavailable[i].equals("water")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=3){
					Board.mapper[Board.xselected][Board.yselected] = Board.minwater+0.01f;
					Board.worldworkers-= 3;
				}
			}
		}
		// Runs after any outcome, so the world is refreshed even after a refused or empty slot.
		Board.updateworld();
	}
	
	/**
	 * Marks slot i as buildable by setting constructionslocked[i] to true when the selected cell
	 * meets that building's rules. It never writes false, so an earlier true stays unless the
	 * array is cleared first. The tests mirror dobottonepercostruire branch by branch, so a rule
	 * change has to be made in both methods.
	 */
	public static void checksides(int i){
		if(constructionsavailable[i]!=null){ 
			// Route and flag slots here compare workers against costroute1W and require a natural
			// tile plus a road neighbour.
			if(constructionsavailable[i].equals("route1")){
				if(Board.checksidesforroute(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costroute1W){
					constructionslocked[i] = true; 
				}
			}
			if(constructionsavailable[i].equals("flag1")){
				if(Board.checksidesforroute(Board.xselected, Board.yselected)>0
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costroute1W){
					constructionslocked[i] = true; 
				}
			}
			if(constructionsavailable[i].equals("home1")){
				// Village slots have no worker test, because placing one adds workers instead of
				// spending them.
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 && Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))){
					constructionslocked[i] = true; 
				}
			}
			if(constructionsavailable[i].equals("home2")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0){
					constructionslocked[i] = true; 
				}
			}
			if(constructionsavailable[i].equals("home3")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("farm1")){
				if(Board.checksidesforfarm(Board.xselected, Board.yselected)>0
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costfarm1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("farm2")){
				if(Board.checksidesforfarm(Board.xselected, Board.yselected)>0 
						&& Board.worldworkers>=Board.costfarm2W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("farm3")){
				if(Board.checksidesforfarm(Board.xselected, Board.yselected)>0
						&& Board.worldworkers>=Board.costfarm3W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("monastery1")){
				if(Board.checksidesformonastery(Board.xselected, Board.yselected)>0){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("path1")){
				if(Board.checksidesforroute(Board.xselected, Board.yselected)>0 
						&& Board.worldworkers>=Board.costroute1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("sentinel1")){
				if(Board.checksidesforroute(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costsentinel1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("mine1")){
				if(Board.checksidesformine(Board.xselected, Board.yselected)>0
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costmine1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("mine2")){
				if(Board.checksidesformine(Board.xselected, Board.yselected)>0
						&& Board.worldworkers>=Board.costmine2W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("net1")){
				// As in placement, the net slot opens only when checksidesfornet returns exactly
				// 4.
				if(Board.checksidesfornet(Board.xselected, Board.yselected)==4 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costnet1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("stilt1")){
				// Stilt slots pass at a count of 4 or less from checksidesforstilt, and only
				// stilt1 adds the natural-tile test.
				if(Board.checksidesforstilt(Board.xselected, Board.yselected)<=4 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("stilt2")){
				if(Board.checksidesforstilt(Board.xselected, Board.yselected)<=4){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("stilt3")){
				if(Board.checksidesforstilt(Board.xselected, Board.yselected)<=4){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("harbor1")){
				if(Board.checksidesforharbor(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costharbor1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("barracks1")){
				if(Board.checksidesforbarracks(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costbarracks1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("storage1")){
				if(Board.checksidesforstorage(Board.xselected, Board.yselected)>0 
						&& Board.worldworkers>=Board.coststorage1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("wonder1")){
				if(Board.checksidesforwonder(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costwonder1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("orchard1")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costorchard1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("bridge1")){
				if(Board.checksidesforroute(Board.xselected, Board.yselected)>0
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costbridge1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("collector1")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.costcollector1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("steamengine1")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=Board.coststeamengine1W){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("ruins2")){
				// Ruins compare against a fixed 15 workers instead of a Board cost field, the same
				// number that placement deducts.
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.worldworkers>=15){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("grass")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.worldworkers>=1){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("sand")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=2){
					constructionslocked[i] = true;
				}
			}
			if(constructionsavailable[i].equals("water")){
				if(Board.checksidesforhome(Board.xselected, Board.yselected)>0 
						&& Board.isnature(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]))
						&& Board.worldworkers>=3){
					constructionslocked[i] = true;
				}
			}
		}
	}
	
	/**
	 * Adds the happiness bonus of the texture now in the selected cell, found through
	 * identifytexture and returnhappinessplaced. render's preview passes the building name to
	 * returnhappinessplaced instead.
	 */
	public void dohappiness(){
			Board.worldhappiness+= Board.returnhappinessplaced(Board.identifytexture(Board.mapper[Board.xselected][Board.yselected]));
	}

	/**
	 * Maps -1, -2 and -3 to 0 and caps values at Board.width - 1. With width 20, for example, -2
	 * gives 0 and 25 gives 19. Values below -3 are returned unchanged.
	 */
	private static int clampIndex(int i) {
		if (i == -1)
			i += 1;
		else if (i == -2)
			i += 2;
		else if (i == -3)
			i += 3;
		return i > Board.width - 1 ? Board.width - 1 : i;
	}
	
	/**
	 * Turns each & into a newline so stored info text can break into lines: "Farm&Makes energy"
	 * becomes two lines. A null text throws NullPointerException.
	 */
	public static String setbuildinginfotext(String text){
		String txt = text;
		return txt.replaceAll("&", "\n");
	}
	
	/**
	 * Camera passed to the constructor. The centre-tower button moves it to the tower and resets
	 * its zoom to 1.
	 */
	OrthographicCamera cam;

}
