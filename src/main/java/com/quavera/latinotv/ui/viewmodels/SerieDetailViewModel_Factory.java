package com.quavera.latinotv.ui.viewmodels;

import repository.AdManager;

import providers.ContextProvider;

import inject.Provider;

import settings.AppSettings;

/**
 * Creates a SerieDetailViewModel on each get, resolving the ad manager and session from their
 * providers when get is called.
 */
public final class SerieDetailViewModel_Factory implements Provider {

	public final ContextProvider<AdManager> repositoryProvider;

	public final ContextProvider<AppSettings> sessionProvider;

	public SerieDetailViewModel_Factory(ContextProvider<AdManager> repositoryProvider, ContextProvider<AppSettings> sessionProvider) {
		this.repositoryProvider = repositoryProvider;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public final Object get() {
		return new SerieDetailViewModel(this.repositoryProvider.get(), this.sessionProvider.get());
	}
}
