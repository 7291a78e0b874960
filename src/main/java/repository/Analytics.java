package repository;

import com.quavera.latinotv.data.local.EasyPlexDatabase;
import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiService;
import dao.GenreDao;
import io.reactivex.rxjava3.core.Observable;
import settings.AppSettings;

/**
 * The anime repository of the library lists and the home screen: anime details, the stream check
 * of a title before it plays, the account routes (apiService,
 * requestApi) and the local anime favourites.
 *
 * <p>api, apiService and requestApi hold the same service. The {code} path segment of the
 * lookups below is the api key of the saved settings, read at call time.
 */
public class Analytics {

    public final ApiService api;
    public final ApiService apiService;
    public final ApiService requestApi;

    public final AppSettings settings;

    /** The local anime favourites. */
    public final GenreDao animesDao;

    public Analytics(ApiService api, AppSettings settings, EasyPlexDatabase database) {
        this.api = api;
        this.apiService = api;
        this.requestApi = api;
        this.settings = settings;
        this.animesDao = database.genreDao();
    }

    /** The api key of the saved settings; null until a settings reply has been saved. */
    private String code() {
        return settings.getSettings().getApiKey();
    }

    /** The anime with this id. */
    public Observable<Media> getAnimeDetail(String id) {
        return api.getAnimeDetail(id, code());
    }

    /**
     * The streaming details of the title with this id (the stream route); the caller plays it
     * only if the first stream of its source groups is enabled.
     */
    public Observable<Media> checkStream(String id) {
        return api.getStream(id, code());
    }
}
