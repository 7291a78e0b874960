package app.injection;

import app.home.HomeFragment2;
import app.payment2.StatusHolder;

import dagger.android.AndroidInjector;

/**
 * Injects the home tab. HomeScreensInjectorProvider builds it with type 0, the home fragment
 * (HomeFragment2), the only home screen left. Its helpers that have no binding of their own
 * (content source, paging helper, drawer state, device manager, content builder, licence status)
 * are made with their constructors over the component's bindings.
 */
public final class HomeScreensInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;
    public final int type;

    public HomeScreensInjector(AppComponent component, int type) {
        this.component = component;
        this.type = type;
    }

    /** Rejects null or a non-HomeFragment2, then injects with this same object. */
    @Override
    public final AndroidInjector create(Object o) {
        ((HomeFragment2) o).getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        HomeFragment2 fragment = (HomeFragment2) o;
        AppComponent component = this.component;
        component.fill(fragment, "remoteSource");
        fragment.imageLoader = component.imageLoaderProvider.get();
        component.fill(fragment, "pagerConfig");
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.preferences = component.sharedPreferencesProvider.get();
        fragment.repository = component.adManagerProvider.get();
        fragment.userState = component.instance(StatusHolder.class);
        fragment.authRepository = component.analyticsProvider.get();
        component.fill(fragment, "navState");
        fragment.adRepository = AppComponent.dataValidation(component);
        component.fill(fragment, "deviceInfo");
        fragment.prefsEditor = component.sharedPreferencesEditorProvider.get();
        fragment.sessionPreferences = component.sharedPreferencesProvider.get();
        fragment.featureFlags = component.appSettingsProvider.get();
        fragment.remoteConfig = fragment.featureFlags;
        fragment.userSession = component.configStoreProvider.get();
        fragment.tokenManager = fragment.userSession;
        fragment.mediaStatsTracker = component.mediaStatsTrackerProvider.get();
        component.fill(fragment, "contentBuilder");
        fragment.accountState = component.apiConfigProvider.get();
    }
}
