/*
 * Selects one of three products by kind, reading source and contextProvider as different types in
 * each branch. Kind 0 treats source as AppModule and reads a string from the private "Preferences"
 * file under a key from HttpClientFactory. Kind 1 builds a MediaAdapter from a new ImageLoader and
 * the application's AppSettings. Every other kind treats source as ComposeLayout and maps a
 * Boolean from contextProvider to a Directions value. A source or provider result of the wrong
 * type for the chosen kind fails with ClassCastException.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import app.episode.dialogs.MediaAdapter;
import inject.Provider;
import layout.ComposeLayout;
import navigation.Directions;
import app.payment2.ImageLoader;
import settings.AppSettings;
import providers.ContextProvider;
import network.HttpClientFactory;
import util.Checks;

public final class ContextSwitchProvider implements Provider {
  public final int kind;

  public final Object source;

  public final ContextProvider contextProvider;

  public ContextSwitchProvider(Object source, ContextProvider contextProvider, int kind) {
    this.kind = kind;
    this.source = source;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Object src = source;
    ContextProvider cp = contextProvider;

    switch (kind) {
      case 0: {
        Application application = (Application) cp.get();
        AppModule appModule = (AppModule) src;
        appModule.getClass();

        // Mode 0 is Context.MODE_PRIVATE, the same file and mode the other providers here open.
        SharedPreferences prefs =
            application.getSharedPreferences("Preferences", 0);

        String key = HttpClientFactory.getKey();

        // The key comes from HttpClientFactory; when it is absent, the fallback is the string form of a
        // boolean comparison, not a stored value.
        String value = prefs.getString(key,
            String.valueOf(AppModule.getDefaultKey().equals(AppModule.getDefaultKey())));

        Checks.requireNonNull(value);
        return value;
      }

      case 1: {
        Application application2 = (Application) cp.get();
        AppModule appModule2 = (AppModule) src;
        appModule2.getClass();

        ImageLoader imageLoader = new ImageLoader();
        AppSettings prefs2 = AppModule.providePreferenceEditor(application2);

        return new MediaAdapter(imageLoader, prefs2);
      }

      default: {
        // Unboxing means a null from the provider throws NullPointerException. true maps to
        // ENABLED and false to DISABLED.
        boolean enabled = (Boolean) cp.get();
        ComposeLayout composeLayout = (ComposeLayout) src;
        Class<?> clazz = composeLayout.getClass();

        Directions.Direction direction =
            enabled ? Directions.Direction.ENABLED : Directions.Direction.DISABLED;
        return direction;
      }
    }
  }
}
