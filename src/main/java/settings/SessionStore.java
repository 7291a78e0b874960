package settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * What AdConfig2 (the token store) and ApiConfig (the account store) share: both read the
 * signed-in session from the private "Preferences" file. Each read builds the session afresh, so
 * it always shows what was saved last, by either store.
 *
 * <p>The callers ask for the session under many names (getSession, getToken, getAuth,
 * getAuthInfo, getUser, getUserInfo, getUserData, getUserAuth, getAccount, getSettings, getPrefs,
 * get, and session(), user(), currentUser() from Kotlin); all return it, never null.
 */
public abstract class SessionStore {

    static final String KEY_TOKEN = "access_token";
    static final String KEY_USER = "auth_user";
    // Written by ActionClickListener (app.ads) when a profile is picked.
    static final String KEY_USER_ID = "user_id";
    static final String KEY_PROFILE_ID = "profile_id";
    static final String KEY_PROFILE_NAME = "profile_name";
    static final String KEY_PROFILE_AVATAR = "profile_avatar";

    static final Gson GSON = new Gson();

    public SharedPreferences preferences;

    /** Forgets what this store saved. */
    public abstract void clear();

    public SessionInfo getSession() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            return new SessionInfo();
        }
        SessionInfo info = null;
        String json = prefs.getString(KEY_USER, null);
        if (json != null) {
            try {
                info = GSON.fromJson(json, SessionInfo.class);
            } catch (JsonParseException e) {
                // A saved user that no longer parses counts as none.
                info = null;
            }
        }
        if (info == null) {
            info = new SessionInfo();
        }
        if (info.id == null && prefs.contains(KEY_USER_ID)) {
            info.id = prefs.getInt(KEY_USER_ID, 0);
        }
        String token = prefs.getString(KEY_TOKEN, null);
        info.token = token;
        info.accessToken = token;
        return info;
    }

    public SessionInfo session() {
        return getSession();
    }

    public SessionInfo getToken() {
        return getSession();
    }

    public SessionInfo getAuth() {
        return getSession();
    }

    public SessionInfo getAuthInfo() {
        return getSession();
    }

    public SessionInfo getUser() {
        return getSession();
    }

    public SessionInfo user() {
        return getSession();
    }

    public SessionInfo getUserInfo() {
        return getSession();
    }

    public SessionInfo getUserData() {
        return getSession();
    }

    public SessionInfo getUserAuth() {
        return getSession();
    }

    public SessionInfo getAccount() {
        return getSession();
    }

    public SessionInfo currentUser() {
        return getSession();
    }

    public SessionInfo getSettings() {
        return getSession();
    }

    public SessionInfo getPrefs() {
        return getSession();
    }

    public SessionInfo get() {
        return getSession();
    }

    /** The profile picked on the profiles screen, with a null id while none is. */
    public ProfileInfo getProfile() {
        ProfileInfo profile = new ProfileInfo();
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            return profile;
        }
        if (prefs.contains(KEY_PROFILE_ID)) {
            profile.id = prefs.getInt(KEY_PROFILE_ID, 0);
        }
        profile.name = prefs.getString(KEY_PROFILE_NAME, null);
        profile.avatar = prefs.getString(KEY_PROFILE_AVATAR, null);
        return profile;
    }

    public ProfileInfo profile() {
        return getProfile();
    }
}
