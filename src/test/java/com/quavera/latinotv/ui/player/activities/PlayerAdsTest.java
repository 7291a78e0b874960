/*
 * Robolectric test of the unlock-by-ad step between episodes. It turns on the content server's
 * watch-ads-to-unlock settings and seeds the app with those settings and an unsubscribed signed-in
 * user. It then opens the main player on the first episode of a season and asks for the next
 * episode. The test expects an unlock dialog to appear while the first episode is still loaded,
 * and the second episode's link to replace it once the dialog's watch-ads view is clicked. The
 * After hook undoes the three setting changes through the same start().settings() call the test
 * uses.
 */
package com.quavera.latinotv.ui.player.activities;

import static com.quavera.latinotv.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.HostSigning;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.injection.AppComponent;
import app.network.ApiService;
import episodes.Episode;
import episodes.EpisodeFile;
import network.HttpClientFactory;
import requests.MediaRequestBuilder;

/**
 * The player's AppLovin interstitial, prepared when the player opens, is shown before the
 * next episode (watch an ad to unlock, unsubscribed), and once it is closed the next episode plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerAdsTest {

    /**
     * Runs once for the class; the tests call start() again only to reach the server's settings.
     */
    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @After
    public void settingsBack() {
        // watchAdsToUnlock goes back to 0, and the two ad keys are removed rather than blanked, so
        // later tests read settings without the unlock flow.
        JsonObject settings = ContentServerStarter.start().settings();
        settings.addProperty("watchAdsToUnlock", 0);
        settings.remove("defaultRewardedNetworkAds");
        settings.remove("applovinInterstitialUnitId");
    }

    @Test
    public void theInterstitialIsShownThenTheNextEpisodePlays() throws Exception {
        // The server settings change before the app fetches them below, so the saved app settings
        // carry the unlock flag, the ad network and the interstitial unit.
        JsonObject settings = ContentServerStarter.start().settings();
        settings.addProperty("watchAdsToUnlock", 1);
        settings.addProperty("defaultRewardedNetworkAds", "Applovin");
        settings.addProperty("applovinInterstitialUnitId", "player-interstitial");
        HostSigning.install();
        // A fresh component on the test application. Its providers give the API client and the
        // stores that are seeded here with the state the player reads.
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        ApiService api = component.apiServiceProvider.get();
        // blockingFirst waits for each request's first emission, so every seeding step finishes
        // before the next one uses its result.
        component.appSettingsProvider.get().saveSettings(api.getSettings("local").blockingFirst());
        // Signed in as the demo account (unsubscribed), behind the licence check.
        component.configStoreProvider.get().saveUser(api.login("demo@example.com", "demo1234").blockingFirst());
        // The user's first profile id and a value under HttpClientFactory's key go into shared
        // preferences. commit writes synchronously, so the values are there before the player
        // opens.
        UserAuthInfo user = api.getUser().blockingFirst();
        component.apiConfigProvider.get().saveUser(user);
        component.sharedPreferencesProvider.get().edit().putInt("profile_id", user.getProfiles().get(0).getId())
                .putString(HttpClientFactory.getKey(), "test").commit();
        // Season 20069 must list at least two episodes, each with at least one video, for get(0)
        // here and get(1) below.
        java.util.List<Episode> episodes = api.getSeriesSeason("20069", "local").blockingFirst().episodes();
        Episode first = episodes.get(0);
        EpisodeFile video = first.getVideos().get(0);
        // The builder takes its arguments by position. The first episode's server, link, TMDB id,
        // id and HLS value are placed among them, and the rest are zeros and nulls.
        MediaRequestBuilder request = MediaRequestBuilder.create("101", null, video.getServer(), "1", "S01E1 : " + first.getName(),
                video.getLink(), null, null, first.getTmdbId(), "1", String.valueOf(first.getId()), "20069",
                first.getName(), "1", 0, String.valueOf(first.getId()), 0, video.getHls(), null, null, 0, 0,
                null, null, 0f, null, null, 0);
        // The test's open helper builds the player activity from the request, and get() returns
        // that activity.
        EasyPlexMainPlayer player = EasyPlexMainPlayerTest.open(request).get();
        String second = episodes.get(1).getVideos().get(0).getLink();

        // The wait requires the latest dialog to be showing and to contain the watch-ads view, so
        // an unrelated dialog cannot end it.
        player.playNextEpisode();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null));
        Dialog unlock = ShadowDialog.getLatestDialog();
        // Before the click, the player's first media item is still the request URL, so the next
        // episode has not been loaded yet.
        assertEquals(request.getUrl(), player.player.getMediaItemAt(0).localConfiguration.uri.toString());
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();

        // After the click, the first media item must become the second episode's link, and the
        // unlock dialog must be closed.
        assertTrue(runUntil(() -> second.equals(player.player.getMediaItemAt(0).localConfiguration.uri.toString())));
        assertTrue(!unlock.isShowing());
    }
}
