/*
 * Tests the series details screen against the content server's series, and holds the helpers that
 * the actions test imports. row forces a fixed measure and layout so a RecyclerView binds its view
 * holders, shownAlert checks that the newest dialog is a showing AlertDialog, and pick clicks a
 * list entry and then settles. The play tests follow one chain: a row's play button, a server
 * list, then sometimes a quality list or a player sheet, and finally the player intent, whose URL
 * ending tells which entry was picked.
 */
package com.quavera.latinotv.ui.seriedetails;

import static com.quavera.latinotv.DetailsScreens.open;
import static com.quavera.latinotv.DetailsScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import android.widget.FrameLayout;

import app.details.SeriesAdapter;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Series;
import java.util.Collections;
import org.junit.Test;
import repository.AdManager;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import requests.MediaRequestBuilder;

/** The series details screen on the content server's series. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsActivityTest {

    /**
     * measure(0, 0) passes unspecified specs and layout gives a 1080 by 4000 box, tall enough for
     * the few rows here to be bound; findViewHolderForAdapterPosition returns null for a position
     * with no bound holder.
     */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Reads the episode title text of the bound row at position, through row's forced layout.
     */
    static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView.findViewById(R.id.episode_title)).getText().toString();
    }

    public static AlertDialog shownAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with an assertion, not a ClassCastException, when the newest dialog is a plain
        // Dialog or is no longer showing.
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    public static void pick(AlertDialog dialog, int position) {
        ListView items = dialog.getListView();
        // The child view at position is passed so the listener gets the same view a tap would, and
        // the id comes from the list's adapter; settle then lets the pick's effects run.
        items.performItemClick(items.getChildAt(position), position, items.getItemIdAtPosition(position));
        settle();
    }

    @Test
    public void opensWithDetailsSeasonsAndRelated() {
        // The counts below come from the content server's data for series 101, with the first
        // season's episodes listed on opening.
        SerieDetailsActivity activity = open(SerieDetailsActivity.class, "101", "serie");

        assertEquals("Barrio Alto", activity.binding.titleText.getText().toString());
        assertEquals(2, activity.binding.seasonsSpinner.getCount());
        assertEquals(3, activity.binding.recyclerViewEpisodes.getAdapter().getItemCount());
        assertEquals(2, activity.adapter.getItemCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pickingTheSecondSeasonListsItsEpisodes() {
        SerieDetailsActivity activity = open(SerieDetailsActivity.class, "101", "serie");

        // settle lets the selection's listener and the episode reload finish before the adapter is
        // read.
        activity.binding.seasonsSpinner.setSelection(1);
        settle();

        // The adapter holds the season number as a String, "2" for spinner index 1.
        assertEquals("2", activity.episodesAdapter.seasonNumber);
        assertTrue(((TextView) row(activity.binding.recyclerViewEpisodes, 0).itemView.findViewById(R.id.episode_overview))
                .getText().toString().contains("season 2"));
    }

    @Test
    public void playingAnEpisodeOffersItsServersThenStartsThePlayerWithThatLink() {
        SerieDetailsActivity activity = open(SerieDetailsActivity.class, "101", "serie");

        // Row 1 is the second episode; picking index 1 of its two servers chooses the second,
        // which the URL ending below checks.
        row(activity.binding.recyclerViewEpisodes, 1).itemView.findViewById(R.id.play_button).performClick();
        AlertDialog servers = shownAlert();
        assertEquals(2, servers.getListView().getCount());
        pick(servers, 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaRequestBuilder request = started.getParcelableExtra("easyplex_media_key");
        assertNotNull(request);
        // request.toString() is the failure message, so a mismatch shows the whole request.
        assertTrue(request.toString(), String.valueOf(request.getUrl()).endsWith("videos/serie-101-s1e2-2.m3u8"));
    }

    @Test
    public void aPremiumEpisodeOffersTheUnlockDialogToAFreeAccount() {
        // Playing series 103's first episode with the account that open sets up shows the unlock
        // dialog, found by its view_watch_ads_to_play view, and starts nothing.
        SerieDetailsActivity activity = open(SerieDetailsActivity.class, "103", "serie");

        row(activity.binding.recyclerViewEpisodes, 0).itemView.findViewById(R.id.play_button).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.view_watch_ads_to_play));
        assertTrue(dialog.isShowing());
        // No intent was queued, so the player was not started behind the dialog.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aServerThatNeedsResolvingOffersItsQualitiesThenPlaysThePickedOne() {
        SerieDetailsActivity activity = open(SerieDetailsActivity.class, "101", "serie");

        // Row 2's third server needs resolving: picking it shows a second list of two qualities
        // instead of starting the player.
        row(activity.binding.recyclerViewEpisodes, 2).itemView.findViewById(R.id.play_button).performClick();
        pick(shownAlert(), 2);
        AlertDialog qualities = shownAlert();
        assertEquals(2, qualities.getListView().getCount());
        pick(qualities, 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaRequestBuilder request = started.getParcelableExtra("easyplex_media_key");
        assertTrue(request.toString(), String.valueOf(request.getUrl()).endsWith("videos/serie-101-s1e3-720.m3u8"));
    }

    @Test
    public void withThePlayerChooserAResolvedQualityPlaysFromTheSheetInTheAppsPlayer() {
        // playerChooser is set to 1 on the prepared component before the screen opens, so a picked
        // quality goes to a player sheet instead of straight to the player.
        com.quavera.latinotv.DetailsScreens.setting(com.quavera.latinotv.DetailsScreens.prepare(), "playerChooser", 1);
        SerieDetailsActivity activity = com.quavera.latinotv.DetailsScreens.openPrepared(SerieDetailsActivity.class, "101", "serie");

        row(activity.binding.recyclerViewEpisodes, 2).itemView.findViewById(R.id.play_button).performClick();
        pick(shownAlert(), 2);
        // Quality 0 here, against 1 in the previous test, so the URL must end in the other
        // quality.
        pick(shownAlert(), 0);
        // The sheet's easyplexPlayer button picks the app's own player, which is what starts the
        // intent read next.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();

        MediaRequestBuilder request = shadowOf(activity).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertTrue(request.toString(), String.valueOf(request.getUrl()).endsWith("videos/serie-101-s1e3-1080.m3u8"));
    }

    @Test
    public void aFavouriteSeriesRowOpensItsDetails() {
        // The adapter is built by hand, without any screen, from the AdManager of a prepared
        // component.
        SeriesAdapter adapter = new SeriesAdapter(com.quavera.latinotv.DetailsScreens.prepare().instance(AdManager.class));
        // A bare Activity serves as context so the intent started by the click can be read from
        // its shadow.
        adapter.context = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        adapter.items = Collections.singletonList(new Series("101", "910001", null, "Barrio Alto"));
        // onCreateViewHolder and onBindViewHolder are called directly, since no RecyclerView
        // drives the adapter; a FrameLayout is enough as the parent.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(adapter.context), 0);
        adapter.onBindViewHolder(holder, 0);

        ((SeriesAdapter.SeriesViewHolder) holder).binding.itemLayout.performClick();
        settle();

        Intent started = shadowOf((android.app.Activity) adapter.context).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The series reaches the details screen as a Media parcel under "movie", carrying the
        // Series row's name.
        assertEquals("Barrio Alto", ((Media) started.getParcelableExtra("movie")).getName());
    }
}
