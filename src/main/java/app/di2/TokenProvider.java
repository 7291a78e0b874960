/*
 * Returns HttpClientFactory.getKey() directly, after dereferencing module so that a null module
 * throws NullPointerException first.
 */
package app.di2;

import inject.Provider;
import network.HttpClientFactory;

public final class TokenProvider implements Provider {
  public final AppModule module;

  public TokenProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppModule instance = this.module;
    instance.getClass();
    return HttpClientFactory.getKey();
  }
}
