/*
 * Returns a new AdTimer on every call, after checking that the module is not null.
 */
package app.di2;

import inject.Provider;

public final class InterceptorProvider implements Provider {

	public InterceptorProvider(AppModule appModule) {
		module = appModule;
	}

	@Override
	public final Object get() {
		module.getClass();
		return new AdTimer();
	}

	public final AppModule module;
}
