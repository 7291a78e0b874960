package com.quavera.latinotv.ui.seriedetails;

import static com.quavera.latinotv.DetailsScreens.prepare;
import static com.quavera.latinotv.DetailsScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import requests.MediaRequestBuilder;

/** SERIES-8: a latest episode of the home feed opens its screen and plays. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsActivityTest {

    @Test
    public void theLatestEpisodePlaysFromItsScreen() throws Exception {
        prepare();
        JsonObject feed;
        try (InputStream in = new URL(System.getProperty("apiBaseUrl") + "media/mobile/x").openStream()) {
            feed = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
        LatestEpisodes episode = new Gson().fromJson(feed.getAsJsonArray("latestEpisodes").get(0), LatestEpisodes.class);
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class).putExtra("movie", episode))
                .setup().get();
        assertEquals(episode.getName(), activity.binding.serieNameText.getText().toString());

        activity.binding.playButton.performClick();
        settle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaRequestBuilder request = started.getParcelableExtra("easyplex_media_key");
        assertEquals(episode.getVideos().get(0).getLink(), request.getUrl());
    }
}
