package app.injection;

import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SerieDetailsActivity (ProviderSwitch, type 0): the view model factory, the preferences,
 * the settings, the account and the session, the repositories, the related-titles and cast
 * adapters, and the verified flag its screen closes without (the licence gate ShouldShowProvider
 * reads, as for the other details screens).
 */
public final class SeriesDetailsInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public SeriesDetailsInjector(AppComponent component) {
        this.component = component;
    }

    /** Rejects null or a non-SerieDetailsActivity, then injects with this same object. */
    @Override
    public final AndroidInjector create(Object o) {
        ((SerieDetailsActivity) o).getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        SerieDetailsActivity activity = (SerieDetailsActivity) o;
        AppComponent component = this.component;
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
        activity.preferences = component.sharedPreferencesProvider.get();
        activity.settingsManager = component.appSettingsProvider.get();
        activity.authManager = component.apiConfigProvider.get();
        activity.tokenManager = component.configStoreProvider.get();
        activity.adManager = component.adManagerProvider.get();
        activity.reviewRepository = AppComponent.dataValidation(component);
        activity.adapter = component.mediaDownloaderProvider.get();
        activity.listAdapter = component.castAdapterProvider.get();
        activity.isVerified = component.isAdsEnabledProvider.get().booleanValue();
    }
}
