package app.di2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.rest.NetworkConfig;

import util.Checks;

import app.network.ApiService;

import inject.Provider;

import app.network.StaticAuthInterceptor;
import network.HttpClientFactory;

/**
 * Supplies an ApiService over a client derived from HttpClientFactory.client, with an
 * StaticAuthInterceptor added and three 60-second builder settings.
 */
public final class AdApiServiceProvider implements Provider {

	public AdApiServiceProvider(AppModule appModule) {
		this.module = appModule;
	}

	@Override
	public final Object get() {
		// Throws NullPointerException when module is null, so the provider fails before any client
		// is built.
		module.getClass();

		final OkHttpClient.Builder builder = HttpClientFactory.client.newBuilder();
		builder.addInterceptor(new StaticAuthInterceptor());
		final TimeUnit unit = TimeUnit.SECONDS;
		builder.connectTimeout(60L, unit);
		builder.readTimeout(60L, unit);
		builder.writeTimeout(60L, unit);
		final OkHttpClient client = new OkHttpClient(builder);

		final NetworkConfig config = HttpClientFactory.config;
		// Only the builder's client is replaced. Every other setting comes from
		// HttpClientFactory.config.
		final NetworkConfig.Builder configBuilder = new NetworkConfig.Builder(config);
		configBuilder.client = client;

		ApiService service = configBuilder.build().getService(ApiService.class);

		Checks.checkNotNullFromProvides(service);
		return service;
	}

	public final AppModule module;
}
