/*
 * Returns a boxed Boolean that is true only when the premium level in the application's
 * AppSettings config is exactly 1.
 */
package app.di2;

import android.app.Application;

import inject.Provider;
import settings.AppSettings;
import providers.ContextProvider;

public final class PremiumFlagProvider implements Provider {
  public final AppModule module;
  public final ContextProvider<Application> applicationProvider;

  public PremiumFlagProvider(AppModule module, ContextProvider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    Application application = applicationProvider.get();
    AppModule appModule = module;

    appModule.getClass();
    AppSettings preferences = AppModule.providePreferenceEditor(application);

    // Level 1 gives true, while 0, 2 or any other value gives false, so higher levels do not count
    // as premium here.
    boolean result = preferences.getConfig().getPremiumLevel() == 1;
    return result;
  }
}
