/*
 * Fills a ConfiigurationFirstLaunch screen: AppComponent.fill sets its adapter by field name, then
 * settings and the SharedPreferences editor come from the component's providers.
 */
package app.injection;

import android.content.SharedPreferences;

import com.quavera.latinotv.ui.splash.ConfiigurationFirstLaunch;

import dagger.android.AndroidInjector;

public final class ConfigurationFirstLaunchInjector implements AndroidInjector {
  public final AppComponent component;

  public ConfigurationFirstLaunchInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    ConfiigurationFirstLaunch launch = (ConfiigurationFirstLaunch) o;
    AppComponent component = this.component;
    component.fill(launch, "adapter");
    launch.settings = component.appSettingsProvider.get();
    SharedPreferences preferences = component.sharedPreferencesProvider.get();
    // The editor has its own provider and is not derived from the SharedPreferences fetched just
    // before.
    launch.editor = component.sharedPreferencesEditorProvider.get();
  }
}
