/*
 * Creates a fresh RegisterViewModel on each get() call.
 */
package com.quavera.latinotv.ui.viewmodels;

import repository.ReviewRepository;

import providers.ContextProvider;

import inject.Provider;

public final class RegisterViewModel_Factory implements Provider {

	public final ContextProvider<ReviewRepository> repositoryProvider;

	public RegisterViewModel_Factory(ContextProvider<ReviewRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public final Object get() {
		// The review repository is resolved from its provider but not passed on, because
		// RegisterViewModel takes no arguments.
		this.repositoryProvider.get();
		return new RegisterViewModel();
	}
}
