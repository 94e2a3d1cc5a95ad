package handlers;

import java.util.Arrays;
import java.util.Random;

/**
 * Height map for the arcade board, made by diamond-square. The heights span LOW to HIGH, which
 * covers every terrain band that Board and Level read, from the low grass at -4 and below to the
 * lakes above 2.4. Half the cells lie below MID, in grass, so land and water are about balanced.
 */
public class Noise {

	private static final float LOW = -4.2f;
	private static final float HIGH = 2.6f;
	private static final float MID = 0.2f;

	private Random rand;
	private float roughness;
	private int width, height;
	private float[][] grid;

	/**
	 * A null Random draws a fresh map each time. A larger roughness keeps more of the small
	 * detail; 2 is a moderately rough map.
	 */
	public Noise(Random rand, float roughness, int width, int height) {
		this.rand = rand != null ? rand : new Random();
		this.roughness = roughness;
		this.width = width;
		this.height = height;
	}

	public void initialise() {
		// diamond-square works on a square of side 2^k + 1; the map is cut from its corner
		int size = 1;
		while (size + 1 < Math.max(width, height)) {
			size *= 2;
		}
		grid = new float[size + 1][size + 1];
		float amplitude = 1;
		grid[0][0] = offset(amplitude);
		grid[size][0] = offset(amplitude);
		grid[0][size] = offset(amplitude);
		grid[size][size] = offset(amplitude);
		float decay = (float) Math.pow(2, -1 / roughness);

		for (int step = size; step > 1; step /= 2) {
			int half = step / 2;
			amplitude *= decay;
			// diamond: the centre of each square is the mean of its corners plus an offset
			for (int x = half; x < size; x += step) {
				for (int y = half; y < size; y += step) {
					float sum = grid[x - half][y - half] + grid[x + half][y - half]
							+ grid[x - half][y + half] + grid[x + half][y + half];
					grid[x][y] = sum / 4 + offset(amplitude);
				}
			}
			// square: each edge midpoint is the mean of its neighbours inside the grid
			for (int x = 0; x <= size; x += half) {
				for (int y = (x + half) % step; y <= size; y += step) {
					float sum = 0;
					int count = 0;
					if (x - half >= 0) { sum += grid[x - half][y]; count++; }
					if (x + half <= size) { sum += grid[x + half][y]; count++; }
					if (y - half >= 0) { sum += grid[x][y - half]; count++; }
					if (y + half <= size) { sum += grid[x][y + half]; count++; }
					grid[x][y] = sum / count + offset(amplitude);
				}
			}
		}
		normalise();
	}

	/**
	 * Copies the heights into map, as far as both sizes reach.
	 */
	public void arrayMapping(float[][] map) {
		for (int i = 0; i < map.length && i < width; i++) {
			for (int j = 0; j < map[i].length && j < height; j++) {
				map[i][j] = grid[i][j];
			}
		}
	}

	private float offset(float amplitude) {
		return (rand.nextFloat() * 2 - 1) * amplitude;
	}

	/**
	 * Stretches the part of the grid that the map uses so that its lowest point is LOW, its
	 * median MID and its highest point HIGH, linearly in between.
	 */
	private void normalise() {
		float[] used = new float[width * height];
		for (int i = 0; i < width; i++) {
			for (int j = 0; j < height; j++) {
				used[i * height + j] = grid[i][j];
			}
		}
		Arrays.sort(used);
		float min = used[0], median = used[used.length / 2], max = used[used.length - 1];
		for (int i = 0; i < width; i++) {
			for (int j = 0; j < height; j++) {
				float v = grid[i][j];
				if (v < median) {
					grid[i][j] = MID - (median - v) / Math.max(median - min, 1e-6f) * (MID - LOW);
				} else {
					grid[i][j] = MID + (v - median) / Math.max(max - median, 1e-6f) * (HIGH - MID);
				}
			}
		}
	}
}
