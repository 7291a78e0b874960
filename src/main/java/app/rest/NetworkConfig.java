package app.rest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A built Retrofit together with the settings it was built from, so a Builder can start from it
 * and replace only some of them (callers usually swap the client).
 */
public final class NetworkConfig {

    public final Retrofit retrofit;
    public final HttpUrl baseUrl;
    /** Null when the builder had none; Retrofit then uses a default OkHttpClient. */
    public final OkHttpClient client;
    public final List<Converter.Factory> converterFactories;
    public final List<CallAdapter.Factory> callAdapterFactories;

    NetworkConfig(Retrofit retrofit, Builder builder) {
        this.retrofit = retrofit;
        this.baseUrl = builder.baseUrl;
        this.client = builder.client;
        this.converterFactories = new ArrayList<>(builder.converterFactories);
        this.callAdapterFactories = new ArrayList<>(builder.callAdapterFactories);
    }

    /** A new implementation of the API endpoints of {@code service}. */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** Same as {@link #create}. */
    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }

    public static class Builder {

        /** The client the built Retrofit calls through; null keeps Retrofit's default client. */
        public OkHttpClient client;
        public HttpUrl baseUrl;
        public final List<Converter.Factory> converterFactories = new ArrayList<>();
        public final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

        public Builder() {
        }

        /** Starts from every setting of {@code config}. */
        public Builder(NetworkConfig config) {
            this.client = config.client;
            this.baseUrl = config.baseUrl;
            this.converterFactories.addAll(config.converterFactories);
            this.callAdapterFactories.addAll(config.callAdapterFactories);
        }

        /** Throws IllegalArgumentException for a string that is not an http or https URL. */
        public Builder baseUrl(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            if (factory == null) {
                throw new NullPointerException("factory == null");
            }
            callAdapterFactories.add(factory);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            if (factory == null) {
                throw new NullPointerException("factory == null");
            }
            converterFactories.add(factory);
            return this;
        }

        /**
         * Builds the Retrofit. As with Retrofit.Builder, a missing base URL or one whose path does
         * not end in '/' throws.
         */
        public NetworkConfig build() {
            Retrofit.Builder builder = new Retrofit.Builder();
            if (baseUrl != null) {
                builder.baseUrl(baseUrl);
            }
            if (client != null) {
                builder.client(client);
            }
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            for (CallAdapter.Factory factory : callAdapterFactories) {
                builder.addCallAdapterFactory(factory);
            }
            return new NetworkConfig(builder.build(), this);
        }
    }

    /** The Builder under the name ApiClients uses. */
    public static final class NetworkConfigBuilder extends Builder {

        public NetworkConfigBuilder() {
        }

        public NetworkConfigBuilder(NetworkConfig config) {
            super(config);
        }
    }
}
