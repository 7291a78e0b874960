/*
 * Creates a new StreamingGenresViewModel on every get() call, passing in the ad manager its
 * provider returns at that moment.
 */
package com.quavera.latinotv.ui.viewmodels;

import repository.AdManager;

import providers.ContextProvider;

import inject.Provider;

public final class StreamingGenresViewModel_Factory implements Provider {

	public final ContextProvider<AdManager> repositoryProvider;

	public StreamingGenresViewModel_Factory(ContextProvider<AdManager> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public final Object get() {
		return new StreamingGenresViewModel(this.repositoryProvider.get());
	}
}
