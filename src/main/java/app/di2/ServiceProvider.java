/*
 * Returns the ApiService from ApiClients.createApiService, cast from its declared result type,
 * after dereferencing module so that a null module fails first.
 */
package app.di2;

import inject.Provider;
import app.network.ApiClients;
import app.network.ApiService;
import util.Checks;

public final class ServiceProvider implements Provider {
  public final AppModule module;

  public ServiceProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppModule instance = module;
    instance.getClass();

    ApiService service = (ApiService) ApiClients.createApiService();

    Checks.requireNonNull(service);
    return service;
  }
}
