/*
 * Fills a RegisterActivity from the AppComponent, finishing with the view-model factory.
 */
package app.injection;

import android.content.SharedPreferences;

import com.quavera.latinotv.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;

public final class RegisterMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public RegisterMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    RegisterActivity activity = (RegisterActivity) o;
    AppComponent component = this.component;
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    activity.getClass();
    // Field names and sources differ: repository gets the config store, apiService gets the app
    // settings, and viewModel gets the data validation object from the static
    // AppComponent.dataValidation.
    activity.repository = component.configStoreProvider.get();
    activity.apiService = component.appSettingsProvider.get();
    activity.viewModel = AppComponent.dataValidation(component);
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
