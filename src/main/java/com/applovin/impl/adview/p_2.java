package com.applovin.impl.adview;

/**
 * Outlined string-building helper of the app code the shrinker placed here: {@code e} starts a
 * StringBuilder with a prefix, a value and a suffix (the "S0{season}E" part of an episode title),
 * for the caller to go on appending.
 */
public final class p_2 {
    private p_2() {
    }

    public static StringBuilder e(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
