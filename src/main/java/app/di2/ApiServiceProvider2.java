package app.di2;

import java.util.ArrayList;

import inject.Provider;
import app.network.ApiClients;
import app.network.ApiService;
import app.network.JsonHeaderInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import rest.RestClient;
import util.Checks;

public final class ApiServiceProvider2 implements Provider {
  public final AppModule module;

  public ApiServiceProvider2(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppModule instance = module;
    instance.getClass();

    OkHttpClient.Builder clientBuilder = ApiClients.clientBuilder;
    ArrayList interceptorList = clientBuilder.c;
    HttpLoggingInterceptor loggingInterceptor = ApiClients.loggingInterceptor;

    // Adds the interceptors only once, then rebuilds the client
    if (!interceptorList.contains(loggingInterceptor)) {
      // Both interceptors sit under one check, so the JSON header interceptor is added only while
      // the logging one is missing, and the change to the shared builder persists for later calls.
      clientBuilder.a(loggingInterceptor);
      clientBuilder.b(new JsonHeaderInterceptor());
      OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);

      RestClient.Builder fallbackBuilder = ApiClients.fallbackBuilder;
      fallbackBuilder.getClass();
      fallbackBuilder.client = okHttpClient;

      ApiClients.apiRetrofit = fallbackBuilder.build();
    }

    // A service is built on every call from the fallback Retrofit instance.
    ApiService service = ApiClients.fallbackRetrofit.create(ApiService.class);
    Checks.requireNonNull(service);
    return service;
  }
}
