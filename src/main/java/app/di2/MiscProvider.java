/*
 * Chooses what to build from caseId. Case 0 casts the source to AppModule and returns a new
 * PlayerController. Any other value treats the source as a provider of a Function1 and wraps its
 * result in a ResultMapper.
 */
package app.di2;

import controller.PlayerController;

import providers.ContextProvider;

import kotlin.jvm.functions.Function1;

import inject.Provider;

import nl.ResultMapper;

public final class MiscProvider implements Provider {

	public final Object source;

	public final int caseId;

	public MiscProvider(Object delegate, int caseId) {
		this.caseId = caseId;
		source = delegate;
	}

	@Override
	public final Object get() {
		switch (caseId) {
			case 0:
				final AppModule module = (AppModule) source;

				module.getClass();

				return new PlayerController();

			// A source of the wrong type for the chosen case throws a ClassCastException.
			default:
				return new ResultMapper(
						(Function1) ((ContextProvider) source).get()
				);
		}
	}
}
