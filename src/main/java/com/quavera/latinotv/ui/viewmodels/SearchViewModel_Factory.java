/*
 * Creates a new SearchViewModel on every get() call, passing in the ad manager its provider
 * returns at that moment.
 */
package com.quavera.latinotv.ui.viewmodels;

import repository.AdManager;

import providers.ContextProvider;

import inject.Provider;

public final class SearchViewModel_Factory implements Provider {

	public final ContextProvider<AdManager> repositoryProvider;

	public SearchViewModel_Factory(ContextProvider<AdManager> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public final Object get() {
		return new SearchViewModel(this.repositoryProvider.get());
	}
}
