/*
 * Opens movie 1's details screen under different server settings and checks its ads: banner
 * containers, rewarded-ad unlocking per network, and the AppLovin interstitial. Tests change the
 * running server's settings object in place before calling open(). open() then fetches those
 * settings, saves them along with the demo account, its user and first profile, and builds the
 * activity once the details are visible. @After restores the banner flag and removes the
 * interstitial unit, and the rewarded-ads test restores its own keys in a finally block.
 */
package com.quavera.latinotv.ui.moviedetails;

import static com.quavera.latinotv.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.injection.AppComponent;
import app.network.ApiService;
import network.HttpClientFactory;

/**
 * The details screen's SDK start, its rewarded ads and its banner containers, by the server's
 * settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieAdsTest {

    /**
     * Starts the content server once before any test of the class.
     */
    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    /**
     * The settings object lives in the running server and is shared by the following tests.
     * Without this reset, a banner flag or unit id set by one test would carry into the next.
     */
    @After
    public void settingsBack() {
        JsonObject settings = ContentServerStarter.start().settings();
        settings.addProperty("admobBannerEnabled", 0);
        settings.remove("applovinInterstitialUnitId");
    }

    /** The settings, the demo account (unsubscribed) and its profile as the app keeps them; then movie 1 opened as its row does. */
    private static MovieDetailsActivity open() throws InterruptedException {
        com.quavera.latinotv.HostSigning.install();
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        ApiService api = component.apiServiceProvider.get();
        // The settings are fetched at this point, so any change a test made before calling open()
        // is what the activity sees.
        component.appSettingsProvider.get().saveSettings(api.getSettings("local").blockingFirst());
        component.configStoreProvider.get().saveUser(api.login("demo@example.com", "demo1234").blockingFirst());
        UserAuthInfo user = api.getUser().blockingFirst();
        component.apiConfigProvider.get().saveUser(user);
        // The first profile's id is stored as the current profile.
        component.sharedPreferencesProvider.get().edit().putInt("profile_id", user.getProfiles().get(0).getId())
                .putString(HttpClientFactory.getKey(), "test").commit();
        Media row = api.getMediaDetail("1", "local").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", row);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // The details container becoming visible marks the details as loaded, and only then is the
        // activity returned.
        assertTrue(runUntil(() -> activity.binding.detailsContainer.getVisibility() == View.VISIBLE));
        return activity;
    }

    @Test
    public void withAdMobBannersOnTheBannerContainersShow() throws Exception {
        // The flag is set before open(), so the saved settings carry it.
        ContentServerStarter.start().settings().addProperty("admobBannerEnabled", 1);
        MovieDetailsActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.bannerAdContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.nativeAdContainer.getVisibility());
    }

    @Test
    public void withNoBannerNetworkTheContainersStayHidden() throws Exception {
        MovieDetailsActivity activity = open();
        assertEquals(View.GONE, activity.binding.bannerAdContainer.getVisibility());
        assertEquals(View.GONE, activity.binding.adContainer.getVisibility());
    }

    @Test
    public void eachRewardNetworksAdUnlocksTheMovieOnceRewarded() throws Exception {
        JsonObject settings = ContentServerStarter.start().settings();
        // With watchAdsToUnlock on, play offers a dialog that includes watching ads.
        settings.addProperty("watchAdsToUnlock", 1);
        try {
            for (String network : new String[] {"Vungle", "Ironsource", "Wortise", "Appodeal", "Facebook"}) {
                // Each network gets a fresh open(), because the settings are only read there.
                settings.addProperty("defaultRewardedNetworkAds", network);
                MovieDetailsActivity activity = open();
                activity.binding.playButton.performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
                // The reward plays the movie: its server chooser.
                assertTrue(network, runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
                // Once rewarded, the movie's server chooser lists two entries. The network name is
                // the message, so a failure names the network.
                assertEquals(network, 2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
            }
        } finally {
            // These two keys are not reset by @After, so finally restores them even when an
            // assertion fails.
            settings.addProperty("watchAdsToUnlock", 0);
            settings.remove("defaultRewardedNetworkAds");
        }
    }

    @Test
    public void theAppLovinInterstitialIsPreparedOnlyWithAUnitId() throws Exception {
        // With no unit id, nothing is prepared. Once the id is set, a fresh open() prepares the
        // interstitial, and @After removes the id again.
        assertNull(open().applovinInterstitialAd);
        ContentServerStarter.start().settings().addProperty("applovinInterstitialUnitId", "details-interstitial");
        assertNotNull(open().applovinInterstitialAd);
    }
}
