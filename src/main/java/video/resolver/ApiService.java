package video.resolver;

import com.google.gson.JsonArray;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The resolver service, relative to the app's base URL (see {@link VideoResolver}). It takes a
 * hosting-page link and answers its direct video links as a JSON array of
 * {@code {"quality": "...", "url": "..."}}, one entry per quality. A null argument is left out of
 * the request.
 */
public interface ApiService {

    /**
     * @param link      the hosting-page link to resolve
     * @param token     the resolver token from the settings
     * @param key       the app's resolver key
     * @param referer   Referer header
     * @param userAgent User-Agent header
     */
    @GET("resolver")
    Call<JsonArray> resolve(@Query("link") String link,
                            @Query("token") String token,
                            @Query("key") String key,
                            @Header("Referer") String referer,
                            @Header("User-Agent") String userAgent);
}
