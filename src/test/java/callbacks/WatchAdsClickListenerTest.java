/*
 * Drives the movie details screen down the watch-an-ad-to-play path and checks what each reward
 * network leads to. The content server is set to require an ad and to name a network. UnityAds
 * should leave a new AlertDialog showing, and Admob should show the not-ready toast. The shared
 * helper watchAd edits the server settings, signs in, stores the licence value and fetches the
 * title. It then opens the screen, taps through both dialogs and lets the looper run. The @After
 * method undoes the two settings, because every test in the class uses the same server.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.search.SignIn;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.MediaButtonClickListener;

/** "Watch an ad to play" on a movie: the reward network's stand-in rewards and the movie plays, or the fallback. */
@RunWith(RobolectricTestRunner.class)
public class WatchAdsClickListenerTest {

    @BeforeClass
    public static void server() {
        // Starting once here sets the base URL properties before any test reads them; later
        // start() calls return the same server.
        ContentServerStarter.start();
    }

    @After
    public void settingsBack() {
        // This is the same settings object that watchAd edits, so without this reset the next test
        // would inherit ads-to-unlock and the network.
        JsonObject settings = ContentServerStarter.start().settings();
        settings.addProperty("watchAdsToUnlock", 0);
        settings.remove("defaultRewardedNetworkAds");
    }

    /** The movie screen of the first (free) movie with ads to unlock on and that reward network, play tapped, then "watch an ad". */
    static MovieDetailsActivity watchAd(String rewardNetwork) throws Exception {
        JsonObject settings = ContentServerStarter.start().settings();
        settings.addProperty("watchAdsToUnlock", 1);
        settings.addProperty("defaultRewardedNetworkAds", rewardNetwork);
        // Called on each use, since Robolectric resets the package manager between tests.
        com.quavera.latinotv.HostSigning.install();
        SignIn.demo();
        // Behind the details screen's licence check (its stored value set through the app's key).
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString(network.HttpClientFactory.getKey(), "test").commit();
        Media media;
        // The title with this id, as the content server sends it, parsed into the Media a list row
        // would hand the screen.
        try (InputStream in = new URL(System.getProperty("apiBaseUrl") + "media/detail/900001/local").openStream()) {
            media = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Media.class);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", media);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        new MediaButtonClickListener(2, activity, media).onClick(null);
        // The watch-ads view sits in the dialog the click above opened, so it must be looked up
        // after that click.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // Twenty 50 ms steps give the reward and its callbacks one second of looper time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity;
    }

    @Test
    public void unityRewardPlaysTheMovie() throws Exception {
        watchAd("UnityAds");
        Dialog servers = ShadowDialog.getLatestDialog();
        // The latest dialog is expected to be a different one than the choice dialog tapped above.
        assertTrue(servers instanceof androidx.appcompat.app.AlertDialog);
        assertTrue(servers.isShowing());
    }

    @Test
    public void admobWithoutALoadedAdFallsBackToTheToast() throws Exception {
        watchAd("Admob");
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
    }
}
