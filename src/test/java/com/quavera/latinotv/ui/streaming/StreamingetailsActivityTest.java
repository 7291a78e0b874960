/*
 * Opens the channel details screen in Robolectric the way a channel row does, by passing a Media
 * read from the server's genre list. It then exercises the details, the favourite toggle, play and
 * its Wi-Fi and ad gates, and the report dialog. Before each test, settings() builds a fresh
 * AppComponent and saves the server settings. Tests that change server flags call settings() again
 * so the app stores the new values, and serverSettings() resets those flags after every test. open
 * returns only once the content and related list are showing, and played hands the play assertions
 * the intent of the next started activity.
 */
package com.quavera.latinotv.ui.streaming;

import static com.quavera.latinotv.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.injection.AppComponent;
import app.network.ApiService;
import network.HttpClientFactory;
import requests.MediaRequestBuilder;

/**
 * The live-channel screen as a channel row opens it (the "movie" extra), behind the licence check
 * (which the content server always refuses): details and favourite, play and its gates, report.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {

    /**
     * Built anew in settings() before each test. Its providers give the api client used both to
     * set up server state and to check it in the assertions.
     */
    private AppComponent component;
    private ApiService api;

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    /** The settings the splash saves, and a stored licence value other than its default. */
    @Before
    public void settings() {
        component = new AppComponent(RuntimeEnvironment.getApplication());
        api = component.apiServiceProvider.get();
        // blockingFirst stores the settings before any test builds the activity, and a test
        // calling settings() again overwrites them with the changed server flags.
        component.appSettingsProvider.get().saveSettings(api.getSettings("local").blockingFirst());
        // commit, unlike apply, writes synchronously, so the value is on disk before open builds
        // the activity.
        component.sharedPreferencesProvider.get().edit().putString(HttpClientFactory.getKey(), "test").commit();
    }

    @After
    public void serverSettings() {
        // The tests change this object directly, and the server lives for the whole class.
        // Removing the webview keys and setting watchAdsToUnlock back to 0 keeps one test's flags
        // from reaching the next.
        JsonObject settings = ContentServerStarter.start().settings();
        settings.remove("enableWebview");
        settings.remove("webviewLink");
        settings.addProperty("watchAdsToUnlock", 0);
    }

    /** The sign-in and the profile the app keeps after the login screen. */
    private void signIn() {
        // Fills three stores in order: the login response in the config store, then the full user
        // in the api config, then the first profile's id under "profile_id".
        component.configStoreProvider.get().saveUser(api.login("demo@example.com", "demo1234").blockingFirst());
        UserAuthInfo user = api.getUser().blockingFirst();
        component.apiConfigProvider.get().saveUser(user);
        component.sharedPreferencesProvider.get().edit().putInt("profile_id", user.getProfiles().get(0).getId()).commit();
    }


    /** Opens channel {@code id} as its row does (the row's Media from its genre) and waits for it. */
    private StreamingetailsActivity open(String id, int genre) throws InterruptedException {
        Media row = null;
        // Scans every item of the genre and keeps the last one whose id matches. For example,
        // open("301", 501) picks channel 301 from genre 501; if no item matches, row stays null
        // and so does the extra.
        for (Media m : api.getStreamingCategoryPlayer(genre, "local").blockingFirst().getItems()) {
            row = id.equals(m.getId()) ? m : row;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", row);
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        // Waits until the content layout is visible and the related list holds at least one item.
        // assertTrue fails the test if that never happens.
        assertTrue(runUntil(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE
                && activity.binding.relatedList.getAdapter() != null && activity.binding.relatedList.getAdapter().getItemCount() > 0));
        return activity;
    }

    private static Intent played(StreamingetailsActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aChannelShowsItsDetailsRelatedChannelsAndTogglesItsFavourite() throws Exception {
        signIn();
        StreamingetailsActivity activity = open("301", 501);

        assertEquals("Noticias 24", activity.binding.titleText.getText().toString());
        assertEquals("News", activity.binding.genreText.getText().toString());
        assertEquals("Round-the-clock national and world news.", activity.binding.overviewText.getText().toString());
        // Channel 301 has exactly one related channel in genre 501.
        assertEquals(1, activity.binding.relatedList.getAdapter().getItemCount());
        // Waits until the favourite status has loaded, so the first click toggles from a known
        // state.
        assertTrue(runUntil(() -> activity.loginViewModel.favoriteStatus.getValue() != null));

        activity.binding.favoriteButton.performClick();
        // String.valueOf turns a missing toast into "null", so startsWith does not throw while the
        // wait is still polling.
        assertTrue(runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Added")));
        // The server is queried after each click, proving the toggle reached it: status 1 after
        // adding, 0 after removing.
        assertEquals(1, api.isStreamingFavorite("301").blockingFirst().getStatus());
        activity.binding.favoriteButton.performClick();
        assertTrue(runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Removed")));
        assertEquals(0, api.isStreamingFavorite("301").blockingFirst().getStatus());
    }

    @Test
    public void playOpensTheAppPlayerWithTheChannelsLink() throws Exception {
        // Signed out and with watchAdsToUnlock at 0, so play goes straight to the app's own
        // player.
        StreamingetailsActivity activity = open("301", 501);

        activity.binding.playButton.performClick();

        Intent started = played(activity);
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        // The player receives the channel as a MediaRequestBuilder under "easyplex_media_key"; the
        // link of channel 301 ends in live-301-1.m3u8.
        MediaRequestBuilder request = started.getParcelableExtra("easyplex_media_key");
        assertEquals("Noticias 24", request.getTitle());
        assertTrue(request.getUrl().endsWith("videos/live-301-1.m3u8"));
    }

    @Test
    public void withTheAlternativeServerAFreeChannelOpensInAVideoAppTheUserPicks() throws Exception {
        // The flag is set on the server first, and settings() then saves it in the app before
        // channel 305 opens.
        ContentServerStarter.start().settings().addProperty("watchAdsToUnlock", 1);
        settings();
        StreamingetailsActivity activity = open("305", 501);

        activity.binding.playButton.performClick();

        // Instead of the app player, play starts a chooser wrapping an ACTION_VIEW intent whose
        // data is the channel link.
        Intent chooser = played(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("videos/live-305.m3u8"));
    }

    @Test
    public void wifiOnlyOnMobileDataShowsTheWifiDialogInsteadOfPlaying() throws Exception {
        StreamingetailsActivity activity = open("301", 501);
        // The preference is written after open, so it is read when play is clicked. The active
        // network is then made a connected mobile connection.
        component.sharedPreferencesProvider.get().edit().putBoolean("wifi_check", true).commit();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));

        activity.binding.playButton.performClick();

        // The Wi-Fi dialog shows and no activity was started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(played(activity));
    }

    @Test
    public void aPremiumChannelSignedOutPlaysOnlyAfterTheWebAd() throws Exception {
        // Turns on the web ad with a link to an image on the same server, then saves these
        // settings in the app. Channel 306 of genre 502 is premium, and no user is signed in.
        JsonObject settings = ContentServerStarter.start().settings();
        settings.addProperty("enableWebview", 1);
        settings.addProperty("webviewLink", ContentServerStarter.start().baseUrl() + "images/ad.png");
        settings();
        StreamingetailsActivity activity = open("306", 502);
        assertEquals(View.VISIBLE, activity.binding.premiumLayout.getVisibility());

        activity.binding.playButton.performClick();

        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing() && ad.findViewById(R.id.webViewVideoBeforeAds) != null);
        assertNull(played(activity));
        // Moving the main looper's clock on by 11 seconds runs the ad's delayed close; only after
        // that does the player start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(!ad.isShowing());
        assertEquals(EasyPlexMainPlayer.class.getName(), played(activity).getComponent().getClassName());
    }

    @Test
    public void aReportReachesTheContentServerAndTheToastShows() throws Exception {
        // Channel 302 of genre 502; no sign-in is needed to report.
        StreamingetailsActivity activity = open("302", 502);

        activity.binding.reportButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((TextView) report.findViewById(R.id.et_post)).setText("No picture.");
        report.findViewById(R.id.view_report).performClick();

        // Waits for the report_sent toast; the dialog is also dismissed once the report has gone
        // through.
        assertTrue(runUntil(() -> activity.getString(R.string.report_sent).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!report.isShowing());
    }
}
