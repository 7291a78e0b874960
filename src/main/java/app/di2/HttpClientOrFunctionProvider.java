/*
 * Chooses by kind between an ApiService on the mirror configuration and a FunctionWrapper. Kind 0
 * treats source as AppModule and adds the shared logging interceptor to ApiClients.clientBuilder
 * if it is missing. It then rebuilds the mirror config with the resulting client and creates the
 * service from ApiClients.mirrorRetrofit. Other kinds treat source as a ContextProvider and wrap
 * the Function1 it yields.
 */
package app.di2;

import java.util.List;

import functions.FunctionWrapper;
import inject.Provider;
import kotlin.jvm.functions.Function1;
import app.network.ApiClients;
import app.network.ApiService;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import providers.ContextProvider;
import app.rest.NetworkConfig;
import util.Checks;

public final class HttpClientOrFunctionProvider implements Provider {
  public final int kind;
  public final Object source;

  public HttpClientOrFunctionProvider(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    if (kind == 0) {
      AppModule appModule = (AppModule) source;
      appModule.getClass();

      OkHttpClient.Builder clientBuilder = ApiClients.clientBuilder;
      List interceptorList = clientBuilder.interceptors();
      HttpLoggingInterceptor loggingInterceptor = ApiClients.loggingInterceptor;

      // Adds the logging interceptor only once, then rebuilds the client
      if (!interceptorList.contains(loggingInterceptor)) {
        // ApiServiceProvider2 checks the same builder for the same interceptor, so only the first
        // of the two providers to run rebuilds its config. A client built here after that provider
        // ran also carries its JSON header network interceptor, because the builder is shared.
        clientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient client = new OkHttpClient(clientBuilder);

        NetworkConfig.Builder mirrorBuilder = ApiClients.mirrorBuilder;
        mirrorBuilder.getClass();
        mirrorBuilder.client = client;

        ApiClients.mirrorRetrofit = mirrorBuilder.build();
      }

      ApiService service = ApiClients.mirrorRetrofit.create(ApiService.class);
      Checks.requireNonNull(service);
      return service;
    }

    // A source that is not a ContextProvider, or a result that is not a Function1, fails with
    // ClassCastException.
    Function1<?, ?> f = (Function1<?, ?>) ((ContextProvider<?>) source).get();
    return new FunctionWrapper(f);
  }
}
