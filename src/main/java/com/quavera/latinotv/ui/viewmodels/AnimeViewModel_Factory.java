package com.quavera.latinotv.ui.viewmodels;

import inject.Provider;
import providers.ContextProvider;
import repository.AdManager;
import settings.AppSettings;

/**
 * Creates an AnimeViewModel on each get, resolving the ad manager and the settings from their
 * providers when get is called.
 */
public final class AnimeViewModel_Factory implements Provider {

    public final ContextProvider<AdManager> repositoryProvider;

    public final ContextProvider<AppSettings> settingsProvider;

    public AnimeViewModel_Factory(ContextProvider<AdManager> repositoryProvider, ContextProvider<AppSettings> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new AnimeViewModel(this.repositoryProvider.get(), this.settingsProvider.get());
    }
}
