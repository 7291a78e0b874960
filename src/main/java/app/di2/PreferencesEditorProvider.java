/*
 * Returns a fresh SharedPreferences.Editor for the private "Preferences" file on each call.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import inject.Provider;
import providers.ContextProvider;
import util.Checks;

public final class PreferencesEditorProvider implements Provider {
  public final AppModule module;
  public final ContextProvider<Application> applicationProvider;

  public PreferencesEditorProvider(AppModule module, ContextProvider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    Application source = (Application) applicationProvider.get();
    AppModule instance = module;

    instance.getClass();

    // Changes made through the returned editor reach the file only when the caller invokes apply
    // or commit; nothing here commits them.
    SharedPreferences.Editor editor =
        source.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();

    Checks.requireNonNull(editor);
    return editor;
  }
}
