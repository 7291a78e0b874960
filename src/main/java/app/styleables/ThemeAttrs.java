/*
 * Keeps twelve integer constants in one public array; final fixes only the reference, not the
 * array's contents.
 */
package app.styleables;

public final class ThemeAttrs {
    public static final int[] ATTRIBUTES = {
            2130969856,
            2130969857,
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864,
            2130969865,
            2130969866,
            2130969867
    };
}
