/*
 * Builds an ApiService whose client copies ApiClients.httpClient, adds a StaticAuthInterceptor and
 * sets the connect, read and write timeouts to 60 seconds. The rest of the network configuration
 * is taken from ApiClients.defaultRetrofitup.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.rest.NetworkConfig;

import util.Checks;

import app.network.ApiClients;
import app.network.ApiService;
import app.network.StaticAuthInterceptor;

import inject.Provider;

public final class ApiServiceProvider implements Provider {

	public ApiServiceProvider(AppModule appModule) {
		this.module = appModule;
	}

	@Override
	public final Object get() {
		module.getClass();

		// newBuilder starts from the shared client's settings, so changes made here build a
		// separate client and leave the shared one as it was.
		final OkHttpClient.Builder builder = ApiClients.httpClient.newBuilder();
		builder.addInterceptor(new StaticAuthInterceptor());
		final TimeUnit unit = TimeUnit.SECONDS;
		builder.connectTimeout(60L, unit);
		builder.readTimeout(60L, unit);
		builder.writeTimeout(60L, unit);
		final OkHttpClient client = new OkHttpClient(builder);

		final NetworkConfig config = ApiClients.defaultRetrofitup;
		// Only the builder's client is replaced. Every other setting comes from
		// ApiClients.defaultRetrofitup.
		final NetworkConfig.Builder configBuilder = new NetworkConfig.Builder(config);
		configBuilder.client = client;

		ApiService service = configBuilder.build().getService(ApiService.class);

		// Fails here if getService returned null, instead of handing null to the caller.
		Checks.checkNotNullFromProvides(service);
		return service;
	}

	public final AppModule module;
}
