package repository;

import androidx.lifecycle.MutableLiveData;

import com.quavera.latinotv.data.local.EasyPlexDatabase;

import app.network.ApiService;

/**
 * The signed-in user's repository: account, profile, sign-up and password routes and the user's
 * own lists (favourites, watchlist, history) on the server. Built per screen the way the
 * injectors build it: the constructor takes the content service, the auth service and the ad
 * manager; database and adManager are set afterwards.
 *
 * <p>The callers reach the services under several field names: api, apiService, userService and
 * mediaRepository hold the content service, requestInterface and authRepository the auth
 * service (sign-up, password reset). {@link #userId} holds the id of the signed-in user once a
 * screen has loaded it; the user's lists are paged from it through {@link HistoryQuery}.
 */
public class ReviewRepository {

    public final ApiService api;
    public final ApiService apiService;
    public final ApiService userService;
    public final ApiService mediaRepository;
    public final ApiService requestInterface;
    public final ApiService authRepository;
    /** The main API, under the name the anime rating dialog uses. */
    public final ApiService requestService;

    /** The signed-in user's id, as text; unset until a screen has loaded the user. */
    public final MutableLiveData<String> userId = new MutableLiveData<>();

    public EasyPlexDatabase database;
    public AdManager adManager;

    public ReviewRepository(ApiService api, ApiService authApi, AdManager adManager) {
        this.api = api;
        this.apiService = api;
        this.userService = api;
        this.mediaRepository = api;
        this.requestService = api;
        this.requestInterface = authApi;
        this.authRepository = authApi;
        this.adManager = adManager;
    }
}
