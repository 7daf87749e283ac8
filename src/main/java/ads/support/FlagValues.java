/*
 * Holds one shared public array of the four integers 1 to 4.
 */
package ads.support;

public final class FlagValues {
	public static final int[] VALUES = new int[]{1, 2, 3, 4};
}
