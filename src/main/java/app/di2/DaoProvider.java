/*
 * Returns the favorites DAO of the database supplied by a scoped provider. The database is fetched
 * before module is dereferenced.
 */
package app.di2;

import com.quavera.latinotv.data.local.EasyPlexDatabase;
import dao.FavoritesDao;
import inject.Provider;
import inject.ScopedProvider;
import providers.ContextProvider;
import util.Checks;

public final class DaoProvider implements Provider {
  public final AppModule module;

  public final ContextProvider<EasyPlexDatabase> databaseProvider;

  /**
   * A ScopedProvider is stored in a ContextProvider<EasyPlexDatabase> field, so ScopedProvider
   * must be assignable to ContextProvider for this to compile.
   */
  public DaoProvider(AppModule module, ScopedProvider databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    EasyPlexDatabase database = databaseProvider.get();

    AppModule appModule = module;
    appModule.getClass();

    FavoritesDao dao = database.favoritesDao();

    Checks.requireNonNull(dao);
    return dao;
  }
}
