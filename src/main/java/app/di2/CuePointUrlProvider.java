/*
 * Returns the stored "cuepointUrl" preference, or AppConfig.apiBaseUrl when that key is absent
 * from the private "Preferences" file.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import inject.Provider;
import app.payment2.AppConfig;
import providers.ContextProvider;
import util.Checks;

public final class CuePointUrlProvider implements Provider {
  public final AppModule module;

  public final ContextProvider<Application> applicationProvider;

  public CuePointUrlProvider(AppModule module, ContextProvider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    Application app = (Application) applicationProvider.get();

    AppModule instance = module;
    instance.getClass();

    SharedPreferences prefs =
        app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

    // A stored value always wins over the default. Once "cuepointUrl" is written, changes to
    // AppConfig.apiBaseUrl stop reaching callers until the key is removed, and a non-string value
    // under that key makes getString throw ClassCastException.
    String cuepointUrl = prefs.getString(
        "cuepointUrl",
        AppConfig.apiBaseUrl
    );

    Checks.requireNonNull(cuepointUrl);
    return cuepointUrl;
  }
}
