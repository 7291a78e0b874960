/*
 * Drives one path end to end under Robolectric: a click on the first row of the home's
 * latest-episodes list, the intent that click starts, the episode screen built from that same
 * intent, and the play button's launch of the player. The content server is started once for the
 * class. Each assertion ties one stage's output to the next stage's input, so the episode id, name
 * and first video link have to survive the whole hand-off.
 */
package com.quavera.latinotv.ui.seriedetails;

import static com.quavera.latinotv.DetailsScreens.prepare;
import static com.quavera.latinotv.DetailsScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeFragment2;
import app.home.HomeFragment2Test;
import requests.MediaRequestBuilder;

/** A row of the home's latest episodes opens the episode's screen, which plays it. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsActivityTest {

    /**
     * Runs once before any test of the class, so the home and episode screens load from a server
     * that is already up.
     */
    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Test
    public void theLatestEpisodePlaysFromItsScreen() throws Exception {
        prepare();
        // The home's latest-episodes row opens the episode's screen with the row's episode.
        HomeFragment2 home = HomeFragment2Test.home();
        home.binding.topMoviesRecyclerView.getChildAt(0).findViewById(R.id.episode_layout).performClick();
        // Robolectric's getNextStartedActivity removes the intent from the shadow's queue, so it
        // is read once and kept to build the episode screen below.
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        LatestEpisodes episode = opened.getParcelableExtra("movie");
        assertEquals(home.topMoviesAdapter.episodes.get(0).getEpisodeId(), episode.getEpisodeId());
        // Building the screen from the intent the click produced, not a hand-made one, checks that
        // the "movie" extra is what the screen reads.
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class, opened).setup().get();
        assertEquals(episode.getName(), activity.binding.serieNameText.getText().toString());

        activity.binding.playButton.performClick();
        // settle lets the work started by the play click finish before the player intent is looked
        // for.
        settle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaRequestBuilder request = started.getParcelableExtra("easyplex_media_key");
        // The player's URL must be the first video's link of the episode that was parceled through
        // both screens.
        assertEquals(episode.getVideos().get(0).getLink(), request.getUrl());
    }
}
