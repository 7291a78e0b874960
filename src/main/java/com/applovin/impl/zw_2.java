package com.applovin.impl;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/** Outline helpers: the current cast session, and cutting characters off both ends of a string. */
public final class zw_2 {
    private zw_2() {
    }

    /** The current cast session of the shared CastContext, or null when there is none. */
    public static CastSession b(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    /**
     * {@code s} without its first {@code start} and last {@code end} characters (the brackets of
     * a list's toString, for example "[a, b]" gives "a, b"). Too short a string gives "".
     */
    public static String c(int start, int end, String s) {
        if (s.length() <= start + end) {
            return "";
        }
        return s.substring(start, s.length() - end);
    }
}
