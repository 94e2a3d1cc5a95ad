package handlers;

import java.util.Random;

public class RandInt {

	private static Random rand = new Random();

	/**
	 * A random int from min to max, both included.
	 */
	public static int randInt(int min, int max) {
		return min + rand.nextInt(max - min + 1);
	}

	/**
	 * A value in [0, n) that depends only on the arguments, so the same arguments always give the
	 * same value. n of 0 or less gives 0.
	 */
	public static int pseudorandomic(int a, int b, int seed, int n) {
		if (n <= 0) {
			return 0;
		}
		long h = ((a * 0x9E3779B97F4A7C15L) + b) * 0x9E3779B97F4A7C15L + seed;
		// mix the bits so that neighbouring seeds give unrelated values
		h ^= h >>> 33;
		h *= 0xFF51AFD7ED558CCDL;
		h ^= h >>> 33;
		h *= 0xC4CEB9FE1A85EC53L;
		h ^= h >>> 33;
		return (int) Math.floorMod(h, (long) n);
	}
}
