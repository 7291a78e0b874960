/*
 * Builds one of two objects, chosen by caseId. Case 0 treats the injected provider as an
 * Application source and returns a NetworkGroupAdapter over its application context. Any other
 * case treats the provider as an AdConfig2 source and returns an authenticated ApiService from
 * ApiClients.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import util.Checks;

import app.network.ApiClients;
import app.network.ApiService;

import providers.ContextProvider;

import inject.Provider;

import app.episode.dialogs.NetworkGroupAdapter;

import settings.AdConfig2;

public final class SwitchProvider implements Provider {

	public final ContextProvider provider;

	public final AppModule module;

	public final int caseId;

	public SwitchProvider(AppModule appModule, ContextProvider contextProvider, int caseId) {
		module = appModule;
		provider = contextProvider;
		this.caseId = caseId;
	}

	@Override
	public final Object get() {
		switch (caseId) {
			case 0:
				Application application0 = (Application) provider.get();

				module.getClass();

				Context context = application0.getApplicationContext();

				AppModule.providePreferenceEditor(application0);

				return new NetworkGroupAdapter(context);

			// A provider of the wrong type for the chosen case throws a ClassCastException on the
			// cast.
			default:
				AdConfig2 config = (AdConfig2) provider.get();

				module.getClass();

				// The cast assumes createAuthenticatedService returns an ApiService. A null result
				// fails the provides-check on the next step.
				ApiService service = (ApiService) ApiClients.createAuthenticatedService(config);

				Checks.checkNotNullFromProvides(service);
				return service;
		}
	}
}
