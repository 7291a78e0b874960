/*
 * Returns a new ApiConfig built over the private "Preferences" file of the Application from the
 * injected provider. It builds the same object as SettingsProvider.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import providers.ContextProvider;

import inject.Provider;

import settings.ApiConfig;

public final class PrefsWrapperProvider implements Provider {

	public PrefsWrapperProvider(AppModule appModule, ContextProvider<Application> contextProvider) {
		module = appModule;
		contextProvider1 = contextProvider;
	}

	@Override
	public final Object get() {
		Application application = contextProvider1.get();

		module.getClass();

		// MODE_PRIVATE limits the file to this app. The other preference providers use the same
		// file name.
		SharedPreferences preferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

		return new ApiConfig(preferences);
	}

	public final AppModule module;

	public final ContextProvider<Application> contextProvider1;
}
