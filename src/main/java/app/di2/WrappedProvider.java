/*
 * Wraps the RemoteSource from sourceProvider in a new RemoteSourceWrapper on each call. The source
 * is fetched before module is dereferenced, so upstream effects happen first.
 */
package app.di2;

import inject.Provider;
import providers.ContextProvider;
import remote.RemoteSource;

public final class WrappedProvider implements Provider {
  public final AppModule module;

  public final ContextProvider<RemoteSource> sourceProvider;

  public WrappedProvider(AppModule module, ContextProvider<RemoteSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    RemoteSource remoteSource = sourceProvider.get();

    AppModule instance = module;
    instance.getClass();

    return new RemoteSourceWrapper(remoteSource);
  }
}
