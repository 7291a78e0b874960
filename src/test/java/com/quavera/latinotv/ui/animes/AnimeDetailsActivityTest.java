/*
 * Robolectric tests for the anime details screen, run against fixture animes such as 201 and 203.
 * Each test opens the screen, either with open or with prepare, optional settings or sign-in, then
 * openPrepared. It clicks views, calls settle so pending work finishes, and then checks views,
 * dialogs, toasts and started intents. The row, shownAlert and pick helpers, shared with the
 * series tests, reach list rows and the server alert. Order matters: settings, sign-in and stored
 * history go into the prepared component before openPrepared builds the screen, or the screen
 * never sees them.
 */
package com.quavera.latinotv.ui.animes;

import static com.quavera.latinotv.DetailsScreens.open;
import static com.quavera.latinotv.DetailsScreens.openPrepared;
import static com.quavera.latinotv.DetailsScreens.postComment;
import static com.quavera.latinotv.DetailsScreens.prepare;
import static com.quavera.latinotv.DetailsScreens.settle;
import static com.quavera.latinotv.DetailsScreens.signIn;
import static com.quavera.latinotv.ui.seriedetails.SerieDetailsActivityTest.pick;
import static com.quavera.latinotv.ui.seriedetails.SerieDetailsActivityTest.row;
import static com.quavera.latinotv.ui.seriedetails.SerieDetailsActivityTest.shownAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import animedetails.AnimeMenuItemClickListener;
import animedetails.EpisodeAdapter;
import bindings.ResumeViewHolder;
import app.injection.AppComponent;
import episodes.Episode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import repository.AdManager;
import requests.MediaRequestBuilder;

/** The anime details screen on the content server's animes. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActivityTest {

    /**
     * Finds the view with the given id inside the episode row at that position, so tests can click
     * a row's play or download button.
     */
    private static View episodeButton(AnimeDetailsActivity activity, int position, int id) {
        return row(activity.binding.recyclerViewEpisodes, position).itemView.findViewById(id);
    }

    /** Opens the review dialog, sets its four bars to one value and submits it. */
    private static void rate(AnimeDetailsActivity activity, int bars) {
        activity.binding.reviewButton.performClick();
        // The review dialog is the one the click just showed, so it must be fetched right after
        // the click and before anything else opens a dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((SeekBar) dialog.findViewById(id)).setProgress(bars);
        }
        // The view_report view acts as the submit button; settle lets the rating request answer
        // and the screen reload before the caller checks the toast and the rating text.
        dialog.findViewById(R.id.view_report).performClick();
        settle();
    }

    @Test
    public void opensWithDetailsSeasonEpisodesAndRelated() {
        // Opening with open needs no prior setup, so the screen runs with the default settings and
        // no signed-in user.
        AnimeDetailsActivity activity = open(AnimeDetailsActivity.class, "201", "anime");

        assertEquals("Kaze no Michi", activity.binding.titleText.getText().toString());
        assertEquals(3, activity.seasonsAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.relatedLayout.getVisibility());
        // Sharing must go through a system chooser intent, not start a target app directly.
        activity.binding.shareButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void pickingTheSecondSeasonListsItsEpisodes() {
        AnimeDetailsActivity activity = open(AnimeDetailsActivity.class, "201", "anime");

        // Selecting index 1 of the spinner switches the episode list to the second season; settle
        // waits for that list to load.
        activity.binding.seasonsSpinner.setSelection(1);
        settle();

        TextView overview = row(activity.binding.recyclerViewEpisodes, 0).itemView.findViewById(R.id.episode_overview);
        // The overview text is passed as the failure message, so a wrong season shows what was
        // listed instead.
        assertTrue(overview.getText().toString(), overview.getText().toString().contains("season 2"));
    }

    @Test
    public void anEpisodePlaysThroughTheServerChoiceInTheAppsPlayer() {
        AnimeDetailsActivity activity = open(AnimeDetailsActivity.class, "201", "anime");

        episodeButton(activity, 0, R.id.play_button).performClick();
        settle();
        // Picking index 1 in the server alert must lead to the stream whose URL ends in -2.m3u8,
        // which shows the picked entry, not the first, was played.
        pick(shownAlert(), 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaRequestBuilder request = started.getParcelableExtra("easyplex_media_key");
        assertTrue(String.valueOf(request.getUrl()), String.valueOf(request.getUrl()).endsWith("-2.m3u8"));
    }

    @Test
    public void withThePlayerChooserAnEpisodePlaysFromTheSheetInTheAppsPlayer() {
        // The playerChooser setting only takes effect when it is set on the prepared component
        // before openPrepared; with it, an extra sheet appears between the server pick and
        // playback.
        com.quavera.latinotv.DetailsScreens.setting(prepare(), "playerChooser", 1);
        AnimeDetailsActivity activity = openPrepared(AnimeDetailsActivity.class, "201", "anime");

        episodeButton(activity, 0, R.id.play_button).performClick();
        settle();
        pick(shownAlert(), 1);
        // In that sheet, easyplexPlayer selects the app's own player; the request it starts must
        // carry the same -2.m3u8 stream.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();

        MediaRequestBuilder request = shadowOf(activity).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertTrue(String.valueOf(request.getUrl()), String.valueOf(request.getUrl()).endsWith("-2.m3u8"));
    }

    @Test
    public void aPremiumAnimeEpisodeOffersTheUnlockDialogToAFreeAccount() {
        // No signIn is called here, so the premium anime 203 is seen by a free account.
        AnimeDetailsActivity activity = open(AnimeDetailsActivity.class, "203", "anime");

        episodeButton(activity, 0, R.id.play_button).performClick();
        settle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A null next activity proves that nothing started playing behind the unlock dialog.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSignedOutUserIsToldToSignInWhenStreamsNeedIt() {
        com.quavera.latinotv.DetailsScreens.setting(prepare(), "streamLoginRequired", 1);
        AnimeDetailsActivity activity = openPrepared(AnimeDetailsActivity.class, "201", "anime");

        episodeButton(activity, 0, R.id.play_button).performClick();
        settle();

        assertEquals(activity.getString(R.string.you_must_be_logged_in_to_watch_the_stream),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No dialog at all may open: the login check must stop before any server choice is
        // offered.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** The resume bar and the episode's row show the progress the player saved (two animes). */
    @Test
    public void resumesTheLastEpisodeFromTheHistory() {
        AppComponent component = prepare();
        signIn(component);
        // The device id is set to the same value the resume point is sent with, so the screen's
        // lookup for this device finds it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        AnimeDetailsActivity activity = null;
        // Each row holds the anime id, the episode id, the episode's row position and the title,
        // so the anime 202 case checks row 0 and the anime 201 case checks row 1; the activity
        // kept after the loop is the one for 201.
        for (String[] played : new String[][] {{"202", "20203", "0", "Robo Gakuen"}, {"201", "20171", "1", "Kaze no Michi"}}) {
            // As the player keeps an episode played: the history under the anime's id, with the
            // episode's id; the resume point (10 s of 40 s) under the episode's id, on this device.
            component.instance(AdManager.class).api.sendResume("local", 0, played[1], 0, 10000, 40000, "device-1", 11).blockingFirst();
            History history = new History(played[0], played[0], "poster", played[3], "backdrop", null);
            history.type = "anime";
            history.episodeId = played[1];
            history.seasonNumber = "1";
            history.position = 60000;
            component.instance(AdManager.class).historyStore.insert(history);
            activity = openPrepared(AnimeDetailsActivity.class, played[0], "anime");
            RecyclerView.ViewHolder row = row(activity.binding.recyclerViewEpisodes, Integer.parseInt(played[2]));
            settle();

            assertTrue(activity.binding.resumeProgressBar.isShown());
            // 25 is 10000 of 40000 in percent, so the bar follows the resume point sent above and
            // not the history's position of 60000.
            assertEquals(25, activity.binding.resumeProgressBar.getProgress());
            ResumeViewHolder episode = ((EpisodeAdapter.EpisodeViewHolder) row).binding;
            assertTrue(episode.progressBar.isShown());
            assertEquals(25, episode.progressBar.getProgress());
        }

        assertEquals(View.VISIBLE, activity.binding.resumePlayLayout.getVisibility());
        activity.binding.resumePlayButton.performClick();
        settle();

        AlertDialog servers = shownAlert();
        // The episode offers exactly two servers; index 0 is the first.
        assertEquals(2, servers.getListView().getCount());
        pick(servers, 0);
        // The player reads the episode's number from the request (its episode TMDB field).
        MediaRequestBuilder request = shadowOf(activity).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertNotNull(request.getEpisodeTmdb());
    }

    @Test
    public void anEpisodeDownloadsThroughTheQualityPicker() {
        AnimeDetailsActivity activity = open(AnimeDetailsActivity.class, "201", "anime");

        episodeButton(activity, 0, R.id.download_button).performClick();
        settle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theEpisodeMenuOffersMiniPlayReportAndComments() {
        signIn(prepare());
        AnimeDetailsActivity activity = openPrepared(AnimeDetailsActivity.class, "201", "anime");
        // The menu listener needs the episode for row 0, taken as the first item of the adapter's
        // current list.
        Episode episode = (Episode) activity.seasonsAdapter.getCurrentList().get(0);
        AnimeMenuItemClickListener listener = new AnimeMenuItemClickListener(
                (EpisodeAdapter.EpisodeViewHolder) row(activity.binding.recyclerViewEpisodes, 0), episode, 0);
        // The popup is never shown; it only supplies real MenuItem objects for the listener's
        // onMenuItemClick.
        PopupMenu menu = new PopupMenu(activity, activity.binding.titleText);
        menu.inflate(R.menu.episode_item_popup);

        for (int item : new int[] {R.id.play_menu, R.id.report_menu, R.id.episode_comments}) {
            listener.onMenuItemClick(menu.getMenu().findItem(item));
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            if (item == R.id.episode_comments) {
                // A comment posted on the episode is listed back.
                int[] comments = postComment(dialog, "Beautiful opening.");
                // The two numbers postComment returns must differ by exactly one, meaning the new
                // comment is the only one added.
                assertEquals(comments[0] + 1, comments[1]);
            }
            if (item == R.id.report_menu) {
                // The report names the anime, its season number and the episode.
                assertEquals("Kaze no Michi : S01E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                        ((android.widget.TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
            }
            // Dismissing here makes the next isShowing check pass only if the next menu item
            // really opens a new dialog.
            dialog.dismiss();
        }
    }

    @Test
    public void commentsListAndRefuseAnEmptyComment() {
        signIn(prepare());
        AnimeDetailsActivity activity = openPrepared(AnimeDetailsActivity.class, "201", "anime");

        activity.binding.commentsButton.performClick();
        settle();
        Dialog comments = ShadowDialog.getLatestDialog();
        assertTrue(comments.isShowing());
        // Nothing is typed before adding, so the empty comment must be refused with a toast; the
        // check only asserts that some toast appeared.
        comments.findViewById(R.id.add_comment_btn).performClick();
        settle();
        assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateAndReport() {
        signIn(prepare());
        AnimeDetailsActivity activity = openPrepared(AnimeDetailsActivity.class, "201", "anime");

        activity.binding.reviewButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The review dialog is closed first so that the latest dialog after the report click is
        // the report dialog.
        ShadowDialog.getLatestDialog().dismiss();
        activity.binding.reportButton.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.view_report));
    }

    /**
     * The server stores the user's rating beside the data's 30 votes (ANIME-203: 7.9) and answers
     * the new average, which the screen shows after the reload.
     */
    @Test
    public void aRatingKeepsItsHalfPointAndAFirstOneIsSentWhole() {
        // Signing in is needed before the rating is sent; 203 is the fixture whose stored votes
        // the two results in the comments below are computed from.
        signIn(prepare());
        AnimeDetailsActivity activity = openPrepared(AnimeDetailsActivity.class, "203", "anime");

        // Without an average the bars' 10 is sent as it is: (7.9 * 30 + 10) / 31 = 8.0 (5 gives 7.8).
        activity.media.voteAverage = 0;
        // Ten on all four bars gives a rating of 10 before it is combined with the stored votes.
        rate(activity, 10);
        // A first rating answers with the rating_sent toast, while the second one below answers
        // with review_sent.
        assertEquals(activity.getString(R.string.rating_sent), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The shown rating is the anime_rating string filled with the server's new average,
        // formatted to one decimal.
        assertEquals(activity.getString(R.string.anime_rating, "8.0"), activity.binding.ratingText.getText().toString());
        // With the average 8.0, bars at 5: (5 + 8.0) / 2 = 6.5 replaces it: 7.9 (6.0 gives 7.8).
        rate(activity, 5);
        assertEquals(activity.getString(R.string.review_sent), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.anime_rating, "7.9"), activity.binding.ratingText.getText().toString());
    }
}
