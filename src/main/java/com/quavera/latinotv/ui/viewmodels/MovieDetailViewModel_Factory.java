/*
 * Keeps four providers and builds a new MovieDetailViewModel from their current values on every
 * get, so nothing is cached between calls.
 */
package com.quavera.latinotv.ui.viewmodels;

import repository.AdManager;
import repository.MediaRepository;

import providers.ContextProvider;

import inject.Provider;

import settings.AdConfig2;
import settings.AppSettings;

/**
 * Creates a MovieDetailViewModel on each get, resolving the repositories, the settings and the
 * session from their providers when get is called.
 */
public final class MovieDetailViewModel_Factory implements Provider {

	public final ContextProvider<AdManager> repositoryProvider;

	public final ContextProvider<MediaRepository> mediaRepositoryProvider;

	public final ContextProvider<AppSettings> settingsManagerProvider;

	public final ContextProvider<AdConfig2> tokenManagerProvider;

	/**
	 * Only stores the providers; none of them is called here.
	 */
	public MovieDetailViewModel_Factory(ContextProvider<AdManager> repositoryProvider, ContextProvider<MediaRepository> mediaRepositoryProvider,
			ContextProvider<AppSettings> settingsManagerProvider, ContextProvider<AdConfig2> tokenManagerProvider) {
		this.repositoryProvider = repositoryProvider;
		this.mediaRepositoryProvider = mediaRepositoryProvider;
		this.settingsManagerProvider = settingsManagerProvider;
		this.tokenManagerProvider = tokenManagerProvider;
	}

	/**
	 * The return type is Object because Provider is implemented without a type argument.
	 */
	@Override
	public final Object get() {
		// The providers are read in this order, and their results are passed as AdManager,
		// MediaRepository, AppSettings, then AdConfig2.
		return new MovieDetailViewModel(this.repositoryProvider.get(), this.mediaRepositoryProvider.get(),
				this.settingsManagerProvider.get(), this.tokenManagerProvider.get());
	}
}
