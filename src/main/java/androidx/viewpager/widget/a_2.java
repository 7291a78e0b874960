package androidx.viewpager.widget;

import settings.AppSettings;
import video.resolver.VideoResolver;

/**
 * Static helper the shrinker placed here (app code): hands out the resolver token of the settings
 * for a {@link VideoResolver} that is about to resolve a link. Callers first check that the token
 * is set. Only the left-out app.ads2.StreamChoiceListener2 still calls it; the built callers read
 * the token from the settings themselves.
 */
public final class a_2 {
    private a_2() {
    }

    /** The settings' resolver token, for the static token slot of {@code resolver}'s class. */
    public static String e(AppSettings settings, VideoResolver resolver) {
        return settings.getSettings().getResolverToken();
    }
}
