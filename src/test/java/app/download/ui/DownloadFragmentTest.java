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

/** LIBRARY-7: the downloads tab lists the stored downloads; a row of a media offers its players, and plays. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Test
    public void storedDownloadsAreListedAndARowOffersItsPlayers() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        DownloadInfo info = new DownloadInfo(Uri.parse("file:///sdcard/Download"), "http://127.0.0.1/videos/movie-1.m3u8", "movie-1.m3u8");
        info.mediaId = "2";
        info.mediaName = "Noche de Neon";
        info.statusCode = DownloadInfo.STATUS_SUCCESS;
        // Room refuses the main thread, as the dialog's save does.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(activity).downloadDao().replaceInfo(info)).get(5, TimeUnit.SECONDS);

        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_downloads);
        DownloadFragment fragment = null;
        for (int i = 0; i < 50 && (fragment == null || fragment.adapter.getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            fragment = (DownloadFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            Thread.sleep(100);
        }
        fragment.binding.downloadList.measure(0, 0);
        fragment.binding.downloadList.layout(0, 0, 1080, 1920);
        // The download manager's database is one per process: rows of other tests may be listed too.
        TextView row = null;
        for (int i = 0; i < fragment.binding.downloadList.getChildCount(); i++) {
            TextView child = (TextView) fragment.binding.downloadList.getChildAt(i);
            if ("Noche de Neon".contentEquals(child.getText())) {
                row = child;
            }
        }
        assertNotNull(row);

        DownloadFragment shown = fragment;
        Executors.newSingleThreadExecutor().submit(() -> shown.adManager.downloads.insert(
                new Download("2", "2", null, "Noche de Neon", info.url))).get(5, TimeUnit.SECONDS);
        row.performClick();
        Dialog sheet = null;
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
        MediaRequestBuilder request = started.getParcelableExtra("easyplex_media_key");
        assertEquals("file:///sdcard/Download/movie-1.m3u8", request.getUrl());
        assertEquals("Noche de Neon", request.getTitle());
    }
}
