package repository;

import android.content.SharedPreferences;

import androidx.paging.DataSource;

import com.quavera.latinotv.data.local.EasyPlexDatabase;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Series;

import app.network.ApiService;
import app.payment2.AppConfig;
import app.paging2.MediaPagingSourceFactory;
import dao.ContentDao;
import dao.DownloadDao;
import dao.FavoritesDao;
import dao.GenreDao;
import dao.HistoryDao;
import dao.NotificationsDao;
import dao.ResumeDao;
import dao.WatchlistDao;
import downloads.DownloadTrack;
import io.reactivex.rxjava3.core.Observable;
import network.CheckService;
import network.HttpClientFactory;
import settings.AppSettings;

/**
 * The app's content repository, shared by the whole app (AppComponent builds one): the remote
 * catalogue through {@link ApiService}, the saved settings and the local database.
 *
 * <p>The screens reach the same service, settings and DAOs under many field names, so each is
 * exposed under every name a caller uses; the names of one group all hold the same instance.
 * The remote lookups below fill the API's {code} path segment with the api key of the saved
 * settings, read at call time.
 */
public class AdManager {

    // The remote API.
    public final ApiService api;
    public final ApiService apiService;
    public final ApiService userApi;
    public final ApiService mediaApi;
    public final ApiService requestInterface;
    public final ApiService requestsApi;
    public final ApiService requests;
    public final ApiService imdbApi;
    public final ApiService externalApi;
    public final ApiService planService;
    public final ApiService service;
    public final ApiService animeApi;
    public final ApiService repository;
    public final ApiService remoteRepository;

    // The saved settings and the private "Preferences" file they live in.
    public final AppSettings settingsManager;
    public final AppSettings settings;
    public final SharedPreferences preferences;

    /**
     * The {code} the plans route takes: the api key of the saved settings, refreshed whenever the
     * preferences change (a settings reply saved after this repository was built).
     */
    public volatile String planQuery;

    // The local database and its DAOs.
    public final EasyPlexDatabase database;
    public final ResumeDao resumeDao;
    public final ResumeDao resumeStore;
    public final ResumeDao mediaRepository;
    public final FavoritesDao favoritesDao;
    public final FavoritesDao favoritesStore;
    public final FavoritesDao mediaDao;
    /** Favourite live channels. */
    public final ContentDao streamDao;
    public final ContentDao streams;
    public final ContentDao localStore;
    public final HistoryDao historyStore;
    /** The watch history, cleared per profile or for the main account. */
    public final HistoryDao favorites;
    public final DownloadDao downloads;
    public final DownloadDao downloadDao;
    /** Favourite animes. */
    public final GenreDao animeDao;
    /** The series watchlist. */
    public final WatchlistDao watchlist;
    /** Received notifications (the home tab's badge and notifications dialog). */
    public final NotificationsDao notificationsDao;

    /** The licence check HomeFragment2 runs, at the app's API base URL. */
    public final CheckService checkService;
    /** The purchase code the licence check sends: the configured one, never made up here. */
    public final String checkKey;

    // SharedPreferences keeps its listeners weakly, so this field holds it.
    private final SharedPreferences.OnSharedPreferenceChangeListener settingsListener;

    public AdManager(ApiService api, AppSettings settings, EasyPlexDatabase database) {
        this.api = api;
        this.apiService = api;
        this.userApi = api;
        this.mediaApi = api;
        this.requestInterface = api;
        this.requestsApi = api;
        this.requests = api;
        this.imdbApi = api;
        this.externalApi = api;
        this.planService = api;
        this.service = api;
        this.animeApi = api;
        this.repository = api;
        this.remoteRepository = api;

        this.settingsManager = settings;
        this.settings = settings;
        this.preferences = settings.preferences;

        this.checkService = HttpClientFactory.networkConfig.create(CheckService.class);
        this.checkKey = AppConfig.uuid;

        this.database = database;
        this.resumeDao = database.resumeDao();
        this.resumeStore = resumeDao;
        this.mediaRepository = resumeDao;
        this.favoritesDao = database.favoritesDao();
        this.favoritesStore = favoritesDao;
        this.mediaDao = favoritesDao;
        this.streamDao = database.contentDao();
        this.streams = streamDao;
        this.localStore = streamDao;
        this.historyStore = database.historyDao();
        this.favorites = historyStore;
        this.downloads = database.downloadDao();
        this.downloadDao = downloads;
        this.animeDao = database.genreDao();
        this.watchlist = database.watchlistDao();
        this.notificationsDao = database.notificationsDao();

        this.planQuery = code();
        this.settingsListener = (prefs, key) -> planQuery = code();
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(settingsListener);
        }
    }

    /** The api key of the saved settings; null until a settings reply has been saved. */
    private String code() {
        return settings.getSettings().getApiKey();
    }

    // ------------------------------------------------------------------------------------------
    // Remote lookups
    // ------------------------------------------------------------------------------------------

    /** The series with this id. */
    public Observable<Media> getSerie(String id) {
        return api.getSeriesByTmdb(id, code());
    }

    /** Same as {@link #getSerie}. */
    public Observable<Media> getSerieDetail(String id) {
        return getSerie(id);
    }

    /** Same as {@link #getSerie}. */
    public Observable<Media> getSerieDetails(String id) {
        return getSerie(id);
    }

    /** The movie (or other media) with this id. */
    public Observable<Media> getMedia(String id) {
        return api.getMediaDetail(id, code());
    }

    /** Same as {@link #getMedia}. */
    public Observable<Media> getMediaDetails(String id) {
        return getMedia(id);
    }

    /** Same as {@link #getMedia} (the player's related panel). */
    public Observable<Media> movieDetail(String id) {
        return getMedia(id);
    }

    /** The media a featured entry points at; {@code id} is the featured entry's media id. */
    public Observable<Media> getFeaturedById(String id) {
        return getMedia(id);
    }

    /** The series episode with this id (its show, season and video links). */
    public Observable<DownloadTrack> getEpisode(String episodeId) {
        return api.getSeriesEpisodeShow(episodeId, code());
    }

    // ------------------------------------------------------------------------------------------
    // Local favourites (the callers run these off the main thread)
    // ------------------------------------------------------------------------------------------

    /** Saves what the player plays now into the watch history (the caller runs it off the main thread). */
    public void save(requests.MediaRequestBuilder media) {
        com.quavera.latinotv.data.local.entity.History entry = new com.quavera.latinotv.data.local.entity.History(
                media.getMediaId(), media.getMediaId(), media.getArtwork(), media.getTitle(), media.getBackdropPath(), media.getUrl());
        entry.type = media.getType();
        entry.setImdbId(media.getImdbId());
        historyStore.insert(entry);
    }

    public void removeFavorite(Media media) {
        favoritesDao.delete(media);
    }

    public void removeSeries(Series series) {
        favoritesDao.delete(series);
    }

    /**
     * Empties My List (favourite movies, series, animes and channels). Returns at once; the delete
     * runs on the IO scheduler, so the settings row can call it from the main thread.
     */
    public void clearMyList() {
        io.reactivex.rxjava3.core.Completable.fromAction(() -> database.settingsDao().clearMyList())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(() -> { }, error -> { });
    }

    // ------------------------------------------------------------------------------------------
    // Paging
    // ------------------------------------------------------------------------------------------

    /**
     * Pages of the titles of one network or genre, 1-based, loaded as the list scrolls.
     * {@code query} is the network id, or the genre or network name; isLatest lists the genre
     * named {@code query}, else isPopular the network named {@code query}, else the network with
     * id {@code query}.
     */
    public DataSource.Factory<Integer, Media> createDataSourceFactory(String query, boolean isPopular, boolean isLatest) {
        return new MediaPagingSourceFactory(query, settings, isPopular, isLatest);
    }
}
