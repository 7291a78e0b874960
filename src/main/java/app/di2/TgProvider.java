/*
 * Creates a new AdTracker bound to the AdSession from the injected provider on each call. The
 * session is fetched before the module null check.
 */
package app.di2;

import providers.ContextProvider;

import inject.Provider;

import tg.AdTracker;

import ug.AdSession;

public final class TgProvider implements Provider {

	public TgProvider(AppModule appModule, ContextProvider<AdSession> contextProvider) {
		module = appModule;
		sessionProvider = contextProvider;
	}

	@Override
	public final Object get() {
		AdSession adSession = sessionProvider.get();

		module.getClass();

		return new AdTracker(adSession);
	}

	public final ContextProvider<AdSession> sessionProvider;

	public final AppModule module;
}
