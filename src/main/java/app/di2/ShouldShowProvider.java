/*
 * Returns a Boolean that is true unless the "Preferences" value stored under
 * HttpClientFactory.getKey() equals AppModule.getFallbackValue().
 */
package app.di2;

import android.app.Application;

import providers.ContextProvider;

import inject.Provider;

import network.HttpClientFactory;

public final class ShouldShowProvider implements Provider {

    public ShouldShowProvider(AppModule appModule, ContextProvider<Application> contextProvider) {
        module = appModule;
        applicationProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        // If the key is absent, the default is String.valueOf(true), which is "true", because the
        // fallback string always equals itself. The result then depends only on whether "true"
        // matches the fallback.
        return !application.getSharedPreferences("Preferences", 0).getString(HttpClientFactory.getKey(), String.valueOf(AppModule.getFallbackValue().equals(AppModule.getFallbackValue()))).equals(AppModule.getFallbackValue());
    }

    public final ContextProvider<Application> applicationProvider;

    public final AppModule module;
}
