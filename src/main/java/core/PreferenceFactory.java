package core;

import android.content.Context;

import settings.PreferenceHelper;

/** Hands out the user's preferences (settings.PreferenceHelper) for a context. */
public final class PreferenceFactory {

    private PreferenceFactory() {
    }

    /** The preferences of the app that {@code context} belongs to. */
    public static PreferenceHelper getPreferences(Context context) {
        return new PreferenceHelper(context);
    }
}
