package app.di2;

import okhttp3.OkHttpClient;

import app.rest.NetworkConfig;

import util.Checks;

import inject.Provider;

import video.resolver.ApiService;

import app.network.StaticAuthInterceptor;
import network.HttpClientFactory;

/**
 * Builds the resolver ApiService from HttpClientFactory with an StaticAuthInterceptor added. Unlike the other
 * API providers, no timeouts are set, so the base client's timeouts stay.
 */
public final class RaApiServiceProvider implements Provider {

	public RaApiServiceProvider(AppModule appModule) {
		this.module = appModule;
	}

	@Override
	public final Object get() {
		module.getClass();

		final OkHttpClient.Builder builder = HttpClientFactory.client.newBuilder();
		builder.addInterceptor(new StaticAuthInterceptor());
		final OkHttpClient client = new OkHttpClient(builder);

		final NetworkConfig config = HttpClientFactory.config;
		final NetworkConfig.Builder configBuilder = new NetworkConfig.Builder(config);
		// Only the client is replaced; the rest comes from HttpClientFactory.config.
		configBuilder.client = client;

		ApiService service = configBuilder.build().getService(ApiService.class);

		Checks.checkNotNullFromProvides(service);
		return service;
	}

	public final AppModule module;
}
