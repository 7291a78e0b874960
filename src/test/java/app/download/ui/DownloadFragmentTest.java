/*
 * Both tests go through play(). It writes a finished DownloadInfo to the download manager's
 * database and waits for a row with the media's name in the given container's list. It then adds
 * the matching Download record through the shown fragment's repository, taps the row and picks the
 * app's own player in the sheet that opens. The started player intent's MediaRequestBuilder is
 * checked: for a movie the local file URL and title, for an episode the type and the episode's
 * TMDB id.
 */
package app.download.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Download;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import requests.MediaRequestBuilder;

/** The downloads tab lists the stored downloads; a row of a media offers its players, and plays. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Test
    public void storedDownloadsAreListedAndARowOffersItsPlayers() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The tab is switched first, so that play finds the downloads fragment in main_container.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_downloads);
        MediaRequestBuilder request = play(activity, R.id.main_container, "2", "Noche de Neon", new Download("2", "2", null, "Noche de Neon", null));
        // The URL is built from the DownloadInfo's folder Uri and file name, not from its http
        // source.
        assertEquals("file:///sdcard/Download/2.m3u8", request.getUrl());
        assertEquals("Noche de Neon", request.getTitle());
    }

    /** The drawer's Downloads screen plays its rows too; an episode's request carries the episode's id. */
    @Test
    public void theDownloadsScreensEpisodeRowPlaysWithItsEpisodeId() throws Exception {
        DownloadMainActivity activity = Robolectric.buildActivity(DownloadMainActivity.class).setup().get();
        Download episode = new Download("20051", "20051", null, "Episodio 1", null);
        episode.episodeId = "20051";
        episode.episodeTmdbId = "20051";
        // An episode's row is named with the series title, the SxxEyy code and the episode name.
        MediaRequestBuilder request = play(activity, R.id.download_container, "20051", "Barrio Alto : S01E1 : Episodio 1", episode);
        assertEquals("1", request.getType());
        // The string "20051" arrives in the request as an Integer.
        assertEquals(Integer.valueOf(20051), request.getEpisodeTmdb());
    }

    /** Stores a finished download of media id with its Download record, taps its row and the app's player; the player's request. */
    private static MediaRequestBuilder play(androidx.fragment.app.FragmentActivity activity, int container, String id, String name,
            Download download) throws Exception {
        // Arguments are the folder, the source URL and the file name.
        DownloadInfo info = new DownloadInfo(Uri.parse("file:///sdcard/Download"), "http://127.0.0.1/videos/" + id + ".m3u8", id + ".m3u8");
        info.mediaId = id;
        info.mediaName = name;
        // Success status, so the row stands for a finished, playable download.
        info.statusCode = DownloadInfo.STATUS_SUCCESS;
        // Room refuses the main thread, as the dialog's save does.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(activity).downloadDao().replaceInfo(info)).get(5, TimeUnit.SECONDS);

        // The download manager's database is one per process: rows of other tests may be listed too.
        DownloadFragmentBase fragment = null;
        TextView row = null;
        // Up to 50 rounds of 100 ms, because the fragment may not be attached yet and the list
        // fills asynchronously.
        for (int i = 0; i < 50 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            fragment = (DownloadFragmentBase) activity.getSupportFragmentManager().findFragmentById(container);
            if (fragment == null) {
                continue;
            }
            // A measure and layout pass at 1080 by 1920 makes the list create its row views.
            fragment.binding.downloadList.measure(0, 0);
            fragment.binding.downloadList.layout(0, 0, 1080, 1920);
            for (int j = 0; j < fragment.binding.downloadList.getChildCount(); j++) {
                TextView child = (TextView) fragment.binding.downloadList.getChildAt(j);
                // Matched by name rather than position, since rows of other tests may be listed
                // too.
                if (name.contentEquals(child.getText())) {
                    row = child;
                }
            }
        }
        assertNotNull(row);

        DownloadFragmentBase shown = fragment;
        // Inserted through the fragment's own repository on a worker thread, waiting at most 5 s.
        Executors.newSingleThreadExecutor().submit(() -> shown.adManager.downloads.insert(download)).get(5, TimeUnit.SECONDS);
        row.performClick();
        Dialog sheet = null;
        // Waits up to about 5 s for the sheet dialog to show.
        for (int i = 0; i < 50 && sheet == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sheet = ShadowDialog.getLatestDialog();
            Thread.sleep(100);
        }
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        // The app's own player plays the downloaded file (DownloadActionListener).
        sheet.findViewById(R.id.easyplexPlayer).performClick();
        android.content.Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        // The player's request is read from the "easyplex_media_key" extra.
        return started.getParcelableExtra("easyplex_media_key");
    }
}
