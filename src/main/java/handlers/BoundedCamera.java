package handlers;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * A camera whose setPosition keeps the visible area, viewport times zoom, inside the bounds.
 */
public class BoundedCamera extends OrthographicCamera {

	private float xmin, xmax, ymin, ymax;
	private boolean bounded;

	public void setBounds(float xmin, float xmax, float ymin, float ymax) {
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
		bounded = true;
	}

	/**
	 * Centres the view on (x, y), clamped to the bounds when they are set, and updates the
	 * matrices. A view wider or taller than the bounds is centred on them along that axis.
	 */
	public void setPosition(float x, float y) {
		if (bounded) {
			x = clamp(x, xmin, xmax, viewportWidth * zoom / 2);
			y = clamp(y, ymin, ymax, viewportHeight * zoom / 2);
		}
		position.set(x, y, 0);
		update();
	}

	private static float clamp(float v, float min, float max, float half) {
		if (max - min < 2 * half) {
			return (min + max) / 2;
		}
		if (v < min + half) {
			return min + half;
		}
		if (v > max - half) {
			return max - half;
		}
		return v;
	}
}
