/*
 * Builds a new LanguageAdapter on every call from an AdManager and a NetworkGroupAdapter, each
 * pulled from its own upstream provider.
 */
package app.di2;

import repository.AdManager;
import app.episode.dialogs.NetworkGroupAdapter;
import inject.Provider;
import language.LanguageAdapter;
import providers.ContextProvider;

public final class CombinedProvider implements Provider {
  public final AppModule module;

  public final ContextProvider<AdManager> firstProvider;

  public final ContextProvider<NetworkGroupAdapter> secondProvider;

  public CombinedProvider(
      AppModule module,
      ContextProvider<AdManager> firstProvider,
      ContextProvider<NetworkGroupAdapter> secondProvider
  ) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    // Both upstream providers are queried before module is dereferenced, so their side effects
    // happen even when module is null.
    AdManager adManager = firstProvider.get();
    NetworkGroupAdapter adapter = secondProvider.get();

    AppModule instance = module;
    instance.getClass();

    return new LanguageAdapter(adManager, adapter);
  }
}
