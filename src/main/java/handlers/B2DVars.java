/*
 * Holds shared constants: a PPM scale of 100 and two single-bit flags, 2 and 4, that do not
 * overlap.
 */
package handlers;

public  class B2DVars {
	public static final float PPM = 100;
	public static final short BIT_PLAYER = 2;
	public static final short BIT_GRID = 4;
	
	
}
