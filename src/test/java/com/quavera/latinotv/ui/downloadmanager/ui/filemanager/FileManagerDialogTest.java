/*
 * Shows the add-download dialog over the downloads screen, with a temporary folder as its
 * directory. The test clicks the folder button and builds the file manager from the intent that
 * was started for a result. It then opens the Movies subfolder, picks it, and hands the file
 * manager's result back to the host by hand. Finally it checks that the dialog's params now point
 * at Movies.
 */
package com.quavera.latinotv.ui.downloadmanager.ui.filemanager;

import static com.quavera.latinotv.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.download.ui.DownloadMainActivity;
import app.settings.AddDownloadDialog;
import com.quavera.latinotv.ui.downloadmanager.ui.adddownload.AddInitParams;

/** The add-download dialog's folder button opens the file manager, which picks the folder. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerDialogTest {

    /**
     * A fresh empty folder for each test, deleted afterwards. Its root is where the file manager
     * starts.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theAddDownloadFolderButtonOpensItAndThePickedFolderComesBack() throws Exception {
        // Movies is the only entry created under the fresh root, so the list shows it.
        File movies = folder.newFolder("Movies");
        DownloadMainActivity host = Robolectric.buildActivity(DownloadMainActivity.class).setup().get();
        // No link yet, so the dialog fetches nothing.
        AddInitParams params = new AddInitParams();
        // With no URL set, the dialog has no link to fetch. The directory, given as a file URI, is
        // where the file manager opens, as the check on currentPath confirms.
        params.dirPath = Uri.fromFile(folder.getRoot());
        AddDownloadDialog add = AddDownloadDialog.newInstance(params);
        add.show(host.getSupportFragmentManager(), "add_download_dialog");
        // Idling shows the dialog and binds its views before the folder button is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        add.binding.folderButton.performClick();
        // The file manager is started for a result from the host activity. Its recorded intent
        // carries the starting directory and serves as the request key later on.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        FileManagerDialog dialog = Robolectric.buildActivity(FileManagerDialog.class, asked.intent).setup().get();
        // The folder listing fills in asynchronously, so until waits for the first row.
        until(() -> dialog.binding.fileList.getChildCount() > 0);
        assertEquals(folder.getRoot().getPath(), dialog.binding.currentPath.getText().toString());

        // The "Movies" row opens that folder.
        for (int i = 0; i < dialog.binding.fileList.getChildCount(); i++) {
            // A row without a file_name_text view yields null and is skipped.
            TextView name = dialog.binding.fileList.getChildAt(i).findViewById(com.quavera.latinotv.R.id.file_name_text);
            if (name != null && "Movies".contentEquals(name.getText())) {
                dialog.binding.fileList.getChildAt(i).performClick();
            }
        }
        // Opening a folder is asynchronous. The test waits until currentDir reaches the Movies
        // path before selecting.
        until(() -> movies.getPath().equals(dialog.viewModel.currentDir.path));

        dialog.binding.selectButton.performClick();
        assertTrue(dialog.isFinishing());
        // Robolectric does not pass results between activities by itself. The file manager's
        // result code and intent are delivered to the host under the original request intent.
        shadowOf(host).receiveResult(asked.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // The picked folder comes back as the file URI of Movies.
        assertEquals(Uri.fromFile(movies), add.viewModel.params.dirPath);
    }
}
