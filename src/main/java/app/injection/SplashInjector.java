package app.injection;

import com.quavera.latinotv.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SplashActivity (it calls the injection at the top of onCreate): the settings and the
 * session repository, the preferences and an editor of them, the remote config, the network
 * state the splash binding shows, and the two gates it checks before moving on: the first
 * installed root-tool app (appInfo, null when there is none) and whether a VPN is up.
 */
public final class SplashInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public SplashInjector(AppComponent component) {
        this.component = component;
    }

    /** Rejects null or a non-SplashActivity, then injects with this same object. */
    @Override
    public final AndroidInjector create(Object o) {
        ((SplashActivity) o).getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        SplashActivity activity = (SplashActivity) o;
        AppComponent component = this.component;
        activity.appConfig = component.appSettingsProvider.get();
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
        activity.trackingHelper = component.trackingHelperProvider.get();
        component.fill(activity, "viewModel");
        activity.preferences = component.sharedPreferencesProvider.get();
        activity.prefsEditor = component.sharedPreferencesEditorProvider.get();
        activity.appInfo = component.appInfoProvider.get();
        activity.vpnEnabled = component.vpnEnabledProvider.get().booleanValue();
        component.fill(activity, "adsManager");
        component.fill(activity, "networkState");
        activity.remoteConfig = component.remoteConfigProvider.get();
        activity.repository = component.adManagerProvider.get();
    }
}
