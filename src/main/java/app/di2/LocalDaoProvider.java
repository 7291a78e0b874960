/*
 * Supplies the history DAO from the database obtained from the injected provider. The database is
 * fetched before the module null check.
 */
package app.di2;

import com.quavera.latinotv.data.local.EasyPlexDatabase;

import util.Checks;

import providers.ContextProvider;

import inject.Provider;

import dao.HistoryDao;

public final class LocalDaoProvider implements Provider {

	public LocalDaoProvider(AppModule appModule, ContextProvider<EasyPlexDatabase> contextProvider) {
		module = appModule;
		databaseProvider = contextProvider;
	}

	@Override
	public final Object get() {
		EasyPlexDatabase database = databaseProvider.get();

		module.getClass();

		HistoryDao dao = database.historyDao();

		// A null DAO fails the provides-check here instead of being returned.
		Checks.checkNotNullFromProvides(dao);
		return dao;
	}

	public final ContextProvider<EasyPlexDatabase> databaseProvider;

	public final AppModule module;
}
