/*
 * Supplies the settings object built by AppModule.providePreferenceEditor for the Application from
 * the injected provider. Every call therefore yields a new instance over the same "Preferences"
 * file.
 */
package app.di2;

import android.app.Application;

import providers.ContextProvider;

import inject.Provider;

public final class PreferencesProvider implements Provider {

    public PreferencesProvider(AppModule appModule, ContextProvider<Application> contextProvider) {
        module = appModule;
        applicationProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        return AppModule.providePreferenceEditor(application);
    }

    public final ContextProvider<Application> applicationProvider;

    public final AppModule module;
}
