package com.quavera.latinotv.ui.viewmodels;

import dagger.MembersInjector;

import providers.ContextProvider;
import settings.AppSettings;

/**
 * Members injection for SettingsViewModel: its one injected field, the settings session, which
 * SettingsViewModel_Factory also sets after construction.
 */
public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {

	public final ContextProvider<AppSettings> sessionProvider;

	public SettingsViewModel_MembersInjector(ContextProvider<AppSettings> sessionProvider) {
		this.sessionProvider = sessionProvider;
	}

	@Override
	public void injectMembers(SettingsViewModel instance) {
		instance.session = sessionProvider.get();
	}
}
