package settings;

import android.content.SharedPreferences;

import com.quavera.latinotv.data.model.auth.UserAuthInfo;

/**
 * The account store: the signed-in user's account (id, name, email, avatar, premium) and the
 * profile picked for this device. HomeFragment2 saves the account each time GET user answers;
 * the screens read it back through getUser(), getUserInfo(), user() and the other names of
 * getSession(), and the profile through getProfile() / profile(). The injector names it
 * authManager, accountState, userState or apiConfig.
 *
 * <p>SettingsProvider builds it over the private "Preferences" file.
 */
public class ApiConfig extends SessionStore {

    public ApiConfig() {
    }

    public ApiConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Keeps the account as JSON, replacing the one saved before. */
    public void saveUser(UserAuthInfo user) {
        preferences.edit().putString(KEY_USER, GSON.toJson(user)).apply();
    }

    /**
     * A new editor of the store's file, e.g. for the profile picked on UserProfiles (profile_id,
     * profile_name, profile_avatar, user_id); the caller commits or applies it.
     */
    public SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }

    /** Signs out: forgets the account and the picked profile. */
    @Override
    public void clear() {
        preferences.edit()
                .remove(KEY_USER)
                .remove(KEY_USER_ID)
                .remove(KEY_PROFILE_ID)
                .remove(KEY_PROFILE_NAME)
                .remove(KEY_PROFILE_AVATAR)
                .apply();
    }
}
