// Stand-in for the pre-roll (VAST) ad SDK that app.di2.AdEventListener and TgProvider reach through
// shrinker names (tg.TgListener): the app-side listener told when no ad can be shown.
package tg;

public interface TgListener {

    /** The error is null when the SDK has none to report. */
    void onAdFailed(Object error);
}
