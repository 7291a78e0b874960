/*
 * Supplies the content DAO from the database obtained from the injected provider. The database is
 * fetched before the module null check.
 */
package app.di2;

import com.quavera.latinotv.data.local.EasyPlexDatabase;

import util.Checks;

import providers.ContextProvider;

import inject.Provider;

import dao.ContentDao;

public final class DaoAProvider implements Provider {

	public DaoAProvider(AppModule appModule, ContextProvider<EasyPlexDatabase> contextProvider) {
		module = appModule;
		databaseProvider = contextProvider;
	}

	@Override
	public final Object get() {
		final EasyPlexDatabase database = databaseProvider.get();
		module.getClass();
		final ContentDao dao = database.contentDao();
		// A null DAO fails the provides-check here instead of being returned.
		Checks.checkNotNullFromProvides(dao);
		return dao;
	}

	public final ContextProvider<EasyPlexDatabase> databaseProvider;

	public final AppModule module;
}
