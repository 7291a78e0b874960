package settings;

import android.content.SharedPreferences;

import account.ResponseMessage;

/**
 * The token store: the access token of the signed-in user, which AuthInterceptor sends as
 * "Authorization: Bearer ..." and the screens test to tell signed-in users from guests. The
 * injector names it configStore, userSession, tokenManager or remoteConfig.
 *
 * <p>ApplicationOrPrefsProvider builds it and sets preferences and editor over the private
 * "Preferences" file; the session read back (getSession() and its other names) also carries the
 * account that ApiConfig saved.
 *
 * <p>It also counts the ads recorded for the signed-in user: recordAdView() adds one, reset()
 * starts again from zero.
 */
public class AdConfig2 extends SessionStore {

    static final String KEY_AD_VIEWS = "ad_views";

    public SharedPreferences.Editor editor;

    public AdConfig2() {
    }

    /**
     * The int is the shrinker's choice among the stores it merged into one class. Only the token
     * store is left here, so every value builds the same store.
     */
    public AdConfig2(int kind) {
    }

    /** Keeps the access token of a sign-up or sign-in reply; the user is signed in from now on. */
    public void saveUser(ResponseMessage response) {
        preferences.edit().putString(KEY_TOKEN, response.getAccessToken()).apply();
    }

    public void recordAdView() {
        preferences.edit().putInt(KEY_AD_VIEWS, preferences.getInt(KEY_AD_VIEWS, 0) + 1).apply();
    }

    public void reset() {
        preferences.edit().putInt(KEY_AD_VIEWS, 0).apply();
    }

    /** Same as {@link #reset()}: a premium user starts playback, so the ad count starts again. */
    public void stop() {
        reset();
    }

    /** Same as {@link #reset()} (the series screen's name, before a premium user plays). */
    public void prepare() {
        reset();
    }

    /** Same as {@link #reset()} (the player movie list's name, before a premium user plays). */
    public void fetch() {
        reset();
    }

    /** Same as {@link #reset()} (the embedded movie list's name, before a premium user plays). */
    public void refresh() {
        reset();
    }

    /** Signs out: forgets the token and the ad count. */
    @Override
    public void clear() {
        preferences.edit().remove(KEY_TOKEN).remove(KEY_AD_VIEWS).apply();
    }
}
