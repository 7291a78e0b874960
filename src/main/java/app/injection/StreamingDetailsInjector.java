package app.injection;

import android.content.SharedPreferences;

import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

import dagger.android.AndroidInjector;
import repository.AdManager;
import repository.Analytics;
import repository.MediaRepository;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.SettingsManager;

/**
 * Injects the live-channel screen (StreamingetailsActivity): the view model factory, the
 * preferences, the settings, the account and the session, the repositories, and the verified flag
 * its screen closes without (the licence gate ShouldShowProvider reads, as for the other details
 * screens).
 */
public final class StreamingDetailsInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public StreamingDetailsInjector(AppComponent component) {
        this.component = component;
    }

    /** Rejects null or a non-StreamingetailsActivity, then injects with this same object. */
    @Override
    public final AndroidInjector create(Object o) {
        ((StreamingetailsActivity) o).getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        StreamingetailsActivity activity = (StreamingetailsActivity) o;
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
        activity.sharedPreferences = component.instance(SharedPreferences.class);
        activity.settingsManager = component.instance(SettingsManager.class);
        activity.authManager = component.instance(ApiConfig.class);
        activity.configStore = component.instance(AdConfig2.class);
        activity.repository = component.instance(AdManager.class);
        activity.mediaRepository = component.instance(MediaRepository.class);
        activity.authRepository = component.instance(Analytics.class);
        activity.isVerified = component.isAdsEnabledProvider.get().booleanValue();
    }
}
