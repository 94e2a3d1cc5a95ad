/*
 * Shows a map of six world buttons that unlock from saved progress, and starts the chosen world.
 * The constructor reads currentlevel once from Menu.load. For each of worlds two to six it then
 * picks either that world's art or a lock texture, by whether currentlevel passes a multiple of
 * twelve. handleInput stores the chosen world in the static selectedworld and the asset set in
 * Game.folder, then switches state. update ticks only unlocked buttons, while render draws every
 * button plus an overlay.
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

import handlers.Animation;
import handlers.GameButton;
import handlers.GameStateManager;
import handlers.MusicManager;

public class StoryMap extends GameState {

	/**
	 * Being public and static, it keeps its value after this screen is replaced; every world click
	 * sets it before the state switch.
	 */
	public static int selectedworld = 1;
	Animation loading;
	/**
	 * The default of 1 unlocks only world1; the constructor replaces it with the saved value.
	 */
	int currentlevel = 1;
	FreeTypeFontGenerator fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));
	FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
	BitmapFont font;
	BitmapFont titlefont;
	GameButton back,world1,world2,world3,world4,world5,world6;
	OrthographicCamera camera;

	public StoryMap(GameStateManager gsm) {
		super(gsm);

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

		// Progress is read only here, so the buttons keep their locked or unlocked look for the
		// life of this StoryMap.
		Menu.SAVE_DATA data = new Menu.SAVE_DATA();
		currentlevel = Menu.load(data).currentlevel;

		Texture tex = Game.res.getTexture( "back");
		back = new GameButton(new TextureRegion(tex),null, 375f, 225f, hudCam);

		tex = Game.res.getTexture("workerpositive");
		Texture texclicked = Game.res.getTexture("worker_clickedpositive");
		world1 = new GameButton(new TextureRegion(tex),new TextureRegion(texclicked),60f, 125f, hudCam);

		// Thresholds rise by 12 per world: currentlevel 13 unlocks world2, 25 world3, 37 world4,
		// 49 world5 and 61 world6. For example, a saved level of 30 gives worlds one to three
		// their art and shows the lock on four to six.
		if (currentlevel>12) {
			tex = Game.res.getTexture("workernegative");
			texclicked = Game.res.getTexture("worker_clickednegative");
		} else tex = Game.res.getTexture("lock");
		// This runs in both branches, so world2's pressed image is the negative one whether the
		// world is locked or not.
		texclicked = Game.res.getTexture("worker_clickednegative");
		world2 = new GameButton(new TextureRegion(tex),new TextureRegion(texclicked),80f, 55f, hudCam);

		if (currentlevel>24) {tex = Game.res.getTexture("workergrey");
			texclicked = Game.res.getTexture("worker_clickedgrey");} else
		{tex = Game.res.getTexture("lock");}

		world3 = new GameButton(new TextureRegion(tex),new TextureRegion(texclicked),320f, 55f, hudCam);

		if (currentlevel>36) {tex = Game.res.getTexture("workercaves");
			texclicked = Game.res.getTexture("worker_clickedcaves");} else
		{tex = Game.res.getTexture("lock");}

		world4 = new GameButton(new TextureRegion(tex),new TextureRegion(texclicked),340f, 125f, hudCam);

		if (currentlevel>48) {tex = Game.res.getTexture("workerwilds");
			texclicked = Game.res.getTexture("worker_clickedwilds");} else
		{tex = Game.res.getTexture("lock");}

		world5 = new GameButton(new TextureRegion(tex),new TextureRegion(texclicked),320f, 195f, hudCam);

		if (currentlevel>60) {tex = Game.res.getTexture("workernorth");
			texclicked = Game.res.getTexture("worker_clickednorth");
		} else
		{tex = Game.res.getTexture("lock");}

		world6 = new GameButton(new TextureRegion(tex),new TextureRegion(texclicked),80f, 195f, hudCam);

		camera = new OrthographicCamera();
		camera.setToOrtho(false, Game.V_WIDTH, Game.V_HEIGHT);
		sb.setProjectionMatrix(camera.combined);
	}

	public void handleInput(){
		if (back.isJustClicked()) {
			MusicManager.clicksound();
			// Uses the same state id as the back button in Options.
			gsm.setState(987412369);
		}
		if (world1.isJustClicked()) {
			MusicManager.clicksound();
			selectedworld = 1;
			// selectedworld and Game.folder are both set before gsm.setState, so they already hold
			// the chosen world when the state changes; worlds two to six follow the same order.
			Game.folder = Game.positive;
			gsm.setState(31712428);
		}
		if (world2.isJustClicked()) {
			MusicManager.clicksound();
			selectedworld = 2;
			Game.folder = Game.negative;
			gsm.setState(31712428);
		}
		if (world3.isJustClicked()) {
			MusicManager.clicksound();
			selectedworld = 3;
			Game.folder = Game.grey;
			gsm.setState(31712428);

		}
		if (world4.isJustClicked()) {
			MusicManager.clicksound();
			selectedworld=4;
			Game.folder = Game.caves;
			gsm.setState(31712428);

		}
		if (world5.isJustClicked()) {
			MusicManager.clicksound();
			selectedworld = 5;
			Game.folder = Game.wilds;
			gsm.setState(31712428);
		}
		if (world6.isJustClicked()) {
			MusicManager.clicksound();
			selectedworld = 6;
			Game.folder = Game.north;
			gsm.setState(31712428);
			}

	}


	@Override
	public void update(float dt) {
		handleInput();
		camera.update();
		// world1 has no threshold and is always active.
		world1.update(dt);
		// locked worlds do not react to input
		if (currentlevel>12)
		world2.update(dt);
		if (currentlevel>24)
		world3.update(dt);
		if (currentlevel>36)
		world4.update(dt);
		if (currentlevel>48)
		world5.update(dt);
		if (currentlevel>60)
		world6.update(dt);
		back.update(dt);
	}

	@Override
	public void render() {
		sb.setProjectionMatrix(camera.combined);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		sb.begin();
		sb.draw(Game.res.getTexture("story1"), 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
		// The batch is ended before the buttons render, because each button is handed sb to draw
		// with. A second batch pass afterwards puts the overlay on top of them.
		sb.end();
		back.render(sb);
		world1.render(sb);
		world2.render(sb);
		world3.render(sb);
		world4.render(sb);
		world5.render(sb);
		world6.render(sb);
		sb.begin();
		// The 104 by 124 overlay at 148,140 is drawn while currentlevel is below 73, the next step
		// of twelve after world6's threshold of 60.
		if (currentlevel<73) sb.draw(Game.res.getTexture("cursestory1"), 148f, 140f, 104f, 124f);
		sb.end();
	}

	@Override
	public void dispose() {
		// Only the second generator is still open here; the first was freed in the constructor.
		fgenerator.dispose();
		font.dispose();
		titlefont.dispose();
	}
}
