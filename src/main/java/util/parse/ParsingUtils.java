/*
 * Static helpers for UUID text conversion, sign-flipping rounding and a window alignment check.
 * The UUID helpers return null instead of throwing on null or malformed input.
 */
package util.parse;

import java.util.UUID;

import stack.ArrayStack;

/**
 * Utilities for parsing.
 */
public final class ParsingUtils {

    /**
     * Rounds away from zero, then negates: 2.3 gives -3 and -2.3 gives 3. Values beyond the int
     * range saturate, and Integer.MIN_VALUE stays unchanged when negated.
     */
    public static final int roundAndNegate(float value) {
        return (int) (float) (value >= 0.0f ? Math.ceil(value) : Math.floor(value)) * -1;
    }

    public static String uuidToString(UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }

    /**
     * Walks posInV from j in windowSize steps toward pos. Example: pos 100, c 5, j 80, windowSize
     * 10, i 200 takes two steps to 100, decrements the last entry twice, and returns true because
     * 10 ≤ 100 ≤ 180.
     */
    public static boolean isInRange(final ArrayStack bytesArray, long pos, long i, long j, long windowSize, long c) {
        final long lower = pos - c;
        final long upper = pos + c;
        long posInV = j;
        // Step towards the lower bound, decrementing the last entry for each step taken.
        while (posInV < lower && i - posInV >= windowSize) {
            long next = posInV + windowSize;
            if (next >= lower && lower - posInV < next - lower) {
                break;
            }

            final int lastIndex = bytesArray.size - 1;
            --bytesArray.items[lastIndex];
            posInV = next;
        }

        if (posInV < upper && i - posInV >= windowSize) {
            long next = posInV + windowSize;
            if (next < upper || upper - posInV > next - upper) {
                return false;
            }
        }

        // True only when posInV lies within [2c, i - 4c].
        return !(2L * c > posInV || posInV > i - 4L * c);
    }

    public static UUID parseUuid(String str) {
        if (str == null) {
            return null;
        }

        try {
            return UUID.fromString(str);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
