package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.ui.settings.SettingsActivity;

/**
 * The confirm button of the clear-cache dialog (ProfileDialogClickListener): closes the dialog,
 * then clears the stored data and the cache and restarts at splash (ClearCacheClickListener
 * mode 0).
 */
public final class CacheDialogConfirmListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public CacheDialogConfirmListener(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        new ClearCacheClickListener(activity, 0).onClick(view);
    }
}
