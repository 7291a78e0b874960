package com.quavera.latinotv.ui.viewmodels;

import repositories.AdManager;
import repositories.SettingsRepository;

import providers.ContextProvider;

import factories.Provider;

import appsettings.AppSettings;

public final class SettingsViewModel_Factory implements Provider {

	public final ContextProvider<SettingsRepository> serviceProvider;

	public final ContextProvider<AdManager> repositoryProvider;

	public final ContextProvider<AppSettings> sessionProvider;

	public SettingsViewModel_Factory(ContextProvider<SettingsRepository> serviceProvider, ContextProvider<AdManager> repositoryProvider, ContextProvider<AppSettings> sessionProvider) {
		this.serviceProvider = serviceProvider;
		this.repositoryProvider = repositoryProvider;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public final Object get() {
		SettingsViewModel instance =
				new SettingsViewModel(
						this.serviceProvider.get(), repositoryProvider.get());
		// session is assigned after construction because the constructor takes only the two
		// repositories. Code that calls the constructor directly must set session itself.
		instance.session = sessionProvider.get();
		return instance;
	}
}
