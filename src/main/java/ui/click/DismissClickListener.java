/*
 * Click listener that dismisses the dialog it was built with. Every type code, known or not, only
 * dismisses, so the code does not change the outcome.
 */
package ui.click;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

import androidx.paging.PagedList;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A null dialog makes every branch throw NullPointerException.
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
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
