/*
 * Runs the start-up screen: a logo for three seconds, then a background with the version, a
 * looping loading animation and two randomly chosen lines of text, after which it changes state by
 * itself. The constructor fills a table of 70 phrases, cuts the loading strip into frames and
 * draws two phrase indices. It also builds the fonts, may delete the local save file, and starts a
 * timer that sets clickable from a background thread. update only advances the animation. render
 * uses clickable and the animation's play count to decide what to show and when to switch.
 */
package states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.rallalia.awil.Game;

import handlers.Animation;
import handlers.GameStateManager;
import handlers.RandInt;

import java.util.Timer;
import java.util.TimerTask;

public class Taptostart extends GameState {

	/**
	 * The Timer thread writes this flag and the render thread reads it; volatile makes the write
	 * visible to render without locking.
	 */
	volatile boolean clickable = false;
	int primafrase = 0;
	int secondafrase = 0;
	String[] frasi;
	Animation loading;
	FreeTypeFontGenerator fgenerator;
	FreeTypeFontGenerator.FreeTypeFontParameter parameter;
	BitmapFont font;
	BitmapFont titlefont;
	OrthographicCamera camera;

	public Taptostart(GameStateManager gsm) {
		super(gsm);

		int width = 70;
		// width sets both the array length and the upper bound of the random draws (width - 1 =
		// 69), so adding a phrase means raising width and filling every new slot from 0 to width -
		// 1.
		frasi = new String[width];

		//frasi contrarie - (BAIS)
		frasi[0] = "Give us a rating on\nGoogle Play!";
		frasi[1] = "Share AWIL with your friends!                                    ";
		frasi[2] = "Explore the map, maybe \nyou'll find a Ruin.";

		//myths & legends - (MYTH)
		frasi[3] = "Give us a rating on\nGoogle Play!";
		frasi[4] = "According to the legend, the automata\nexists before the Charge.";
		frasi[5] = "The Hunters come from the high-tech\nBlue Charge lands.";
		frasi[6] = "The legend says a Chosen One will\neliminate the curse forever.";
		frasi[7] = "The infected Drainers are the Orange\ninhabitants of the underground.";
		frasi[8] = "Praise the Tower!";

		//WORLDS - (WRLD)
		frasi[9] = "In the feudal Pink Charge land you \n can find castles and mills!";
		frasi[10] = "The Red Charge land is inhabited by\nprimitive charge life forms.";
		frasi[11] = "What lies in the deep freezing cold of\nthe Poles? No one knows...";
		frasi[12] = "The Green Swamp land is enigmatic\nand mysterious, watch out!";
		frasi[13] = "All the lands exist in\nthe battery of you cellphone!";
		frasi[14] = "Create the perfect system!";
		frasi[15] = "Create the perfect system!";
		frasi[16] = "Ask a friend to save the worlds\nin his cellphone downloading AWIL!";
		frasi[17] = "Thank you and have fun!\n- moonfield studios";

		//ENDGAME - (ENDG)
		frasi[18] = "Give us a rating on\nGoogle Play!";
		frasi[19] = "Thank you for playing!\n- moonfield studios";

		//TUTORIAL - (TUTO)
		frasi[20] = "Not sure what to do?            \nReplay the tutorial.        ";

		//BUGS - (BUGS)
		frasi[21] = "Feel free to report any bugs!";

		//CREDITS - (CRED)
		frasi[22] = "Share this game with friends!   \n                            ";

		//RULES - (RULE)
		frasi[23] = "Create the perfect system!";

		//TIP - (TIPG)
		frasi[24] = "Give us a rating on\nGoogle Play!";
		frasi[25] = "Make your own pocket utopia!";
		frasi[26] = "Losing is just a part\nof the game!";
		frasi[27] = "If life gives you water\nget fishy!";
		frasi[28] = "Remember: more difficult\nis more expensive";
		frasi[29] = "Praise the Tower!";

		//FEEDBACK - (FDBK)
		frasi[30] = "Thanks to Bram for the\nglorious feedback!";

		//MEANINGLESS LOADING NOISES
		frasi[31] = "Cursing the world...";
		frasi[32] = "Planting mushrooms...";
		frasi[33] = "Charging the world...";
		frasi[34] = "Building the Tower...";
		frasi[35] = "Assembling Automata...";
		frasi[36] = "Getting good...";
		frasi[37] = "Exterminating energy crabs...";
		frasi[38] = "Discovering worlds\nin your cellphone...";
		frasi[39] = "Discovering worlds\nin your cellphone...";
		frasi[40] = "Ask a friend to save the worlds\nin his cellphone downloading AWIL!";
		frasi[41] = "Building the Tower...";
		frasi[42] = "Extracting energy...                                                       ";
		frasi[43] = "Releasing entropods...                            ";
		frasi[44] = "Cursing the code...                       ";
		frasi[45] = "Compiling 391856E137 years of history...";
		frasi[46] = "Lazily fixing bugs...                               ";
		frasi[47] = "Programming the sequels...                             ";
		frasi[48] = "Make your own pocket utopia!";
		frasi[49] = "Programming the prequels...              ";
		frasi[50] = "Hello there.                             ";
	    frasi[51] = "Building sand castles...                                           ";
	    frasi[52] = "Creating and destroying dungeons...                                ";
        frasi[53] = "Remarkable game that this margin is \ntoo small to contain.      ";
        frasi[54] = "Reusing code...                          ";
        frasi[55] = "Recycling code...                        ";
        frasi[56] = "Building sand castles...        ";
        frasi[57] = "Compiling instructions...                              ";
        frasi[58] = "Keep balance...";
        frasi[59] = "Losing is just a part\nof the game!";
        frasi[60] = "Choosing chosen one...   \n                    ";
        frasi[61] = "Charging the world...";
        frasi[62]= "Choosing chosen one...   \n        ";
        frasi[63]= "Choosing chosen one...   \n        ";
        frasi[64] = "Get the high score in Arcade mode!! ";
        frasi[65] = "Get the high score in Arcade mode!!                      ";
        frasi[66] = "Planting mushrooms...";
        frasi[67] = "Creating the perfect system...                   ";
        frasi[68] = "Creating the perfect system...                   ";
        frasi[69] = "Creating the perfect system...                   ";


		Texture tex = Game.res.getTexture("loading");
		TextureRegion[] reg = new TextureRegion[16];
		for (int i = 0; i < reg.length; i++){
			// The loading texture is read as a horizontal strip of 16 frames, each 37 by 37
			// pixels; frame i starts at x = i*37, so frame 15 starts at 555.
			reg[i] = new TextureRegion(tex, i*37,0,37,37);
		}
		loading= new Animation(reg,1f/12f);

		primafrase = RandInt.randInt(0,width -1);
		secondafrase = RandInt.randInt(0,width -1);
		// Only one redraw is made on a match, so the second phrase can still equal the first.
		if (primafrase == secondafrase)
			secondafrase = RandInt.randInt(0,width -1);

		fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));
		parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 20;
		parameter.borderColor = Color.BLACK;
		parameter.borderWidth = 1;
		parameter.color = Color.WHITE;
		font = fgenerator.generateFont(parameter);

		fgenerator.dispose();
		fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));
		parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 50;
		parameter.borderColor = Color.BLACK;
		parameter.borderWidth = 1;
		parameter.color = Color.WHITE;
		titlefont = fgenerator.generateFont(parameter);

		// If the local save file exists and its reset flag is false, the file is deleted; a save
		// with reset set to true is kept.
		FileHandle file = Gdx.files.local("bin/data.json");
		if (file.exists()) {
			Menu.SAVE_DATA data = new Menu.SAVE_DATA();
			if (!Menu.load(data).reset)
				file.delete();
		}
		// The Timer runs on its own thread. After 3000 ms its task sets clickable and cancels the
		// timer, so the thread does not linger.
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				clickable = true;
				timer.cancel();
			}
		}, 3000);
		camera = new OrthographicCamera();
		camera.setToOrtho(false, Game.V_WIDTH, Game.V_HEIGHT);
		sb.setProjectionMatrix(camera.combined);
	}

	/**
	 * No input is polled here; the screen moves on by itself from render, and clickable only
	 * decides what is drawn.
	 */
	public void handleInput(){
	}

	@Override
	public void update(float dt) {
		handleInput();
		camera.update();
		// update runs whether or not clickable is set, so the loading animation also advances
		// during the logo period.
		loading.update(dt);
	}

	@Override
	public void render() {
		sb.setProjectionMatrix(camera.combined);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Until the timer fires, only the logo is drawn, stretched over the whole view.
		if (!clickable) {
			sb.begin();
			sb.draw(Game.res.getTexture("backgs_logo"), 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
			sb.end();
		} else {
			sb.begin();
			sb.draw(Game.res.getTexture("story1"), 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
			font.draw(sb, "V " + Game.version, 10, 240);
			// The animation is drawn at 50 by 50 with its left edge at x 350, so its right edge
			// sits at x 400.
			sb.draw(loading.getFrame(), 400 - 50, 5, 50f, 50f);

			// The phrase shown follows getTimesPlayed: 1 to 4 shows frasi[primafrase], 5 to 7
			// shows frasi[secondafrase], 0 shows neither, and exactly 8 switches to state
			// 987412369. Any value above 8 draws no phrase and triggers no switch.
			if (loading.getTimesPlayed() > 0 && loading.getTimesPlayed() <= 4)
				font.draw(sb, ""+frasi[primafrase], 25, 100);
			else if (loading.getTimesPlayed() > 4 && loading.getTimesPlayed() <= 7)
				font.draw(sb, ""+frasi[secondafrase], 25, 100);
			else if (loading.getTimesPlayed() == 8) gsm.setState(987412369);
			// The switch above happens between begin and end, and this caption and sb.end still
			// run in that same frame.
			font.draw(sb, "Connection required to\nsubmit scores to leaderboards.", 5, 35);
			sb.end();
		}
	}

	@Override
	public void dispose() {
		// Only the second generator is still open here; the first was disposed after the small
		// font was made.
		fgenerator.dispose();
		font.dispose();
		titlefont.dispose();
	}
}
