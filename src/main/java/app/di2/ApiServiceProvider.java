package app.di2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import az.NetworkConfig;

import b0.Checks;

import app.network.ApiClients;
import app.network.ApiService;
import app.network.StaticAuthInterceptor;

import kp.Provider;

/**
 * Supplies an ApiService over a client derived from ApiClients.httpClient, with a
 * StaticAuthInterceptor added and three 60-second builder settings.
 */
public final class ApiServiceProvider implements Provider {

	public ApiServiceProvider(AppModule appModule) {
		this.module = appModule;
	}

	@Override
	public final Object get() {
		// Throws NullPointerException when module is null, before any client is built.
		module.getClass();

		final OkHttpClient.Builder builder = ApiClients.httpClient.newBuilder();
		builder.a(new StaticAuthInterceptor());
		final TimeUnit unit = TimeUnit.SECONDS;
		builder.c(60L, unit);
		builder.d(60L, unit);
		builder.e(60L, unit);
		final OkHttpClient client = new OkHttpClient(builder);

		final NetworkConfig config = ApiClients.defaultRetrofit;
		// Only the builder's client is replaced. Every other setting comes from
		// ApiClients.defaultRetrofit.
		final NetworkConfig.Builder configBuilder = new NetworkConfig.Builder(config);
		configBuilder.client = client;

		ApiService service = configBuilder.build().getService(ApiService.class);

		Checks.checkNotNullFromProvides(service);
		return service;
	}

	public final AppModule module;
}
