/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Each abstract method maps
 * to a relative path: @Path values fill URL segments, @Query values are appended, and @Field or
 * @Part values form a url-encoded or multipart body. The declared return type, an RxJava
 * Observable or an ApiCall, sets how Retrofit hands back the parsed response. Many routes end in a
 * {code} segment that callers pass in unchanged. The interface holds no state: the base URL,
 * converters and extra headers come from the Retrofit and OkHttp setup that builds the
 * implementation.
 */
package app.network;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.data.model.collections.MediaCollection;
import com.quavera.latinotv.data.model.credits.Cast;
import com.quavera.latinotv.data.model.genres.GenresByID;
import com.quavera.latinotv.data.model.languages.Languages;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.data.model.report.Report;
import com.quavera.latinotv.data.model.suggestions.Suggest;
import com.quavera.latinotv.data.model.upcoming.Upcoming;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import links.MediaLink;
import io.reactivex.rxjava3.core.Observable;
import app.call.ApiCall;
import model.search.SearchResponse;
import downloads.DownloadTrack;
import account.DeleteResponse;
import account.RatingResponse;
import account.ResponseMessage;
import account.SubscriptionStatus;
import result.ResultResponse;
import comments.Comment;
import ads.AdsResponse;
import settings.Params;
import settings.SettingsResponse;
import credits.CreditsResponse;
import episodes.Episode;
import episodes.EpisodeFile;
import episodes.MediaPage;
import app.model.MediaListResponse;
import external.ExternalIds;
import external.Language;
import external.SearchResult;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * None of the paths start with '/', so Retrofit resolves each one against the base URL's path. A
 * leading slash would instead resolve against the host root and drop any base path.
 */
public interface ApiService {

    // ==========================================
    // 1. AUTHENTICATION & USER DATA POST/PUT
    // ==========================================

    @FormUrlEncoded @POST("login")
    Observable<ResponseMessage> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded @POST("register")
    Observable<ResponseMessage> register(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    /**
     * Both social logins post a single token field and parse into the same ResponseMessage type as
     * login and register.
     */
    @FormUrlEncoded @POST("social/loginGoogle")
    Observable<ResponseMessage> loginGoogle(@Field("token") String token);

    @FormUrlEncoded @POST("social/loginFacebook")
    Observable<ResponseMessage> loginFacebook(@Field("token") String token);

    /**
     * No path, query or body arguments are sent, so the user returned is only whatever headers
     * added outside this interface identify.
     */
    @GET("user")
    Observable<UserAuthInfo> getUser();

    /**
     * Logout is a GET and parses into UserAuthInfo, not ResponseMessage like the login calls.
     */
    @GET("user/logout")
    Observable<UserAuthInfo> logout();

    /**
     * The DELETE carries no id; like getUser, it relies on request headers to name the account.
     */
    @DELETE("user/delete")
    Observable<ResponseMessage> deleteUser();

    /**
     * Integer page is nullable: getUserList("5", t, null) requests user/5/<t>, while page 2
     * requests user/5/<t>?page=2.
     */
    @GET("user/{id}/{type}")
    ApiCall<MediaListResponse> getUserList(@Path(value = "id") String id, @Path(value = "type") String type, @Query(value = "page") Integer page);

    @POST("email/resend")
    Observable<UserAuthInfo> resendEmail();

    // Account
    @FormUrlEncoded @PUT("account/update")
    ApiCall<UserAuthInfo> updateAccount(@Field("name") String name, @Field("email") String email);

    /**
     * Uses the same PUT route as updateAccount. The only difference is the extra password field,
     * so the choice of method decides whether a password is sent.
     */
    @FormUrlEncoded @PUT("account/update")
    ApiCall<UserAuthInfo> updateAccountWithPassword(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    /**
     * Subscription state comes from two routes that parse into different types: SubscriptionStatus
     * here and ResultResponse for isExpired.
     */
    @GET("account/isSubscribed")
    Observable<SubscriptionStatus> checkSubscription();

    @GET("subscription/checkexpiration")
    Observable<ResultResponse> isExpired();

    /**
     * Cancelling uses two separate argument-less GET routes, one general and one PayPal. The
     * caller picks which one applies.
     */
    @GET("cancelSubscription")
    Observable<UserAuthInfo> cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    Observable<UserAuthInfo> cancelPaypalSubscription();

    /**
     * The phone update form carries a single field named id.
     */
    @FormUrlEncoded @PUT("account/phone/update")
    Observable<UserAuthInfo> updatePhone(@Field("id") String id);

    // Profiles
    @GET("media/suggestedcontent/{code}")
    Observable<DownloadTrack> getSuggestedContent(@Path(value = "code") String code);

    /**
     * Path segments and page work as in getUserList. A null page omits the query.
     */
    @GET("filmographie/detail/{id}/{code}")
    ApiCall<MediaListResponse> getFilmography(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * profileId is an int path segment: ("12", 3, c) requests
     * movies/getUserProfileResumeById/show/12/3/c.
     */
    @GET("movies/getUserProfileResumeById/show/{id}/{profileId}/{code}")
    Observable<Resume> getProfileResume(@Path(value = "id") String id, @Path(value = "profileId") int profileId, @Path(value = "code") String code);

    @Multipart @POST("user/avatarProfile")
    Observable<UserAuthInfo> uploadProfileAvatar(@Part MultipartBody.Part avatar, @Part(value = "id") RequestBody id, @Part(value = "id2") RequestBody id2);

    /**
     * The profile id goes into the path, and the result parses into DeleteResponse, the same type
     * as deleteDevice.
     */
    @DELETE("user/profile/delete/{profile_id}")
    Observable<DeleteResponse> deleteProfile(@Path(value = "profile_id") String profileId);

    /**
     * Creating a profile sends only its name. The response is the updated UserAuthInfo.
     */
    @FormUrlEncoded @POST("user/profile/create")
    Observable<UserAuthInfo> createProfile(@Field("name") String name);

    // Devices
    @FormUrlEncoded @POST("user/device/create")
    Observable<UserAuthInfo> createDevice(@Field("serial_number") String serialNumber, @Field("model") String model, @Field("name") String name);

    /**
     * Device removal is addressed by the id path segment, not by the serial_number used at
     * creation.
     */
    @DELETE("user/device/delete/{id}")
    Observable<DeleteResponse> deleteDevice(@Path(value = "id") String id);

    /**
     * Posts a signature field and parses the reply as SettingsResponse, the same type getSettings
     * returns.
     */
    @FormUrlEncoded @POST("checkHash")
    Observable<SettingsResponse> checkHash(@Field("signature") String signature);

    // ==========================================
    // 2. MEDIA & BROWSING
    // ==========================================

    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcomingMedia(@Path(value = "id") int id, @Path(value = "code") String code);

    /**
     * The id here is a String, while getUpcomingMedia takes an int. Both become plain text in the
     * path.
     */
    @GET("stream/show/{id}/{code}")
    Observable<Media> getStream(@Path(value = "id") String id, @Path(value = "code") String code);

    /**
     * The tmdb value fills the path segment directly, and the result parses into the Media entity.
     */
    @GET("media/detail/{tmdb}/{code}")
    Observable<Media> getMediaDetail(@Path(value = "tmdb") String tmdb, @Path(value = "code") String code);

    /**
     * Related-media lists and many other lists here parse into DownloadTrack, so its shape must
     * cover each of these responses.
     */
    @GET("media/relateds/{id}/{code}")
    Observable<DownloadTrack> getMediaRelated(@Path(value = "id") int id, @Path(value = "code") String code);

    /**
     * Genre listings accept a nullable page like the other ApiCall listings.
     */
    @GET("genres/media/show/{id}/{code}")
    ApiCall<MediaListResponse> getMediaGenre(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * Movie resume lookup takes no profile id, unlike getProfileResume.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<Resume> getMovieResume(@Path(value = "id") String id, @Path(value = "code") String code);

    /**
     * code goes in the path and the rest as form fields. The int fields are primitives and always
     * sent: resumePosition 90 and movieDuration 600 add resumePosition=90&movieDuration=600 to the
     * body.
     */
    @FormUrlEncoded @POST("movies/sendResume/{code}")
    Observable<Resume> sendResume(@Path(value = "code") String code, @Field("user_resume_id") int userResumeId, @Field("tmdb") String tmdb,
            @Field("resumeWindow") int resumeWindow, @Field("resumePosition") int resumePosition, @Field("movieDuration") int movieDuration,
            @Field("deviceId") String deviceId, @Field("profileId") int profileId);

    /**
     * Parameters are fetched with no arguments or code segment.
     */
    @GET("params")
    Observable<Params> getParams();

    /**
     * Settings are keyed only by the code path segment.
     */
    @GET("settings/{code}")
    Observable<SettingsResponse> getSettings(@Path(value = "code") String code);

    /**
     * The search term is a path segment, which Retrofit percent-encodes: "a b" is sent as
     * search/a%20b/<code>.
     */
    @GET("search/{id}/{code}")
    Observable<SearchResponse> searchById(@Path(value = "id") String id, @Path(value = "code") String code);

    /**
     * The response body is a JSON array parsed straight into List<Language>.
     */
    @GET("languages/data/{code}")
    Observable<List<Language>> getLanguagesData(@Path(value = "code") String code);

    /**
     * Plans parse into DownloadTrack, not a dedicated plan type.
     */
    @GET("plans/plans/{code}")
    Observable<DownloadTrack> getPlans(@Path(value = "code") String code);

    /**
     * There is no {code} segment. A null apiKey leaves api_key out of the query.
     */
    @GET("configuration/languages")
    Observable<List<Language>> getConfigLanguages(@Query(value = "api_key") String apiKey);

    /**
     * Ads are fetched with no parameters.
     */
    @GET("ads")
    Observable<AdsResponse> getAds();

    // Upcoming & Episodes
    @GET("upcoming/latest/{code}")
    Observable<DownloadTrack> getLatestUpcoming(@Path(value = "code") String code);

    /**
     * Episode details are looked up by the episode_tmdb path segment.
     */
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<DownloadTrack> getSeriesEpisodeShow(@Path(value = "episode_tmdb") String episodeTmdb, @Path(value = "code") String code);

    /**
     * Series and anime episode notifications share one shape and differ only in the series/ or
     * animes/ prefix.
     */
    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<DownloadTrack> getSeriesEpisodeNotif(@Path(value = "id") String id, @Path(value = "code") String code);

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<DownloadTrack> getAnimeEpisodeNotif(@Path(value = "id") String id, @Path(value = "code") String code);

    // Installs & Lists
    @GET("genres/list/{code}")
    Observable<GenresByID> getGenresList(@Path(value = "code") String code);

    /**
     * Although named getInstalls, it issues a GET to installs/store and parses into
     * SettingsResponse.
     */
    @GET("installs/store")
    Observable<SettingsResponse> getInstalls();

    /** Saves the signed-in user's app settings (SettingsViewModel.updateSetting); values is sent as given. */
    @FormUrlEncoded
    @POST("user/settings")
    Observable<prefs.Preferences> updateSettings(@Field("settings") String values);

    /**
     * Categories parse into GenresByID, the same type as getGenresList and getNetworkGenres.
     */
    @GET("categories/list/{code}")
    Observable<GenresByID> getCategories(@Path(value = "code") String code);

    /**
     * The collections response is a JSON array.
     */
    @GET("collections/data/{code}")
    Observable<List<MediaCollection>> getCollections(@Path(value = "code") String code);

    /**
     * This returns List<Languages>, a different type from the List<Language> of getLanguagesData,
     * even though both are language lists.
     */
    @GET("languages/datalibrary/{code}")
    Observable<List<Languages>> getLanguagesLibrary(@Path(value = "code") String code);

    // ==========================================
    // 3. ACTIONS (Rate, Suggest, Report, Favorites)
    // ==========================================

    @FormUrlEncoded @POST("media/addrating")
    Observable<RatingResponse> addRating(@Field("media_id") String mediaId, @Field("rating") double rating, @Field("type") String type);

    /** addRating under the name the anime rating dialog uses. */
    default Observable<RatingResponse> submitRating(String mediaId, double rating, String type) {
        // Retrofit calls a default method directly and builds no request from it, so the HTTP call
        // comes from addRating. A rating of 4.5 is sent as rating=4.5.
        return addRating(mediaId, rating, type);
    }

    /**
     * Reports and suggestions post the same title and message fields. Only the path prefix
     * differs.
     */
    @FormUrlEncoded @POST("report/{code}")
    Observable<Report> reportMedia(@Path(value = "code") String code, @Field("title") String title, @Field("message") String message);

    @FormUrlEncoded @POST("suggest/{code}")
    Observable<Suggest> sendSuggestion(@Path(value = "code") String code, @Field("title") String title, @Field("message") String message);

    /**
     * Movie favorites use a POST with an empty body to add, a DELETE to remove, and a GET to
     * check. The movie id goes in the path each time.
     */
    @POST("movie/addtofav/{movieid}")
    Observable<ResultResponse> addMovieToFavorites(@Path(value = "movieid") String movieId);

    /**
     * Removal mirrors addMovieToFavorites under the movie/ prefix.
     */
    @DELETE("movie/removefromfav/{movieid}")
    Observable<ResultResponse> removeMovieFromFavorites(@Path(value = "movieid") String movieId);

    /**
     * The favorite check parses into ResultResponse, like the add and remove calls.
     */
    @GET("movie/isMovieFavorite/{movieid}")
    Observable<ResultResponse> isMovieFavorite(@Path(value = "movieid") String movieId);

    // ==========================================
    // 4. COMMENTS (Episodes, Series, Media, Anime)
    // ==========================================

    @FormUrlEncoded @POST("media/episode/addcomment")
    Observable<Comment> addEpisodeComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);

    /**
     * Each add-comment route posts comments_message and movie_id. For an episode, the id still
     * goes in the movie_id field.
     */
    @FormUrlEncoded @POST("media/series/addcomment")
    Observable<Comment> addSeriesComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);

    /**
     * Media comments use media/addcomment with no type segment.
     */
    @FormUrlEncoded @POST("media/addcomment")
    Observable<Comment> addComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);

    /**
     * The delete is addressed by movie_id in the path and carries no comment id.
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable<ResultResponse> deleteMediaComment(@Path(value = "movie_id") String movieId);

    /**
     * Comment lists take an int id and parse into DownloadTrack.
     */
    @GET("media/detail/comments/{id}/{code}")
    Observable<DownloadTrack> getMediaComments(@Path(value = "id") int id, @Path(value = "code") String code);

    /**
     * Episode comments differ from media comments only in the path segment.
     */
    @GET("media/episodes/comments/{id}/{code}")
    Observable<DownloadTrack> getEpisodeComments(@Path(value = "id") int id, @Path(value = "code") String code);

    // ==========================================
    // 5. HOME (Movies, Series, Streaming)
    // ==========================================

    @GET("movies/byviews/{code}")
    ApiCall<MediaListResponse> getMoviesByViews(@Path(value = "code") String code, @Query(value = "page") int page);

    /**
     * These home listings take a primitive int page, so the query is always present: page 1
     * requests movies/byyear/<code>?page=1.
     */
    @GET("movies/byyear/{code}")
    ApiCall<MediaListResponse> getMoviesByYear(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("movies/byrating/{code}")
    ApiCall<MediaListResponse> getMoviesByRating(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("movies/latestadded/{code}")
    ApiCall<MediaListResponse> getLatestMovies(@Path(value = "code") String code, @Query(value = "page") int page);

    /**
     * Series home listings mirror the movie ones under the series/ prefix.
     */
    @GET("series/byviews/{code}")
    ApiCall<MediaListResponse> getSeriesByViews(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("series/byyear/{code}")
    ApiCall<MediaListResponse> getSeriesByYear(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("series/byrating/{code}")
    ApiCall<MediaListResponse> getSeriesByRating(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("series/latestadded/{code}")
    ApiCall<MediaListResponse> getLatestSeries(@Path(value = "code") String code, @Query(value = "page") int page);

    /**
     * Streaming favorites repeat the movie favorite trio under the streaming/ prefix.
     */
    @POST("streaming/addtofav/{movieid}")
    Observable<ResultResponse> addStreamingToFavorites(@Path(value = "movieid") String movieId);

    @DELETE("streaming/removefromfav/{movieid}")
    Observable<ResultResponse> removeStreamingFromFavorites(@Path(value = "movieid") String movieId);

    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<ResultResponse> isStreamingFavorite(@Path(value = "movieid") String movieId);

    /**
     * Streaming related items take an int id like the other related lists.
     */
    @GET("streaming/relateds/{id}/{code}")
    Observable<DownloadTrack> getStreamingRelated(@Path(value = "id") int id, @Path(value = "code") String code);

    // ==========================================
    // 6. GENRES
    // ==========================================

    @GET("genres/media/names/{name}/{code}")
    ApiCall<MediaListResponse> searchGenreMediaByName(@Path(value = "name") String name, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * Player variants return Observable with an int page, while the plain genre listings return Call with
     * a nullable Integer page.
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable<MediaListResponse> getMovieGenrePlayer(@Path(value = "id") Integer id, @Path(value = "code") String code, @Query(value = "page") int page);

    /**
     * The "all" listings use a nullable Integer page, unlike the player variants' int page.
     */
    @GET("genres/movies/all/{code}")
    ApiCall<MediaListResponse> getMovieGenres(@Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * The series player route uses showPlayer, while getMovieGenrePlayer uses show. The path
     * shapes are not uniform.
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<MediaListResponse> getSeriesGenrePlayer(@Path(value = "id") Integer id, @Path(value = "code") String code, @Query(value = "page") int page);

    /**
     * A null page omits the query here as well.
     */
    @GET("genres/series/all/{code}")
    ApiCall<MediaListResponse> getSeriesGenres(@Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * The non-player series genre route uses show with a String id.
     */
    @GET("genres/series/show/{id}/{code}")
    ApiCall<MediaListResponse> getSeriesGenre(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * Anime genres follow the same show shape as series.
     */
    @GET("genres/animes/show/{id}/{code}")
    ApiCall<MediaListResponse> getAnimeGenre(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * Paged category listing returned as ApiCall.
     */
    @GET("categories/streaming/show/{id}/{code}")
    ApiCall<MediaListResponse> getStreamingCategory(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * Same path as getStreamingCategory, but with an Integer id and no page parameter, so no page
     * query is sent.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<MediaListResponse> getStreamingCategoryPlayer(@Path(value = "id") Integer id, @Path(value = "code") String code);

    /**
     * The anime player route uses showPlayer with an int page.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<MediaListResponse> getAnimeGenrePlayer(@Path(value = "id") Integer id, @Path(value = "code") String code, @Query(value = "page") int page);

    /**
     * Genres are filtered by type id.
     */
    @GET("genres/media/type/{id}/{code}")
    ApiCall<MediaListResponse> getMediaGenreType(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * Anime genres are listed with a nullable page.
     */
    @GET("genres/animes/all/{code}")
    ApiCall<MediaListResponse> getAnimeGenres(@Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * The language name is a path segment, so spaces and reserved characters are percent-encoded.
     */
    @GET("languages/media/names/{name}/{code}")
    ApiCall<MediaListResponse> searchMediaByLanguageName(@Path(value = "name") String name, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * Networks parse into GenresByID like genres and categories.
     */
    @GET("networks/lists/{code}")
    Observable<GenresByID> getNetworkGenres(@Path(value = "code") String code);

    /**
     * Network search is by name in the path, with a nullable page.
     */
    @GET("networks/media/names/{name}/{code}")
    ApiCall<MediaListResponse> searchNetworkMediaByName(@Path(value = "name") String name, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * Three path segments plus an optional page: ("4", t, c, 2) requests
     * genres/mediaLibrary/show/4/<t>/<c>?page=2.
     */
    @GET("genres/mediaLibrary/show/{id}/{type}/{code}")
    ApiCall<MediaListResponse> getMediaLibrary(@Path(value = "id") String id, @Path(value = "type") String type, @Path(value = "code") String code, @Query(value = "page") Integer page);

    // ==========================================
    // 7. MEDIA TYPE
    // ==========================================

    @GET("genres/{type}/all/{code}")
    ApiCall<MediaListResponse> getGenresByType(@Path(value = "type") String type, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * Same URL as getGenresByType, but the body is parsed into Cast instead of MediaListResponse.
     */
    @GET("genres/{type}/all/{code}")
    ApiCall<Cast> getGenresCast(@Path(value = "type") String type, @Path(value = "code") String code, @Query(value = "page") Integer page);

    // Anime
    @GET("animes/byviews/{code}")
    ApiCall<MediaListResponse> getAnimesByViews(@Path(value = "code") String code, @Query(value = "page") int page);

    /**
     * Anime home listings always send page, as the movie ones do.
     */
    @GET("animes/byyear/{code}")
    ApiCall<MediaListResponse> getAnimesByYear(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("animes/byrating/{code}")
    ApiCall<MediaListResponse> getAnimesByRating(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("animes/latestadded/{code}")
    ApiCall<MediaListResponse> getLatestAnimes(@Path(value = "code") String code, @Query(value = "page") int page);

    /**
     * Anime favorites use the singular anime/ prefix, while the listings use animes/.
     */
    @GET("anime/isMovieFavorite/{movieid}")
    Observable<ResultResponse> isAnimeFavorite(@Path(value = "movieid") String movieId);

    @POST("anime/addtofav/{movieid}")
    Observable<ResultResponse> addAnimeToFavorites(@Path(value = "movieid") String movieId);

    @DELETE("anime/removefromfav/{movieid}")
    Observable<ResultResponse> removeAnimeFromFavorites(@Path(value = "movieid") String movieId);

    // Network
    @GET("networks/media/show/{id}/{code}")
    ApiCall<MediaListResponse> getNetworkMedia(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    // ==========================================
    // 8. SERIES & EPISODES
    // ==========================================

    @GET("series/episode/{episode_imdb}/{code}")
    Observable<MediaLink> getSeriesEpisode(@Path(value = "episode_imdb") String episodeImdb, @Path(value = "code") String code);

    /**
     * A season is fetched by seasons_id and parsed into DownloadTrack.
     */
    @GET("series/season/{seasons_id}/{code}")
    Observable<DownloadTrack> getSeriesSeason(@Path(value = "seasons_id") String seasonsId, @Path(value = "code") String code);

    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<EpisodeFile> getSeriesSubtitle(@Path(value = "episode_imdb") String episodeImdb, @Path(value = "code") String code);

    /**
     * Series favorites use the serie/ prefix, while other series routes use series/. Merging them
     * would change the requested URLs.
     */
    @GET("serie/isMovieFavorite/{movieid}")
    Observable<ResultResponse> isSeriesFavorite(@Path(value = "movieid") String movieId);

    @POST("serie/addtofav/{movieid}")
    Observable<ResultResponse> addSeriesToFavorites(@Path(value = "movieid") String movieId);

    @DELETE("serie/removefromfav/{movieid}")
    Observable<ResultResponse> removeSeriesFromFavorites(@Path(value = "movieid") String movieId);

    /**
     * A series is fetched by tmdb into the Media entity, like getMediaDetail.
     */
    @GET("series/show/{tmdb}/{code}")
    Observable<Media> getSeriesByTmdb(@Path(value = "tmdb") String tmdb, @Path(value = "code") String code);

    // Series Relateds
    @GET("series/relateds/{id}/{code}")
    Observable<DownloadTrack> getSeriesRelated(@Path(value = "id") int id, @Path(value = "code") String code);

    /**
     * Series detail comments live under media/series/, unlike the series/ prefix of related items.
     */
    @GET("media/series/detail/comments/{id}/{code}")
    Observable<DownloadTrack> getSeriesDetailComments(@Path(value = "id") int id, @Path(value = "code") String code);

    // ==========================================
    // 9. ANIMES
    // ==========================================

    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<MediaLink> getAnimeEpisodeDetail(@Path(value = "episode_imdb") String episodeImdb, @Path(value = "code") String code);

    /**
     * Anime subtitles mirror getSeriesSubtitle under the animes/ prefix.
     */
    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<EpisodeFile> getAnimeSubtitle(@Path(value = "episode_imdb") String episodeImdb, @Path(value = "code") String code);

    /**
     * Anime episodes are looked up by episode_tmdb, like the series episode show route.
     */
    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<DownloadTrack> getAnimeEpisode(@Path(value = "episode_tmdb") String episodeTmdb, @Path(value = "code") String code);

    /**
     * "animes/seasons" is paged and returns ApiCall<Episode>. getAnimeSeason below uses
     * "animes/season" with no page and returns Observable.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    ApiCall<Episode> getAnimeSeasons(@Path(value = "seasons_id") String seasonsId, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * Anime comments post the same two fields as the other comment routes.
     */
    @FormUrlEncoded @POST("media/animes/addcomment")
    Observable<Comment> addAnimeComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);

    /**
     * Anime episode comments use the episodeAnime path segment.
     */
    @FormUrlEncoded @POST("media/episodeAnime/addcomment")
    Observable<Comment> addAnimeEpisodeComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);

    /**
     * Anime episode comment lists take an int id.
     */
    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<DownloadTrack> getAnimeEpisodeComments(@Path(value = "id") int id, @Path(value = "code") String code);

    /** getAnimeEpisodeComments under the name the anime episode's comment list reloads with. */
    default Observable<DownloadTrack> getEpisodeReviews(int id, String code) {
        // Only forwards to getAnimeEpisodeComments. Retrofit runs the default body, so no separate
        // request mapping exists.
        return getAnimeEpisodeComments(id, code);
    }

    // Animes Relateds
    @GET("animes/relateds/{id}/{code}")
    Observable<DownloadTrack> getAnimeRelated(@Path(value = "id") int id, @Path(value = "code") String code);

    /**
     * Anime detail comments live under media/animes/detail/.
     */
    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<DownloadTrack> getAnimeDetailComments(@Path(value = "id") int id, @Path(value = "code") String code);

    /**
     * Anime details are fetched with a String id into the Media entity.
     */
    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeDetail(@Path(value = "id") String id, @Path(value = "code") String code);

    /**
     * Single-season fetch without paging.
     */
    @GET("animes/season/{seasons_id}/{code}")
    Observable<DownloadTrack> getAnimeSeason(@Path(value = "seasons_id") String seasonsId, @Path(value = "code") String code);

    // ==========================================
    // 20. MOBILE
    // ==========================================

    @GET("media/mobile/{code}")
    Observable<DownloadTrack> getMobileMedia(@Path(value = "code") String code);

    // ==========================================
    // 21. EXTERNAL APIS
    // ==========================================

    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @Headers("User-Agent: TemporaryUserAgent")
    Observable<List<SearchResult>> searchEpisode(@Path(value = "epnumber") String episodeNumber, @Path(value = "imdb") String imdb, @Path(value = "seasonnumber") String seasonNumber);

    @GET("search/imdbid-{imdb}")
    @Headers("User-Agent: TemporaryUserAgent")
    Observable<List<SearchResult>> searchByImdbId(@Path(value = "imdb") String imdb);

    /**
     * These routes take api_key as a query parameter and have no {code} segment. A null key leaves
     * the parameter out.
     */
    @GET("tv/{id}/external_ids")
    Observable<ExternalIds> getTvExternalIds(@Path(value = "id") String id, @Query(value = "api_key") String apiKey);

    /**
     * Movie and TV credits take an int id and parse into CreditsResponse.
     */
    @GET("movie/{id}/credits")
    Observable<CreditsResponse> getMovieCredits(@Path(value = "id") int id, @Query(value = "api_key") String apiKey);

    /**
     * TV credits mirror the movie route under tv/.
     */
    @GET("tv/{id}/credits")
    Observable<CreditsResponse> getTvCredits(@Path(value = "id") int id, @Query(value = "api_key") String apiKey);

    /**
     * Person external ids parse into CreditsResponse, not ExternalIds like getTvExternalIds.
     */
    @GET("person/{id}/external_ids")
    Observable<CreditsResponse> getPersonExternalIds(@Path(value = "id") int id, @Query(value = "api_key") String apiKey);

    // Credits
    @GET("cast/detail/{id}/{code}")
    Observable<Cast> getCastDetail(@Path(value = "id") String id, @Path(value = "code") String code);

    // ==========================================
    // 22. PAYMENT TYPE
    // ==========================================

    @FormUrlEncoded @POST("coupons/apply")
    Observable<UserAuthInfo> applyCoupon(@Field("coupon_code") String couponCode, @Field("user_id") String userId);

    /**
     * The PayPal plan update sends all five fields as strings, including pack_duration.
     */
    @FormUrlEncoded @POST("updatePaypal")
    ApiCall<UserAuthInfo> updatePaypalPlan(@Field("pack_id") String packId, @Field("transaction_id") String transactionId, @Field("pack_name") String packName, @Field("pack_duration") String packDuration, @Field("type") String type);

    /**
     * The Stripe token and plan data are posted as form strings. The result is the updated
     * UserAuthInfo.
     */
    @FormUrlEncoded @POST("addPlanToUser")
    ApiCall<UserAuthInfo> addPlanToUser(@Field("stripe_token") String stripeToken, @Field("stripe_plan_id") String stripePlanId, @Field("stripe_plan_price") String stripePlanPrice, @Field("pack_name") String packName, @Field("pack_duration") String packDuration);

    // ==========================================
    // OTHER (Multipart, Features, Password)
    // ==========================================

    @FormUrlEncoded @POST("password/email")
    ApiCall<ResponseMessage> sendPasswordEmail(@Field("email") String email);

    /**
     * Sends password and password_confirmation as separate fields. Nothing here compares them.
     */
    @FormUrlEncoded @POST("password/reset")
    ApiCall<ResponseMessage> resetPassword(@Field("token") String token, @Field("email") String email, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation);

    /**
     * Sends only the file part, without the id and id2 parts that uploadProfileAvatar adds.
     */
    @Multipart @POST("user/avatar")
    ApiCall<UserAuthInfo> uploadAvatar(@Part MultipartBody.Part avatar);

    /**
     * Posts the app password and parses the reply as ResultResponse.
     */
    @FormUrlEncoded @POST("passwordcheck")
    Observable<ResultResponse> checkAppPassword(@Field("app_password") String appPassword);

    /**
     * Parses into MediaPage rather than MediaListResponse.
     */
    @GET("media/{type}/{code}")
    ApiCall<MediaPage> getMediaByType(@Path(value = "type") String type, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * Collection media has no {code} segment, unlike most listings here.
     */
    @GET("collections/media/show/{id}")
    ApiCall<MediaListResponse> getCollectionMedia(@Path(value = "id") String id, @Query(value = "page") Integer page);

    /**
     * Language listings take an id path segment and a nullable page.
     */
    @GET("languages/media/show/{id}/{code}")
    ApiCall<MediaListResponse> getMediaByLanguage(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);
}
