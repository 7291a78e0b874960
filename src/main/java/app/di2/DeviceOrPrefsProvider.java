/*
 * Returns, by kind, either a new DevicesManager or a new PreferencesHolder. Kind 0 obtains an
 * AdManager from sourceProvider first. Every other kind obtains an Application and opens its
 * private "Preferences" file and an editor before returning the holder.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import repository.AdManager;
import com.quavera.latinotv.ui.devices.DevicesManager;
import inject.Provider;
import prefs.PreferencesHolder;
import providers.ContextProvider;

public final class DeviceOrPrefsProvider implements Provider {
  public final int kind;
  public final AppModule module;
  public final ContextProvider sourceProvider;

  public DeviceOrPrefsProvider(AppModule module, ContextProvider sourceProvider, int kind) {
    this.kind = kind;
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
    case 0:
      // The cast checks the provider's result on this branch, so anything other than an AdManager
      // throws ClassCastException.
      AdManager adManager = (AdManager) this.sourceProvider.get();
      AppModule instance = this.module;
      instance.getClass();
      return new DevicesManager();
    default:
      Application application = (Application) this.sourceProvider.get();
      instance = this.module;
      instance.getClass();
      SharedPreferences preferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
      PreferencesHolder holder = new PreferencesHolder();
      preferences.edit();

      return holder;
    }
  }
}
