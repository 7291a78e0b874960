/*
 * Creates a new UpcomingViewModel on each get() call. It resolves the ad manager and then the
 * session from their providers at that moment and passes them in that order.
 */
package com.quavera.latinotv.ui.viewmodels;

import repository.AdManager;

import providers.ContextProvider;

import inject.Provider;

import settings.AppSettings;

public final class UpcomingViewModel_Factory implements Provider {

	public final ContextProvider<AdManager> repositoryProvider;

	public final ContextProvider<AppSettings> sessionProvider;

	public UpcomingViewModel_Factory(ContextProvider<AdManager> repositoryProvider, ContextProvider<AppSettings> sessionProvider) {
		this.repositoryProvider = repositoryProvider;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public final Object get() {
		return new UpcomingViewModel(this.repositoryProvider.get(), this.sessionProvider.get());
	}
}
