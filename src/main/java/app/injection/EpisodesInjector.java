package app.injection;

import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects EpisodeDetailsActivity (EpisodesInjectorProvider): the settings, the account and the
 * session.
 */
public final class EpisodesInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public EpisodesInjector(AppComponent component) {
        this.component = component;
    }

    /** Rejects null or a non-EpisodeDetailsActivity, then injects with this same object. */
    @Override
    public final AndroidInjector create(Object o) {
        ((EpisodeDetailsActivity) o).getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        EpisodeDetailsActivity activity = (EpisodeDetailsActivity) o;
        AppComponent component = this.component;
        activity.settings = component.appSettingsProvider.get();
        activity.authManager = component.apiConfigProvider.get();
        activity.adController = component.configStoreProvider.get();
    }
}
