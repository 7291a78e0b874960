/*
 * Chooses by kind what to build from the object its provider returns. Kind 0 expects an
 * Application and wraps its application context in a new VideoResolver. Every other kind expects
 * an EasyPlexDatabase and returns its history DAO.
 */
package app.di2;

import android.app.Application;

import com.quavera.latinotv.data.local.EasyPlexDatabase;
import dao.HistoryDao;
import inject.Provider;
import providers.ContextProvider;
import video.resolver.VideoResolver;
import util.Checks;

public final class DaoOrDatabaseProvider implements Provider {
  public final int kind;
  public final AppModule module;
  /**
   * The field is untyped because its result is cast to Application or EasyPlexDatabase depending
   * on kind. Pairing the wrong provider with a kind fails with ClassCastException.
   */
  public final ContextProvider databaseProvider;

  public DaoOrDatabaseProvider(AppModule module, ContextProvider databaseProvider, int kind) {
    this.kind = kind;
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
    case 0:
      Application application = (Application) this.databaseProvider.get();
      AppModule instance = this.module;
      instance.getClass();
      return new VideoResolver(application.getApplicationContext());
    default:
      EasyPlexDatabase database = (EasyPlexDatabase) this.databaseProvider.get();
      instance = this.module;
      instance.getClass();
      HistoryDao dao = database.historyDao();

      Checks.requireNonNull(dao);
      return dao;
    }
  }
}
