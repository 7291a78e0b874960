/*
 * Builds a new PlayerViewModel on each get() call. It resolves the ad manager and then the
 * analytics object from their providers at that moment and passes them as the repository and
 * config arguments.
 */
package com.quavera.latinotv.ui.viewmodels;

import repository.AdManager;
import repository.Analytics;

import providers.ContextProvider;

import inject.Provider;

public final class PlayerViewModel_Factory implements Provider {

	public final ContextProvider<AdManager> repositoryProvider;

	public final ContextProvider<Analytics> configProvider;

	public PlayerViewModel_Factory(ContextProvider repositoryProvider, ContextProvider configProvider) {
		this.repositoryProvider = repositoryProvider;
		this.configProvider = configProvider;
	}

	@Override
	public final Object get() {
		return new PlayerViewModel(this.repositoryProvider.get(), this.configProvider.get());
	}
}
