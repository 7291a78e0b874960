/*
 * Creates a new SettingsViewModel on each get() call from two ad managers, then sets its session
 * field.
 */
package com.quavera.latinotv.ui.viewmodels;

import repository.AdManager;

import providers.ContextProvider;

import inject.Provider;

import settings.AppSettings;

public final class SettingsViewModel_Factory implements Provider {

	public final ContextProvider<AdManager> serviceProvider;

	public final ContextProvider<AdManager> repositoryProvider;

	public final ContextProvider<AppSettings> sessionProvider;

	public SettingsViewModel_Factory(ContextProvider<AdManager> serviceProvider, ContextProvider<AdManager> repositoryProvider, ContextProvider<AppSettings> sessionProvider) {
		this.serviceProvider = serviceProvider;
		this.repositoryProvider = repositoryProvider;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public final Object get() {
		SettingsViewModel instance =
				new SettingsViewModel(
						this.serviceProvider.get(), repositoryProvider.get());
		// The session is assigned only after construction, so it is null while the constructor
		// runs and is set before the instance is returned.
		instance.session = sessionProvider.get();
		return instance;
	}
}
