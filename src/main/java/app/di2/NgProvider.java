/*
 * Returns a new AdUnit on every call, once the module has been checked for null.
 */
package app.di2;

import inject.Provider;

import ng.AdUnit;

public final class NgProvider implements Provider {

	public NgProvider(AppModule appModule) {
		module = appModule;
	}

	@Override
	public final Object get() {
		module.getClass();
		return new AdUnit();
	}

	public final AppModule module;
}
