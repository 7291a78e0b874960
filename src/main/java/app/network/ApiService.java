package app.network;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.data.model.collections.MediaCollection;
import com.quavera.latinotv.data.model.credits.Cast;
import com.quavera.latinotv.data.model.genres.GenresByID;
import com.quavera.latinotv.data.model.languages.Languages;
import com.quavera.latinotv.data.model.media.Resume;
import com.quavera.latinotv.data.model.report.Report;
import com.quavera.latinotv.data.model.suggestions.Suggest;
import com.quavera.latinotv.data.model.upcoming.Upcoming;

import cz.DELETE;
import cz.Field;
import cz.FormUrlEncoded;
import cz.GET;
import cz.Headers;
import cz.Multipart;
import cz.POST;
import cz.PUT;
import cz.Part;
import cz.Path;
import cz.Query;

import links.MediaLink;
import mq.h_2;
import az.Call;
import model.search.SearchResponse;
import content.DownloadTrack;
import account.DeleteResponse;
import account.RatingResponse;
import account.ResponseMessage;
import account.SubscriptionStatus;
import result.ResultResponse;
import comments.CommentResponse;
import ads.AdsResponse;
import settings.Params;
import settings.SettingsResponse;
import credits.CreditsResponse;
import episodes.Episode;
import episodes.EpisodeFile;
import episodes.MediaPage;
import paging.MediaListResponse;
import external.ExternalIds;
import external.Language;
import external.SearchResult;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApiService {

    // ==========================================
    // 1. AUTHENTICATION & USER DATA POST/PUT
    // ==========================================

    @FormUrlEncoded @POST("login")
    h_2<ResponseMessage> login(@Field("username") String username, @Field("password") String password);

    /**
     * Unlike resetPassword, registration sends a single password field with no confirmation.
     */
    @FormUrlEncoded @POST("register")
    h_2<ResponseMessage> register(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    /**
     * The social logins send only the provider token. No username or email goes with it.
     */
    @FormUrlEncoded @POST("social/loginGoogle")
    h_2<ResponseMessage> loginGoogle(@Field("token") String token);

    @FormUrlEncoded @POST("social/loginFacebook")
    h_2<ResponseMessage> loginFacebook(@Field("token") String token);

    @GET("user")
    h_2<UserAuthInfo> getUser();

    @GET("user/logout")
    h_2<UserAuthInfo> logout();

    @DELETE("user/delete")
    h_2<ResponseMessage> deleteUser();

    /**
     * page is a boxed Integer, so callers may pass null. The int-page listings further down
     * cannot.
     */
    @GET("user/{id}/{type}")
    Call<MediaListResponse> getUserList(@Path(value = "id") String id, @Path(value = "type") String type, @Query(value = "page") Integer page);

    @POST("email/resend")
    h_2<UserAuthInfo> resendEmail();

    // Account
    @FormUrlEncoded @PUT("account/update")
    Call<UserAuthInfo> updateAccount(@Field("name") String name, @Field("email") String email);

    @FormUrlEncoded @PUT("account/update")
    Call<UserAuthInfo> updateAccountWithPassword(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    @GET("account/isSubscribed")
    h_2<SubscriptionStatus> checkSubscription();

    @GET("subscription/checkexpiration")
    h_2<ResultResponse> isExpired();

    @GET("cancelSubscription")
    h_2<UserAuthInfo> cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    h_2<UserAuthInfo> cancelPaypalSubscription();

    @FormUrlEncoded @PUT("account/phone/update")
    h_2<UserAuthInfo> updatePhone(@Field("id") String id);

    // Profiles
    @GET("media/suggestedcontent/{code}")
    h_2<DownloadTrack> getSuggestedContent(@Path(value = "code") String code);

    @GET("filmographie/detail/{id}/{code}")
    Call<MediaListResponse> getFilmography(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    @GET("movies/getUserProfileResumeById/show/{id}/{code}")
    h_2<Resume> getProfileResume(@Path(value = "id") String id, @Path(value = "profileId") int profileId, @Path(value = "code") String code);

    /**
     * The avatar part gets no name here because MultipartBody.Part carries its own headers. id and
     * id2 are named parts whose RequestBody sets its own content type.
     */
    @Multipart @POST("user/avatarProfile")
    h_2<UserAuthInfo> uploadProfileAvatar(@Part MultipartBody.Part avatar, @Part(value = "id") RequestBody id, @Part(value = "id2") RequestBody id2);

    @DELETE("user/profile/delete/{profile_id}")
    h_2<DeleteResponse> deleteProfile(@Path(value = "profile_id") String profileId);

    @FormUrlEncoded @POST("user/profile/create")
    h_2<UserAuthInfo> createProfile(@Field("name") String name);

    // Devices
    @FormUrlEncoded @POST("user/device/create")
    h_2<UserAuthInfo> createDevice(@Field("serial_number") String serialNumber, @Field("model") String model, @Field("name") String name);

    @DELETE("user/device/delete/{id}")
    h_2<DeleteResponse> deleteDevice(@Path(value = "id") String id);

    /**
     * This returns the same SettingsResponse type as getSettings, so one model parses both
     * replies.
     */
    @FormUrlEncoded @POST("checkHash")
    h_2<SettingsResponse> checkHash(@Field("signature") String signature);

    // ==========================================
    // 2. MEDIA & BROWSING
    // ==========================================

    @GET("upcoming/show/{id}/{code}")
    h_2<Upcoming> getUpcomingMedia(@Path(value = "id") int id, @Path(value = "code") String code);

    @GET("stream/show/{id}/{code}")
    h_2<Media> getStream(@Path(value = "id") String id, @Path(value = "code") String code);

    @GET("media/detail/{tmdb}/{code}")
    h_2<Media> getMediaDetail(@Path(value = "tmdb") String tmdb, @Path(value = "code") String code);

    /**
     * Related lookups take an int id while detail lookups take a String. Both end up as path text,
     * so callers must hold the id in the type each method asks for.
     */
    @GET("media/relateds/{id}/{code}")
    h_2<DownloadTrack> getMediaRelated(@Path(value = "id") int id, @Path(value = "code") String code);

    @GET("genres/media/show/{id}/{code}")
    Call<MediaListResponse> getMediaGenre(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    @GET("movies/resume/show/{id}/{code}")
    h_2<Resume> getMovieResume(@Path(value = "id") String id, @Path(value = "code") String code);

    /**
     * code goes into the path and everything else into the form body. user_resume_id,
     * resumeWindow, resumePosition, movieDuration and profileId are primitives, so they are always
     * sent, even as 0. Only the String fields can be null.
     */
    @FormUrlEncoded @POST("movies/sendResume/{code}")
    h_2<Resume> sendResume(@Path(value = "code") String code, @Field("user_resume_id") int userResumeId, @Field("tmdb") String tmdb,
            @Field("resumeWindow") int resumeWindow, @Field("resumePosition") int resumePosition, @Field("movieDuration") int movieDuration,
            @Field("deviceId") String deviceId, @Field("profileId") int profileId);

    @GET("params")
    h_2<Params> getParams();

    @GET("settings/{code}")
    h_2<SettingsResponse> getSettings(@Path(value = "code") String code);

    @GET("search/{id}/{code}")
    h_2<SearchResponse> searchById(@Path(value = "id") String id, @Path(value = "code") String code);

    @GET("languages/data/{code}")
    h_2<List<Language>> getLanguagesData(@Path(value = "code") String code);

    @GET("plans/plans/{code}")
    h_2<DownloadTrack> getPlans(@Path(value = "code") String code);

    /**
     * This returns the same List<Language> as getLanguagesData, but the key travels as an api_key
     * query parameter and there is no code segment.
     */
    @GET("configuration/languages")
    h_2<List<Language>> getConfigLanguages(@Query(value = "api_key") String apiKey);

    @GET("ads")
    h_2<AdsResponse> getAds();

    // Upcoming & Episodes
    @GET("upcoming/latest/{code}")
    h_2<DownloadTrack> getLatestUpcoming(@Path(value = "code") String code);

    @GET("series/episodeshow/{episode_tmdb}/{code}")
    h_2<DownloadTrack> getSeriesEpisodeShow(@Path(value = "episode_tmdb") String episodeTmdb, @Path(value = "code") String code);

    @GET("series/showEpisodeNotif/{id}/{code}")
    h_2<DownloadTrack> getSeriesEpisodeNotif(@Path(value = "id") String id, @Path(value = "code") String code);

    @GET("animes/showEpisodeNotif/{id}/{code}")
    h_2<DownloadTrack> getAnimeEpisodeNotif(@Path(value = "id") String id, @Path(value = "code") String code);

    // Installs & Lists
    @GET("genres/list/{code}")
    h_2<GenresByID> getGenresList(@Path(value = "code") String code);

    @GET("installs/store")
    h_2<SettingsResponse> getInstalls();

    @GET("categories/list/{code}")
    h_2<GenresByID> getCategories(@Path(value = "code") String code);

    @GET("collections/data/{code}")
    h_2<List<MediaCollection>> getCollections(@Path(value = "code") String code);

    @GET("languages/datalibrary/{code}")
    h_2<List<Languages>> getLanguagesLibrary(@Path(value = "code") String code);

    // ==========================================
    // 3. ACTIONS (Rate, Suggest, Report, Favorites)
    // ==========================================

    @FormUrlEncoded @POST("media/addrating")
    h_2<RatingResponse> addRating(@Field("media_id") String mediaId, @Field("rating") double rating, @Field("type") String type);

    /**
     * Reports and suggestions send the same title/message form and differ only in route and result
     * type.
     */
    @FormUrlEncoded @POST("report/{code}")
    h_2<Report> reportMedia(@Path(value = "code") String code, @Field("title") String title, @Field("message") String message);

    @FormUrlEncoded @POST("suggest/{code}")
    h_2<Suggest> sendSuggestion(@Path(value = "code") String code, @Field("title") String title, @Field("message") String message);

    /**
     * Favorites follow the same triple for movies, streaming, anime and series: add is a POST,
     * remove is a DELETE, and the check is a GET. All three take the id in the path.
     */
    @POST("movie/addtofav/{movieid}")
    h_2<ResultResponse> addMovieToFavorites(@Path(value = "movieid") String movieId);

    @DELETE("movie/removefromfav/{movieid}")
    h_2<ResultResponse> removeMovieFromFavorites(@Path(value = "movieid") String movieId);

    @GET("movie/isMovieFavorite/{movieid}")
    h_2<ResultResponse> isMovieFavorite(@Path(value = "movieid") String movieId);

    // ==========================================
    // 4. COMMENTS (Episodes, Series, Media, Anime)
    // ==========================================

    @FormUrlEncoded @POST("media/episode/addcomment")
    h_2<CommentResponse> addEpisodeComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);

    @FormUrlEncoded @POST("media/series/addcomment")
    h_2<CommentResponse> addSeriesComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);

    @FormUrlEncoded @POST("media/addcomment")
    h_2<CommentResponse> addComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);

    @DELETE("media/delete/comments/{movie_id}")
    h_2<ResultResponse> deleteMediaComment(@Path(value = "movie_id") String movieId);

    @GET("media/detail/comments/{id}/{code}")
    h_2<DownloadTrack> getMediaComments(@Path(value = "id") int id, @Path(value = "code") String code);

    @GET("media/episodes/comments/{id}/{code}")
    h_2<DownloadTrack> getEpisodeComments(@Path(value = "id") int id, @Path(value = "code") String code);

    // ==========================================
    // 5. HOME (Movies, Series, Streaming)
    // ==========================================

    @GET("movies/byviews/{code}")
    Call<MediaListResponse> getMoviesByViews(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("movies/byyear/{code}")
    Call<MediaListResponse> getMoviesByYear(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("movies/byrating/{code}")
    Call<MediaListResponse> getMoviesByRating(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("movies/latestadded/{code}")
    Call<MediaListResponse> getLatestMovies(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("series/byviews/{code}")
    Call<MediaListResponse> getSeriesByViews(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("series/byyear/{code}")
    Call<MediaListResponse> getSeriesByYear(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("series/byrating/{code}")
    Call<MediaListResponse> getSeriesByRating(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("series/latestadded/{code}")
    Call<MediaListResponse> getLatestSeries(@Path(value = "code") String code, @Query(value = "page") int page);

    @POST("streaming/addtofav/{movieid}")
    h_2<ResultResponse> addStreamingToFavorites(@Path(value = "movieid") String movieId);

    @DELETE("streaming/removefromfav/{movieid}")
    h_2<ResultResponse> removeStreamingFromFavorites(@Path(value = "movieid") String movieId);

    @GET("streaming/isMovieFavorite/{movieid}")
    h_2<ResultResponse> isStreamingFavorite(@Path(value = "movieid") String movieId);

    @GET("streaming/relateds/{id}/{code}")
    h_2<DownloadTrack> getStreamingRelated(@Path(value = "id") int id, @Path(value = "code") String code);

    // ==========================================
    // 6. GENRES
    // ==========================================

    @GET("genres/media/names/{name}/{code}")
    Call<MediaListResponse> searchGenreMediaByName(@Path(value = "name") String name, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * Player variants return h_2 with an int page, while the plain genre listings return Call with
     * a nullable Integer page.
     */
    @GET("genres/movies/show/{id}/{code}")
    h_2<MediaListResponse> getMovieGenrePlayer(@Path(value = "id") Integer id, @Path(value = "code") String code, @Query(value = "page") int page);

    @GET("genres/movies/all/{code}")
    Call<MediaListResponse> getMovieGenres(@Path(value = "code") String code, @Query(value = "page") Integer page);

    @GET("genres/series/showPlayer/{id}/{code}")
    h_2<MediaListResponse> getSeriesGenrePlayer(@Path(value = "id") Integer id, @Path(value = "code") String code, @Query(value = "page") int page);

    @GET("genres/series/all/{code}")
    Call<MediaListResponse> getSeriesGenres(@Path(value = "code") String code, @Query(value = "page") Integer page);

    @GET("genres/series/show/{id}/{code}")
    Call<MediaListResponse> getSeriesGenre(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    @GET("genres/animes/show/{id}/{code}")
    Call<MediaListResponse> getAnimeGenre(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    @GET("categories/streaming/show/{id}/{code}")
    Call<MediaListResponse> getStreamingCategory(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * This uses the same route as getStreamingCategory but sends no page parameter, and it takes
     * the id as an Integer.
     */
    @GET("categories/streaming/show/{id}/{code}")
    h_2<MediaListResponse> getStreamingCategoryPlayer(@Path(value = "id") Integer id, @Path(value = "code") String code);

    @GET("genres/animes/showPlayer/{id}/{code}")
    h_2<MediaListResponse> getAnimeGenrePlayer(@Path(value = "id") Integer id, @Path(value = "code") String code, @Query(value = "page") int page);

    @GET("genres/media/type/{id}/{code}")
    Call<MediaListResponse> getMediaGenreType(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    @GET("genres/animes/all/{code}")
    Call<MediaListResponse> getAnimeGenres(@Path(value = "code") String code, @Query(value = "page") Integer page);

    @GET("languages/media/names/{name}/{code}")
    Call<MediaListResponse> searchMediaByLanguageName(@Path(value = "name") String name, @Path(value = "code") String code, @Query(value = "page") Integer page);

    @GET("networks/lists/{code}")
    h_2<GenresByID> getNetworkGenres(@Path(value = "code") String code);

    @GET("networks/media/names/{name}/{code}")
    Call<MediaListResponse> searchNetworkMediaByName(@Path(value = "name") String name, @Path(value = "code") String code, @Query(value = "page") Integer page);

    @GET("genres/mediaLibrary/show/{id}/{type}/{code}")
    Call<MediaListResponse> getMediaLibrary(@Path(value = "id") String id, @Path(value = "type") String type, @Path(value = "code") String code, @Query(value = "page") Integer page);

    // ==========================================
    // 7. MEDIA TYPE
    // ==========================================

    @GET("genres/{type}/all/{code}")
    Call<MediaListResponse> getGenresByType(@Path(value = "type") String type, @Path(value = "code") String code, @Query(value = "page") Integer page);

    @GET("genres/{type}/all/{code}")
    Call<Cast> getGenresCast(@Path(value = "type") String type, @Path(value = "code") String code, @Query(value = "page") Integer page);

    // Anime
    @GET("animes/byviews/{code}")
    Call<MediaListResponse> getAnimesByViews(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("animes/byyear/{code}")
    Call<MediaListResponse> getAnimesByYear(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("animes/byrating/{code}")
    Call<MediaListResponse> getAnimesByRating(@Path(value = "code") String code, @Query(value = "page") int page);

    @GET("animes/latestadded/{code}")
    Call<MediaListResponse> getLatestAnimes(@Path(value = "code") String code, @Query(value = "page") int page);

    /**
     * Anime favorites use the singular "anime" prefix, while the anime listings use "animes". Each
     * path is sent as written.
     */
    @GET("anime/isMovieFavorite/{movieid}")
    h_2<ResultResponse> isAnimeFavorite(@Path(value = "movieid") String movieId);

    @POST("anime/addtofav/{movieid}")
    h_2<ResultResponse> addAnimeToFavorites(@Path(value = "movieid") String movieId);

    @DELETE("anime/removefromfav/{movieid}")
    h_2<ResultResponse> removeAnimeFromFavorites(@Path(value = "movieid") String movieId);

    // Network
    @GET("networks/media/show/{id}/{code}")
    Call<MediaListResponse> getNetworkMedia(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);

    // ==========================================
    // 8. SERIES & EPISODES
    // ==========================================

    @GET("series/episode/{episode_imdb}/{code}")
    h_2<MediaLink> getSeriesEpisode(@Path(value = "episode_imdb") String episodeImdb, @Path(value = "code") String code);

    @GET("series/season/{seasons_id}/{code}")
    h_2<DownloadTrack> getSeriesSeason(@Path(value = "seasons_id") String seasonsId, @Path(value = "code") String code);

    /**
     * The segment is spelled "substitle", and the anime subtitle route uses the same spelling.
     * Keep both exactly as written.
     */
    @GET("series/substitle/{episode_imdb}/{code}")
    h_2<EpisodeFile> getSeriesSubtitle(@Path(value = "episode_imdb") String episodeImdb, @Path(value = "code") String code);

    /**
     * Series favorites use the "serie" prefix, while every other series route uses "series".
     */
    @GET("serie/isMovieFavorite/{movieid}")
    h_2<ResultResponse> isSeriesFavorite(@Path(value = "movieid") String movieId);

    @POST("serie/addtofav/{movieid}")
    h_2<ResultResponse> addSeriesToFavorites(@Path(value = "movieid") String movieId);

    @DELETE("serie/removefromfav/{movieid}")
    h_2<ResultResponse> removeSeriesFromFavorites(@Path(value = "movieid") String movieId);

    @GET("series/show/{tmdb}/{code}")
    h_2<Media> getSeriesByTmdb(@Path(value = "tmdb") String tmdb, @Path(value = "code") String code);

    // Series Relateds
    @GET("series/relateds/{id}/{code}")
    h_2<DownloadTrack> getSeriesRelated(@Path(value = "id") int id, @Path(value = "code") String code);

    @GET("media/series/detail/comments/{id}/{code}")
    h_2<DownloadTrack> getSeriesDetailComments(@Path(value = "id") int id, @Path(value = "code") String code);

    // ==========================================
    // 9. ANIMES
    // ==========================================

    @GET("animes/episode/{episode_imdb}/{code}")
    h_2<MediaLink> getAnimeEpisodeDetail(@Path(value = "episode_imdb") String episodeImdb, @Path(value = "code") String code);

    @GET("animes/substitle/{episode_imdb}/{code}")
    h_2<EpisodeFile> getAnimeSubtitle(@Path(value = "episode_imdb") String episodeImdb, @Path(value = "code") String code);

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    h_2<DownloadTrack> getAnimeEpisode(@Path(value = "episode_tmdb") String episodeTmdb, @Path(value = "code") String code);

    /**
     * "animes/seasons" is paged and returns Call<Episode>. getAnimeSeason below uses
     * "animes/season" with no page and returns h_2.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<Episode> getAnimeSeasons(@Path(value = "seasons_id") String seasonsId, @Path(value = "code") String code, @Query(value = "page") Integer page);

    @FormUrlEncoded @POST("media/animes/addcomment")
    h_2<CommentResponse> addAnimeComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);

    @FormUrlEncoded @POST("media/episodeAnime/addcomment")
    h_2<CommentResponse> addAnimeEpisodeComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);

    @GET("media/episodesanimes/comments/{id}/{code}")
    h_2<DownloadTrack> getAnimeEpisodeComments(@Path(value = "id") int id, @Path(value = "code") String code);

    // Animes Relateds
    @GET("animes/relateds/{id}/{code}")
    h_2<DownloadTrack> getAnimeRelated(@Path(value = "id") int id, @Path(value = "code") String code);

    @GET("media/animes/detail/comments/{id}/{code}")
    h_2<DownloadTrack> getAnimeDetailComments(@Path(value = "id") int id, @Path(value = "code") String code);

    @GET("animes/show/{id}/{code}")
    h_2<Media> getAnimeDetail(@Path(value = "id") String id, @Path(value = "code") String code);

    @GET("animes/season/{seasons_id}/{code}")
    h_2<DownloadTrack> getAnimeSeason(@Path(value = "seasons_id") String seasonsId, @Path(value = "code") String code);

    // ==========================================
    // 20. MOBILE
    // ==========================================

    @GET("media/mobile/{code}")
    h_2<DownloadTrack> getMobileMedia(@Path(value = "code") String code);

    // ==========================================
    // 21. EXTERNAL APIS
    // ==========================================

    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @Headers("User-Agent: TemporaryUserAgent")
    h_2<List<SearchResult>> searchEpisode(@Path(value = "epnumber") String episodeNumber, @Path(value = "imdb") String imdb, @Path(value = "seasonnumber") String seasonNumber);

    @GET("search/imdbid-{imdb}")
    @Headers("User-Agent: TemporaryUserAgent")
    h_2<List<SearchResult>> searchByImdbId(@Path(value = "imdb") String imdb);

    /**
     * These routes take the key per call as an api_key query parameter. Nothing in this interface
     * supplies it automatically.
     */
    @GET("tv/{id}/external_ids")
    h_2<ExternalIds> getTvExternalIds(@Path(value = "id") String id, @Query(value = "api_key") String apiKey);

    @GET("movie/{id}/credits")
    h_2<CreditsResponse> getMovieCredits(@Path(value = "id") int id, @Query(value = "api_key") String apiKey);

    @GET("tv/{id}/credits")
    h_2<CreditsResponse> getTvCredits(@Path(value = "id") int id, @Query(value = "api_key") String apiKey);

    @GET("person/{id}/external_ids")
    h_2<CreditsResponse> getPersonExternalIds(@Path(value = "id") int id, @Query(value = "api_key") String apiKey);

    // Credits
    @GET("cast/detail/{id}/{code}")
    h_2<Cast> getCastDetail(@Path(value = "id") String id, @Path(value = "code") String code);

    // ==========================================
    // 22. PAYMENT TYPE
    // ==========================================

    @FormUrlEncoded @POST("coupons/apply")
    h_2<UserAuthInfo> applyCoupon(@Field("coupon_code") String couponCode, @Field("user_id") String userId);

    /**
     * Price, duration and ids are all String fields, so callers format any numbers before sending.
     */
    @FormUrlEncoded @POST("updatePaypal")
    Call<UserAuthInfo> updatePaypalPlan(@Field("pack_id") String packId, @Field("transaction_id") String transactionId, @Field("pack_name") String packName, @Field("pack_duration") String packDuration, @Field("type") String type);

    @FormUrlEncoded @POST("addPlanToUser")
    Call<UserAuthInfo> addPlanToUser(@Field("stripe_token") String stripeToken, @Field("stripe_plan_id") String stripePlanId, @Field("stripe_plan_price") String stripePlanPrice, @Field("pack_name") String packName, @Field("pack_duration") String packDuration);

    // ==========================================
    // OTHER (Multipart, Features, Password)
    // ==========================================

    @FormUrlEncoded @POST("password/email")
    Call<ResponseMessage> sendPasswordEmail(@Field("email") String email);

    /**
     * The new password is sent twice, as password and password_confirmation. Both must be
     * supplied.
     */
    @FormUrlEncoded @POST("password/reset")
    Call<ResponseMessage> resetPassword(@Field("token") String token, @Field("email") String email, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation);

    /**
     * This sends a single unnamed part with no profile ids, unlike uploadProfileAvatar.
     */
    @Multipart @POST("user/avatar")
    Call<UserAuthInfo> uploadAvatar(@Part MultipartBody.Part avatar);

    @FormUrlEncoded @POST("passwordcheck")
    h_2<ResultResponse> checkAppPassword(@Field("app_password") String appPassword);

    @GET("media/{type}/{code}")
    Call<MediaPage> getMediaByType(@Path(value = "type") String type, @Path(value = "code") String code, @Query(value = "page") Integer page);

    /**
     * This is the only media listing here without a code path segment.
     */
    @GET("collections/media/show/{id}")
    Call<MediaListResponse> getCollectionMedia(@Path(value = "id") String id, @Query(value = "page") Integer page);

    @GET("languages/media/show/{id}/{code}")
    Call<MediaListResponse> getMediaByLanguage(@Path(value = "id") String id, @Path(value = "code") String code, @Query(value = "page") Integer page);
}
