/*
 * Creates SerieDetailViewModel instances. It uses the four-argument constructor when the media
 * repository and token store providers are both set, and the two-argument constructor otherwise.
 */
package com.quavera.latinotv.ui.viewmodels;

import repository.AdManager;

import providers.ContextProvider;

import inject.Provider;

import settings.AdConfig2;
import settings.AppSettings;

import repository.MediaRepository;

public final class SerieDetailViewModel_Factory implements Provider {

	public final ContextProvider<AdManager> repositoryProvider;

	public final ContextProvider<AppSettings> sessionProvider;

	public ContextProvider<MediaRepository> mediaRepositoryProvider;

	public ContextProvider<AdConfig2> tokenManagerProvider;

	/** Also resolves the media repository (reports, watchlist) and the token store. */
	public SerieDetailViewModel_Factory(ContextProvider<AdManager> repositoryProvider, ContextProvider<AppSettings> sessionProvider,
			ContextProvider<MediaRepository> mediaRepositoryProvider, ContextProvider<AdConfig2> tokenManagerProvider) {
		// Delegating stores the two required providers in one place; the two optional providers
		// are set afterwards.
		this(repositoryProvider, sessionProvider);
		this.mediaRepositoryProvider = mediaRepositoryProvider;
		this.tokenManagerProvider = tokenManagerProvider;
	}

	public SerieDetailViewModel_Factory(ContextProvider<AdManager> repositoryProvider, ContextProvider<AppSettings> sessionProvider) {
		this.repositoryProvider = repositoryProvider;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public final Object get() {
		// Example: a factory built with the two-argument constructor, or given null for either
		// extra provider, reaches the second return. The resulting view model's mediaRepository
		// and tokenManager then stay null.
		if (this.mediaRepositoryProvider != null && this.tokenManagerProvider != null) {
			return new SerieDetailViewModel(this.repositoryProvider.get(), this.sessionProvider.get(),
					this.mediaRepositoryProvider.get(), this.tokenManagerProvider.get());
		}
		return new SerieDetailViewModel(this.repositoryProvider.get(), this.sessionProvider.get());
	}
}
