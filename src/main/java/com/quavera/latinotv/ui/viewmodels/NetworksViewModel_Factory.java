package com.quavera.latinotv.ui.viewmodels;

import repository.AdManager;

import providers.ContextProvider;

import inject.Provider;

/**
 * Creates a new NetworksViewModel on each get, passing the ad manager from the provider.
 */
public final class NetworksViewModel_Factory implements Provider {

	public final ContextProvider<AdManager> repositoryProvider;

	public NetworksViewModel_Factory(ContextProvider<AdManager> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public final Object get() {
		return new NetworksViewModel(this.repositoryProvider.get());
	}
}
