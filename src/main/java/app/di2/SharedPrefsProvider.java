/*
 * Returns the private "Preferences" SharedPreferences of the Application from the injected
 * provider, and fails the provides-check if that lookup yields null.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import util.Checks;

import providers.ContextProvider;

import inject.ValueFactory;
import inject.Provider;

public final class SharedPrefsProvider implements Provider {

	public SharedPrefsProvider(AppModule appModule, ValueFactory appProvider) {
		module = appModule;
		provider = appProvider;
	}

	@Override
    public final Object get() {
		Application application = provider.get();

		module.getClass();

		// Android caches SharedPreferences by name, so this provider and the other preference
		// providers all work on the same file.
		SharedPreferences preferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

		Checks.checkNotNullFromProvides(preferences);
        return preferences;
    }

	public final ContextProvider<Application> provider;

	public final AppModule module;
}
