/*
 * Supplies an ApiService built from the fallback configuration held in ApiClients, and sets that
 * configuration up on first use. Each get() checks whether the shared client builder already holds
 * the logging interceptor. If it does not, it adds that interceptor and a JSON header network
 * interceptor, builds a client, plugs it into the fallback builder and stores the built config.
 * Every call then creates the service from ApiClients.fallbackConfig.
 */
package app.di2;

import java.util.List;

import inject.Provider;
import app.network.ApiClients;
import app.network.ApiService;
import app.network.JsonHeaderInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.rest.NetworkConfig;
import util.Checks;

public final class ApiServiceProvider2 implements Provider {
  public final AppModule module;

  public ApiServiceProvider2(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppModule instance = module;
    // Dereferencing module makes a null module fail with NullPointerException before any shared
    // static state is touched.
    instance.getClass();

    OkHttpClient.Builder clientBuilder = ApiClients.clientBuilder;
    List interceptorList = clientBuilder.interceptors();
    HttpLoggingInterceptor loggingInterceptor = ApiClients.loggingInterceptor;

    // Adds the interceptors only once, then rebuilds the client
    if (!interceptorList.contains(loggingInterceptor)) {
      // HttpClientOrFunctionProvider tests the same builder for the same interceptor. Whichever
      // runs first does its rebuild, and the other skips its block and keeps the config ApiClients
      // already holds.
      clientBuilder.addInterceptor(loggingInterceptor);
      clientBuilder.addNetworkInterceptor(new JsonHeaderInterceptor());
      OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);

      NetworkConfig.Builder fallbackBuilder = ApiClients.fallbackRetrofit;
      fallbackBuilder.getClass();
      fallbackBuilder.client = okHttpClient;

      ApiClients.fallbackConfig = fallbackBuilder.build();
    }

    ApiService service = ApiClients.fallbackConfig.create(ApiService.class);
    Checks.requireNonNull(service);
    return service;
  }
}
