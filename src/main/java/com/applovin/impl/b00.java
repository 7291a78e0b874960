package com.applovin.impl;

/** Outline helper of the generated hashCode() methods. */
public final class b00 {
    private b00() {
    }

    /** One step of a 31-multiplier hash: {@code (bits(value) + hash) * multiplier}. */
    public static int c(float value, int hash, int multiplier) {
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }
}
