/*
 * Handles the result of the directory picker for the add-download dialog. A null URI, as returned
 * when the picker is cancelled, is ignored. A readable directory becomes params.dirPath and bound
 * views are notified. Any failure is logged and reported in a single error dialog.
 */
package app.settings;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import app.permissions.ConfirmDialogFragment;

import com.quavera.latinotv.R;

import timber.log.Timber;

public final  class DirectoryPickerCallback implements ActivityResultCallback {

    public final AddDownloadDialog fragment;

    public DirectoryPickerCallback(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object object) {

        Uri uri = (Uri) object;
        AddDownloadDialog dialog = fragment;
        dialog.getClass();
        if (uri == null) {
            return;
        }
        try {
            // Access is checked before assignment, so a directory that fails the check never
            // replaces the current dirPath.
            dialog.viewModel.storage.fileSystem.resolve(uri).checkAccess(uri);
            dialog.viewModel.params.dirPath = uri;
            // Data binding property id of the directory
            dialog.viewModel.params.notifyPropertyChanged(7);
        } catch (Exception exception) {
            Timber.d("Unable to open directory: "
                    + Log.getStackTraceString(exception), new Object[0]);
            // The child fragment manager is only used while the dialog is attached, because it
            // cannot be obtained from a detached fragment.
            if (dialog.isAdded()) {
                FragmentManager fragmentManager = dialog.getChildFragmentManager();
                // The tag lookup keeps repeated failures from opening several error dialogs.
                if (fragmentManager.findFragmentByTag("open_dir_error_dialog") == null) {
                    ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(
                            dialog.getString(R.string.error), dialog.getString(R.string.unable_to_open_folder), dialog.getString(R.string.ok), null, 0, true);
                    confirmDialogFragment.show(fragmentManager, "open_dir_error_dialog");
                }
            }
        }
    }
}
