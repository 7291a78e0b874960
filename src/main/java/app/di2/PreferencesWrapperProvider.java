/*
 * Builds a new AnalyticsTracker around the application's private "Preferences" file on every call.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import inject.Provider;
import managers.AnalyticsTracker;
import providers.ContextProvider;

public final class PreferencesWrapperProvider implements Provider {
  public final AppModule module;
  public final ContextProvider<Application> applicationProvider;

  public PreferencesWrapperProvider(AppModule module, ContextProvider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    Application source = (Application) applicationProvider.get();
    AppModule instance = module;

    instance.getClass();

    // The other providers here use the same name and mode, and Android returns one
    // SharedPreferences instance per name within a process. The tracker therefore sees the values
    // they read and write.
    SharedPreferences prefs =
        source.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

    AnalyticsTracker result = new AnalyticsTracker(prefs);
    return result;
  }
}
