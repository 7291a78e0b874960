package com.quavera.latinotv.ui.downloadmanager.ui.filemanager;

import static com.quavera.latinotv.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** LIBRARY-11: the file manager picks a download folder. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFolderIsOpenedThenPickedAndComesBackAsTheResult() throws Exception {
        File movies = folder.newFolder("Movies");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileManagerDialog.class)
                .putExtra(FileManagerDialog.TAG_CONFIG, new FileManagerConfig(folder.getRoot().getPath(), "Download folder", FileManagerConfig.DIR_CHOOSER_MODE));
        FileManagerDialog dialog = Robolectric.buildActivity(FileManagerDialog.class, intent).setup().get();
        until(() -> dialog.binding.fileList.getChildCount() > 0);

        // The "Movies" row opens that folder.
        for (int i = 0; i < dialog.binding.fileList.getChildCount(); i++) {
            TextView name = dialog.binding.fileList.getChildAt(i).findViewById(com.quavera.latinotv.R.id.file_name_text);
            if (name != null && "Movies".contentEquals(name.getText())) {
                dialog.binding.fileList.getChildAt(i).performClick();
            }
        }
        until(() -> movies.getPath().equals(dialog.viewModel.currentDir.path));
        assertEquals(movies.getPath(), dialog.binding.currentPath.getText().toString());

        dialog.binding.selectButton.performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals(Uri.fromFile(movies), shadowOf(dialog).getResultIntent().getData());
    }
}
