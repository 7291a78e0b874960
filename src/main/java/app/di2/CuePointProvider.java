/*
 * Returns the "cuepoint" string from the private "Preferences" file. When that key is missing it
 * falls back to a value obtained by passing AppConfig.uuid through SC.b.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import com.stringcare.library.SC;
import inject.Provider;
import app.payment2.AppConfig;
import providers.ContextProvider;
import util.Checks;

public final class CuePointProvider implements Provider {
  public final AppModule module;
  public final ContextProvider<Application> applicationProvider;

  public CuePointProvider(AppModule module, ContextProvider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    Application source = (Application) applicationProvider.get();
    AppModule instance = module;

    instance.getClass();

    // Java evaluates the fallback argument before getString runs, so SC.b is called on every
    // request, even when "cuepoint" is stored.
    String value = source
        .getSharedPreferences("Preferences", Context.MODE_PRIVATE)
        .getString("cuepoint", SC.b(AppConfig.uuid));

    Checks.requireNonNull(value);
    return value;
  }
}
