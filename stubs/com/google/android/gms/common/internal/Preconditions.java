// Stand-in for Google Play services (com.google.android.gms.common.internal.Preconditions):
// argument checks.
package com.google.android.gms.common.internal;

public final class Preconditions {

    private Preconditions() {
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
