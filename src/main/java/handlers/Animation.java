package handlers;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Steps through frames every delay seconds and counts the full loops played.
 */
public class Animation {

	private TextureRegion[] frames;
	private float delay;
	private float time;
	private int currentFrame;
	private int timesPlayed;

	public Animation(TextureRegion[] frames, float delay) {
		setFrames(frames, delay);
	}

	/**
	 * Starts over from the first frame with the loop count at 0.
	 */
	public void setFrames(TextureRegion[] frames, float delay) {
		this.frames = frames;
		this.delay = delay;
		time = 0;
		currentFrame = 0;
		timesPlayed = 0;
	}

	public void update(float dt) {
		if (delay <= 0) {
			return;
		}
		time += dt;
		while (time >= delay) {
			time -= delay;
			currentFrame++;
			if (currentFrame == frames.length) {
				currentFrame = 0;
				timesPlayed++;
				// At most one loop per update, so a caller that waits for a given count, such as
				// Taptostart's 8, sees every value even after a long frame. The rest is dropped.
				time %= delay;
				break;
			}
		}
	}

	public TextureRegion getFrame() {
		return frames[currentFrame];
	}

	public int getTimesPlayed() {
		return timesPlayed;
	}
}
