package com.quavera.latinotv.ui.viewmodels;

import repository.AdManager;

import providers.ContextProvider;

import inject.Provider;

/**
 * Creates a new GenresViewModel on each get, passing the ad manager from the provider.
 */
public final class GenresViewModel_Factory implements Provider {

	public final ContextProvider<AdManager> repositoryProvider;

	public GenresViewModel_Factory(ContextProvider<AdManager> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public final Object get() {
		return new GenresViewModel(this.repositoryProvider.get());
	}
}
