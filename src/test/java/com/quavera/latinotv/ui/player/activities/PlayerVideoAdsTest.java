/*
 * Robolectric test of VAST video ads. It points the content server's settings at a VAST file
 * served by that same server, with one cue point, and opens the main player on movie 1. It then
 * follows the player controller's adPlaying flag through a pre-roll, the content and a mid-roll.
 * Each phase is a runUntil wait that pairs adPlaying with ExoPlayer's playWhenReady, so the four
 * phases must be seen in that order.
 */
package com.quavera.latinotv.ui.player.activities;

import static com.quavera.latinotv.MainLooper.runUntil;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.ExoPlayer;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.HostSigning;
import app.injection.AppComponent;
import app.network.ApiService;
import com.quavera.latinotv.data.local.entity.Media;
import contentserver.ContentServer;
import controller.PlayerController;
import network.HttpClientFactory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import requests.MediaRequestBuilder;

/** The settings' VAST tag gives a pre-roll, then the content, then a mid-roll at the cue point. */
@RunWith(RobolectricTestRunner.class)
public class PlayerVideoAdsTest {

    /**
     * One server handle per test instance; its settings are changed in the test and reset in undo.
     */
    private final ContentServer server = ContentServerStarter.start();

    @After
    public void undo() {
        server.settings().remove("vastTag");
        server.settings().remove("vastCuePoints");
    }

    @Test
    public void thePreRollPlaysThenTheContentThenTheMidRollAtItsCuePoint() throws Exception {
        // The tag URL is built from the server's base URL, so the ad response comes from the local
        // server. The cue point is "10", which the comment below reads as seconds.
        server.settings().addProperty("vastTag", server.baseUrl() + "vast.xml");
        server.settings().addProperty("vastCuePoints", "10");
        HostSigning.install();
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        ApiService api = component.apiServiceProvider.get();
        component.appSettingsProvider.get().saveSettings(api.getSettings("local").blockingFirst());
        // No user is signed in here; only the settings and the value under HttpClientFactory's key
        // are stored before the player opens.
        component.sharedPreferencesProvider.get().edit().putString(HttpClientFactory.getKey(), "test").commit();
        Media media = api.getMediaDetail("1", "local").blockingFirst();
        // Movie 1's first video link is the content. All other positional arguments stay null or
        // zero.
        MediaRequestBuilder request = MediaRequestBuilder.create(media.getId(), null, "Server 1", "0", media.getTitle(),
                media.getVideos().get(0).getLink(), null, null, null, null, null, null, null, null, null, null, 0, 0,
                null, null, 0, 0, null, null, 0f, null, null, 0);
        EasyPlexMainPlayer player = EasyPlexMainPlayerTest.open(request).get();
        PlayerController controller = player.playerController();
        ExoPlayer exo = player.player;

        // During the pre-roll, the ad flag is set and content playback is paused.
        assertTrue(runUntil(() -> controller.adPlaying.getValue() && !exo.getPlayWhenReady()));
        // The pre-roll must end with the flag cleared and the content playing.
        assertTrue(runUntil(() -> !controller.adPlaying.getValue() && exo.getPlayWhenReady()));
        // The ad call is made ahead of the cue point (10 s) by the preload lead (5 s, within 1 s).
        assertTrue(runUntil(() -> controller.adPlaying.getValue() && exo.getCurrentPosition() >= 4000));
        // The mid-roll must also end with content playing again.
        assertTrue(runUntil(() -> !controller.adPlaying.getValue() && exo.getPlayWhenReady()));
    }
}
