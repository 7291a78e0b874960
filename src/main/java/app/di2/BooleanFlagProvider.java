/*
 * Returns a boxed Boolean that is true only when the config string from the application's
 * AppSettings equals "1" exactly.
 */
package app.di2;

import android.app.Application;

import inject.Provider;
import settings.AppSettings;
import providers.ContextProvider;

public final class BooleanFlagProvider implements Provider {
  public final AppModule module;
  public final ContextProvider<Application> applicationProvider;

  public BooleanFlagProvider(AppModule module, ContextProvider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    Application ctx = applicationProvider.get();

    AppModule appModule = module;
    appModule.getClass();

    AppSettings prefs = AppModule.providePreferenceEditor(ctx);

    // equals is exact, so "1" gives true while " 1" or "01" give false. A null string throws
    // NullPointerException here.
    boolean isOne = prefs.getConfig().getStringValue().equals("1");

    return isOne;
  }
}
