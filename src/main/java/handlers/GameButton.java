package handlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

/**
 * An on-screen button drawn from one or two texture regions that polls touch state each frame
 * instead of handling input events. update maps the pointer into camera coordinates and sets
 * clicked while a touch is held inside the button's box, and sets justClicked only on the frame a
 * touch begins there. render then draws the pressed region while clicked. The box is centred on
 * (x, y) and sized from the unpressed region, so update must run before the flags are read or
 * render is called.
 */
public class GameButton implements InputProcessor{

	private boolean clicked;
	private float x, y;
	private float width;
	private float height;
	private TextureRegion reg;
	private TextureRegion regclicked;
	private OrthographicCamera cam;
	private String text;
	private static String name;
	private static int n;
	private TextureRegion[] font;
	
	Vector3 vec;
	
	public GameButton(TextureRegion r1, TextureRegion r2, 
		float x2, float y2, OrthographicCamera camera){
	
		
		reg = r1;
		regclicked = r2;
		x = x2;
		y = y2;
		cam = camera;
		
		width = r1.getRegionWidth();
		height = r1.getRegionHeight();
		
		vec = new Vector3();
		
		
		// Registering here replaces any input processor already set, and all of this class's event
		// callbacks return false.
		Gdx.input.setInputProcessor(this);
		
	}
    public boolean isClicked()
    {
    	return clicked;
    }
    public boolean justClicked = false;
	public void update(float dt){
		
		int mouseX = Gdx.input.getDeltaX();
		
		
		vec.set(Gdx.input.getX(), Gdx.input.getY(), 0);
		cam.unproject(vec);
		
		// Bounds are exclusive: a 40x20 button at (100, 50) responds only for 80 < x < 120 and 40
		// < y < 60.
		if(Gdx.input.isTouched() && vec.x > x - width / 2 &&
				//left side
				vec.x < x + width /2 && 
				//right side
		        vec.y > y - height / 2 &&
		        //bottom
		        vec.y < y + height / 2){
		clicked = true;
		} else clicked = false;
		
		if(Gdx.input.justTouched() && vec.x > x - width / 2 &&
				//left side
				vec.x < x + width /2 && 
				//right side
		        vec.y > y - height / 2 &&
		        //bottom
		        vec.y < y + height / 2){
		justClicked = true;
		}
		else justClicked = false;
		
	}
    
	public void render(SpriteBatch sb) {
		
		// The method opens and closes the batch itself, so it must not be called inside another
		// begin/end pair.
		sb.begin();
		// Without a pressed region, the normal region is drawn in both states.
		if(clicked && regclicked != null){
			sb.draw(regclicked, x - width / 2, y - height / 2);
		} else {
		sb.draw(reg, x - width / 2, y - height / 2);
		}
		sb.end();
	}
	public boolean isJustClicked() {
		return justClicked;
	}
	public String setText(String name) {
		return name;
	}
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}
	@Override
	public boolean keyUp(int keycode) {
		return false;
	}
	@Override
	public boolean keyTyped(char character) {
		return false;
	}
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}
	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}
	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
	@Override
	public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
		return false;
	}
	
	
}
