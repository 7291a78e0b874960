package com.quavera.latinotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.applovin.sdk.AppLovinSdk;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** At its start the Application starts the ad SDKs that the kept settings turn on. */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexAppAdsTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @After
    public void settingsBack() {
        ContentServerStarter.start().settings().addProperty("applovinInterstitialEnabled", 0);
    }

    /** The app started again over the settings the splash kept from the content server. */
    private static AppLovinSdk startedWith(int applovinInterstitial) {
        ContentServerStarter.start().settings().addProperty("applovinInterstitialEnabled", applovinInterstitial);
        AccountFixture.settingsSaved();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        AppLovinSdk sdk = AppLovinSdk.getInstance(app);
        sdk.setMediationProvider(null);
        app.onCreate();
        return sdk;
    }

    @Test
    public void anAppLovinFlagStartsTheMaxSdk() {
        assertEquals("max", startedWith(1).getMediationProvider());
    }

    @Test
    public void withEveryAppLovinFlagOffItStaysUnstarted() {
        assertNull(startedWith(0).getMediationProvider());
    }
}
