/*
 * Fills a LoginActivity from the AppComponent with preferences and their editor, the config store,
 * the API config, settings, a data validation object and the view-model factory.
 */
package app.injection;

import com.quavera.latinotv.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public final class LoginMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public LoginMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    LoginActivity activity = (LoginActivity) o;
    AppComponent component = this.component;
    activity.sharedPreferences = component.sharedPreferencesProvider.get();
    activity.sharedPreferencesEditor = component.sharedPreferencesEditorProvider.get();
    activity.configStore = component.configStoreProvider.get();
    activity.apiConfig = component.apiConfigProvider.get();
    activity.appSettings = component.appSettingsProvider.get();
    // dataValidation comes from a static AppComponent method that takes the component, not from a
    // provider field like the other members.
    activity.dataValidation = AppComponent.dataValidation(component);
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
