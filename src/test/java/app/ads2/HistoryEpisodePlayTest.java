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

/** PLAYER-13: an episode's Continue watching row plays the saved episode through its servers. */
@RunWith(RobolectricTestRunner.class)
public class HistoryEpisodePlayTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Test
    public void theEpisodesRowOffersItsServersAndPlaysThePickedOneInThePlayer() throws Exception {
        SignIn.demo();
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putInt("profile_id", 11).commit();
        HomeFragment2 home = app.home.HomeFragment2Test.home();
        android.app.Activity activity = home.requireActivity();

        // Barrio Alto's S01E1 as the player saves it.
        History played = new History("101", "910001", null, "Episodio 1", null, "");
        played.mediaType = played.type = "1";
        played.serieId = "101";
        played.serieName = "Barrio Alto";
        played.setTmdbEpisode("9100111");
        played.episodeId = "20051";
        played.episodeName = "Episodio 1";
        played.episodeNumber = "1";
        played.seasonNumber = "1";
        played.userId = "1";
        played.profileId = "11";
        new Thread(() -> home.repository.favorites.insert(played)).start();
        RecyclerView rows = home.binding.historyRecyclerView;
        until(() -> rows.getChildCount() == 1);
        HistoryPresenter.HistoryHolder row = (HistoryPresenter.HistoryHolder) rows.findViewHolderForAdapterPosition(0);

        row.binding.item.performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Server 2 - English", servers.getListView().getAdapter().getItem(1));
        servers.getListView().performItemClick(null, 1, 1);
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaRequestBuilder request = started.getParcelableExtra("easyplex_media_key");
        assertEquals("S01E1 : Episodio 1", request.getTitle());
        assertEquals("20051", request.getEpisodeId());
        assertTrue(request.getUrl().startsWith("http"));
    }
}
