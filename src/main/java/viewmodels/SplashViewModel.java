package viewmodels;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.login.LoginActivity;
import com.quavera.latinotv.ui.splash.ConfiigurationFirstLaunch;
import com.quavera.latinotv.ui.users.UserProfiles;

import io.reactivex.rxjava3.core.Observable;

import repository.AdManager;
import settings.AdConfig2;
import settings.AppSettings;
import settings.Params;
import settings.SettingsResponse;

/**
 * The splash screen's data: it loads the server's settings (and keeps them as the app's current
 * settings) and tells which screen comes after the splash.
 */
public class SplashViewModel extends ViewModel {

    /** Preference written when a language is picked on the first launch. */
    public static final String SELECTED_LANGUAGE = "selectedLanguage";

    public final AdManager repository;
    public final AppSettings settings;

    public SplashViewModel(AdManager repository, AppSettings settings) {
        this.repository = repository;
        this.settings = settings;
    }

    /**
     * The server's settings ("params"), saved as the current settings as they arrive. They also
     * carry the start-up switches UpdateCheckObserver reads (update, hash check, splash delay).
     */
    public Observable<Params> getSettings() {
        return repository.apiService.getParams().doOnNext(settings::saveSettings);
    }

    /**
     * The screen after the splash: the language list on the first launch (no language saved yet),
     * else what {@link #screenAfterLanguage} gives.
     */
    public static Class<? extends Activity> nextScreen(SharedPreferences preferences, SettingsResponse settings) {
        if (!preferences.contains(SELECTED_LANGUAGE)) {
            return ConfiigurationFirstLaunch.class;
        }
        return screenAfterLanguage(preferences, settings);
    }

    /**
     * Sign-in while nobody is signed in; the profile picker for a signed-in account when profiles
     * are on and neither a profile nor the main account has been picked; else the main screen.
     */
    public static Class<? extends Activity> screenAfterLanguage(SharedPreferences preferences, SettingsResponse settings) {
        AdConfig2 session = new AdConfig2();
        session.preferences = preferences;
        if (session.getUser().getAccessToken() == null) {
            return LoginActivity.class;
        }
        if (settings.getProfileSelection() == 1 && session.getProfile().getId() == null
                && !preferences.getBoolean("main_account", false)) {
            return UserProfiles.class;
        }
        return BaseActivity.class;
    }
}
