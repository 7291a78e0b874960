/*
 * Returns a new AuthFlow on every call, after dereferencing module so that a null module fails
 * first.
 */
package app.di2;

import auth.AuthFlow;
import inject.Provider;

public final class RepositoryProvider implements Provider {
  public final AppModule module;

  public RepositoryProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppModule instance = module;
    instance.getClass();
    return new AuthFlow();
  }
}
