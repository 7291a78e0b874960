/*
 * Checks the home tab's AppLovin MAX native ad slot against the content server. Before each test,
 * native ads are switched on with a unit id in the server's settings and the app stores them;
 * after each test the flag goes back to 0 and the unit id is removed. The tab is built through
 * HomeFragment2Test.home(), so the ad logic runs on a fully loaded feed.
 */
package app.home;

import static com.quavera.latinotv.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.gson.JsonObject;
import com.quavera.latinotv.AccountFixture;
import com.quavera.latinotv.ContentServerStarter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab's native ad (AppLovin MAX), shown unless the user is subscribed. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdsTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Before
    public void nativeAdsOn() {
        com.quavera.latinotv.HostSigning.install();
        JsonObject settings = ContentServerStarter.start().settings();
        // Native ads are switched on and given a unit id before the app stores the settings, so
        // the tab built afterwards reads both.
        settings.addProperty("applovinNativeEnabled", 1);
        settings.addProperty("maxNativeUnitId", "home-native");
        AccountFixture.settingsSaved();
    }

    @After
    public void settingsBack() {
        JsonObject settings = ContentServerStarter.start().settings();
        settings.addProperty("applovinNativeEnabled", 0);
        settings.remove("maxNativeUnitId");
    }

    @Test
    public void unsubscribedTheNativeAdFillsTheAdContainer() throws Exception {
        HomeFragment2 home = HomeFragment2Test.home();
        // The ad view is added to the container asynchronously, so the test waits for its first
        // child. It then checks that exactly one MaxNativeAdView fills the container.
        until(() -> home.binding.adContainer.getChildCount() > 0);
        assertEquals(View.VISIBLE, home.binding.adContainer.getVisibility());
        assertEquals(1, home.binding.adContainer.getChildCount());
        assertTrue(home.binding.adContainer.getChildAt(0) instanceof MaxNativeAdView);
    }

    @Test
    public void aSubscribedUserSeesNoNativeAd() throws Exception {
        // The account the home tab keeps after sign-in, with its plan active (premium 1).
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("auth_user", "{\"id\":1,\"name\":\"Demo User\",\"premium\":1}").commit();
        // The user is written with commit, which is synchronous, so it is already stored when
        // home() builds the tab.
        HomeFragment2 home = HomeFragment2Test.home();
        // For a subscriber, the container must be gone and hold no view at all.
        assertEquals(View.GONE, home.binding.adContainer.getVisibility());
        assertEquals(0, home.binding.adContainer.getChildCount());
    }
}
