/*
 * Shows the main menu. The constructor reads the saved level from a local JSON file, builds two
 * fonts and the buttons, and may open a rating prompt. Each update calls handleInput and then
 * updates the buttons. render draws the background, buttons and title, then the news and rating
 * overlays on top. A saved level above 1 unlocks the arcade button.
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
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.rallalia.awil.Game;

import handlers.GPS;
import handlers.GameButton;
import handlers.GameStateManager;
import handlers.MusicManager;
import handlers.RandInt;

import java.util.Timer;
import java.util.TimerTask;

public class Menu extends GameState {

	/**
	 * This camera is sized to the virtual resolution in the constructor, and render applies its
	 * matrix to the shared batch each frame.
	 */
	OrthographicCamera camera;

	GameButton arcadebutton, storybutton, options, news, classifica, howtoplay, turnoff, rating, social, achiev, leader;
	GameButton soundon, soundoff, bucket_active, bucket_lock;
	GameButton arrowleft, arrowright;
	GameButton maintowercav, maintowergr, maintowerneg, maintowerwilds, maintowernorth;
	GameButton menusave, menusavedisabled;


	boolean bucketisempty = true;
	boolean deletable = false;
	/**
	 * Set only in the constructor; while it is true, main input is gated and the rating dialog is
	 * drawn and updated.
	 */
	boolean ratingask = false;
	GameButton ratingno, ratingyes;

	String codeinserted = "";
	int codesn = 0;
	String personalc = "";
	boolean tutdone = false;
	String codeforleaderboard = "";

	int currentlevel = 0;


	FreeTypeFontGenerator fgenerator;
	FreeTypeFontGenerator.FreeTypeFontParameter parameter;
	BitmapFont font, titlefont;

	/**
	 * A static initialiser, so Gdx.files must already be set when Menu is first loaded.
	 */
	private static FileHandle file = Gdx.files.local("bin/data.json");

	/**
	 * Serialised by libGDX Json through its public fields and built through the implicit
	 * no-argument constructor.
	 */
	public static class SAVE_DATA{
		public int currentlevel;
		public boolean reset;




	}

		/**
		 * Replaces the file's content, since append is false.
		 */
		public static void save(SAVE_DATA data) {
			Json json = new Json();

			json.setOutputType(JsonWriter.OutputType.json);
			file.writeString(json.prettyPrint(data), false);

		}

		/**
		 * When the file exists, returns a new object parsed from it and ignores the argument.
		 * Otherwise it fills the argument with level 1 and reset true, writes it and returns it,
		 * so the first run creates the file.
		 */
		public static SAVE_DATA load(SAVE_DATA data){
		Json json = new Json();
		if(file.exists()){
			data = json.fromJson(SAVE_DATA.class, file);
		} else{
			data.currentlevel = 1;
			data.reset = true;
			save(data);
		}
			return data;

	}

	public Menu(GameStateManager gsm) {
		super(gsm);

		game.actionResolver.loginGPGS();

		// Both fonts come from the same file, at sizes 20 and 50. The first generator is disposed
		// here; the second is kept until dispose releases it.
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

		SAVE_DATA data = new SAVE_DATA();
		currentlevel = load(data).currentlevel;
		// A saved level above 1 counts the tutorial as done, and the rating prompt requires that.
		if (currentlevel > 1){
			tutdone = true;
		}

		Board.restartingseed = 10000029;
		Game.folder = "positive";
		MusicManager.playmusic();



		Texture texclicked = Game.res.getTexture("arcadebutton_clicked");
		Texture tex = Game.res.getTexture("arcadebutton");
		arcadebutton = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 300, 125, hudCam);

		texclicked = Game.res.getTexture("storybutton_clicked");
		tex = Game.res.getTexture("storybutton");
		storybutton = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 100, 125, hudCam);

		tex =  Game.res.getTexture("options");
		options = new GameButton(new TextureRegion(tex), null, 200, 30, hudCam);

		tex =  Game.res.getTexture("news");
		texclicked = Game.res.getTexture("news_clicked");
		news = new GameButton(new TextureRegion(tex),new TextureRegion(texclicked), 25, 210, hudCam);

		tex =  Game.res.getTexture("stats");
		texclicked = Game.res.getTexture("stats_clicked");
		classifica = new GameButton(new TextureRegion(tex),new TextureRegion(texclicked), 370, 78, hudCam);

		tex =  Game.res.getTexture("tutorial");
		howtoplay = new GameButton(new TextureRegion(tex),null, 370, 170, hudCam);

		tex =  Game.res.getTexture("back");
		turnoff = new GameButton(new TextureRegion(tex),null, 375, 225, hudCam);

		tex =  Game.res.getTexture("rating");
		rating = new GameButton(new TextureRegion(tex),null, 25, 123, hudCam);

		int x = 50;
		int y = 30;
		tex =  Game.res.getTexture("social");
		texclicked = Game.res.getTexture("social_clicked");
		social = new GameButton(new TextureRegion(tex),new TextureRegion(texclicked), x, y, hudCam);

		tex =  Game.res.getTexture("achiev");
		texclicked = Game.res.getTexture("achiev_clicked");
		achiev = new GameButton(new TextureRegion(tex),new TextureRegion(texclicked), 200, y, hudCam);


		tex =  Game.res.getTexture("global");
		texclicked = Game.res.getTexture("global_clicked");
		leader = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 350, y, hudCam);

		camera = new OrthographicCamera();

		// A zero from this draw opens the rating prompt, but only once the tutorial is done.
		Game.tirorating = RandInt.randInt(0, 9);
		if(Game.tirorating ==0 && tutdone) {
			ratingask = true;
		}

		tex =  Game.res.getTexture("selectworld");
		texclicked = Game.res.getTexture("selectworld_clicked");
		ratingno = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 140, 70, hudCam);

		tex =  Game.res.getTexture("selectworld");
		// texclicked still holds the pressed texture loaded for ratingno, so both answer buttons
		// use the same images.
		ratingyes = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 275, 70, hudCam);


		camera.setToOrtho(false,Game.V_WIDTH,Game.V_HEIGHT);
		sb.setProjectionMatrix(camera.combined);

	}

	

	
	/**
	 * The first group of buttons acts only when no overlay is open. The leaderboard and
	 * achievement buttons call loginGPGS instead of opening their views when getSignedInGPGS is
	 * false.
	 */
	@Override
	public void handleInput() {


		if(!Game.readingnews && !ratingask) {

			if (arcadebutton.isJustClicked()) {
				MusicManager.entrancesound();
				gsm.setState(315468798);
			}

			if (storybutton.isJustClicked()) {
				MusicManager.clicksound();
				gsm.setState(315468728);
			}

			if (options.isJustClicked()) {
				MusicManager.clicksound();
				gsm.setState(37952428);
			}

			if (leader.isJustClicked()) {
				MusicManager.clicksound();

				if (game.actionResolver.getSignedInGPGS()) {
					game.actionResolver.getLeaderboardGPGS("" + GPS.rankings);
				} else {
					game.actionResolver.loginGPGS();
				}
			}

			if (achiev.isJustClicked()) {
				MusicManager.clicksound();

				if (game.actionResolver.getSignedInGPGS()) {
					game.actionResolver.getAchievementsGPGS();
				} else {
					game.actionResolver.loginGPGS();
				}
			}

			if (social.isJustClicked()) {
				MusicManager.clicksound();

				Gdx.net.openURI("https://www.facebook.com/examplestudio/");

			}

			// The flag is set about 300 ms later on the timer's own thread, not the render thread,
			// and cancel ends that thread after its single run.
			if (news.isJustClicked()) {
				Timer timer = new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						Game.readingnews = true;
						timer.cancel();

					}
				}, 300);
							}
		} else {


			// While news is open, any touch closes it the same delayed way; each touch before the
			// flag clears schedules another timer.
			if (Game.readingnews && !ratingask ) {
				if (Gdx.input.justTouched()) {

					Timer timer = new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Game.readingnews = false;
							timer.cancel();

						}
					}, 300);

				}
			}



			}
		// Either answer closes the dialog for this menu instance, and yes also opens a web page.
		if(ratingask){
			if(ratingno.isJustClicked()){
				ratingask = false;
			}

			if(ratingyes.isJustClicked()){
				ratingask = false;
				Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.rallalia.awil.android&hl");
			}
		}



		// These checks run outside the overlay gate, so they respond while news or the rating
		// dialog is open.
		if(social.isJustClicked()){

			Gdx.net.openURI("https://www.facebook.com/examplestudio/");

		}

		if(rating.isJustClicked()){
			Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.rallalia.awil.android&hl");
		}




	}

	/**
	 * Input is read before the buttons update. The arcade button updates only when currentlevel is
	 * above 1, and the rating buttons only while the dialog shows.
	 */
	@Override
	public void update(float dt) {
		handleInput();
		
		camera.update();

		if(currentlevel > 1){
			arcadebutton.update(dt);

		}

		storybutton.update(dt);
		options.update(dt);
		rating.update(dt);
		howtoplay.update(dt);
		news.update(dt);
		social.update(dt);
		classifica.update(dt);

		if(ratingask) {
			ratingno.update(dt);
			ratingyes.update(dt);
		}

		leader.update(dt);
		achiev.update(dt);


	}

	@Override
	public void render() {

		// The batch comes from the game and is shared, so its projection is set each frame before
		// drawing.
		sb.setProjectionMatrix(camera.combined);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		sb.begin();

		sb.draw(Game.res.getTexture("back1"), 0,0, Game.V_WIDTH, Game.V_HEIGHT);
		font.draw(sb, "V " + Game.version, 10, 240);
		sb.end();

		// Buttons render between the batch's begin and end pairs, not inside one.
		arcadebutton.render(sb);
		storybutton.render(sb);

		social.render(sb);
		news.render(sb);
		rating.render(sb);

		leader.render(sb);
		achiev.render(sb);

	codeforleaderboard = "LEADERBOARD_ID_PLACEHOLDER";

		sb.begin();

		font.draw(sb, "ANOTHER WORLD IS LOST", 90, 240);

		// The lock image covers the arcade button for as long as update skips that button.
		if(currentlevel <= 1) {
			sb.draw(Game.res.getTexture("lockarc"), 250, 75, 100, 100);
		}

		sb.end();

		// Overlays draw last so they cover the menu.
		if(Game.readingnews) {

			sb.begin();

			sb.draw(Game.res.getTexture("box"),  0,0, 350,160);

			String buildinginfotitle = "-----------UPDATE FEATURES-----------";
			font.draw(sb, "" + buildinginfotitle, 10, 160 - 8);


			String buil = "Interactive Tutorial!\n" +
					"Graphic Improvements\n" +
					"UNLOCKABLES with SHARE CODE\n" +
					"Balanced score system\n" +
					"Monthly Competition available!";

			font.draw(sb, "" + buil, 10, 152 - 17);

			sb.end();

		}

		// Draws a full-screen layer, the box and text, then the answer buttons, then the stars,
		// helper image and answer labels over them.
		if(ratingask){
			sb.begin();
			sb.draw(Game.res.getTexture("sfumino"), 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
			sb.draw(Game.res.getTexture("box"), 90, 35, 235, 150);
			String buildinginfotitle = "       Like the game?\nRate us on Google Play";
			font.draw(sb, "" + buildinginfotitle, 100, 250-75);
			sb.end();

			ratingno.render(sb);
			ratingyes.render(sb);

			sb.begin();

			sb.draw(Game.res.getTexture("ratingstars"), 145, 118, 121,20);
			sb.draw(Game.res.getTexture("helper"), 300, -10, 100,200);

			font.draw(sb, "NO", 126, 76);
			font.draw(sb, "YES!", 254.5f, 76);
			sb.end();

		}

	}
	
	/**
	 * Releases the generator the constructor kept and both fonts; the first generator was already
	 * disposed in the constructor.
	 */
	@Override
	public void dispose() {
		fgenerator.dispose();
		font.dispose();
		titlefont.dispose();
	}
}
