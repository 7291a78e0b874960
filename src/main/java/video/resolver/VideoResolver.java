package video.resolver;

import android.content.Context;
import android.os.Handler;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import app.payment2.AppConfig;
import okhttp3.OkHttpClient;
import quality.QualityItem;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's stream resolver. A source whose link points at a hosting page (resolvable or
 * supported-host links, trailer watch links) is handed to {@link #resolve}; the resolver asks the
 * resolver service ({@link ApiService}, under the app's base URL) for the direct video links and
 * reports them on the main thread: {@link Listener#onSuccess} with one {@link QualityItem} per
 * quality and {@code true} when there are several to choose from (callers then show a quality
 * chooser, otherwise they play item 0), or {@link Listener#onError} when the link cannot be
 * resolved (no base URL, network or HTTP error, no links).
 *
 * <p>The callers set the service parameters as statics, shared by every resolver, under several
 * names: the token as apiToken, overrideToken, proxyHost, manualResolverRef or token; the base URL
 * as easyplexBaseUrl, baseUrl, domain or playerBaseUrl (when none is set,
 * {@link AppConfig#apiBaseUrl}). The first non-empty name of each group, in that order, is used.
 *
 * <p>Also known by its callers as StreamExtractor ({@link #extract}) and HostResolver.
 */
public final class VideoResolver {

    /** Resolver token (from the settings). */
    public static String apiToken;

    /** Resolver token, as set by the episode source chooser. */
    public static String overrideToken;

    /** Resolver token, as set by the series stream chooser. */
    public static String proxyHost;

    /** Resolver token, as set by the trailer screen. */
    public static String manualResolverRef;

    /** Resolver token, as set by the player (StreamExtractor.token). */
    public static String token;

    /** Base URL of the resolver service (the app's API base URL). */
    public static String easyplexBaseUrl;

    /** Base URL of the resolver service, as set by the source choosers. */
    public static String baseUrl;

    /** Base URL of the resolver service, as set by the series stream chooser. */
    public static String domain;

    /** Base URL of the resolver service, as set by the anime source chooser. */
    public static String playerBaseUrl;

    /** The app's resolver key, sent with every request. */
    public static String resolverKey;

    /** Referer header of the requests. */
    public static String mReferer;

    /** User-Agent header of the requests. */
    public static String userAgent;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Receives the results of {@link #resolve} and {@link #extract}. */
    public Listener listener;

    /** Receives the results of {@link #find}. */
    public Listener onFinishListener;

    private final Handler mainThread;

    public VideoResolver(Context context) {
        this.mainThread = new Handler(context.getMainLooper());
    }

    /** Resolves {@code link}; the result goes to {@link #listener}. */
    public void resolve(String link) {
        request(link, listener);
    }

    /** Same as {@link #resolve} (the player's StreamExtractor name). */
    public void extract(String link) {
        request(link, listener);
    }

    /** Resolves {@code link}; the result goes to {@link #onFinishListener}. */
    public void find(String link) {
        request(link, onFinishListener);
    }

    /** The listener is taken when the request starts, so a later assignment gets later results. */
    private void request(String link, final Listener target) {
        ApiService api;
        try {
            if (link == null || link.trim().isEmpty()) {
                throw new IllegalArgumentException("no link to resolve");
            }
            api = service();
        } catch (IllegalArgumentException e) {
            timber.log.Timber.w(e, "resolver: cannot resolve %s", link);
            mainThread.post(() -> {
                if (target != null) {
                    target.onError();
                }
            });
            return;
        }
        Call<JsonArray> call = api.resolve(link.trim(), firstSet(apiToken, overrideToken, proxyHost, manualResolverRef, token),
                firstSet(resolverKey), firstSet(mReferer), firstSet(userAgent));
        call.enqueue(new retrofit2.Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> c, Response<JsonArray> response) {
                ArrayList<QualityItem> qualities = response.isSuccessful() ? qualities(response.body()) : null;
                if (target == null) {
                    return;
                }
                if (qualities == null || qualities.isEmpty()) {
                    timber.log.Timber.w("resolver: no links for %s (HTTP %d)", link, response.code());
                    target.onError();
                } else {
                    target.onSuccess(qualities, qualities.size() > 1);
                }
            }

            @Override
            public void onFailure(Call<JsonArray> c, Throwable t) {
                timber.log.Timber.w(t, "resolver: request for %s failed", link);
                if (target != null) {
                    target.onError();
                }
            }
        });
    }

    /** The service under the first base URL set, answering on the main thread. */
    private ApiService service() {
        String base = firstSet(easyplexBaseUrl, baseUrl, domain, playerBaseUrl, AppConfig.apiBaseUrl);
        if (base == null) {
            throw new IllegalArgumentException("no base URL for the resolver");
        }
        return new Retrofit.Builder()
                .baseUrl(base.endsWith("/") ? base : base + "/")
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build()
                .create(ApiService.class);
    }

    /** The entries with a url, in the service's order; null for a missing body. */
    private static ArrayList<QualityItem> qualities(JsonArray body) {
        if (body == null) {
            return null;
        }
        ArrayList<QualityItem> out = new ArrayList<>();
        for (JsonElement e : body) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject o = e.getAsJsonObject();
            String url = text(o, "url");
            if (url != null && !url.isEmpty()) {
                out.add(new QualityItem(text(o, "quality"), url));
            }
        }
        return out;
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v != null && v.isJsonPrimitive() ? v.getAsString() : null;
    }

    private static String firstSet(String... values) {
        for (String v : values) {
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        return null;
    }

    /** Result of a resolve: the qualities, or an error. */
    public interface Callback {

        /**
         * @param qualities one item per quality, never empty
         * @param multiple  true when there are several qualities to choose from
         */
        void onSuccess(ArrayList<QualityItem> qualities, boolean multiple);

        void onError();
    }

    /**
     * The resolver's listener. onSuccess is also called onStreamsFound (the player's
     * StreamExtractor name): an implementation overrides one of the two, and calling either
     * reaches it.
     */
    public interface Listener extends Callback {

        @Override
        default void onSuccess(ArrayList<QualityItem> qualities, boolean multiple) {
            onStreamsFound(qualities, multiple);
        }

        default void onStreamsFound(ArrayList<QualityItem> qualities, boolean multiple) {
            onSuccess(qualities, multiple);
        }
    }

    /** The listener under its HostResolver name. */
    public interface OnResolvedListener extends Listener {
    }
}
