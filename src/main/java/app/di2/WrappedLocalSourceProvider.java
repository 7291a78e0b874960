/*
 * Wraps the LocalSource from a scoped provider in a new LocalSourceWrapper on each call. The
 * source is fetched before module is dereferenced.
 */
package app.di2;

import inject.Provider;
import inject.ScopedProvider;
import local.LocalSource;
import providers.ContextProvider;

public final class WrappedLocalSourceProvider implements Provider {
  public final AppModule module;
  public final ContextProvider<LocalSource> sourceProvider;

  /**
   * The ScopedProvider is held as a ContextProvider<LocalSource>, so it must be assignable to that
   * type for this to compile.
   */
  public WrappedLocalSourceProvider(AppModule module, ScopedProvider sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    LocalSource source = sourceProvider.get();

    AppModule instance = module;
    instance.getClass();

    return new LocalSourceWrapper(source);
  }
}
