package repository;

import android.content.SharedPreferences;

import com.quavera.latinotv.data.local.EasyPlexDatabase;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.data.model.genres.GenresByID;

import app.network.ApiService;
import dao.DownloadDao;
import dao.FavoritesDao;
import dao.HistoryDao;
import dao.ResumeDao;
import io.reactivex.rxjava3.core.Observable;
import settings.AppSettings;

/**
 * The repository of the details screens and the player: remote details, resume positions and
 * subtitles through {@link ApiService}, and the local resume positions, favourites and history.
 * AppComponent.createMediaRepository builds a new one for each screen that asks.
 *
 * <p>The service is exposed under every field name a caller uses (the subtitle searches go
 * through subtitlesApi); all hold the same instance. The {code} path segment of the lookups below
 * is the api key of the saved settings, read at call time.
 */
public class MediaRepository {

    public final ApiService api;
    public final ApiService apiService;
    public final ApiService subtitlesApi;
    public final ApiService requestInterface;
    public final ApiService requestMainApi;
    /** The service once more, under the name the comment posting (ActionClickListener) uses. */
    public final ApiService userApi;

    public final AppSettings settingsManager;
    /** The private "Preferences" file ("main_account" and the session). */
    public final SharedPreferences sharedPreferences;

    public final ResumeDao resumeDao;
    public final FavoritesDao favoritesDao;
    /** The favourites DAO under the name the movie details screen reads it by. */
    public final FavoritesDao mediaDao;
    public final HistoryDao historyDao;
    /** The app's download records (one per downloaded movie or episode), which the downloads tab plays. */
    public final DownloadDao downloadDao;
    /** Same file as {@link #sharedPreferences}, under the name the movie details screen uses. */
    public final SharedPreferences preferences;

    public MediaRepository(ApiService api, AppSettings settings, EasyPlexDatabase database) {
        this.api = api;
        this.apiService = api;
        this.subtitlesApi = api;
        this.requestInterface = api;
        this.requestMainApi = api;
        this.userApi = api;
        this.settingsManager = settings;
        this.sharedPreferences = settings.preferences;
        this.resumeDao = database.resumeDao();
        this.favoritesDao = database.favoritesDao();
        this.mediaDao = this.favoritesDao;
        this.preferences = this.sharedPreferences;
        this.historyDao = database.historyDao();
        this.downloadDao = database.downloadDao();
    }

    /** The api key of the saved settings; null until a settings reply has been saved. */
    private String code() {
        return settingsManager.getSettings().getApiKey();
    }

    /** The genres the player offers to browse from its media list. */
    public Observable<GenresByID> suggestedMedia() {
        return api.getGenresList(code());
    }

    /** The series with this id. */
    public Observable<Media> getSerie(String id) {
        return api.getSeriesByTmdb(id, code());
    }

    /** The series being played, whose seasons the player lists under "related". */
    public Observable<Media> relatedSeries(String id) {
        return getSerie(id);
    }

    /** Adds the series to the local favourites; callers run it off the main thread. */
    public void saveSerie(Series series) {
        favoritesDao.insert(series);
    }
}
