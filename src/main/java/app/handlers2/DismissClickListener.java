/*
 * Dismisses its dialog on click; every kind, 0, 1, 2 and any other value, ends in dismiss(), so
 * kind only changes which static field is read before it.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; values other than 0, 1 and 2 take the default branch.
     */
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                int requestCode = SettingsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            case 2:
                androidx.paging.PagedList.Config preferenceDefaults = HomeFragment2.defaults;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
