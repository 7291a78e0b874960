/*
 * Returns a new ErrorReporter on every call, after dereferencing module so that a null module
 * fails first.
 */
package app.di2;

import inject.Provider;
import reporting.ErrorReporter;

public final class ResourceProvider implements Provider {
  public final AppModule module;

  public ResourceProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppModule instance = this.module;
    instance.getClass();
    return new ErrorReporter();
  }
}
