/*
 * A level-select screen for one world: it lays out twelve level buttons in a four-by-three grid,
 * numbers them from the world's offset, locks those above the saved progress and shows a story
 * picture before some levels. The constructor builds the fonts and buttons, reads progress from
 * Menu's save data and takes the world from StoryMap. Each frame, update runs handleInput and then
 * updates only the unlocked buttons. Render draws the grid, labels and locks, and while show is
 * set it also draws the level picture with its createfrase text or an ending picture. Once
 * progress reaches 73 the screen is forced into the ending sequence, and each tap moves progress
 * on until 77 is saved and the screen is left.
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

import handlers.GameButton;
import handlers.GameStateManager;
import handlers.MusicManager;

public class World extends GameState {

	/**
	 * World number starting at 1; the constructor overwrites it from StoryMap.selectedworld, and
	 * render uses it to derive numzero and to choose between the tutorial and bucket icons in the
	 * top-left cell.
	 */
	public static int selectedworld=1;
	/**
	 * Absolute number of the last clicked level; render uses it as the story texture name and as
	 * the createfrase key, and it is static, so it keeps its value after the state changes.
	 */
	public static int selectedlevel=1;
	// offset of the selected world's first level
	public static int numzero=0;
	/**
	 * Page within the world; the (page-1)*12 term in every level formula adds nothing while page
	 * is 1.
	 */
	int page=1;
	/**
	 * Highest unlocked level, read from save data; a button whose number is at most this value is
	 * unlocked, and values 73 to 77 drive the ending sequence.
	 */
	int currentlevel =1;
	int currentworld=1;
	
	// true while a story picture is shown
	boolean show = false;
	
	/**
	 * The generator made here is disposed in the constructor after the first font and replaced, so
	 * dispose() frees only the replacement.
	 */
	FreeTypeFontGenerator fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));
	/**
	 * The constructor replaces this with a fresh parameter object before the title font, so no
	 * setting from the first font carries over.
	 */
	FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
	/**
	 * 20-pixel white text with a black border, used for story lines and the "tap to continue"
	 * prompt.
	 */
	BitmapFont font;
	/**
	 * 35-pixel black text with a white border, used for the level numbers under the buttons.
	 */
	BitmapFont titlefont;
	
	/**
	 * Leaves this screen after clearing StoryMap.selectedworld.
	 */
	GameButton back;
	/**
	 * Opens the leaderboard for the current folder, or starts sign-in when the player is not
	 * signed in.
	 */
	GameButton leader;
	/**
	 * Button k of the twelve stands for level (page-1)*12+k+numzero; columns sit at x 40, 120,
	 * 200, 280 and rows at y 220, 140, 60.
	 */
	GameButton level1;
	GameButton level2;
	GameButton level3;
	GameButton level4;
	GameButton level5;
	GameButton level6;
	GameButton level7;
	GameButton level8;
	GameButton level9;
	GameButton level10;
	GameButton level11;
	GameButton level12;
	GameButton up;
	GameButton down;
	/**
	 * Sized to the game's virtual width and height, so all coordinates below are in that space.
	 */
	OrthographicCamera camera;

	public World(GameStateManager gsm) {
		
		super(gsm);
		
		parameter.size = 20;
		parameter.borderColor = Color.BLACK;
		parameter.borderWidth = 1.0f;
		parameter.color = Color.WHITE;
		font = fgenerator.generateFont(parameter);
		
		// The first generator is freed once its font exists, and a new one is opened for the title
		// font; the second one stays in the field until dispose().
		fgenerator.dispose();
		fgenerator = new FreeTypeFontGenerator(Gdx.files.internal("font/TimesNewPixel.ttf"));
		
		parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 35;
		parameter.borderColor = Color.WHITE;
		parameter.borderWidth = 1.0f;
		parameter.color = Color.BLACK;
		titlefont = fgenerator.generateFont(parameter);
		
		// The first button sits at (40, 220); the others step 80 to the right per column and 80
		// down per row.
		int level1x=40;
		int level1y=220;
		Texture tex =  Game.res.getTexture("back");
		back = new GameButton(new TextureRegion(tex), null, 375, 225, hudCam);
		
		tex =  Game.res.getTexture("global");
		Texture texclicked =  Game.res.getTexture("global_clicked");
		leader = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 368, 140, hudCam);
		
		// Level textures are named with Game.folder as a suffix, so the same keys load a different
		// image for each folder.
		tex =  Game.res.getTexture("worker"+Game.folder);
		texclicked =  Game.res.getTexture("worker_clicked"+Game.folder);
		level1 = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), level1x, level1y, hudCam);
		
		
		tex =  Game.res.getTexture("worker"+Game.folder);
		texclicked =  Game.res.getTexture("worker_clicked"+Game.folder);
		level2 = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 40+80, level1y, hudCam);
		
		tex =  Game.res.getTexture("worker"+Game.folder);
		texclicked =  Game.res.getTexture("worker_clicked"+Game.folder);
		level3 = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 40+160, level1y, hudCam);
		
		tex =  Game.res.getTexture("worker"+Game.folder);
		texclicked =  Game.res.getTexture("worker_clicked"+Game.folder);
		level4 = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 40+240, level1y, hudCam);
		
		tex =  Game.res.getTexture("worker"+Game.folder);
		texclicked =  Game.res.getTexture("worker_clicked"+Game.folder);
		level5 = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), level1x, 140, hudCam);
		
		tex =  Game.res.getTexture("worker"+Game.folder);
		texclicked =  Game.res.getTexture("worker_clicked"+Game.folder);
		level6 = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 40+80, 140, hudCam);
		
		tex =  Game.res.getTexture("worker"+Game.folder);
		texclicked =  Game.res.getTexture("worker_clicked"+Game.folder);
		level7 = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 40+160, 140, hudCam);
		
		tex =  Game.res.getTexture("worker"+Game.folder);
		texclicked =  Game.res.getTexture("worker_clicked"+Game.folder);
		level8 = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 40+240, 140, hudCam);
		
		tex =  Game.res.getTexture("worker"+Game.folder);
		texclicked =  Game.res.getTexture("worker_clicked"+Game.folder);
		level9 = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), level1x, 60, hudCam);
		
		tex =  Game.res.getTexture("worker"+Game.folder);
		texclicked =  Game.res.getTexture("worker_clicked"+Game.folder);
		level10 = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 40+80, 60, hudCam);
		
		tex =  Game.res.getTexture("worker"+Game.folder);
		texclicked =  Game.res.getTexture("worker_clicked"+Game.folder);
		level11 = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 40+160, 60, hudCam);
		
		tex =  Game.res.getTexture("worker"+Game.folder);
		texclicked =  Game.res.getTexture("worker_clicked"+Game.folder);
		level12 = new GameButton(new TextureRegion(tex), new TextureRegion(texclicked), 40+240, 60, hudCam);
		
		tex =  Game.res.getTexture("arrow_up");
		up = new GameButton(new TextureRegion(tex), null, 375, 140, hudCam);
		tex =  Game.res.getTexture("arrow_down");
		down = new GameButton(new TextureRegion(tex), null, 375, 60, hudCam);
		
		// Only currentlevel is taken from the loaded save data.
		Menu.SAVE_DATA data = new Menu.SAVE_DATA();
		data = Menu.load(data);
		currentlevel=data.currentlevel;
		
		// The world is copied once here, so a later change to StoryMap.selectedworld does not
		// reach this screen until a new one is built.
		selectedworld=StoryMap.selectedworld;
		
		camera = new OrthographicCamera();
		camera.setToOrtho(false, Game.V_WIDTH, Game.V_HEIGHT);
		// The projection is set again at the start of every render.
		sb.setProjectionMatrix(camera.combined);
		
	}

	@Override
	public void handleInput() {
		

		// StoryMap.selectedworld is reset to 0 before the state switch.
		if (back.isJustClicked()) {

			StoryMap.selectedworld=0;
			gsm.setState(315468728);
			
		} 
		if (leader.isJustClicked()) {
			
			MusicManager.clicksound();
			
    		// The leaderboard id is chosen from six folder names; if Game.folder matches none of
    		// them, nothing is opened.
    		if (game.actionResolver.getSignedInGPGS()) {
    			if (Game.folder.equals("positive")) {
        			game.actionResolver.getLeaderboardGPGS(""+handlers.GPS.positiverankings);
        		} else if (Game.folder.equals("negative")) {
        			game.actionResolver.getLeaderboardGPGS(""+handlers.GPS.negativerankings);
        		} else if (Game.folder.equals("grey")) {
        			game.actionResolver.getLeaderboardGPGS(""+handlers.GPS.greyrankings);
        		} else if (Game.folder.equals("caves")) {
        			game.actionResolver.getLeaderboardGPGS(""+handlers.GPS.cavesrankings);
        		} else if (Game.folder.equals("wilds")) {
        			game.actionResolver.getLeaderboardGPGS(""+handlers.GPS.wildsrankings);
        		} else if (Game.folder.equals("north")) {
        			game.actionResolver.getLeaderboardGPGS(""+handlers.GPS.northrankings);
        		}
	    	} else {
	    		game.actionResolver.loginGPGS();
	    	}
			
		}
		// Buttons 1, 5, 9 and 12 are story levels: they only set show so the picture appears, and
		// the level is entered on a later tap. For example, in world 2 numzero is 12, so button 5
		// gives level 17 and createfrase(17).
		if (level1.isJustClicked()) {
		
			// numzero is recalculated only in render, so this reads the value from the last render
			// call.
			selectedlevel=(page-1)*12+1+numzero;
			// Only absolute level 1, the first button of world 1, turns the tutorial on and resets
			// its step to -1.
			if (selectedlevel==1) {
				Game.tuton=true;
				Game.steptut=-1;
			}
			if(selectedlevel==(page-1)*12+1+numzero){
				show=true;
			}
			
		}
		// Other buttons enter their level at once; in world 3, button 2 gives 0+2+24 = 26.
		if (level2.isJustClicked()) {
			MusicManager.entrancesound();
		
			selectedlevel=(page-1)*12+2+numzero;
			gsm.setState(389643128);
			
		}
		if (level3.isJustClicked()) {
			MusicManager.entrancesound();
		
			selectedlevel=(page-1)*12+3+numzero;
			gsm.setState(389643128);
			
		}
		if (level4.isJustClicked()) {
			MusicManager.entrancesound();
		
			selectedlevel=(page-1)*12+4+numzero;
			gsm.setState(389643128);
			
		}
		if (level5.isJustClicked()) {
		
			selectedlevel=(page-1)*12+5+numzero;
			if(selectedlevel==(page-1)*12+5+numzero){
				show=true;
			}
		}
		if (level6.isJustClicked()) {
			MusicManager.entrancesound();
		
			selectedlevel=(page-1)*12+6+numzero;
			gsm.setState(389643128);
			
		}
		if (level7.isJustClicked()) {
			MusicManager.entrancesound();
		
			selectedlevel=(page-1)*12+7+numzero;
			gsm.setState(389643128);
			
		}
		if (level8.isJustClicked()) {
			MusicManager.entrancesound();
		
			selectedlevel=(page-1)*12+8+numzero;
			gsm.setState(389643128);
			
		}
		if (level9.isJustClicked()) {
		
			selectedlevel=(page-1)*12+9+numzero;
			if(selectedlevel==(page-1)*12+9+numzero){
				show=true;
			}
		}
		if (level10.isJustClicked()) {
			MusicManager.entrancesound();
		
			selectedlevel=(page-1)*12+10+numzero;
			gsm.setState(389643128);
			
		}
		if (level11.isJustClicked()) {
			MusicManager.entrancesound();
		
			selectedlevel=(page-1)*12+11+numzero;
			gsm.setState(389643128);
			
		}
		if (level12.isJustClicked()) {
		
			selectedlevel=(page-1)*12+12+numzero;
			if(selectedlevel==(page-1)*12+12+numzero){
				show=true;
			}
		}
		// While a picture is shown, any touch moves on. Outside the ending range, it enters the
		// level held in selectedlevel.
		if (Gdx.input.justTouched()&& show) {
			// levels 73 to 76 are the ending pictures
			if (currentlevel>=73 && currentlevel<=76) {
				// Each tap raises currentlevel by one, so render shows the next ending picture. At
				// 76 it becomes 77, which is written to save data, show is cleared and the state
				// switches; 77 lies outside 73–76, so the ending does not restart.
				if (currentlevel==73) {
					currentlevel++;
				} else if (currentlevel==74) {
					currentlevel++;
				} else if (currentlevel==75) {
					currentlevel++;
				} else if (currentlevel==76) {
					currentlevel++;
					// The save data is reloaded first, so only currentlevel changes and every
					// other saved field is written back as loaded.
					Menu.SAVE_DATA data = new Menu.SAVE_DATA();
					data = Menu.load(data);
					data.currentlevel = currentlevel;
					Menu.save(data);
	
					show=false;
					gsm.setState(98762);
				}
			} else {
				MusicManager.entrancesound();
				gsm.setState(389643128);
			}
			
			
		}

	}

	@Override
	public void update(float dt) {
		
		// Input is read before this frame's button updates, so it sees the button state left by
		// the previous update.
		handleInput();
		camera.update();
		// The leaderboard button keeps updating even while a picture is shown, unlike the others.
		leader.update(dt);
		
		// Progress of 73 is past level 72, the last level createfrase covers, and it forces the
		// ending pictures on without any click.
		if (currentlevel==73) {
			show=true;
		}
		
		// While a picture is shown, the back and level buttons are not updated. Otherwise each
		// level button is updated only once currentlevel reaches its number; with currentlevel 14
		// in world 2, only buttons 1 and 2 (levels 13 and 14) are updated.
		if (!show) {
			
			back.update(dt);
			if(currentlevel>=(page-1)*12+1+numzero)level1.update(dt);
			if(currentlevel>=(page-1)*12+2+numzero)level2.update(dt);
			if(currentlevel>=(page-1)*12+3+numzero)level3.update(dt);
			if(currentlevel>=(page-1)*12+4+numzero)level4.update(dt);
			if(currentlevel>=(page-1)*12+5+numzero)level5.update(dt);
			if(currentlevel>=(page-1)*12+6+numzero)level6.update(dt);
			if(currentlevel>=(page-1)*12+7+numzero)level7.update(dt);
			if(currentlevel>=(page-1)*12+8+numzero)level8.update(dt);
			if(currentlevel>=(page-1)*12+9+numzero)level9.update(dt);
			if(currentlevel>=(page-1)*12+10+numzero)level10.update(dt);
			if(currentlevel>=(page-1)*12+11+numzero)level11.update(dt);
			if(currentlevel>=(page-1)*12+12+numzero)level12.update(dt);
			
		}
		
	
	}

	@Override
	public void render() {
		
		sb.setProjectionMatrix(camera.combined);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		sb.begin();
		// The folder-specific background is stretched over the whole virtual screen.
		sb.draw(Game.res.getTexture("levels"+Game.folder),0,0,Game.V_WIDTH,Game.V_HEIGHT);
		sb.end();
		// Buttons draw outside the begin/end pair, and all twelve are drawn whether locked or not;
		// locks are laid over them afterwards.
		back.render(sb);
		leader.render(sb);
		
		
		level1.render(sb);
		level2.render(sb);
		level3.render(sb);
		level4.render(sb);
		level5.render(sb);
		level6.render(sb);
		level7.render(sb);
		level8.render(sb);
		level9.render(sb);
		level10.render(sb);
		level11.render(sb);
		level12.render(sb);
		
		sb.begin();
		// The offset comes from the world number here: world 4 gives 36, so the labels read 37 to
		// 48.
		numzero=(selectedworld-1)*12;
		// Each label sits about 13 pixels left of and 30 pixels below its button's position.
		titlefont.draw(sb, ""+((page-1)*12+1+numzero), 27, 190);
		titlefont.draw(sb, ""+((page-1)*12+2+numzero), 107, 190);
		titlefont.draw(sb, ""+((page-1)*12+3+numzero), 187, 190);
		titlefont.draw(sb, ""+((page-1)*12+4+numzero), 267, 190);
		titlefont.draw(sb, ""+((page-1)*12+5+numzero), 27, 110);
		titlefont.draw(sb, ""+((page-1)*12+6+numzero), 107, 110);
		titlefont.draw(sb, ""+((page-1)*12+7+numzero), 187, 110);
		titlefont.draw(sb, ""+((page-1)*12+8+numzero), 267, 110);
		titlefont.draw(sb, ""+((page-1)*12+9+numzero), 27, 30);
		titlefont.draw(sb, ""+((page-1)*12+10+numzero), 107, 30);
		titlefont.draw(sb, ""+((page-1)*12+11+numzero), 187, 30);
		titlefont.draw(sb, ""+((page-1)*12+12+numzero), 267, 30);
				
		// World 1 shows the tutorial icon in the top-left cell, and every other world shows a
		// bucket icon there instead.
		if(selectedworld==1)sb.draw(Game.res.getTexture("tutorial"),35,180,50,50);
		// A lock covers any button whose level number exceeds currentlevel; with currentlevel 14
		// in world 2, levels 15 to 24 are locked.
		if((page-1)*12+1+numzero>currentlevel) sb.draw(Game.res.getTexture("lock"),15,195,50,50);
		if((page-1)*12+2+numzero>currentlevel) sb.draw(Game.res.getTexture("lock"),95,195,50,50);
		if((page-1)*12+3+numzero>currentlevel) sb.draw(Game.res.getTexture("lock"),175,195,50,50);
		if((page-1)*12+4+numzero>currentlevel) sb.draw(Game.res.getTexture("lock"),255,195,50,50);
		if((page-1)*12+5+numzero>currentlevel) sb.draw(Game.res.getTexture("lock"),15,115,50,50);
		if((page-1)*12+6+numzero>currentlevel) sb.draw(Game.res.getTexture("lock"),95,115,50,50);
		if((page-1)*12+7+numzero>currentlevel) sb.draw(Game.res.getTexture("lock"),175,115,50,50);
		if((page-1)*12+8+numzero>currentlevel) sb.draw(Game.res.getTexture("lock"),255,115,50,50);
		if((page-1)*12+9+numzero>currentlevel) sb.draw(Game.res.getTexture("lock"),15,35,50,50);
		if((page-1)*12+10+numzero>currentlevel) sb.draw(Game.res.getTexture("lock"),95,35,50,50);
		if((page-1)*12+11+numzero>currentlevel) sb.draw(Game.res.getTexture("lock"),175,35,50,50);
		if((page-1)*12+12+numzero>currentlevel) sb.draw(Game.res.getTexture("lock"),255,35,50,50);
		
		if(selectedworld!=1)sb.draw(Game.res.getTexture("bucket_active_clicked"),35,180,50,50);
		sb.draw(Game.res.getTexture("bucket_active_clicked"),35,100,50,50);
		sb.draw(Game.res.getTexture("bucket_active_clicked"),35,20,50,50);
		sb.draw(Game.res.getTexture("bucket_active_clicked"),35,-60,50,50);
		sb.draw(Game.res.getTexture("bucket_active_clicked"),275,20,50,50);
		
		// The picture is drawn last over the full screen in the same batch, so it covers the grid.
		if (show) {
			// Ending pictures 73 to 75 carry text and the prompt, while 76 shows only its picture.
			if (currentlevel>=73 && currentlevel<=76) {
				if (currentlevel==73) {
					sb.draw(Game.res.getTexture("end1"),0,0,Game.V_WIDTH,Game.V_HEIGHT);
					font.draw(sb,"And so the Chosen One destroyed the hear    \n"
							   + "of the curse releasing all the energy       \n"
							   + "gained during his mystical journey.         \n", 2, 60);
					font.draw(sb, "tap to continue", 260, 245);
				} else if (currentlevel==74) {
					sb.draw(Game.res.getTexture("end2"),0,0,Game.V_WIDTH,Game.V_HEIGHT);
					font.draw(sb,"The world was safe once again and the       \n"
							   + "energy contained in the heart of the cursed \n"
							   + "revealed infinite worlds beyond ours.       \n", 2, 60);
					font.draw(sb, "tap to continue", 260, 245);
				} else if (currentlevel==75) {
					sb.draw(Game.res.getTexture("end3"),0,0,Game.V_WIDTH,Game.V_HEIGHT);
					font.draw(sb,"A new star is born to enlighten this world  \n"
							   + "burning with its own God-like energy.       \n"
							   + "Amongst the others, nameless but eternal.    \n", 2, 60);
					font.draw(sb, "tap to continue", 260, 245);
				} else if (currentlevel==76) {
					sb.draw(Game.res.getTexture("end4"),0,0,Game.V_WIDTH,Game.V_HEIGHT);
				}
			} else {
				// The story texture is named by the level number as text, for example "17", and a
				// level with no entry in createfrase gets an empty caption.
				sb.draw(Game.res.getTexture(""+selectedlevel),0,0,Game.V_WIDTH,Game.V_HEIGHT);
				font.draw(sb,createfrase(selectedlevel), 2, 60);
				font.draw(sb, "tap to continue", 260, 245);
			}
			
		}
		sb.end();
		
		
	}

	/**
	 * Returns three padded lines for the 1st, 5th, 9th and 12th level of each twelve-level world
	 * (1, 5, 9, 12, 13, 17, ... up to 72), matching the buttons that set show; any other level
	 * returns an empty string.
	 */
	public String createfrase(int level){
		
		String s="";
		
		if (level==1) {
			
			s = "\"My Lord I offer you my services and in dark\n"
			 + "times like these you shall lead our people  \n"
			 + "against the Curse and into prosperity.\"     \n";
			
		} else if (level==5) {
			
			s = "The bravos are looting your energy storages!\n"
			  + "You need to assure your people with fresh   \n"
			  + "energy and safer communities.               \n";
			
		} else if (level==9) {
			
			s = "Never has there been so much prosperity in  \n"
			  + "the kingdom, the people acclaim you and   \n"
			  + "some even call you the Chosen One.         \n";
			
		} else if (level==12) {
			
			s = "A mystic gives you an ancient artifact and  \n"
			  + "tells you that with enough power you will be\n"
			  + "capable of traveling and curing the Curse.  \n";
			
		} else if (level==13) {
			
			s = "The artifact cracks open and unveils a gate \n"
			  + "to another world. You enter and find a colony\n"
			  + "struggling to survive. Earn their trust.    \n";
			
		} else if (level==17) {
			
			s = "The people of this world have tech beyond   \n"
			  + "comprehension but they don't believe in the  \n"
			  + "majesty of exploration. Help their expansion.\n";
			
		} else if (level==21) {
			
			s = "The fast expansion of their nation leads them\n"
			  + "to the Tower. They behold the Curse afflicted\n"
			  + "land and realize the danger it represents.  \n";
			
		} else if (level==24) {
			
			s = "\"The Cursing eye looks upon the worlds but \n"
			  + "its power comes from below. You can reach   \n"
			  + "it only by crossing another world.\"        \n";
			
		} else if (level==25) {
			
			s = "You reach the new world and the templars    \n"
			  + "that inhabit it recognize you as the Chosen \n"
			  + "One. Lead them to the truth.                \n";
			
		} else if (level==29) {
			
			s = "The templars teach you their customs and    \n"
			  + "show you the prophecy surrounding the       \n"
			  + "Chosen One and the destiny of the worlds.          \n";
			
		} else if (level==33) {
			
			s = "The templars treat you like a God and feed  \n"
			  + "you the seeds of power that let you think   \n"
			  + "like an automata. This is the last trial.   \n";
			
		} else if (level==36) {
			
			s = "The templars tell you in the end how to reach\n"
			  + "the so called caves of disease. Now all you \n"
			  + "have to do is mine deep enough.             \n";
			
		} else if (level==37) {
			
			s = "Something hits you and you fall down in the \n"
			  + "darkness. Nothingness. And then you realize \n"
			  + "to be part of something beyond grasp.\n";
			
		} else if (level==41) {
			
			s = "Using the templar techniques you gain  \n"
			  + "control of the curse heirs and decide to   \n"
			  + "use them to explore their memories.                  \n";
			
		} else if (level==45) {
			
			s = "The memories show you how to break the \n"
			  + "glyph of control to break free from the mass  \n"
			  + "and a world without Curse.             \n";
			
		} else if (level==48) {
			
			s = "The mass speaks to you and grants you        \n"
			  + "freedom if you bring the old Gods back to   \n"
			  + "ruling the underground.                     \n";
			
		} else if (level==49) {
			
			s = "Finally free you emerge from the depths and \n"
			  + "seek help in this primitive land. Savages   \n"
			  + "offer their help in exchange of a ruler.    \n";
			
		} else if (level==53) {
			
			s = "The savages show you their homes and their  \n"
			  + "shamans tell you a lot of energy will be    \n"
			  + "needed to relieve your body from the Curse. \n";
			
		} else if (level==57) {
			
			s = "The ritual is now ready to be performed but  \n"
			  + "help from the Gods will be needed if you    \n"
			  + "want to survive it, they pretend sacrifices.\n";
			
		} else if (level==60) {
			
			s = "The savages test your courage in exchange of\n"
			  + "a map containing the location of the realm  \n"
			  + "of the Cold Gods.                           \n";
			
		} else if (level==61) {
			
			s = "The savages reward you with the map. You    \n"
			  + "follow it until you find yourself in a cold \n"
			  + "land, greeted by what looks like a robot.   \n";
			
		} else if (level==65) {
			
			s = "You discover these are the Automata, they   \n"
			  + "fought the Curse for ages waiting for the   \n"
			  + "Chosen One that would bring peace.           \n";
			
		} else if (level==69) {
			
			s = "Scattered throughout the land you find what \n"
			  + "looks like factories. You understand the     \n"
			  + "Automata created the Curse to feed on it.   \n";
			
		} else if (level==72) {
			
			s = "War is coming and the Automata  need more   \n"
			  + "energy.  You decide to reach the heart of   \n"
			  + "the Curse when everybody is away.           \n";
			
		}
		
		
		
		return s;
	}
	/**
	 * Frees the second generator and both fonts; the first generator was already freed in the
	 * constructor, and textures from Game.res are not released here.
	 */
	@Override
	public void dispose() {
		fgenerator.dispose();
		font.dispose();
		titlefont.dispose();
	}

}
