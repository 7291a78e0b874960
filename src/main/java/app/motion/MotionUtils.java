/*
 * Static helpers. exactIntOrZero turns a double into an int, or into 0 when the result does not
 * fit. The other two each build a new z.l_2 from a float: one from fixed defaults and one from
 * fields of an existing z.l_2.
 */
package app.motion;

import z.g2_2;

public final class MotionUtils {

    // Rebuilds the integer value from the IEEE-754 bits; returns 0 when the exponent is out of range.
    public static int exactIntOrZero(double value) {
        // Whole numbers in int range return directly, for example 3.0 gives 3.
        int truncated = (int) value;
        if (truncated == value) {
            return truncated;
        }
        long doubleToLongBits = Double.doubleToLongBits(value);
        long exponentBits = doubleToLongBits & 9218868437227405312L;
        int shift = -1074;
        if (exponentBits != 0) {
            shift = ((int) (exponentBits >> 52)) - 1075;
        }
        // Only shifts in this range are worked out. The fraction is dropped toward zero, so 2.5
        // gives 2 and -2.5 gives -2. Values with a larger magnitude, NaN and infinities return 0.
        if (shift > -53 && shift <= 31) {
            long mantissa = 4503599627370495L & doubleToLongBits;
            if (exponentBits != 0) {
                mantissa |= 4503599627370496L;
            }
            int sign = (doubleToLongBits & Long.MIN_VALUE) == 0 ? 1 : -1;
            if (shift < 0) {
                mantissa >>= -shift;
            } else {
                mantissa <<= shift;
            }
            long result = sign * mantissa;
            // A result that fits in a long but not in an int, such as 1e10, also returns 0.
            return result == (int) result ? (int) result : 0;
        }
        return 0;
    }

    public static z.l_2 newFrame(float value, int flags) {
        // Bit 2 of flags replaces the given value with 0.
        if ((flags & 2) != 0) {
            value = 0.0f;
        }
        // The other constructor arguments are fixed: Float 0, Long.MIN_VALUE twice and false.
        return new z.l_2(g2_2.a_5, Float.valueOf(0.0f), new z.m_2(value), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public static z.l_2 withValue(z.l_2 state, float value) {
        // state.d must be a z.m_2. Its a is rewrapped as the third argument, the new value becomes
        // the second, and state.b, f, g and h are carried over unchanged.
        float floatValue = ((z.m_2) state.d).a;
        long lastTime = state.f;
        long endTime = state.g;
        boolean running = state.h;
        return new z.l_2(state.b, Float.valueOf(value), new z.m_2(floatValue), lastTime, endTime, running);
    }
}
