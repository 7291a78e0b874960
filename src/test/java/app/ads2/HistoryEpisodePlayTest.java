/*
 * Each test stores one episode of series 101 as a History row for the demo user's profile 11 and
 * waits for the home tab's history list to show it as its only row. It then taps the row and works
 * through the server dialog (and, for a hosting server, a second dialog of qualities) until the
 * player screen is started. The MediaRequestBuilder in the started intent is checked for title,
 * episode id and URL. The content server started before the tests answers the server lists and
 * resolved links.
 */
package app.ads2;

import static com.quavera.latinotv.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.search.SignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeFragment2;
import requests.MediaRequestBuilder;

/** An episode's Continue watching row plays the saved episode through its servers. */
@RunWith(RobolectricTestRunner.class)
public class HistoryEpisodePlayTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Test
    public void theEpisodesRowOffersItsServersAndPlaysThePickedOneInThePlayer() throws Exception {
        // Position 1 is the second server; pickServer checks its label before picking it.
        android.app.Activity activity = pickServer(savedEpisodeRow("9100111", "20051", "1"), 1, "Server 2 - English");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaRequestBuilder request = started.getParcelableExtra("easyplex_media_key");
        // The title is "S01E", the episode number, " : " and the episode name; here that is season
        // 1, number 1, "Episodio 1".
        assertEquals("S01E1 : Episodio 1", request.getTitle());
        assertEquals("20051", request.getEpisodeId());
        // Only the scheme is checked, because the link comes from the content server.
        assertTrue(request.getUrl().startsWith("http"));
    }

    /** A hosting server: the resolver's qualities are offered (CastSourceClickListener), the picked one plays. */
    @Test
    public void aHostingServerOffersTheResolvedQualities() throws Exception {
        HistoryPresenter.HistoryHolder row = savedEpisodeRow("9100113", "20063", "3");
        row.binding.item.performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 is a hosting server, so a dialog of resolved qualities follows instead of the
        // player.
        servers.getListView().performItemClick(null, 2, 2);
        // Waits until a dialog other than the server list is showing, which is the qualities list.
        until(() -> ShadowDialog.getLatestDialog() != servers);
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is the second quality, 720p, which is the one picked next.
        assertEquals("720p", qualities.getListView().getAdapter().getItem(1).toString());
        qualities.getListView().performItemClick(null, 1, 1);
        android.app.Activity activity = (android.app.Activity) row.presenter.context;
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaRequestBuilder request = started.getParcelableExtra("easyplex_media_key");
        assertEquals("S01E3 : Episodio 3", request.getTitle());
        // Picking item 1 plays the 720 variant of series 101, season 1, episode 3.
        assertTrue(request.getUrl().endsWith("videos/serie-101-s1e3-720.m3u8"));
    }

    /** Barrio Alto's S01E{number} as the player saves it, shown as the home's one history row. */
    private static HistoryPresenter.HistoryHolder savedEpisodeRow(String tmdbEpisode, String episodeId, String number) throws Exception {
        SignIn.demo();
        // The same profile id as the stored row's profileId.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putInt("profile_id", 11).commit();
        HomeFragment2 home = app.home.HomeFragment2Test.home();
        History played = new History("101", "910001", null, "Episodio " + number, null, "");
        // Type "1" marks the row as an episode; HistoryPresenterTest uses "0" for a movie.
        played.mediaType = played.type = "1";
        played.serieId = "101";
        played.serieName = "Barrio Alto";
        played.setTmdbEpisode(tmdbEpisode);
        played.episodeId = episodeId;
        played.episodeName = "Episodio " + number;
        played.episodeNumber = number;
        played.seasonNumber = "1";
        played.userId = "1";
        played.profileId = "11";
        // Inserted off the main thread, since Room refuses main-thread writes; the history list
        // then picks up the row by itself.
        new Thread(() -> home.repository.favorites.insert(played)).start();
        RecyclerView rows = home.binding.historyRecyclerView;
        // Exactly one child: the list holds only this row.
        until(() -> rows.getChildCount() == 1);
        return (HistoryPresenter.HistoryHolder) rows.findViewHolderForAdapterPosition(0);
    }

    /** Opens the row's servers, checks one's label, picks it and waits for the screen it starts. */
    private static android.app.Activity pickServer(HistoryPresenter.HistoryHolder row, int which, String label) throws Exception {
        android.app.Activity activity = (android.app.Activity) row.presenter.context;
        row.binding.item.performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks the label before the server at which is picked.
        assertEquals(label, servers.getListView().getAdapter().getItem(which));
        servers.getListView().performItemClick(null, which, which);
        // Peeks so that the caller's getNextStartedActivity can still consume the intent.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }
}
