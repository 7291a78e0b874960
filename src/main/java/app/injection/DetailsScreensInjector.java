package app.injection;

import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects the anime details screen (DetailsScreensInjectorProvider builds it with type 1): the view
 * model factory, the preferences, the settings, the account and the session, the repositories,
 * the related-titles adapter and the play statistics.
 */
public final class DetailsScreensInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;
    public final int type;

    public DetailsScreensInjector(AppComponent component, int type) {
        this.component = component;
        this.type = type;
    }

    /** Rejects null or a screen of another type, then injects with this same object. */
    @Override
    public final AndroidInjector create(Object o) {
        ((AnimeDetailsActivity) o).getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) o;
        AppComponent component = this.component;
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
        activity.sharedPreferences = component.sharedPreferencesProvider.get();
        activity.settingsManager = component.appSettingsProvider.get();
        activity.authManager = component.apiConfigProvider.get();
        activity.tokenManager = component.configStoreProvider.get();
        activity.mediaRepository = component.mediaRepositoryProvider.get();
        activity.adManager = component.adManagerProvider.get();
        activity.accountRepository = AppComponent.dataValidation(component);
        activity.mediaAdapter = component.mediaDownloaderProvider.get();
        activity.deviceManager = component.mediaStatsTrackerProvider.get();
    }
}
