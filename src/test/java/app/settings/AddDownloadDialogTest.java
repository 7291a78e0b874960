/*
 * Drives the add-download dialog inside the downloads activity against the content server, then
 * checks what ends up in the app database and on disk. add() fills the dialog's parameters, shows
 * it, sets the checksum field and taps the add button; the dialog closes only when it accepts the
 * input. finished() then polls the database for the row saved for the test's folder until that row
 * leaves the pending and running states. The served bytes and their SHA-256 are fetched up front,
 * so the downloaded file can be compared byte for byte and the checksum can be set to match or
 * not.
 */
package app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;
import com.quavera.latinotv.ui.downloadmanager.ui.adddownload.AddInitParams;

import app.download.ui.DownloadMainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The add-download dialog saves a download, which runs in pieces against the content
 * server; an empty link is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadDialogTest {

    /**
     * Playlist address on the content server. It is set once per class and shared by every test
     * and by served().
     */
    private static String url;

    @BeforeClass
    public static void server() {
        url = ContentServerStarter.start().baseUrl() + "videos/movie-1-dl-1.m3u8";
    }

    private static byte[] served() throws Exception {
        // Reads the whole response into memory, giving the exact bytes the download is expected to
        // write.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Each digest byte becomes two lower-case hex digits, so the 32-byte SHA-256 gives a
        // 64-character string, the form written into the checksum field.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Opens the dialog as a details screen does, fills it and taps its add button. */
    private static AddDownloadDialog add(DownloadMainActivity activity, File folder, String link, String checksum) {
        // The folder's free space, as the device would tell it.
        ShadowStatFs.registerStats(folder, 1000, 1000, 1000);
        // numPieces of 3 asks for the download to be split into three pieces, and the first test
        // reads that count back from the saved row.
        AddInitParams params = new AddInitParams();
        params.url = link;
        params.fileName = "movie-1.m3u8";
        params.mediaName = "La Ultima Frontera";
        params.userAgent = "LatinoTV-Test";
        params.dirPath = Uri.fromFile(folder);
        params.numPieces = 3;
        AddDownloadDialog dialog = AddDownloadDialog.newInstance(params);
        dialog.show(activity.getSupportFragmentManager(), "add_download_dialog");
        // Runs the queued main-thread work, so the dialog's views and binding exist before its
        // fields are touched.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.checksum.setText(checksum);
        // The add action sits on the dialog's negative button, so that is the button tapped.
        dialog.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        return dialog;
    }

    /** The download saved for this folder, once it has ended. */
    private static DownloadInfo finished(DownloadMainActivity activity, File folder) throws Exception {
        DownloadInfo found = null;
        // Up to 100 polls with a 100 ms sleep between them gives a download about ten seconds to
        // end before the error is thrown.
        for (int i = 0; i < 100; i++) {
            found = null;
            for (DownloadInfo row : AppDatabase.getInstance(activity).downloadDao().getDownloads().blockingFirst()) {
                // Each test uses a fresh temporary folder, so the folder identifies the row; if
                // several rows match, the last one listed wins.
                if (row.dirPath.equals(Uri.fromFile(folder))) {
                    found = row;
                }
            }
            // A row that exists but is still pending or running keeps the loop waiting, and any
            // other status, success or error alike, ends it.
            if (found != null && found.statusCode != DownloadInfo.STATUS_PENDING && found.statusCode != DownloadInfo.STATUS_RUNNING) {
                return found;
            }
            Thread.sleep(100);
        }
        // The message tells a row that was never saved apart from one stuck in a status, and gives
        // that status code.
        throw new AssertionError("the download did not end: " + (found == null ? "not saved" : found.statusCode));
    }

    @Test
    public void aDownloadRunsInPiecesAndCompletes() throws Exception {
        DownloadMainActivity activity = Robolectric.buildActivity(DownloadMainActivity.class).setup().get();
        File folder = Files.createTempDirectory("downloads").toFile();
        byte[] expected = served();

        AddDownloadDialog dialog = add(activity, folder, url, sha256(expected));
        // The dialog closes once it has accepted the download.
        assertTrue(!dialog.alertDialog.isShowing());

        DownloadInfo info = finished(activity, folder);
        // The status message serves as the failure text, so a failed download reports its reason.
        assertEquals(info.statusMsg, DownloadInfo.STATUS_SUCCESS, info.statusCode);
        assertEquals(3, info.numPieces);
        assertEquals(expected.length, info.downloadedBytes);
        assertArrayEquals(expected, Files.readAllBytes(new File(folder, info.fileName).toPath()));
    }

    @Test
    public void anEmptyLinkIsRefusedWithTheLinkError() throws Exception {
        DownloadMainActivity activity = Robolectric.buildActivity(DownloadMainActivity.class).setup().get();

        AddDownloadDialog dialog = add(activity, Files.createTempDirectory("downloads").toFile(), "", "");

        // With the error shown the dialog's layout settles (it used to ask for a new one on every pass).
        for (int i = 0; i < 500 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            // Runs main-thread tasks one at a time, at most 500 of them, so a layout that keeps
            // queueing work makes the idle check below fail instead of hanging the test.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(activity.getString(R.string.add_download_error_empty_link), String.valueOf(dialog.binding.layoutLink.getError()));
        // The dialog stays open so the link can be corrected.
        assertTrue(dialog.alertDialog.isShowing());
    }

    @Test
    public void aChecksumThatDoesNotMatchFailsTheDownload() throws Exception {
        DownloadMainActivity activity = Robolectric.buildActivity(DownloadMainActivity.class).setup().get();
        File folder = Files.createTempDirectory("downloads").toFile();

        // The digest of a single byte cannot match the served playlist, so the download has to end
        // in error.
        add(activity, folder, url, sha256(new byte[] {1}));

        DownloadInfo info = finished(activity, folder);
        assertEquals(DownloadInfo.STATUS_ERROR, info.statusCode);
        assertEquals("Checksum mismatch", info.statusMsg);
    }
}
