/*
 * Confirmation dialog for a denied permission; it passes the title, the warning text and the yes
 * and no strings to the parent ConfirmDialogFragment's createDialog and returns that dialog.
 */
package app.permissions;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.quavera.latinotv.R;

public class PermissionDeniedDialog extends ConfirmDialogFragment {

    public static PermissionDeniedDialog newInstance() {
        // An empty Bundle is still set, so getArguments() returns a Bundle rather than null.
        final Bundle args = new Bundle();
        final PermissionDeniedDialog fragment = new PermissionDeniedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The parent's result is discarded; only the dialog from createDialog is returned.
        super.onCreateDialog(savedInstanceState);
        return createDialog(
                getString(R.string.perm_denied_title),
                getString(R.string.perm_denied_warning),
                null,
                getString(R.string.yes),
                getString(R.string.no),
                null,
                false
        );
    }
}
