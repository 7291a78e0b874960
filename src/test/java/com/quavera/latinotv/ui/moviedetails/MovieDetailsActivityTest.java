/*
 * Drives MovieDetailsActivity under Robolectric against the local content server, one test per
 * user path. The paths covered are the details shown, Play routed through the server and quality
 * choosers, the premium and download gates, the watch list, comments, reports, the trailer, cast
 * and related rows, and the resume bar. Before each test, signIn stores the settings, a login, the
 * user and the first profile. openScreen then builds the activity from a fetched Media row and
 * waits until the details and the related list are up. Tests that change the server's settings
 * object call signIn again so the app saves the change, and they restore the value in a finally
 * block.
 */
package com.quavera.latinotv.ui.moviedetails;

import static com.quavera.latinotv.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.injection.AppComponent;
import app.network.ApiService;
import network.HttpClientFactory;
import requests.MediaRequestBuilder;
import com.quavera.latinotv.ui.trailer.TrailerPreviewActivity;

/**
 * The movie details screen as a list row opens it (the "movie" extra), signed in as the content
 * server's demo account, behind the licence check (which the content server always refuses).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    /**
     * Client for the content server, built in signIn. Tests use it to fetch rows as a list would,
     * and to check afterwards what the server stored after a tap on the screen.
     */
    private ApiService api;

    /**
     * Starts the local content server once, before any test of the class runs.
     */
    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    /** The settings, the sign-in and the profile the app keeps after the splash and the login screen. */
    @Before
    public void signIn() {
        // Runs before each test, and again from tests that change the server's settings, so that
        // the saved settings follow the change.
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        api = component.apiServiceProvider.get();
        // blockingFirst waits for each request's first result, so the settings and the login are
        // stored before getUser is called.
        component.appSettingsProvider.get().saveSettings(api.getSettings("local").blockingFirst());
        component.configStoreProvider.get().saveUser(api.login("demo@example.com", "demo1234").blockingFirst());
        UserAuthInfo user = api.getUser().blockingFirst();
        component.apiConfigProvider.get().saveUser(user);
        SharedPreferences prefs = component.sharedPreferencesProvider.get();
        // commit writes synchronously, so the profile id and the licence key are in place before
        // the activity is built. Without the "test" licence key the player closes, as
        // withoutTheLicenceThePlayerCloses in the player tests shows.
        prefs.edit().putInt("profile_id", user.getProfiles().get(0).getId())
                .putString(HttpClientFactory.getKey(), "test").commit();
    }


    /** Opens the details of the movie with this id as a row does, and waits until they are shown. */
    private MovieDetailsActivity open(String id) throws InterruptedException {
        // Tests that drive the lifecycle (pause, restart) call openScreen and keep the controller;
        // the others need only the activity.
        return openScreen(id).get();
    }

    private ActivityController<MovieDetailsActivity> openScreen(String id) throws InterruptedException {
        // The row is the server's detail of the movie, sent with "local" like the other requests
        // of these tests.
        Media row = api.getMediaDetail(id, "local").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", row);
        // setup() runs create, start and resume, so the activity is on screen before the wait
        // below.
        ActivityController<MovieDetailsActivity> screen = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup();
        MovieDetailsActivity activity = screen.get();
        // Both conditions must hold: tests read the detail fields and tap related rows right after
        // this returns.
        boolean shown = runUntil(() -> activity.binding.detailsContainer.getVisibility() == View.VISIBLE
                && activity.binding.relatedRecycler.getAdapter() != null);
        // The failure message reports whether the activity is finishing and what it currently
        // shows, so a screen that closed itself is told apart from one still loading.
        assertTrue("finishing=" + activity.isFinishing() + " details=" + activity.binding.detailsContainer.getVisibility()
                + " title=" + activity.binding.titleText.getText() + " related=" + activity.binding.relatedRecycler.getAdapter(), shown);
        return screen;
    }

    private static JsonObject settings() {
        // Returns the running server's settings object. Tests change it in place, call signIn so
        // that the app saves the new settings, and put the earlier value back in a finally block.
        return ContentServerStarter.start().settings();
    }

    @Test
    public void aMovieFromAListShowsItsDetails() throws Exception {
        // Movie 1 is not premium: the premium layout stays hidden and the play layout shows
        // (compare movie 6 below).
        MovieDetailsActivity activity = open("1");

        assertEquals("La Ultima Frontera", activity.binding.titleText.getText().toString());
        assertEquals("An expedition crosses the Andes to find a lost radio station.", activity.binding.overviewText.getText().toString());
        assertEquals("2023", activity.binding.releaseYear.getText().toString());
        assertEquals("Drama", activity.binding.genreText.getText().toString());
        assertEquals("7.6", activity.binding.ratingText.getText().toString());
        // Movie 1 has three cast members; the same count is awaited in the IMDB cast-source test.
        assertEquals(3, activity.binding.castRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.premiumLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.playLayout.getVisibility());
    }

    /** A link or a notification opens the screen with the movie's id alone (no "movie" extra). */
    @Test
    public void openedByIdAloneShowsTheMovie() throws Exception {
        // Only the "id" extra is given, so the screen must fetch the movie itself. The wait checks
        // the container alone, since nothing here reads the related list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("id", "1");
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();

        assertTrue(runUntil(() -> activity.binding.detailsContainer.getVisibility() == View.VISIBLE));
        assertEquals("La Ultima Frontera", activity.binding.titleText.getText().toString());
    }

    @Test
    public void playTakesTheServerChooserThenTheAppPlayerWithTheMoviesRequest() throws Exception {
        MovieDetailsActivity activity = open("1");

        activity.binding.playButton.performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Movie 1 has two links, so the chooser lists two rows, labelled with the server name and
        // language.
        assertEquals(2, chooser.getListView().getAdapter().getCount());
        assertEquals("Server 1 - Español", chooser.getListView().getAdapter().getItem(0));
        // performItemClick takes the position and the id; position 1 picks Server 2, whose link
        // ends in movie-1-2.m3u8 in the request checked below.
        chooser.getListView().performItemClick(null, 1, 1);

        // getNextStartedActivity pops the intent the pick started. The player itself is not built
        // here; only the request it would get is checked.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaRequestBuilder request = started.getParcelableExtra("easyplex_media_key");
        assertEquals("1", request.getMediaId());
        assertEquals("Server 2", request.getServer());
        assertEquals("La Ultima Frontera", request.getTitle());
        assertTrue(request.getUrl().endsWith("videos/movie-1-2.m3u8"));
        Media movie = started.getParcelableExtra("movie");
        assertEquals("1", movie.getId());
        // The history entry of the movie just started.
        androidx.lifecycle.LiveData<java.util.List<com.quavera.latinotv.data.local.entity.History>> history =
                activity.movieRepository.historyDao.getAll();
        // Room's LiveData only loads while it has an active observer, so an empty observer keeps
        // it loading until runUntil sees the new entry.
        history.observeForever(list -> { });
        assertTrue(runUntil(() -> history.getValue() != null && !history.getValue().isEmpty()
                && "La Ultima Frontera".equals(history.getValue().get(0).mediaName)));
    }

    /** Picks server {@code which} of the movie's server chooser. */
    private static void pickServer(MovieDetailsActivity activity, int which) {
        // Every pick goes through Play, so a premium or a settings gate on Play applies here too.
        activity.binding.playButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
    }

    @Test
    public void playRoutesByTheLinkAndTheSettings() throws Exception {
        // An embed link: the embed screen with the link.
        MovieDetailsActivity embed = open("7");
        // Movie 7's third link (index 2) is an embed link, so the embed screen opens with it
        // rather than the player.
        pickServer(embed, 2);
        Intent started = shadowOf(embed).getNextStartedActivity();
        assertEquals(com.quavera.latinotv.ui.player.activities.EmbedActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("link").endsWith("embed/movie-7"));

        // A host to resolve: the resolver's qualities, then the picked one in the app's player.
        MovieDetailsActivity hosted = open("8");
        pickServer(hosted, 2);
        // The quality dialog only appears after the resolver answers, so the test waits for a
        // dialog with two rows, 1080p first. Position 1 is then 720p, which plays
        // movie-8-720.m3u8.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount() == 2
                && "1080p".equals(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0).toString())));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        MediaRequestBuilder request = shadowOf(hosted).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertTrue(request.getUrl().endsWith("videos/movie-8-720.m3u8"));

        // The player chooser setting: the external-player sheet instead of the player.
        JsonObject settings = settings();
        // playerChooser 1 makes the app show its external-player sheet (found by its vlc view) and
        // start no activity. signIn is rerun so that the saved settings include the flag.
        settings.addProperty("playerChooser", 1);
        try {
            signIn();
            MovieDetailsActivity chooser = open("1");
            pickServer(chooser, 0);
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.vlc));
            assertEquals(null, shadowOf(chooser).getNextStartedActivity());
        } finally {
            // The next test's signIn saves the settings without the flag again.
            settings.remove("playerChooser");
        }
    }

    @Test
    public void aPremiumMovieWithoutSubscriptionShowsThePremiumDialog() throws Exception {
        // Movie 6 is premium and the demo account has no subscription. The premium layout shows,
        // and Play opens a dialog in place of the chooser, with nothing started.
        MovieDetailsActivity activity = open("6");
        assertEquals(View.VISIBLE, activity.binding.premiumLayout.getVisibility());

        activity.binding.playButton.performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** The movie plays in the app's player; back on the details screen, the bar shows where it stopped. */
    @Test
    public void afterPlayingTheResumeBarShowsWhereThePlayerStopped() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-1");
        // Movie 4 has no saved position for the demo account at this point, so the resume bar
        // starts hidden.
        ActivityController<MovieDetailsActivity> details = openScreen("4");
        MovieDetailsActivity activity = details.get();
        assertEquals(View.GONE, activity.binding.resumeLayout.getVisibility());

        pickServer(activity, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The details screen is paused and stopped as when another activity covers it. The player
        // is then built from the very intent Play started.
        details.pause().stop();
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, started).setup();
        // Playback passes 3 s before back is pressed; destroying the player afterwards ends its
        // lifecycle, and the saved position is then read from the server.
        assertTrue(runUntil(() -> player.get().player.getCurrentPosition() >= 3000));
        player.get().onBackPressed();
        player.pause().stop().destroy();
        Resume[] saved = new Resume[1];
        // Any error from the resume request becomes an empty Resume("4") with no position, so the
        // wait goes on instead of failing. The array keeps the last fetched value for the checks
        // below.
        assertTrue(runUntil(() -> (saved[0] = api.getMovieResume("4", "local").onErrorReturnItem(new Resume("4")).blockingFirst())
                .getResumePosition() != null));
        // The same controller is restarted, as when the user comes back from the player; the bar
        // is expected to appear only after this.
        details.restart().start().resume();

        assertTrue(runUntil(() -> activity.binding.resumeLayout.getVisibility() == View.VISIBLE));
        assertEquals("El Eco del Bosque", activity.binding.resumeTitle.getText().toString());
        assertTrue(saved[0].getResumePosition() >= 3000 && activity.binding.resumeProgressBar.getProgress() > 0);
        assertEquals(View.VISIBLE, activity.binding.timeRemaining.getVisibility());
        // The time left is the stream's duration (its HLS playlist: 40 s) less where it stopped.
        assertEquals(40000, saved[0].getMovieDuration().intValue());
        // Worked example: a stop at 3500 ms gives formatTime(40000 - 3500, true), that is
        // formatTime(36500, true), as the label's text.
        assertEquals(app.payment2.ViewUtils.formatTime(40000 - saved[0].getResumePosition(), true), activity.binding.timeRemaining.getText().toString());
    }

    @Test
    public void aTitleNeverPlayedEndsTheResumeLoadingWithoutABar() throws Exception {
        // Movie 10 has no saved position. The loader going away shows that loading finished, and
        // the bar stays hidden.
        MovieDetailsActivity activity = open("10");

        assertTrue(runUntil(() -> activity.binding.resumeLoader.getVisibility() == View.GONE));
        assertEquals(View.GONE, activity.binding.resumeLayout.getVisibility());
    }

    @Test
    public void myListAddsAndRemovesOnTheContentServer() throws Exception {
        MovieDetailsActivity activity = open("2");

        // The first tap adds movie 2 on the server (status 1) and the second removes it (status
        // 0). Each server check runs only after the toast appears.
        activity.binding.favoriteButton.performClick();
        assertTrue(runUntil(() -> ("Added Noche de Neon To Watchlist").equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, api.isMovieFavorite("2").blockingFirst().getStatus());

        activity.binding.favoriteButton.performClick();
        assertTrue(runUntil(() -> activity.getString(R.string.remove_watch_list).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, api.isMovieFavorite("2").blockingFirst().getStatus());
    }

    @Test
    public void signedOutMyListIsKeptOnTheDeviceAndReviewsNeedAnAccount() throws Exception {
        // No token and no account (the profile picked on this device stays: the screen reads it).
        new AppComponent(RuntimeEnvironment.getApplication()).sharedPreferencesProvider.get().edit()
                .remove("access_token").remove("auth_user").commit();
        MovieDetailsActivity activity = open("9");

        activity.binding.favoriteButton.performClick();
        // The toast is checked without a wait. The Room write that keeps movie 9 on the device is
        // awaited separately through isFavorite(9).
        assertEquals(activity.getString(R.string.added_mylist) + "Sal y Piedra", ShadowToast.getTextOfLatestToast());
        assertTrue(runUntil(() -> activity.movieRepository.favoritesDao.isFavorite(9)));
        activity.binding.favoriteButton.performClick();
        assertEquals(activity.getString(R.string.removed_mylist) + "Sal y Piedra", ShadowToast.getTextOfLatestToast());

        // Signed out, the info button shows the login-required toast instead of its dialog.
        activity.binding.infoButton.performClick();
        assertEquals(activity.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewAndReportReachTheContentServer() throws Exception {
        MovieDetailsActivity activity = open("3");

        // The info button's dialog is sent as it opens, through its view_report button, and the
        // test waits for the server's confirmation toast.
        activity.binding.infoButton.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        review.findViewById(R.id.view_report).performClick();
        assertTrue(runUntil(() -> "Review sent".equals(ShadowToast.getTextOfLatestToast())));

        activity.binding.mediaActionButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((TextView) report.findViewById(R.id.et_post)).setText("No sound.");
        report.findViewById(R.id.view_report).performClick();
        assertTrue(runUntil(() -> "Report sent".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aCommentIsPostedAndListedButAnEmptyOneIsRefused() throws Exception {
        MovieDetailsActivity activity = open("5");

        activity.binding.commentsTitle.performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        // Sending with an empty message is refused with the type_comment toast. The later check
        // finds only the comment sent afterwards as the server's first comment of movie 5.
        comments.findViewById(R.id.add_comment_btn).performClick();
        assertEquals(activity.getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());

        ((TextView) comments.findViewById(R.id.comment_message)).setText("Great soundtrack.");
        comments.findViewById(R.id.add_comment_btn).performClick();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // After posting, the input is cleared and the list fills with the server's comments.
        assertEquals("", ((TextView) comments.findViewById(R.id.comment_message)).getText().toString());
        assertEquals("Great soundtrack.", api.getMediaComments(5, "local").blockingFirst().getComments().get(0).getComment());
    }

    /**
     * The trailer screen loads the movie, named a MOVIE (a series' is a SERIE); its play
     * button plays the resolved trailer in the app's player.
     */
    @Test
    public void theTrailerScreenPlaysTheResolvedTrailerInTheAppsPlayer() throws Exception {
        // Series 101, fetched by its tmdb id, is opened first to show that the trailer screen
        // labels it SERIE. Movie 1's trailer button later opens the same screen, which labels it
        // MOVIE.
        Intent series = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class)
                .putExtra("movie", api.getSeriesByTmdb("101", "local").blockingFirst());
        TrailerPreviewActivity serie = Robolectric.buildActivity(TrailerPreviewActivity.class, series).setup().get();
        assertTrue(runUntil(() -> "SERIE".contentEquals(serie.binding.mediaTypeText.getText())));
        MovieDetailsActivity activity = open("1");

        activity.binding.trailerButton.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrailerPreviewActivity.class.getName(), opened.getComponent().getClassName());
        // The resolver's base url is set to the app's API base url before the trailer screen is
        // built, so the trailer is resolved against that url.
        video.resolver.VideoResolver.easyplexBaseUrl = app.payment2.AppConfig.apiBaseUrl;
        TrailerPreviewActivity trailer = Robolectric.buildActivity(TrailerPreviewActivity.class, opened).setup().get();
        assertTrue(runUntil(() -> "La Ultima Frontera".contentEquals(trailer.binding.titleText.getText())));
        assertEquals("MOVIE", trailer.binding.mediaTypeText.getText().toString());
        trailer.binding.playButton.performClick();
        // The player starts only once the trailer is resolved, so peek is awaited before get pops
        // the intent.
        assertTrue(runUntil(() -> shadowOf(trailer).peekNextStartedActivity() != null));
        MediaRequestBuilder request = shadowOf(trailer).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertEquals("La Ultima Frontera", request.getTitle());
        assertTrue(request.getUrl().endsWith("videos/trailer-m1.m3u8"));
    }

    /** The screen's cast rows open the cast details only with the cast source "IMDB" (the credits' people). */
    @Test
    public void aCastRowOpensTheCastDetailsOnlyWithTheImdbCastSource() throws Exception {
        MovieDetailsActivity server = open("1");
        // With the server's default castSource, a tap on the first cast row starts nothing.
        tapCastRow(server);
        assertEquals(null, shadowOf(server).getNextStartedActivity());

        JsonObject settings = settings();
        // The earlier value is kept so that the finally block can restore it for later tests.
        String saved = settings.get("castSource").getAsString();
        try {
            settings.addProperty("castSource", "IMDB");
            signIn();
            MovieDetailsActivity imdb = open("1");
            // With castSource IMDB the cast list is refilled, so the wait checks for the three
            // rows before a tap.
            assertTrue(runUntil(() -> imdb.binding.castRecycler.getAdapter() != null && imdb.binding.castRecycler.getAdapter().getItemCount() == 3));
            tapCastRow(imdb);
            Intent started = shadowOf(imdb).getNextStartedActivity();
            assertEquals(com.quavera.latinotv.ui.casts.CastDetailsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("Lucia Ferrer", ((com.quavera.latinotv.data.model.credits.Cast) started.getParcelableExtra("cast")).getName());
        } finally {
            settings.addProperty("castSource", saved);
        }
    }

    private static void tapCastRow(MovieDetailsActivity activity) {
        RecyclerView cast = activity.binding.castRecycler;
        // RecyclerView only creates view holders during layout, so it is measured and laid out at
        // 1000 by 1000 px before findViewHolderForAdapterPosition(0) can return a holder.
        cast.measure(0, 0);
        cast.layout(0, 0, 1000, 1000);
        cast.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cast_layout).performClick();
    }

    @Test
    public void aRelatedTitleOpensItsOwnDetails() throws Exception {
        MovieDetailsActivity activity = open("1");
        RecyclerView related = activity.binding.relatedRecycler;
        related.measure(0, 0);
        related.layout(0, 0, 1000, 1000);

        // Tapping the first related title starts a new details screen for it, and this screen
        // finishes.
        related.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_container).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDownloadServerOpensTheAddDownloadDialogAndKeepsTheMoviesRecord() throws Exception {
        MovieDetailsActivity activity = open("9");

        // Movie 9's download button lists its download servers; the list is laid out so that its
        // first row exists to be tapped.
        activity.binding.downloadButton.performClick();
        RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_servers);
        servers.measure(0, 0);
        servers.layout(0, 0, 1080, 1920);
        servers.getChildAt(0).performClick();
        // The dialog fragment is added through a pending transaction, so it is run now to let
        // findFragmentByTag see it.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog"));
        // The record a row of the downloads tab plays (DownloadActions).
        com.quavera.latinotv.data.local.entity.Download[] record = new com.quavera.latinotv.data.local.entity.Download[1];
        androidx.lifecycle.LiveData<com.quavera.latinotv.data.local.entity.Download> stored = activity.movieRepository.downloadDao.findById(9);
        // The observer keeps the LiveData loading and copies the stored record into the array for
        // the checks.
        stored.observeForever(download -> record[0] = download);
        assertTrue(runUntil(() -> record[0] != null));
        assertEquals("Sal y Piedra", record[0].getTitle());
    }

    @Test
    public void downloadFollowsThePolicy() throws Exception {
        // The settings object is read before any change so that downloadAccess can be saved and
        // restored.
        JsonObject settings = settings();
        MovieDetailsActivity activity = open("1");

        activity.binding.downloadButton.performClick();
        Dialog downloads = ShadowDialog.getLatestDialog();
        assertEquals("La Ultima Frontera", ((TextView) downloads.findViewById(R.id.movietitle)).getText().toString());
        // Under the server's default downloadAccess, movie 1's downloads dialog shows its title
        // and one server.
        assertEquals(1, ((RecyclerView) downloads.findViewById(R.id.rv_servers)).getAdapter().getItemCount());
        downloads.dismiss();

        String saved = settings.get("downloadAccess").getAsString();
        try {
            // Premium only, not subscribed: the premium dialog.
            settings.addProperty("downloadAccess", "PremuimOnly");
            signIn();
            MovieDetailsActivity premiumOnly = open("1");
            premiumOnly.binding.downloadButton.performClick();
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rv_servers) == null);

            // Unlocked by ads, not subscribed: the subscribe dialog (watch an ad or go pro) ...
            settings.addProperty("downloadAccess", "WithAdsUnlock");
            signIn();
            MovieDetailsActivity withAds = open("1");
            withAds.binding.downloadButton.performClick();
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro));

            // ... or, with the web ad on, the web-ad countdown, then the downloads.
            settings.addProperty("enableWebview", 1);
            signIn();
            MovieDetailsActivity webAd = open("1");
            webAd.binding.downloadButton.performClick();
            Dialog countdown = ShadowDialog.getLatestDialog();
            assertNotNull(countdown.findViewById(R.id.webViewVideoBeforeAds));
            // idleFor runs every main-looper task that falls due within 11 s of fake time, which
            // takes the countdown to its end and opens the downloads dialog.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rv_servers));
        } finally {
            // Both keys go back to the server's earlier state, whether or not the checks passed.
            settings.addProperty("downloadAccess", saved);
            settings.remove("enableWebview");
        }
    }
}
