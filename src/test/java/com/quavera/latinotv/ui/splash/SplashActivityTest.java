package com.quavera.latinotv.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.login.LoginActivity;

import app.splash.UpdateCheckObserver;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app start from the launcher (EasyPlexApp, then SplashActivity) against the content server
 * stand-in: the configuration fetch, the update dialog, the signature check (the server refuses
 * it, so the splash stays), the offline path, and the first-run language list that the code
 * sends a new install to.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    /** Runs the main looper until the condition holds (the splash works on its own threads). */
    private static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startStopsAtTheRefusedSignatureCheck() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(runUntil(() -> "APK signature does not match.".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(next(splash));
        assertNotNull(splash.appConfig.getSettings().getVersion());
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() throws Exception {
        JsonObject settings = ContentServerStarter.start().settings();
        JsonObject saved = settings.deepCopy();
        settings.addProperty("version", "1.6.0");
        settings.addProperty("updateEnabled", 1);
        settings.addProperty("updateTitle", "LatinoTV 1.6.0");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

            assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("LatinoTV 1.6.0", ((TextView) dialog.findViewById(R.id.title_view)).getText().toString());
            assertNull(next(splash));
        } finally {
            for (String key : new String[] {"version", "updateEnabled", "updateTitle"}) {
                settings.add(key, saved.get(key));
            }
        }
    }

    @Test
    public void offlineHandOffGoesStraightToTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Where every path of the splash ends (also a failed configuration fetch): offline, no
        // check runs and the main screen opens.
        SplashActivity.launchNextScreen(splash);

        assertEquals(BaseActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunPicksALanguageThenGoesOnToSignIn() {
        ConfiigurationFirstLaunch first = Robolectric.buildActivity(ConfiigurationFirstLaunch.class).setup().get();
        assertTrue(first.adapter.getItemCount() > 0);

        first.binding.nextButton.performClick();

        assertEquals(LoginActivity.class.getName(), next(first));
        assertTrue(first.settings.preferences.contains(viewmodels.SplashViewModel.SELECTED_LANGUAGE));
    }

    @Test
    public void settingsArrivingAfterTheSplashIsGoneStartNothing() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        controller.pause().stop().destroy();

        // The settings as the splash gets them (the splash delay is on), then the hand-off where
        // every path of the splash ends, both after the splash is gone.
        new UpdateCheckObserver(splash).onNext(splash.viewModel.getSettings().blockingFirst());
        SplashActivity.launchNextScreen(splash);

        Thread.sleep(splash.delayMillis + 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next(splash));
    }
}
