/*
 * Closes its Dialog on click. The stored type code selects case 0, case 1 or the default for any
 * other value, and all three dismiss the dialog and return, so the code never changes the result.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import androidx.paging.PagedList;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import app.home.HomeFragment2;

public final class SerieDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * The code is not validated. Anything other than 0 or 1 takes the default branch.
     */
    public SerieDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is never read.
        switch (this.type) {
            case 0:
                int i = SerieDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            case 1:
                androidx.paging.PagedList.Config preferenceDefaults = HomeFragment2.defaults;
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
