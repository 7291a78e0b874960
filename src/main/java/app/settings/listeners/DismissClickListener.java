/*
 * Dismisses the dialog it was built with on click; both mode branches do the same, so the mode
 * value does not change behaviour here.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.ui.settings.SettingsActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Must be non-null, since onClick calls dismiss() on it without a check.
     */
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                int i = SettingsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
