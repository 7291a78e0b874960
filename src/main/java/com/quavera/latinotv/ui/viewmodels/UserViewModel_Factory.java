/*
 * Creates a new UserViewModel on each get() call.
 */
package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import repository.ReviewRepository;
import repository.AdManager;

import providers.ContextProvider;

import inject.Provider;

import settings.AppSettings;

public final class UserViewModel_Factory implements Provider {

	public final ContextProvider<ReviewRepository> userProvider;

	public final ContextProvider<AdManager> repositoryProvider;

	public final ContextProvider<AppSettings> sessionProvider;

	public UserViewModel_Factory(ContextProvider<ReviewRepository> userProvider, ContextProvider<AdManager> repositoryProvider, ContextProvider<AppSettings> sessionProvider) {
		this.userProvider = userProvider;
		this.repositoryProvider = repositoryProvider;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public final Object get() {
		// All three providers are resolved in this order on every call, so whatever creating those
		// dependencies does still happens. None of the values is passed on, because UserViewModel
		// takes no arguments.
		this.userProvider.get();
		this.repositoryProvider.get();
		this.sessionProvider.get();
		UserViewModel model = new UserViewModel();
		new MutableLiveData<>();
		return model;
	}
}
