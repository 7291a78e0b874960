/*
 * Exercises the series details screen's secondary actions: resuming from a stored history row, the
 * per-episode popup menu, the episode download path, and the series-level watchlist, secondary,
 * report and review buttons. Each test prepares the app through DetailsScreens, signing in where
 * the test calls for it, opens series "101" and clicks views, calling settle after each click
 * whose result arrives later. Row lookup, dialog lookup and list picks come from
 * SerieDetailsActivityTest, so both classes rely on the same forced layout before a row's views
 * are read.
 */
package com.quavera.latinotv.ui.seriedetails;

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
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;

import app.handlers2.DetailsPresenter2;
import app.handlers2.EpisodeMenuItemListener;
import app.injection.AppComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import repository.AdManager;

/** Resume, the episode menu, download and the series' own actions. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsActionsTest {

    /**
     * Reads a button from the first episode row; row forces a measure and layout so the view
     * holder exists before findViewById runs.
     */
    private static View episodeButton(SerieDetailsActivity activity, int id) {
        return row(activity.binding.recyclerViewEpisodes, 0).itemView.findViewById(id);
    }

    @Test
    public void theLastWatchedEpisodeResumesFromTheHistory() {
        AppComponent component = prepare();
        // The history row is stored before the screen is opened, and the assertions after opening
        // expect the resume layout with no further step.
        History history = new History("101", "910001", "poster", "Barrio Alto", "backdrop", null);
        history.type = "1";
        history.episodeId = "20057";
        history.seasonNumber = "1";
        history.position = 60000;
        component.instance(AdManager.class).historyStore.insert(history);
        SerieDetailsActivity activity = openPrepared(SerieDetailsActivity.class, "101", "serie");

        assertEquals(View.VISIBLE, activity.binding.resumeLayout.getVisibility());
        activity.binding.resumeButton.performClick();
        settle();

        AlertDialog servers = shownAlert();
        // Resume does not start the player directly: it first shows a server list, here with two
        // entries.
        assertEquals(2, servers.getListView().getCount());
    }

    @Test
    public void theEpisodeMenuOffersMiniPlayReportAndComments() {
        // signIn is given the component that prepare returns, so the menu actions that need an
        // account run signed in.
        signIn(prepare());
        SerieDetailsActivity activity = openPrepared(SerieDetailsActivity.class, "101", "serie");
        episodeButton(activity, R.id.options_button).performClick();
        // The row's menu (an appcompat PopupMenu) hands its picks to this listener.
        EpisodeMenuItemListener listener = new EpisodeMenuItemListener(
                (DetailsPresenter2.DetailsViewHolder) row(activity.binding.recyclerViewEpisodes, 0),
                activity.episodesAdapter.episodes.get(0), 0);
        // The menu is only built to get MenuItem objects with the real ids; show is never called,
        // so the anchor view does not matter.
        PopupMenu menu = new PopupMenu(activity, activity.binding.titleText);
        menu.inflate(R.menu.episode_item_popup);

        // Each pick must open a dialog; the three items are tried in turn, and each dialog is
        // dismissed at the end of the loop so only one is showing at a time.
        for (int item : new int[] {R.id.play_menu, R.id.report_menu, R.id.episode_comments}) {
            listener.onMenuItemClick(menu.getMenu().findItem(item));
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            if (item == R.id.episode_comments) {
                // A comment posted on the episode is listed back.
                int[] comments = postComment(dialog, "Great first episode.");
                // The pair from postComment is read as a count before and after posting; exactly
                // one more entry means the comment came back.
                assertEquals(comments[0] + 1, comments[1]);
                // An empty one is not sent: the dialog asks for a text and the list stays as it is.
                int[] empty = postComment(dialog, "");
                assertEquals(activity.getString(R.string.type_to_comment), ShadowToast.getTextOfLatestToast());
                assertEquals(empty[0], empty[1]);
            }
            dialog.dismiss();
        }
        // The adapter's reference to its comment dialog is still set after that dialog was
        // dismissed.
        assertNotNull(activity.episodesAdapter.commentDialog);
    }

    @Test
    public void anEpisodeDownloadsThroughTheServerChoiceIntoTheAddDownloadDialog() {
        // Uses open with no sign-in; the download path reaches its dialog without an account.
        SerieDetailsActivity activity = open(SerieDetailsActivity.class, "101", "serie");

        episodeButton(activity, R.id.download_button).performClick();
        settle();
        AlertDialog servers = shownAlert();
        // A single server entry is expected for the first episode's download.
        assertEquals(1, servers.getListView().getCount());
        // The pick opens the library's add-download dialog (its own work is not run here).
        servers.getListView().performItemClick(servers.getListView().getChildAt(0), 0, 0);
        // The dialog is added through a fragment transaction, and the tag lookup only finds it
        // once pending transactions have been executed.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog"));
    }

    @Test
    public void commentsWatchlistReportAndReviewOnTheSeries() {
        signIn(prepare());
        SerieDetailsActivity activity = openPrepared(SerieDetailsActivity.class, "101", "serie");

        activity.binding.detailsActionButton.performClick();
        settle();
        // The toast text is compared as a literal, not through a string resource.
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        activity.binding.secondaryActionButton.performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        activity.binding.reportButton.performClick();
        // The report dialog is recognised by its view_report view, which the review dialog below
        // also uses as its send button.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.view_report) != null);
        ShadowDialog.getLatestDialog().dismiss();
        activity.binding.reviewButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Without an average the bars' 10 is sent as it is: the server's average over the data's
        // 30 votes becomes (7.8 * 30 + 10) / 31 = 7.9 (a halved 5 gives 7.7), shown after the reload.
        activity.media.voteAverage = 0;
        Dialog review = ShadowDialog.getLatestDialog();
        // All four bars get the same value, so the value sent does not depend on how the bars are
        // combined.
        for (int id : new int[] {R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((SeekBar) review.findViewById(id)).setProgress(10);
        }
        review.findViewById(R.id.view_report).performClick();
        settle();
        assertEquals(activity.getString(R.string.rating_sent), ShadowToast.getTextOfLatestToast());
        // The rating text is read only after settle, once the reload that follows the send has
        // run.
        assertEquals("7.9", activity.binding.ratingText.getText().toString());
    }
}
