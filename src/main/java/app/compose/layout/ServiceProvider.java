/*
 * Injection provider whose kind chooses what get() returns. Kind 0 returns the shared AdConfig2
 * from AppServices; any other kind builds an ApiService. The target must match the kind, an
 * AdEventListener for 0 and an AppModule otherwise, or the cast throws ClassCastException.
 */
package app.compose.layout;

import util.Checks;

import java.util.concurrent.TimeUnit;

import app.di2.AppModule;

import okhttp3.OkHttpClient;

import services.AppServices;

import network.HttpClientFactory;
import app.network.StaticAuthInterceptor;

import app.rest.NetworkConfig;

import api.ApiService;

import settings.AdConfig2;

public final class ServiceProvider implements inject.Provider {
    public final int kind;
    public final Object target;

    public ServiceProvider(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                ((AdEventListener) this.target).getClass();
                AdConfig2 adConfig = AppServices.adConfig;
                Checks.checkNotNull(adConfig);
                return adConfig;
            default:
                ((AppModule) this.target).getClass();
                // The client is derived from HttpClientFactory.httpClient, with a
                // StaticAuthInterceptor added and three settings of 60 seconds each.
                OkHttpClient.Builder builder = HttpClientFactory.httpClient.newBuilder();
                builder.addInterceptor(new StaticAuthInterceptor());
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(60L, unit);
                builder.readTimeout(60L, unit);
                builder.writeTimeout(60L, unit);
                // Each get() for an ApiService builds a new client, so separate calls share no
                // client built here.
                OkHttpClient okHttpClient = new OkHttpClient(builder);
                NetworkConfig networkConfig = HttpClientFactory.networkConfig;
                networkConfig.getClass();
                // A builder seeded from the shared networkConfig takes the new client before
                // create(ApiService.class), and Checks.checkNotNull fails if create returns null.
                NetworkConfig.Builder configBuilder = new NetworkConfig.Builder(networkConfig);
                configBuilder.client = okHttpClient;
                ApiService apiService = configBuilder.build().create(ApiService.class);
                Checks.checkNotNull(apiService);
                return apiService;
        }
    }
}
