package states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.World;
import com.rallalia.awil.Game;

import entities.GameHud;

import textures.Bip;
import textures.GridSelected;

public class Board extends GameState implements GestureDetector.GestureListener {
	
	public static int width = 21;
	
	/**
	 * Selection starts on the centre cell (21/2 = 10). 9999 in both coordinates means nothing is
	 * selected.
	 */
	public static int xselected = width/2, yselected = width/2;
	public static GridSelected gselected;
	public static Bip bip;
	public boolean loadingended = false;
	
	public static float[][] mapper;
	private static World world;
	Vector3 vec;
	
	/**
	 * Counts the four orthogonal neighbours identified as route1, flag1, path1 or bridge1, so the
	 * result is 0 to 4. On the board edge the clamped neighbour is the cell itself: for row 0, the
	 * upper neighbour read is mapper[0][col].
	 */
	public static int checksidesformine(int row, int col){ int sides = 0;
		if( identifytexture(mapper[clampIndex(row-1)][col]) == "route1" || identifytexture(mapper[clampIndex(row-1)][col]) == "flag1"
				|| identifytexture(mapper[clampIndex(row-1)][col]) == "path1" || identifytexture(mapper[clampIndex(row-1)][col]) == "bridge1") sides++;
		if( identifytexture(mapper[clampIndex(row+1)][col]) == "route1" || identifytexture(mapper[clampIndex(row+1)][col]) == "flag1"
				|| identifytexture(mapper[clampIndex(row+1)][col]) == "path1" || identifytexture(mapper[clampIndex(row+1)][col]) == "bridge1") sides++;
		if( identifytexture(mapper[row][clampIndex(col-1)]) == "route1" || identifytexture(mapper[row][clampIndex(col-1)]) == "flag1"
				|| identifytexture(mapper[row][clampIndex(col-1)]) == "path1" || identifytexture(mapper[clampIndex(row)][clampIndex(col-1)]) == "bridge1") sides++;
		if( identifytexture(mapper[row][clampIndex(col+1)]) == "route1" || identifytexture(mapper[row][clampIndex(col+1)]) == "flag1"
				|| identifytexture(mapper[row][clampIndex(col+1)]) == "path1" || identifytexture(mapper[clampIndex(row)][clampIndex(col+1)]) == "bridge1") sides++; return sides;
	}
	/**
	 * Counts orthogonal neighbours whose texture is none of water, sand, grass, mountain, forest,
	 * sentinel1 or snow, from 0 to 4, with the same edge clamping.
	 */
	public static int checksidesforfarm(int row, int col){ int sides = 0;
		if( identifytexture(mapper[clampIndex(row-1)][col]) != "water" && identifytexture(mapper[clampIndex(row-1)][col]) != "sand"
				&& identifytexture(mapper[clampIndex(row-1)][col]) != "grass" && identifytexture(mapper[clampIndex(row-1)][col]) != "mountain"
				&& identifytexture(mapper[clampIndex(row-1)][col]) != "forest" && identifytexture(mapper[clampIndex(row-1)][col]) != "sentinel1"
						&& identifytexture(mapper[clampIndex(row-1)][col]) != "snow") sides++;
		if( identifytexture(mapper[clampIndex(row+1)][col]) != "water" && identifytexture(mapper[clampIndex(row+1)][col]) != "sand"
				&& identifytexture(mapper[clampIndex(row+1)][col]) != "grass" && identifytexture(mapper[clampIndex(row+1)][col]) != "mountain"
				&& identifytexture(mapper[clampIndex(row+1)][col]) != "forest" && identifytexture(mapper[clampIndex(row+1)][col]) != "sentinel1"
						&& identifytexture(mapper[clampIndex(row+1)][col]) != "snow") sides++; 
		if( identifytexture(mapper[row][clampIndex(col-1)]) != "water" && identifytexture(mapper[row][clampIndex(col-1)]) != "sand"
				&& identifytexture(mapper[row][clampIndex(col-1)]) != "grass" && identifytexture(mapper[row][clampIndex(col-1)]) != "mountain"
				&& identifytexture(mapper[row][clampIndex(col-1)]) != "forest" && identifytexture(mapper[row][clampIndex(col-1)]) != "sentinel1"
						&& identifytexture(mapper[row][clampIndex(col-1)]) != "snow") sides++; 
		if( identifytexture(mapper[row][clampIndex(col+1)]) != "water" && identifytexture(mapper[row][clampIndex(col+1)]) != "sand"
				&& identifytexture(mapper[row][clampIndex(col+1)]) != "grass" && identifytexture(mapper[row][clampIndex(col+1)]) != "mountain"
				&& identifytexture(mapper[row][clampIndex(col+1)]) != "forest" && identifytexture(mapper[row][clampIndex(col+1)]) != "sentinel1"
						&& identifytexture(mapper[row][clampIndex(col+1)]) != "snow") sides++;
		return sides;
	}
	/**
	 * Counts orthogonal neighbours identified as water, from 0 to 4.
	 */
	public static int checksidesforstilt(int row, int col){ int sides = 0;
	if( identifytexture(mapper[clampIndex(row-1)][col]) != "harbor1" && identifytexture(mapper[clampIndex(row-1)][col]) == "water") sides++;
	if( identifytexture(mapper[clampIndex(row+1)][col]) != "harbor1" && identifytexture(mapper[clampIndex(row+1)][col]) == "water") sides++;
	if( identifytexture(mapper[row][clampIndex(col-1)]) != "harbor1" && identifytexture(mapper[clampIndex(row)][clampIndex(col-1)]) == "water") sides++;
	if( identifytexture(mapper[row][clampIndex(col+1)]) != "harbor1" && identifytexture(mapper[clampIndex(row)][clampIndex(col+1)]) == "water") sides++;
	return sides;
}
	/**
	 * Uses the same four neighbour textures as checksidesformine, with the same edge behaviour.
	 */
	public static int checksidesforharbor(int row, int col){ int sides = 0;
		if( identifytexture(mapper[clampIndex(row-1)][col]) == "path1" || identifytexture(mapper[clampIndex(row-1)][col]) == "route1"
				|| identifytexture(mapper[clampIndex(row-1)][col]) == "flag1" ||  identifytexture(mapper[clampIndex(row-1)][col]) == "bridge1") sides++;
		if( identifytexture(mapper[clampIndex(row+1)][col]) == "path1" || identifytexture(mapper[clampIndex(row+1)][col]) == "route1"
				|| identifytexture(mapper[clampIndex(row+1)][col]) == "flag1" ||  identifytexture(mapper[clampIndex(row+1)][col]) == "bridge1") sides++;
		if( identifytexture(mapper[row][clampIndex(col-1)]) == "path1" || identifytexture(mapper[row][clampIndex(col-1)]) == "route1"
				|| identifytexture(mapper[row][clampIndex(col-1)]) == "flag1" ||  identifytexture(mapper[row][clampIndex(col-1)]) == "bridge1") sides++;
		if( identifytexture(mapper[row][clampIndex(col+1)]) == "path1" || identifytexture(mapper[row][clampIndex(col+1)]) == "route1"
				|| identifytexture(mapper[row][clampIndex(col+1)]) == "flag1" ||  identifytexture(mapper[row][clampIndex(col+1)]) == "bridge1") sides++;
		return sides;
	}
	// keeps a neighbour index inside the board: small negatives become 0, too large becomes width-1
	private static int clampIndex(int f){
		// Only -1 to -3 are raised to 0; lower values pass through unchanged. With width 21, an
		// index of 21 becomes 20.
		if(f == -1) f++;
		else if(f == -2) f+=2;
		else if(f == -3) f+=3;
		return f > width-1 ? width-1 : f;
	}
	private static void reserved(int f, int width){}
	
	
	/**
	 * The world must exist before this is called. Each axis maps a cell to (cell+1)*0.4 world
	 * units, so cell 10 is placed at 4.4.
	 */
	public static void creategselected(){
		BodyDef bdef = new BodyDef();
		bdef.position.set((( xselected + 1) * 40/100f), (((yselected + 1) * 40/100f)));
		bdef.type = BodyType.StaticBody;
		Body body = world.createBody(bdef);
		gselected = new GridSelected(body);
		// The body's user data is the body itself.
		body.setUserData(body);
	}
	/**
	 * Placed at the same position as the selection marker, then placed on the board.
	 */
	public static void createbip(){
		BodyDef bdef = new BodyDef();
		bdef.position.set((( xselected + 1) * 40/100f), (((yselected + 1) * 40/100f)));
		bdef.type = BodyType.StaticBody;
		Body body = world.createBody(bdef);
		bip = new Bip(body);
		body.setUserData(body);
		bip.place();
	}
	
	private GameHud hud;
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		// Taps are ignored until loading has ended and while the HUD is paused.
		if(loadingended && !hud.pause){		///PAUSA
			if(!Game.tuton){
				vec.x = x;
				vec.y = y;
				vec.z = 0f;
				// Converts screen pixels to world coordinates before mapping them to a cell. Both
				// axes go through cellidentifyX.
				cam.unproject(vec);
				// While a cell is selected, taps in the bottom 100 pixels of the screen are
				// ignored, because touch y grows downwards. With no selection, a tap anywhere
				// selects.
				if(xselected != 9999 && yselected != 9999 && y < Gdx.graphics.getHeight()-100){
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					fainuovotap(xselected, yselected, hud);
				}
				else if(xselected == 9999 && yselected == 9999){
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					fainuovotap(xselected, yselected, hud);
				}
			}
			else{
				// Tutorial mode. Each listed step accepts only a tap on its target cell; a wrong
				// tap clears the selection to 9999 and keeps the step. Steps with empty bodies
				// swallow the tap. Step 9 expects the centre cell (10,10).
				if(Game.steptut == 9){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == Board.width/2 && yselected == Board.width/2){
						fainuovotap(xselected, yselected, hud);Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 16){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					// Step 16 expects the cell to the right of the centre, (11,10).
					if(xselected == Board.width/2+1 && yselected == Board.width/2){
						fainuovotap(xselected, yselected, hud);Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 25){
					
				}
				else if(Game.steptut == 26){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 11 && yselected == 11){
						fainuovotap(xselected, yselected, hud);Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 28){
					
				}
				else if(Game.steptut == 30){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 12 && yselected == 10){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 31){
					
				}
				else if(Game.steptut == 33){
					
				}
				else if(Game.steptut == 34){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 11 && yselected == 11){
						fainuovotap(xselected, yselected, hud);Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 35){
					
				}
				else if(Game.steptut == 36){
					
				}
				else if(Game.steptut == 38){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 12 && yselected == 9){
						fainuovotap(xselected, yselected, hud);
						// After the correct tap, the camera pans 60 units right before the step
						// advances.
						cam.translate(60, 0); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 39){
					
				}
				else if(Game.steptut == 40){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 12 && yselected == 11){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 41){
					
				}
				else if(Game.steptut == 42){
					// Advances on any tap, panning the camera 60 units right with no cell check.
					cam.translate(60, 0); Game.steptut++;
				}
				else if(Game.steptut == 43){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 13 && yselected == 10){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 44){
					
				}
				else if(Game.steptut == 45){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 14 && yselected == 10){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 46){
					
				}
				else if(Game.steptut == 47){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 14 && yselected == 11){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 48){
					
				}
				else if(Game.steptut == 50){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 13 && yselected == 11){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 54){
					vec.x = x;
					vec.y = y;
					vec.z = 0f;
					cam.unproject(vec);
					xselected = cellidentifyX(vec.x);
					yselected = cellidentifyX(vec.y);
					if(xselected == 13 && yselected == 9){
						fainuovotap(xselected, yselected, hud); Game.steptut++;
					}
					else { xselected = 9999; yselected = 9999; }
				}
				else if(Game.steptut == 55){
					
				}
				else if(Game.steptut == 60){
					// Last tutorial step: it loads saved data into a new SAVE_DATA, writes it
					// back, then switches state.
					Menu.SAVE_DATA data = new Menu.SAVE_DATA();
					Menu.save(Menu.load(data));
					gsm.setState(987412369);
				}
				else{
					// Any step not listed above advances on any tap and leaves the selection
					// unchanged.
					Game.steptut++;
				}
			}					/////TUTORIAL
		}
		// The tap is never reported as handled.
		return false;
	}

}
