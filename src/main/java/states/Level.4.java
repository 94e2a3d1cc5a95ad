package states;

import buildings.Automata;
import buildings.Blender;
import buildings.Bravo;
import buildings.Stilt1;
import buildings.Templar;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Array;
import com.rallalia.awil.Game;
import entities.LevelHud;

import handlers.GPS;
import handlers.RandInt;

import java.util.Random;
import textures.Forest;
import textures.Grass;
import textures.MainTower;
import textures.Mountain;
import textures.Sand;
import textures.Snow;
import textures.Water;

/**
 * Game state for one level. Terrain and building bodies are built from the shared mapper grid, and
 * HUD clicks are handled here.
 */
public class Level extends GameState implements GestureDetector.GestureListener {

	private LevelHud hud;

	private static com.badlogic.gdx.physics.box2d.World world;
	public static boolean mappingended=false;
	/**
	 * Side length of the grid. createmaintower and automaforsnowcreating index up to width, so
	 * mapper must be at least width by width.
	 */
	public static int width=21;
	/**
	 * Terrain bands are half-open (min, max], and each max equals the next min, so changing one
	 * bound means moving its neighbour too. For example, 0.5 is grass, 1.0 is forest and 2.5 is
	 * lake. Anything at or below -4 counts as grass.
	 */
	public static float maxgrassdown=-4;
	public static float mincliff=-4f;
	public static float maxcliff=-3;
	public static float minwater=-3;
	public static float maxwater=-0.7f;
	public static float minsand=-0.7f;
	public static float maxsand=-0.1f;
	public static float mingrass=-0.1f;
	public static float maxgrass=0.9f;
	public static float minforest=0.9f;
	public static float maxforest=1.4f;
	public static float minmountain=1.4f;
	public static float maxmountain=2f;
	public static float minhighforest=2f;
	public static float maxhighforest=2.2f;
	public static float minhighgrass=2.2f;
	public static float maxhighgrass=2.4f;
	public static float minlake=2.4f;
	/**
	 * Marker codes such as 3017, 3018, 3019, 3027, 7000 and 9999 lie above 100, so they fall
	 * outside every band and those cells get no terrain tile.
	 */
	public static float maxlake=100f;

	public static float positiontowerX=0;
	public static float positiontowerY=0;
	public static int worldworkers=0;
	public static String whatisundermaintower="";

	public static Array<Automata>automatas;
	public static Automata automata;
	public static Array<MainTower>maintowers;
	public static MainTower maintower;
	public static Array<Grass>grasses;
	public static Grass grass;
	public static Array<Sand>sands;
	public static Sand sand;
	public static Array<Water>waters;
	public static Water water;
	public static Array<Snow>snows;
	public static Snow snow;
	public static Array<Mountain>mountains;
	public static Mountain mountain;
	public static Array<Forest>forests;
	public static Forest forest;
	public static Array<Stilt1>stilt1s;
	public static Array<Blender>blenders;
	public static Blender blender;
	public static Array<Bravo>bravos;
	public static Bravo bravo;
	public static Array<Templar>templars;
	public static Templar templar;

	public static String[][]visibility;
	public static float[][]mapper;

	// Marks a random grass cell as a blender site (map code 3018).
	public static void placeblender() {
		BodyDef bdef=new BodyDef();

		// nextInt throws on a bound of 0, so an empty grass list has to skip the draw. A blender
		// site also needs at least one stilt1.
		if(grasses.size>0 && stilt1s.size>0){
			Random ran=new Random();
			int min = 0;
			int max = grasses.size-1;
			// This gives a uniform index from 0 to grasses.size-1.
			int i=ran.nextInt(max - min + 1) + min;
			D(i,grasses.size);
			// Body positions are in world units. Multiplying by 100 gives the scale passed to
			// cellidentifyX/Y, the same as in placeautomata.
			float positionX=grasses.get(i).getBody().getPosition().x*100f;
			float positionY=grasses.get(i).getBody().getPosition().y*100f;

			Level.mapper[cellidentifyX(positionX)][cellidentifyY(positionY)]=3018;
		}
		// The count only grows when it is already positive; at 0 it stays 0.
		if(worldworkers>0)
		{
			worldworkers++;
		}

	}

	public static void createblender() {
		blenders=new Array<Blender>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for (int i=0;i<Level.mapper.length;i++) {
				for(int j=0;j< Level.mapper.length;j++)
				{

					if(Level.mapper[i][j]==3018)
					{


						// Cell to world is (i+1)*0.4, so cell 0 sits at 0.4 and cell 10 at 4.4.
						// Terrain and tower bodies use the same formula.
						bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



						bdef.type = BodyDef.BodyType.StaticBody;
						Body body = world.createBody(bdef);
						// The static field keeps the last one created, while the array holds its
						// own instance over the same body.
						blender=new Blender(body);
						body.setUserData(body);
						Blender blend=new Blender(body);
						blenders.add(blend);



					}
				}

				// This flag is always false again when the method returns, so every later create
				// call scans the whole grid.
				mappingended=true;}
		}
		mappingended=false;
	}

	/**
	 * This works like placeblender but marks 3019 and does not need any stilt1.
	 */
	public static void placebravo() {
		if(grasses.size>0){
			Random ran=new Random();
			int min = 0;
			int max = grasses.size-1;
			int i=ran.nextInt(max - min + 1) + min;
			D(i,grasses.size);
			float positionX=grasses.get(i).getBody().getPosition().x*100f;
			float positionY=grasses.get(i).getBody().getPosition().y*100f;

			Level.mapper[cellidentifyX(positionX)][cellidentifyY(positionY)]=3019;
		}

	}

	public static void createbravo() {
		bravos=new Array<Bravo>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for (int i=0;i<Level.mapper.length;i++) {
				for(int j=0;j< Level.mapper.length;j++)
				{

					if(Level.mapper[i][j]==3019)
					{


						bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



						bdef.type = BodyDef.BodyType.StaticBody;
						Body body = world.createBody(bdef);
						Level.bravo=new Bravo(body);
						body.setUserData(body);
						Bravo bravo=new Bravo(body);
						bravos.add(bravo);



					}
				}

				mappingended=true;}
		}
		mappingended=false;
	}

	/**
	 * This works like placebravo but marks 3027.
	 */
	public static void placetemplar() {
		BodyDef bdef=new BodyDef();

		if(grasses.size>0){
			Random ran=new Random();
			int min = 0;
			int max = grasses.size-1;
			int i=ran.nextInt(max - min + 1) + min;
			D(i,grasses.size);
			float positionX=grasses.get(i).getBody().getPosition().x*100f;
			float positionY=grasses.get(i).getBody().getPosition().y*100f;

			Level.mapper[cellidentifyX(positionX)][cellidentifyY(positionY)]=3027;
		}


	}

	public static void createtemplar() {
		templars=new Array<Templar>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for (int i=0;i<Level.mapper.length;i++) {
				for(int j=0;j< Level.mapper.length;j++)
				{

					if(Level.mapper[i][j]==3027)
					{


						bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



						bdef.type = BodyDef.BodyType.StaticBody;
						Body body = world.createBody(bdef);
						templar=new Templar(body);
						body.setUserData(body);
						Templar temp=new Templar(body);
						templars.add(temp);



					}
				}

				mappingended=true;}
		}
		mappingended=false;
	}

	// Places an automata on the main tower's cell.
	public static void placeautomata()
	{
		BodyDef bdef=new BodyDef();

		// maintowers must be non-empty, so updateMainTowerArray has to run first. automatas must
		// already exist from createautomata.
		float positionX=Level.maintowers.first().getBody().getPosition().x;
		float positionY=Level.maintowers.first().getBody().getPosition().y;

		// The 3017 mark is what lets createautomata rebuild this unit on the next updateworld.
		Level.mapper[cellidentifyX(positionX*100f)][cellidentifyY(positionY*100f)]=3017;

				bdef.position.set(positionX,positionY);



				bdef.type = BodyDef.BodyType.StaticBody;
				Body body = world.createBody(bdef);
				automata=new Automata(body);
				body.setUserData(body);
				Automata temp=new Automata(body);
				automatas.add(temp);

	}

	public static void createautomata() {
		automatas=new Array<Automata>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for (int i=0;i<Level.mapper.length;i++) {
				for(int j=0;j< Level.mapper.length;j++)
				{

					if(Level.mapper[i][j]==3017)
					{


						bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



						bdef.type = BodyDef.BodyType.StaticBody;
						Body body = world.createBody(bdef);
						automata=new Automata(body);
						body.setUserData(body);
						Automata temp=new Automata(body);
						automatas.add(temp);



					}
				}

				mappingended=true;}
		}
		mappingended=false;
	}

	// Remembers the terrain under the map centre and marks that cell as the main tower (9999).
	public static void createmaintower() {

		if(!mappingended){
			for (int i=0;i<Level.mapper.length;i++) {
				for(int j=0;j< Level.mapper[0].length;j++)
				{


						// For width 21 this is cell (10,10).
						if(i==(Level.mapper[i].length/2) && j==(Level.mapper[j].length/2))
						{

							// Read the terrain before writing 9999, because afterwards the centre
							// no longer holds a terrain value.
							whatisundermaintower=identifytexture(Level.mapper[width/2][width/2]);
							Level.mapper[i][j]=9999;





						}


				}

				mappingended=true;}
		}
		mappingended=false;
	}

	/**
	 * Builds the tower body at the centre cell and drops the terrain tile recorded under it. It
	 * must run after the terrain create calls so that tile exists.
	 */
	public static void updateMainTowerArray() {
		maintowers=new Array<MainTower>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for (int i=0;i<Level.mapper.length;i++) {
				for(int j=0;j< Level.mapper[0].length;j++)
				{


					if(i==(Level.mapper[i].length/2) && j==(Level.mapper[j].length/2))
					{

						bdef.position.set((i+1)*40/100f,(j+1)*40/100f);
						positiontowerX=bdef.position.x;
						positiontowerY=bdef.position.y;






						bdef.type = BodyDef.BodyType.StaticBody;
						Body body = world.createBody(bdef);
						// Remove the terrain tile that lies under the tower
						if(whatisundermaintower=="grass") {
							for (int tile = 0; tile < grasses.size; tile++) {
								// Exact float equality can match here because tile and tower
								// positions come from the same cell formula.
								if (grasses.get(tile).getBody().getPosition().x == body.getPosition().x && grasses.get(tile).getBody().getPosition().y == body.getPosition().y) {

									world.destroyBody(grasses.get(tile).getBody());
									grasses.removeIndex(tile);

								}
							}
						}
						else if(whatisundermaintower=="forest")
						{
							for (int tile = 0; tile < forests.size; tile++) {
								if (forests.get(tile).getBody().getPosition().x == body.getPosition().x && forests.get(tile).getBody().getPosition().y == body.getPosition().y) {

									world.destroyBody(forests.get(tile).getBody());
									forests.removeIndex(tile);

								}
							}
						}
						else if(whatisundermaintower=="water")
						{
							for (int tile = 0; tile < waters.size; tile++) {
								if (waters.get(tile).getBody().getPosition().x == body.getPosition().x && waters.get(tile).getBody().getPosition().y == body.getPosition().y) {

									world.destroyBody(waters.get(tile).getBody());
									waters.removeIndex(tile);

								}
							}
						}
						else if(whatisundermaintower=="sand")
						{
							for (int tile = 0; tile < sands.size; tile++) {
								if (sands.get(tile).getBody().getPosition().x == body.getPosition().x && sands.get(tile).getBody().getPosition().y == body.getPosition().y) {

									world.destroyBody(sands.get(tile).getBody());
									sands.removeIndex(tile);

								}
							}
						}
						maintower=new MainTower(body);
						body.setUserData(body);
						MainTower mt=new MainTower(body);
						maintowers.add(mt);







					}


				}

				mappingended=true;}
		}
		mappingended=false;





	}

	/**
	 * Rebuilds the terrain arrays after createvisibility, so tiles follow the new visibility.
	 */
	private static void removefog()
	{
		createwater();
		createsand();
		creategrass();
		createforest();
		createmountain();
		createsnow();
		createruins1();
	}

	/**
	 * Order matters. Terrain comes first so the tower can remove its tile, buildings follow, and
	 * visibility is computed before fog removal rebuilds terrain.
	 */
	public static void updateworld(){
		createwater();
		createsand();
		creategrass();
		createforest();
		createmountain();
		createsnow();

		updateMainTowerArray();
		createroute1();
		createpath1();
		createflag1();

		createhome1();
		createhome2();
		createhome3();

		createfarm1();
		createfarm2();
		createfarm3();

		createmine1();
		createmine2();

		createharbor1();

		createstilt1();
		createstilt2();
		createstilt3();

		createnet1();
		createstorage1();
		createbarracks1();
		createsentinel1();
		createmonastery1();
		createwonder1();

		createorchard1();
		createbridge1();
		createcollector1();
		createsteamengine1();

		createruins1();
		createruins2();

		createhshelter();
		createharvester();
		createblender();
		createbravo();
		createautomata();
		createtemplar();
		createdrainer();

		createvisibility();

		removefog();

	}

	private static void createwater() {

		waters=new Array<Water>();
		BodyDef bdef=new BodyDef();
		if(!mappingended){
		for(int i=0;i<Level.mapper.length;i++)
		{for (int j=0;j<Level.mapper[0].length;j++)
            {
				float numcella=Level.mapper[i][j];



				// Water covers two bands: (-3, -0.7] and lakes (2.4, 100]. Only visible cells get
				// bodies.
				if((numcella>Level.minwater && numcella<=Level.maxwater) || (numcella>Level.minlake && numcella<=Level.maxlake))
				{
					if(visibility[i][j]=="visible")
					{
					bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



					bdef.type = BodyDef.BodyType.StaticBody;
					Body body = world.createBody(bdef);
					water=new Water(body);
					body.setUserData(body);
					Water w=new Water(body);
					waters.add(w);

					}





                }

            }

			mappingended=true;}
		}
		mappingended=false;

	}

	private static void createsand() {
		sands=new Array<Sand>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for(int i=0;i<Level.mapper.length;i++)
			{for (int j=0;j<Level.mapper[0].length;j++)
			{float numcella=Level.mapper[i][j];

				if(numcella>Level.minsand && numcella<=Level.maxsand)
				{
					if(visibility[i][j]=="visible"){
					bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



					bdef.type = BodyDef.BodyType.StaticBody;
					Body body = world.createBody(bdef);
					sand=new Sand(body);
					body.setUserData(body);
					Sand s=new Sand(body);
					sands.add(s);

					}
				}

			}

				mappingended=true;}
		}
		mappingended=false;

	}

	private static void creategrass() {
		grasses=new Array<Grass>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for(int i=0;i<Level.mapper.length;i++)
			{for (int j=0;j<Level.mapper[0].length;j++)
			{float numcella=Level.mapper[i][j];

				// Grass covers three bands: at or below -4, (-0.1, 0.9] and (2.2, 2.4]. For
				// example, -5 and 2.3 both give grass.
				if(numcella<=Level.maxgrassdown || (numcella>Level.mingrass && numcella<=Level.maxgrass) || (numcella>Level.minhighgrass && numcella<=Level.maxhighgrass) )
				{
					if(visibility[i][j]=="visible"){
					bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



					bdef.type = BodyDef.BodyType.StaticBody;
					Body body = world.createBody(bdef);
					grass=new Grass(body);
					body.setUserData(body);
					Grass g=new Grass(body);
					grasses.add(g);

					}
				}

			}

				mappingended=true;}
		}
		mappingended=false;

	}

	private static void createforest() {
		forests=new Array<Forest>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for(int i=0;i<Level.mapper.length;i++)
			{for (int j=0;j<Level.mapper[0].length;j++)
			{float numcella=Level.mapper[i][j];

				if((numcella>Level.minforest && numcella<=Level.maxforest) || (numcella>Level.minhighforest && numcella<=Level.maxhighforest))
				{
					if(visibility[i][j]=="visible"){
					bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



					bdef.type = BodyDef.BodyType.StaticBody;
					Body body = world.createBody(bdef);
					forest=new Forest(body);
					body.setUserData(body);
					Forest f=new Forest(body);
					forests.add(f);

					}
				}

			}

				mappingended=true;}
		}
		mappingended=false;


	}

	private static void createmountain() {
		mountains=new Array<Mountain>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for(int i=0;i<Level.mapper.length;i++)
			{for (int j=0;j<Level.mapper[0].length;j++)
			{float numcella=Level.mapper[i][j];

				// The cliff band (-4, -3] is drawn as mountain too.
				if((numcella>Level.mincliff && numcella<=Level.maxcliff) || (numcella>Level.minmountain && numcella<=Level.maxmountain))
				{
					if(visibility[i][j]=="visible"){
					bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



					bdef.type = BodyDef.BodyType.StaticBody;
					Body body = world.createBody(bdef);
					mountain=new Mountain(body);
					body.setUserData(body);
					Mountain m=new Mountain(body);
					mountains.add(m);

					}
				}

			}

				mappingended=true;}
		}
		mappingended=false;


	}

	private static void createsnow() {
		snows=new Array<Snow>();
		BodyDef bdef=new BodyDef();

		if(!mappingended){
			for(int i=0;i<Level.mapper.length;i++)
			{for (int j=0;j<Level.mapper[0].length;j++)
			{

				// Snow is never a height band; only cells set to exactly 7000 get it.
				if(Level.mapper[i][j]==7000 && visibility[i][j]=="visible")
				{
					bdef.position.set((i+1)*40/100f,(j+1)*40/100f);



					bdef.type = BodyDef.BodyType.StaticBody;
					Body body = world.createBody(bdef);
					snow=new Snow(body);
					body.setUserData(body);
					Snow s=new Snow(body);
					snows.add(s);
				}

			}

				mappingended=true;}
		}
		mappingended=false;


	}

	// Spreads snow (7000) randomly to neighbouring cells, never over the main tower.
	private static void automaforsnowcreating() {
		Array<Snow> passedsnow=new Array<Snow>();
		passedsnow=snows;
		// The grid is changed in place during the scan. Snow written to a higher i or j can spread
		// again in the same pass, while snow written behind the scan waits for the next call.
		for(int i=0;i<width;i++)
		{
			for(int j=0;j<width;j++)
			{
				if(Level.mapper[i][j]==7000)
				{
					// Each direction spreads only when its draw is 0, and each draw is
					// independent.
					int rightcreation=RandInt.randInt(0,4);
					int leftcreation=RandInt.randInt(0,4);
					int upcreation=RandInt.randInt(0,4);
					int downcreation=RandInt.randInt(0,4);
					if(rightcreation==0 && Level.mapper[C(i+1)][j]!=9999)
					{
					Level.mapper[C(i+1)][j]=7000;
					}

					if(leftcreation==0 && Level.mapper[C(i-1)][j]!=9999)
					{
					Level.mapper[C(i-1)][j]=7000;
					}

					if(upcreation==0 && Level.mapper[i][C(j+1)]!=9999)
					{
					Level.mapper[i][C(j+1)]=7000;
					}

					if(downcreation==0 && Level.mapper[i][C(j-1)]!=9999)
					{
					Level.mapper[i][C(j-1)]=7000;
					}


				}
			}
		}



	}


		@Override
	public void handleInput() {
		// The backend button only counts once finish or back has set ending.
		if(hud.ending && hud.backend.isJustClicked())
		{
			// Scores are submitted only for levels above 1.
			if(World.selectedlevel>1) {
				if (game.actionResolver.getSignedInGPGS()) {
					// A folder with no matching branch submits nothing.
					if (Game.folder.equals("positive")) {
						game.actionResolver.submitScoreGPGS("" + GPS.positiverankings, LevelHud.total);
					} else if (Game.folder.equals("negative")) {
						game.actionResolver.submitScoreGPGS("" + GPS.negativerankings, LevelHud.total);
					} else if (Game.folder.equals("grey")) {
						game.actionResolver.submitScoreGPGS("" + GPS.greyrankings, LevelHud.total);
					} else if (Game.folder.equals("caves")) {
						game.actionResolver.submitScoreGPGS("" + GPS.cavesrankings, LevelHud.total);
					} else if (Game.folder.equals("wilds")) {
						game.actionResolver.submitScoreGPGS("" + GPS.wildsrankings, LevelHud.total);
					} else if (Game.folder.equals("north")) {
						game.actionResolver.submitScoreGPGS("" + GPS.northrankings, LevelHud.total);
					}

				} else {
					// When not signed in, this click only asks for login and no score is sent.
					game.actionResolver.loginGPGS();

				}
			}

			if(hud.won)
			{
				Menu.SAVE_DATA data=new Menu.SAVE_DATA();
				data=Menu.load(data);

				// Progress advances only when the level just won is the furthest unlocked one, so
				// replaying older levels keeps it unchanged.
				if(data.currentlevel==World.selectedlevel){data.currentlevel++;

					System.out.println(data.currentlevel);}
				// Winning level 72 always sets progress to 73.
				if(World.selectedlevel==72){data.currentlevel=73;}
				// Achievements go by progress thresholds every 12 levels, and all reached ones are
				// requested again on each win.
				if(data.currentlevel>1)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.tutorial);

					} else {
						game.actionResolver.loginGPGS();
					}

				}
				if(data.currentlevel>12)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.endworld1);

					} else {
						game.actionResolver.loginGPGS();
					}

				}
				if(data.currentlevel>24)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.endworld2);

					} else {
						game.actionResolver.loginGPGS();
					}

				}
				if(data.currentlevel>36)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.endworld3);

					} else {
						game.actionResolver.loginGPGS();
					}

				}
				if(data.currentlevel>48)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.endworld4);

					} else {
						game.actionResolver.loginGPGS();
					}

				}
				if(data.currentlevel>60)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.endworld5);

					} else {
						game.actionResolver.loginGPGS();
					}

				}
				if(data.currentlevel>72)
				{
					if (game.actionResolver.getSignedInGPGS())
					{
						game.actionResolver.unlockAchievementGPGS(""+GPS.endworld6);

					} else {
						game.actionResolver.loginGPGS();
					}

				}




				// Progress is saved before the state changes.
				Menu.save(data);

			}
			gsm.setState(31712428);
		}

		if(hud.missions.isJustClicked()){

			// Outside the tutorial the button toggles the mission panel and pause together.
			if(!Game.tuton) {
				if (LevelHud.missionsshow) {
					LevelHud.missionsshow = false;
					hud.pause = false;
				} else {
					LevelHud.missionsshow = true;
					hud.pause = true;
				}
			}

			// In the tutorial only steps 13, 14 and 68 respond. The else-if chain stops step 13's
			// increment from matching 14 in the same click.
			if(Game.tuton && Game.steptut==13)
			{
				LevelHud.missionsshow = true;
				hud.pause = true;
				Game.steptut++;
			}
			else if (Game.tuton && Game.steptut==14)
			{
				LevelHud.missionsshow = false;
				hud.pause = false;

				Game.steptut=15;
			}
			else if (Game.tuton && Game.steptut==68)
			{
				LevelHud.missionsshow = true;
				hud.pause = true;

				Game.steptut++;
			}


		}

		// Finish and back both pause and open the end screen; scoring happens on the backend
		// click.
		if(hud.finish.isJustClicked())
		{
			hud.ending=true;
			hud.pause=true;
		}
		if(hud.back.isJustClicked())
		{
			hud.ending=true;
			hud.pause=true;
		}


	}






	}
