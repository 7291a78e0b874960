/*
 * Holds a single shared, zero-length int array constant.
 */
package app.spinner;

public final class SpinnerDefaults {

    public static final int[] emptyIntArray = new int[0];

}
