/*
 * Builds a settings-style screen with four image buttons over a full-screen background, and checks
 * each frame for clicks. The constructor makes two sizes of the same pixel font and places the
 * buttons on the inherited hudCam. It also sizes a camera to Game.V_WIDTH by Game.V_HEIGHT, and
 * the inherited batch sb draws through that camera. update runs handleInput before ticking the
 * buttons. render draws the background in its own batch pass, then lets each button draw itself.
 */
package states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.rallalia.awil.Game;

import handlers.GPS;
import handlers.GameButton;
import handlers.GameStateManager;
import handlers.MusicManager;

public class Options extends GameState {

	/**
	 * One generator makes the size-20 font, then a fresh one takes its place for the size-50 title
	 * font; the second one stays open until dispose.
	 */
	FreeTypeFontGenerator fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));
	FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
	BitmapFont font;
	GameButton back;
	GameButton social;
	GameButton achiev;
	GameButton leader;
	BitmapFont titlefont;
	OrthographicCamera camera;

	public Options(GameStateManager gsm) {
		super(gsm);

		parameter.size = 20;
		parameter.borderColor = Color.BLACK;
		parameter.borderWidth = 1;
		parameter.color = Color.WHITE;
		font = fgenerator.generateFont(parameter);

		// The first generator is freed as soon as the small font exists; the reassignment keeps
		// the field on a live generator for titlefont and for the dispose call.
		fgenerator.dispose();
		fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));
		parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 50;
		parameter.borderColor = Color.BLACK;
		parameter.borderWidth = 1;
		parameter.color = Color.WHITE;

		Texture tex = Game.res.getTexture("back");
		// The null pressed image gives the back button a single look.
		back = new GameButton(new TextureRegion(tex),null, 375f, 225f, hudCam);

		// x works out to 50 and y to 125; the three round buttons share y and sit at x 50, 200
		// (50*4) and 350 (50*7).
		int x = 150/3;
		int y = 125/1;

		tex = Game.res.getTexture("social");
		Texture texclicked = Game.res.getTexture("social_clicked");
		social = new GameButton(new TextureRegion(tex), new TextureRegion (texclicked),x,y, hudCam );

		tex = Game.res.getTexture("achiev");
		texclicked = Game.res.getTexture("achiev_clicked");
		achiev= new GameButton(new TextureRegion(tex), new TextureRegion (texclicked),50*4,y,hudCam);

		tex = Game.res.getTexture("global");
		texclicked = Game.res.getTexture("global_clicked");
		leader= new GameButton(new TextureRegion(tex), new TextureRegion (texclicked),50*7,y, hudCam );

		titlefont = fgenerator.generateFont(parameter);

		//CAMERA

		camera = new OrthographicCamera();
		camera.setToOrtho(false, Game.V_WIDTH, Game.V_HEIGHT);
		// Setting the projection here as well as in render means the batch already uses this
		// camera before the first frame.
		sb.setProjectionMatrix(camera.combined);
	}

	public void handleInput(){
		if (back.isJustClicked()) {
			MusicManager.clicksound();
			// Passes the same state id that StoryMap's back button and Taptostart's final step
			// use.
			gsm.setState(987412369);
		}
		if (leader.isJustClicked()){
			MusicManager.clicksound();
			// If the player is not signed in, this button and the achievements button both fall
			// back to a login request, so the first click only logs in.
			if ( game.actionResolver.getSignedInGPGS())
				game.actionResolver.getLeaderboardGPGS(GPS.rankings+"");
			else
				game.actionResolver.loginGPGS();
		}

		if (achiev.isJustClicked()){
			MusicManager.clicksound();
			if ( game.actionResolver.getSignedInGPGS())
				game.actionResolver.getAchievementsGPGS();
			else
				game.actionResolver.loginGPGS();
		}

		if (social.isJustClicked()){
			MusicManager.clicksound();
			Gdx.net.openURI("https://www.social.example/studio-page/");
		}
	}

	@Override
	public void update(float dt) {
		handleInput();
		camera.update();
		back.update(dt);
		social.update(dt);
		achiev.update(dt);
		leader.update(dt);
	}

	@Override
	public void render() {
		sb.setProjectionMatrix(camera.combined);
		// Clearing only the color buffer is enough, because the background texture covers the
		// whole V_WIDTH by V_HEIGHT view every frame.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		sb.begin();
		sb.draw(Game.res.getTexture("back0"), 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
		sb.end();
		back.render(sb);
		social.render(sb);
		achiev.render(sb);
		leader.render(sb);
	}

	@Override
	public void dispose() {
		// Only the second generator is still open at this point; the first was disposed in the
		// constructor.
		fgenerator.dispose();
		font.dispose();
		titlefont.dispose();
	}
}
