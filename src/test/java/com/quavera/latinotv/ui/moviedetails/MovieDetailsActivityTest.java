package com.quavera.latinotv.ui.moviedetails;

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
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.injection.AppComponent;
import app.network.ApiService;
import network.HttpClientFactory;
import requests.MediaRequestBuilder;

/**
 * The movie details screen as a list row opens it (the "movie" extra), signed in as the content
 * server's demo account, behind the licence check (which the content server always refuses).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    private ApiService api;

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    /** The settings, the sign-in and the profile the app keeps after the splash and the login screen. */
    @Before
    public void signIn() {
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        api = component.apiServiceProvider.get();
        component.appSettingsProvider.get().saveSettings(api.getSettings("local").blockingFirst());
        component.configStoreProvider.get().saveUser(api.login("demo@example.com", "demo1234").blockingFirst());
        UserAuthInfo user = api.getUser().blockingFirst();
        component.apiConfigProvider.get().saveUser(user);
        SharedPreferences prefs = component.sharedPreferencesProvider.get();
        prefs.edit().putInt("profile_id", user.getProfiles().get(0).getId())
                .putString(HttpClientFactory.getKey(), "test").commit();
    }

    private static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Opens the details of the movie with this id as a row does, and waits until they are shown. */
    private MovieDetailsActivity open(String id) throws InterruptedException {
        Media row = api.getMediaDetail(id, "local").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", row);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        boolean shown = runUntil(() -> activity.binding.detailsContainer.getVisibility() == View.VISIBLE
                && activity.binding.relatedRecycler.getAdapter() != null
                && activity.binding.relatedRecycler.getAdapter().getItemCount() > 0);
        assertTrue("finishing=" + activity.isFinishing() + " details=" + activity.binding.detailsContainer.getVisibility()
                + " title=" + activity.binding.titleText.getText() + " related=" + activity.binding.relatedRecycler.getAdapter(), shown);
        return activity;
    }

    private static JsonObject settings() {
        return ContentServerStarter.start().settings();
    }

    @Test
    public void aMovieFromAListShowsItsDetails() throws Exception {
        MovieDetailsActivity activity = open("1");

        assertEquals("La Ultima Frontera", activity.binding.titleText.getText().toString());
        assertEquals("An expedition crosses the Andes to find a lost radio station.", activity.binding.overviewText.getText().toString());
        assertEquals("2023", activity.binding.releaseYear.getText().toString());
        assertEquals("Drama", activity.binding.genreText.getText().toString());
        assertEquals("7.6", activity.binding.ratingText.getText().toString());
        assertEquals(3, activity.binding.castRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.premiumLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.playLayout.getVisibility());
    }

    @Test
    public void playTakesTheServerChooserThenTheAppPlayerWithTheMoviesRequest() throws Exception {
        MovieDetailsActivity activity = open("1");

        activity.binding.playButton.performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, chooser.getListView().getAdapter().getCount());
        assertEquals("Server 1 - Español", chooser.getListView().getAdapter().getItem(0));
        chooser.getListView().performItemClick(null, 1, 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaRequestBuilder request = started.getParcelableExtra("easyplex_media_key");
        assertEquals("1", request.getMediaId());
        assertEquals("Server 2", request.getServer());
        assertEquals("La Ultima Frontera", request.getTitle());
        assertTrue(request.getUrl().endsWith("videos/movie-1-2.m3u8"));
        Media movie = started.getParcelableExtra("movie");
        assertEquals("1", movie.getId());
    }

    @Test
    public void aPremiumMovieWithoutSubscriptionShowsThePremiumDialog() throws Exception {
        MovieDetailsActivity activity = open("6");
        assertEquals(View.VISIBLE, activity.binding.premiumLayout.getVisibility());

        activity.binding.playButton.performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theResumeBarShowsTheSavedPositionAndTimeLeft() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-1");
        UserAuthInfo user = api.getUser().blockingFirst();
        // What the player saves when it stops a quarter of the way through the movie.
        api.sendResume("local", user.getId(), "4", 0, 1_800_000, 7_200_000, "device-1", user.getProfiles().get(0).getId()).blockingFirst();

        MovieDetailsActivity activity = open("4");

        assertTrue(runUntil(() -> activity.binding.resumeLayout.getVisibility() == View.VISIBLE));
        assertEquals(25, activity.binding.resumeProgressBar.getProgress());
        assertEquals("El Eco del Bosque", activity.binding.resumeTitle.getText().toString());
        assertEquals(app.payment2.ViewUtils.formatTime(5_400_000, true), activity.binding.timeRemaining.getText().toString());
    }

    @Test
    public void myListAddsAndRemovesOnTheContentServer() throws Exception {
        MovieDetailsActivity activity = open("2");

        activity.binding.favoriteButton.performClick();
        assertTrue(runUntil(() -> ("Added Noche de Neon To Watchlist").equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, api.isMovieFavorite("2").blockingFirst().getStatus());

        activity.binding.favoriteButton.performClick();
        assertTrue(runUntil(() -> activity.getString(R.string.remove_watch_list).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, api.isMovieFavorite("2").blockingFirst().getStatus());
    }

    @Test
    public void reviewAndReportReachTheContentServer() throws Exception {
        MovieDetailsActivity activity = open("3");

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
        comments.findViewById(R.id.add_comment_btn).performClick();
        assertEquals(activity.getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());

        ((TextView) comments.findViewById(R.id.comment_message)).setText("Great soundtrack.");
        comments.findViewById(R.id.add_comment_btn).performClick();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        assertEquals("", ((TextView) comments.findViewById(R.id.comment_message)).getText().toString());
        assertEquals("Great soundtrack.", api.getMediaComments(5, "local").blockingFirst().getComments().get(0).getComment());
    }

    @Test
    public void aRelatedTitleOpensItsOwnDetails() throws Exception {
        MovieDetailsActivity activity = open("1");
        RecyclerView related = activity.binding.relatedRecycler;
        related.measure(0, 0);
        related.layout(0, 0, 1000, 1000);

        related.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_container).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadFollowsThePolicy() throws Exception {
        JsonObject settings = settings();
        MovieDetailsActivity activity = open("1");

        activity.binding.downloadButton.performClick();
        Dialog downloads = ShadowDialog.getLatestDialog();
        assertEquals("La Ultima Frontera", ((TextView) downloads.findViewById(R.id.movietitle)).getText().toString());
        assertEquals(1, ((RecyclerView) downloads.findViewById(R.id.rv_servers)).getAdapter().getItemCount());
        downloads.dismiss();

        String saved = settings.get("downloadAccess").getAsString();
        try {
            settings.addProperty("downloadAccess", "PremuimOnly");
            signIn();
            MovieDetailsActivity premiumOnly = open("1");
            premiumOnly.binding.downloadButton.performClick();
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rv_servers) == null);
        } finally {
            settings.addProperty("downloadAccess", saved);
        }
    }
}
