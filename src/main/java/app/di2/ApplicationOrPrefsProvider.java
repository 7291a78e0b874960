/*
 * Produces one of two objects chosen by kind, each from the application supplied by
 * applicationProvider. Kind 0 returns an AppContextHandler built from the application context, a
 * new ImageLoader and settings from AppModule.providePreferenceEditor. Every other kind returns an
 * AdConfig2 wired to the private "Preferences" file and an editor on it.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import handler.AppContextHandler;
import inject.Provider;
import app.payment2.ImageLoader;
import settings.AdConfig2;
import settings.AppSettings;
import providers.ContextProvider;

public final class ApplicationOrPrefsProvider implements Provider {
  public final int kind;
  public final AppModule module;
  public final ContextProvider applicationProvider;

  public ApplicationOrPrefsProvider(AppModule module, ContextProvider applicationProvider, int kind) {
    this.kind = kind;
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    // kind is fixed at construction, so one instance always takes the same branch. Any value other
    // than 0, including negatives, goes to default.
    switch (this.kind) {
    case 0:
      Application application = (Application) this.applicationProvider.get();
      AppModule instance = this.module;
      instance.getClass();
      Context applicationContext = application.getApplicationContext();
      ImageLoader imageLoader = new ImageLoader();
      AppSettings settings = AppModule.providePreferenceEditor(application);

      return new AppContextHandler(applicationContext, imageLoader, settings);
    default:
      Application source = (Application) this.applicationProvider.get();
      instance = this.module;
      instance.getClass();
      // Both lookups use the same name and mode, so config.preferences and config.editor refer to
      // the same stored preferences.
      SharedPreferences preferences = source.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = source.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();

      AdConfig2 config = new AdConfig2(0);
      config.preferences = preferences;
      config.editor = editor;
      return config;
    }
  }
}
