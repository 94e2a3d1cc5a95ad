package handlers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * An animated sprite drawn centred on a Box2D body. Subclasses call setAnimation in their
 * constructor.
 */
public class B2DSprite {

	protected Body body;
	protected Animation animation;
	protected float width;
	protected float height;

	public B2DSprite(Body body) {
		this.body = body;
	}

	/**
	 * The drawn size is taken from the first frame.
	 */
	public void setAnimation(TextureRegion[] frames, float delay) {
		animation = new Animation(frames, delay);
		width = frames[0].getRegionWidth();
		height = frames[0].getRegionHeight();
	}

	public void update(float dt) {
		animation.update(dt);
	}

	/**
	 * Begins and ends the batch itself, so it must not be called while the batch is drawing.
	 * The body position is in metres and is scaled by B2DVars.PPM to pixels.
	 */
	public void render(SpriteBatch sb) {
		sb.begin();
		sb.draw(animation.getFrame(),
				body.getPosition().x * B2DVars.PPM - width / 2,
				body.getPosition().y * B2DVars.PPM - height / 2);
		sb.end();
	}

	public Body getBody() {
		return body;
	}
}
