/*
 * Returns a new ContentRepository on each call, after checking that the module is not null.
 */
package app.di2;

import inject.Provider;

import ud.ContentRepository;

public final class UdProvider implements Provider {

	public UdProvider(AppModule appModule) {
		module = appModule;
	}

	@Override
	public final Object get() {
		module.getClass();
		return new ContentRepository();
	}

	public final AppModule module;
}
