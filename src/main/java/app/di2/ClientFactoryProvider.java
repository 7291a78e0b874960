/*
 * Returns a new ClientFactory on every call, after dereferencing module so that a null module
 * fails first.
 */
package app.di2;

import client.ClientFactory;
import inject.Provider;

public final class ClientFactoryProvider implements Provider {
  public final AppModule module;

  public ClientFactoryProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppModule instance = module;

    instance.getClass();

    ClientFactory result = new ClientFactory();

    return result;
  }
}
