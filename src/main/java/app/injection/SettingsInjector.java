package app.injection;

import com.quavera.latinotv.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SettingsActivity: the preferences and an editor of them, the settings (also read as its
 * remote config), the session and the account, the device list, the repositories and the view
 * model factory.
 */
public final class SettingsInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public SettingsInjector(AppComponent component) {
        this.component = component;
    }

    /** Rejects null or a non-SettingsActivity, then injects with this same object. */
    @Override
    public final AndroidInjector create(Object o) {
        ((SettingsActivity) o).getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        SettingsActivity activity = (SettingsActivity) o;
        AppComponent component = this.component;
        activity.preferences = component.sharedPreferencesProvider.get();
        activity.editor = component.sharedPreferencesEditorProvider.get();
        activity.settingsManager = component.appSettingsProvider.get();
        activity.remoteConfig = component.appSettingsProvider.get();
        activity.userSession = component.configStoreProvider.get();
        activity.accountState = component.apiConfigProvider.get();
        activity.deviceInfo = component.deviceInfoProvider.get();
        activity.repository = component.adManagerProvider.get();
        activity.reviewRepository = AppComponent.dataValidation(component);
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
