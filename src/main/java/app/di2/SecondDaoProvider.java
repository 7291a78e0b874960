/*
 * Returns the download DAO of the EasyPlexDatabase supplied by databaseProvider. The database is
 * fetched before module is dereferenced.
 */
package app.di2;

import com.quavera.latinotv.data.local.EasyPlexDatabase;
import dao.DownloadDao;
import inject.Provider;
import providers.ContextProvider;
import util.Checks;

public final class SecondDaoProvider implements Provider {
  public final AppModule module;

  public final ContextProvider<EasyPlexDatabase> databaseProvider;

  public SecondDaoProvider(AppModule module, ContextProvider<EasyPlexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    EasyPlexDatabase database = databaseProvider.get();

    AppModule instance = module;
    instance.getClass();

    // The database comes from the provider on every call, so whether the same DAO is returned each
    // time depends on that provider's scoping.
    DownloadDao dao = database.downloadDao();
    Checks.requireNonNull(dao);
    return dao;
  }
}
