package com.quavera.latinotv.ui.viewmodels;

import repository.AdManager;

import providers.ContextProvider;

import inject.Provider;

import settings.ApiConfig;

/**
 * Creates a MoviesListViewModel on each get, resolving the repository and the account store from
 * their providers when get is called.
 */
public final class MoviesListViewModel_Factory implements Provider {

	public final ContextProvider<AdManager> repositoryProvider;

	public final ContextProvider<ApiConfig> authManagerProvider;

	public MoviesListViewModel_Factory(ContextProvider<AdManager> repositoryProvider, ContextProvider<ApiConfig> authManagerProvider) {
		this.repositoryProvider = repositoryProvider;
		this.authManagerProvider = authManagerProvider;
	}

	@Override
	public final Object get() {
		return new MoviesListViewModel(this.repositoryProvider.get(), this.authManagerProvider.get());
	}
}
