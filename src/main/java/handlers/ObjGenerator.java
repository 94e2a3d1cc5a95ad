/*
 * Picks three objectives for the selected level and a target amount for each. They are held in the
 * static obj table with one row per objective, the type number in column 0 and the amount in
 * column 1. Types are fixed for listed levels or chained from seeded draws, then tidied by
 * cleaning and scala and marked taken in m. Each is then sized from terrain counts in
 * Level.mapper, which also writes the static targets that maketextforobj reads.
 */
package handlers;

import java.util.Arrays;

import states.Level;
import states.World;

public class ObjGenerator {

	int amount;


	/**
	 * Column 0 values above 15 mark an empty slot: such a slot gets amount 0, keeps its flag, and
	 * gets no texture and no text.
	 */
	public static int[][] obj;
	/**
	 * One flag per type number from 0 to 17; true means the type is free.
	 */
	public static Boolean[] m;

	/**
	 * Written only when a type 7, 6 or 15 objective is sized; otherwise these keep their earlier
	 * value.
	 */
	public static int scoretoreach = 0;
	public static int tilestoexplore = 0;
	public static int tilestobuildon = 0;


	/**
	 * Rebuilds obj and m for World.selectedlevel and always returns 0, so callers read the results
	 * from the static fields.
	 */
	public int ObjectiveGenerator() {
		obj = new int[3][2];

		m = new Boolean[18];
		// A new Boolean array holds nulls, so all flags are set true before parseobj clears the
		// chosen ones.
		Arrays.fill(m, true);

		if (World.selectedlevel == 1) {
			obj[0][0] = 4;
			obj[1][0] = 2;
			obj[2][0] = 16;
		} else if (World.selectedlevel == 5) {
			obj[0][0] = 3;
			obj[1][0] = 5;
			obj[2][0] = 8;
		} else if (World.selectedlevel == 12) {
			obj[0][0] = 7;
			obj[1][0] = 4;
			obj[2][0] = 8;
		} else if (World.selectedlevel == 17) {
			obj[0][0] = 6;
			obj[1][0] = 1;
			obj[2][0] = 5;
		} else if (World.selectedlevel == 24) {
			obj[0][0] = 6;
			obj[1][0] = 1;
			obj[2][0] = 5;
		} else if (World.selectedlevel == 36) {
			obj[0][0] = 0;
			obj[1][0] = 7;
			obj[2][0] = 2;
		} else if (World.selectedlevel == 48) {
			obj[0][0] = 2;
			obj[1][0] = 6;
			obj[2][0] = 7;
		} else if (World.selectedlevel == 53) {
			obj[0][0] = 4;
			obj[1][0] = 5;
			obj[2][0] = 0;
		} else if (World.selectedlevel == 60) {
			obj[0][0] = 2;
			obj[1][0] = 6;
			obj[2][0] = 8;
		} else if (World.selectedlevel == 72) {
			obj[0][0] = 2;
			obj[1][0] = 6;
			obj[2][0] = 7;
		} else {
			// Each draw is seeded by the previous result: the level seeds the first with bound 16,
			// and the first and second types seed the next two with bound 18.
			obj[0][0] = generateobjective(World.selectedlevel, 16);
			obj[1][0] = generateobjective(obj[0][0], 18);
			obj[2][0] = generateobjective(obj[1][0], 18);
		}

		// One pass can leave a duplicate. {5, 6, 5} becomes {5, 6, 6} when slot 2, matching slot
		// 0, is bumped by one, and the second pass clears slot 2, giving {5, 6, 17}.
		cleaning();
		cleaning();
		// Moves slot 2 up when slot 1 is empty, so filled slots come first.
		scala();
		parseobj(obj, m);

		// Level 1 uses fixed amounts, so none of the static targets is written for it.
		if (World.selectedlevel == 1) {
			obj[0][1] = 1;
			obj[1][1] = 1;
			obj[2][1] = 0;
		} else {
			obj[0][1] = determineamountforobjectives(obj, 0, 0);
			obj[1][1] = determineamountforobjectives(obj, 1, 0);
			obj[2][1] = determineamountforobjectives(obj, 2, 0);
		}

		return 0;
	}


	/**
	 * Type numbers 0 to 15 map to a texture name; any other value gives an empty string.
	 */
	public static String determinetexturefromobj(int obj) {
		String texture = "";


		if (obj == 0) {
			texture = "mine2";
		} else if (obj == 1) {
			texture = "monastery1";
		} else if (obj == 2) {
			texture = "wonder1";
		} else if (obj == 3) {
			texture = "storage1";
		} else if (obj == 4) {
			texture = "farm3";
		} else if (obj == 5) {
			texture = "harbor1";
		} else if (obj == 6) {
			texture = "build";
		} else if (obj == 7) {
			texture = "bucket_active";
		} else if (obj == 8) {
			texture = "home3";
		} else if (obj == 9) {
			texture = "stilt3";
		} else if (obj == 10) {
			texture = "orchard1";
		} else if (obj == 11) {
			texture = "sentinel1";
		} else if (obj == 12) {
			texture = "collector1";
		}   else if (obj == 13) {
			texture = "net1";
		}   else if (obj == 14) {
			texture = "ruins1";
		}  else if (obj == 15) {
			texture = "centertower";
		}
		return texture;
	}

	public int generateobjective(int level, int bound) {
		int result = 0;


		result = RandInt.pseudorandomic(15, 15, level, bound);

		return result;

	}




	/**
	 * If slot 0 is empty, the first real type in slot 1 or 2 moves into it and its old slot
	 * becomes 17. Then a slot 1 equal to slot 0, or a slot 2 equal to slot 1, becomes 17, and a
	 * slot 2 equal to slot 0 is bumped by one. For example {16, 3, 3} becomes {3, 17, 3}, then {3,
	 * 17, 4}.
	 */
	public void cleaning() {

		if (obj[0][0] > 15) {
			if (obj[1][0] < 16) {

				obj[0][0] = obj[1][0];
				obj[1][0] = 17;

			} else if (obj[2][0] < 16) {

				obj[0][0] = obj[2][0];
				obj[2][0] = 17;
			}
		}

		if (obj[0][0] == obj[1][0]) {
			obj[1][0] = 17;

		}

		if (obj[1][0] == obj[2][0]) {
			obj[2][0] = 17;

		}

		if (obj[2][0] == obj[0][0]) {
			obj[2][0] = obj[0][0] + 1;

		}
	}

	/**
	 * For example {3, 17, 4} becomes {3, 4, 17}.
	 */
	public void scala() {

		if (obj[1][0] > 15) {
			obj[1][0] = obj[2][0];
			obj[2][0] = 17;
		}
	}


	/**
	 * Type values of 16 and above are skipped and leave their flags true.
	 */
	public void parseobj(int[][] obj, Boolean[] available) {

		if (obj[0][0] < 16) {
			available[obj[0][0]] = false;
		}
		if (obj[1][0] < 16) {
			available[obj[1][0]] = false;
		}

		if (obj[2][0] < 16) {
			available[obj[2][0]] = false;
		}

	}


	/**
	 * Returns the amount for the type in obj[row][col]. Most types bound the draw by how many
	 * tiles of one terrain the map has.
	 */
	public static int determineamountforobjectives(int[][] obj, int row, int col) {
		// The terrain branches scan Level.mapper with both loops bounded by its outer length. They
		// then draw a seeded amount whose bound comes from the tile count and add an offset.
		int result = 0;


		if (obj[row][col] == 0) {

			int count = 0;


			for (int i = 0; i < Level.mapper.length; i++) {
				for (int j = 0; j < Level.mapper.length; j++) {

					if (Level.identifytexture(Level.mapper[i][j]) == "sand") {
						count += 1;
					}

				}
			}

			// The bound is the truncated square root of the count. For example, 100 sand tiles give
			// a bound of 10.
			result = RandInt.pseudorandomic(7, 7, World.selectedlevel, (int) Math.sqrt(count)) + 1;

			return result;

		} else if (obj[row][col] == 1) {
			int count = 0;


			for (int i = 0; i < Level.mapper.length; i++) {
				for (int j = 0; j < Level.mapper.length; j++) {

					if (Level.identifytexture(Level.mapper[i][j]) == "grass") {
						count += 1;
					}

				}
			}

			// This takes two truncated square roots. For example, 100 grass tiles give 10, then a
			// bound of 3.
			result = RandInt.pseudorandomic(7, 7, World.selectedlevel, (int) Math.sqrt((int) Math.sqrt(count))) + 3;

			return result;
		} else if (obj[row][col] == 2) {
			int count = 0;


			for (int i = 0; i < Level.mapper.length; i++) {
				for (int j = 0; j < Level.mapper.length; j++) {

					if (Level.identifytexture(Level.mapper[i][j]) == "mountain") {
						count += 1;
					}

				}
			}

			// This takes two roots: 81 mountain tiles give 9, then a bound of 3. Type 3 below uses
			// one root, giving 9.
			result = RandInt.pseudorandomic(7, 7, World.selectedlevel, (int) Math.sqrt((int) Math.sqrt(count))) + 1;

			return result;
		} else if (obj[row][col] == 3) {
			int count = 0;


			for (int i = 0; i < Level.mapper.length; i++) {
				for (int j = 0; j < Level.mapper.length; j++) {

					if (Level.identifytexture(Level.mapper[i][j]) == "mountain") {
						count += 1;
					}

				}
			}

			result = RandInt.pseudorandomic(7, 7, World.selectedlevel, (int) Math.sqrt(count)) + 1;

			return result;
		} else if (obj[row][col] == 4) {
			int count = 0;


			for (int i = 0; i < Level.mapper.length; i++) {
				for (int j = 0; j < Level.mapper.length; j++) {

					if (Level.identifytexture(Level.mapper[i][j]) == "grass") {
						count += 1;
					}

				}
			}

			// The bound is doubled. For example, 100 grass tiles give a bound of 20.
			result = RandInt.pseudorandomic(7, 7, World.selectedlevel, (int) Math.sqrt(count) * 2) + 1;

			return result;

		} else if (obj[row][col] == 5) {
			int count = 0;


			for (int i = 0; i < Level.mapper.length; i++) {
				for (int j = 0; j < Level.mapper.length; j++) {

					if (Level.identifytexture(Level.mapper[i][j]) == "water") {
						count += 1;
					}

				}
			}

			result = RandInt.pseudorandomic(7, 7, World.selectedlevel, (int) Math.sqrt(count)) + 1;

			return result;


		} else if (obj[row][col] == 6) {

			// A tenth of width squared, truncated: a width of 20 gives 400 * 10 / 100 = 40. Unlike
			// the terrain branches, this one ends at the final return.
			result = (Level.width * Level.width * 10) / 100;
			tilestobuildon = result;

		} else if (obj[row][col] == 7) {

			// 2000 points per level, so level 3 needs 6000.
			result = World.selectedlevel * 1000 * 2;
			scoretoreach = result;


		}  else if (obj[row][col] == 8) {
			int count = 0;


			for (int i = 0; i < Level.mapper.length; i++) {
				for (int j = 0; j < Level.mapper.length; j++) {

					if (Level.identifytexture(Level.mapper[i][j]) == "grass") {
						count += 1;
					}

				}
			}

			result = RandInt.pseudorandomic(7, 7, World.selectedlevel, (int) Math.sqrt(count)) + 1;

			return result;

		} else if (obj[row][col] == 9) {
			int count = 0;


			for (int i = 0; i < Level.mapper.length; i++) {
				for (int j = 0; j < Level.mapper.length; j++) {

					if (Level.identifytexture(Level.mapper[i][j]) == "water") {
						count += 1;
					}

				}
			}

			result = RandInt.pseudorandomic(7, 7, World.selectedlevel, (int) Math.sqrt(count)) + 1;

			return result;


		}


		else if (obj[row][col] == 10) {
			int count = 0;


			for (int i = 0; i < Level.mapper.length; i++) {
				for (int j = 0; j < Level.mapper.length; j++) {

					if (Level.identifytexture(Level.mapper[i][j]) == "forest") {
						count += 1;
					}

				}
			}

			result = RandInt.pseudorandomic(7, 7, World.selectedlevel, (int) Math.sqrt(count)) + 1;

			return result;


		} else if (obj[row][col] == 11) {

			int count = 0;


			for (int i = 0; i < Level.mapper.length; i++) {
				for (int j = 0; j < Level.mapper.length; j++) {

					if (Level.identifytexture(Level.mapper[i][j]) == "sand") {
						count += 1;
					}

				}
			}

			result = RandInt.pseudorandomic(7, 7, World.selectedlevel, (int) Math.sqrt(count)) + 1;

			return result;


		} else if (obj[row][col] == 12) {
			int count = 0;


			for (int i = 0; i < Level.mapper.length; i++) {
				for (int j = 0; j < Level.mapper.length; j++) {

					if (Level.identifytexture(Level.mapper[i][j]) == "mountain") {
						count += 1;
					}

				}
			}

			result = RandInt.pseudorandomic(7, 7, World.selectedlevel, (int) Math.sqrt(count)) + 1;

			return result;

		}    else if (obj[row][col] == 13) {
			int count = 0;


			for (int i = 0; i < Level.mapper.length; i++) {
				for (int j = 0; j < Level.mapper.length; j++) {

					if (Level.identifytexture(Level.mapper[i][j]) == "water") {
						count += 1;
					}

				}
			}

			result = RandInt.pseudorandomic(7, 7, World.selectedlevel, (int) Math.sqrt(count)) + 1;

			return result;

		}else if (obj[row][col] == 14) {
			result = 1;
		} else if (obj[row][col] == 15) {
			// Every cell of a width-by-width map counts, so a width of 20 gives 400.
			tilestoexplore = Level.width * Level.width;
			result = tilestoexplore;
		}  else if (obj[row][col] == 16) {
			// Empty slots get 0, like any number not matched above.
			result = 0;
		} else if (obj[row][col] == 17) {
			result = 0;
		}

		return result;

	}
	/**
	 * Types 0 to 5 and 8 to 13 share the build text, and types 14 and 15 ignore the amount. Values
	 * above 15 give an empty string.
	 */
	public static String maketextforobj(int obj, int amount) {
		String txt = "";

		if (obj < 6) {

			txt = "Build "+ amount+".";


		} else if (obj == 6) {
			txt = "Build on " + amount + " tiles.";
		} else if (obj == 7){
			// Uses scoretoreach, not amount, so a type 7 objective must have been sized first.
			txt = "Score above " + scoretoreach + ".";
		} else if (obj > 7 && obj < 14){

			txt = "Build " + amount +".";
		} else if (obj == 14){
			txt = "Turn on the ruin.";
		} else if (obj == 15){
			txt = "Explore the whole map.";
		}
			return txt;
	}
	}
