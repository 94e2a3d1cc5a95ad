package entities;

import java.util.Random;

import handlers.Noise;
import states.World;

/**
 * Height map for a story level. With a null Random it is seeded from World.selectedlevel, as read
 * when it is built, so a level always gets the same map.
 */
public class NoiseLevel extends Noise {

	public NoiseLevel(Random rand, float roughness, int width, int height) {
		// The level is spread over the seed bits; neighbouring small seeds would start alike.
		super(rand != null ? rand : new Random(World.selectedlevel * 0x9E3779B97F4A7C15L),
				roughness, width, height);
	}
}
