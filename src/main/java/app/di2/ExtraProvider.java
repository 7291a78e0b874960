/*
 * Returns a new ExtraFactory bound to the same AppModule, after dereferencing module so that a
 * null module fails first.
 */
package app.di2;

import inject.Provider;

public final class ExtraProvider implements Provider {
  public final AppModule module;

  public ExtraProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppModule instance = this.module;
    instance.getClass();
    return new ExtraFactory(instance);
  }
}
