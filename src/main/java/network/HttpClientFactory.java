package network;

import android.util.Base64;

import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;

import app.calladapter.CallAdapterFactory;
import app.di2.AppModule;
import app.gson.GsonConverterFactory;
import app.network.JsonAcceptInterceptor;
import app.payment2.AppConfig;
import app.rest.NetworkConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The shared HTTP client of the app's own API and the Retrofit configuration it is reached
 * through, plus the two values of the licence check.
 *
 * <p>The API providers start from {@link #httpClient} (a plain client that asks for JSON), add
 * their own interceptor and timeouts, and build their service from {@link #networkConfig} (the
 * app's API base URL, {@link AppConfig#apiBaseUrl}, over that client, with the app's call adapter
 * and a lenient Gson converter) with only the client replaced. Callers read both under several names: client,
 * httpClient; config, networkConfig, and the built Retrofit as retrofit.
 *
 * <p>The licence check: the screens read the preference stored under {@link #getKey()} and close
 * while it still holds {@link #getDefaultValue()}. Only a licence check the server accepts
 * (HomeFragment2's checkService.check) stores another value there, so the check stays in force.
 */
public final class HttpClientFactory {

    /** Plain client: only adds "Accept: application/json" to each request. */
    public static final OkHttpClient httpClient;

    /** {@link #httpClient} under the name the providers use. */
    public static final OkHttpClient client;

    /**
     * The API's Retrofit configuration, at {@link AppConfig#apiBaseUrl}. Null when that setting is
     * not an http(s) URL: the services cannot be built then, but the licence accessors still work.
     */
    public static final NetworkConfig networkConfig;

    /** {@link #networkConfig} under the name the providers use. */
    public static final NetworkConfig config;

    /** The Retrofit built by {@link #networkConfig}; null when that is null. */
    public static final Retrofit retrofit;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new JsonAcceptInterceptor());
        httpClient = builder.build();
        client = httpClient;

        NetworkConfig built = null;
        try {
            NetworkConfig.Builder configBuilder = new NetworkConfig.Builder();
            configBuilder.baseUrl(AppConfig.apiBaseUrl);
            configBuilder.client = httpClient;
            configBuilder.addCallAdapterFactory(new CallAdapterFactory());
            configBuilder.addConverterFactory(new GsonConverterFactory(new GsonBuilder().setLenient().create()));
            built = configBuilder.build();
        } catch (IllegalArgumentException e) {
            timber.log.Timber.e(e, "API base URL \"%s\" is not usable", AppConfig.apiBaseUrl);
        }
        networkConfig = built;
        config = built;
        retrofit = built != null ? built.retrofit : null;
    }

    private HttpClientFactory() {
    }

    /**
     * The preference key the licence check stores its result under: the same hidden key that
     * HomeFragment2.preferenceKey() writes, kept in the same encoded form.
     */
    public static String getKey() {
        return new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0), StandardCharsets.UTF_8);
    }

    /** Same as {@link #getKey()}. */
    public static String getCheckKey() {
        return getKey();
    }

    /**
     * The value stored under the key while the licence is not confirmed (what a refused or failed
     * check stores): AppModule's fallback value.
     */
    public static String getDefaultValue() {
        return AppModule.getFallbackValue();
    }

    /** Same as {@link #getDefaultValue()}. */
    public static String getCheckDefault() {
        return getDefaultValue();
    }
}
