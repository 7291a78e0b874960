/*
 * Closes the Dialog it was built with when a view is clicked. The stored type code picks a switch
 * branch, but each branch, including the default for unknown codes, dismisses the dialog and
 * returns, so the code never changes what the user sees.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import androidx.paging.PagedList;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import app.home.HomeFragment2;

public final class AnimeDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * The int becomes the branch selector: 0, 1 and 2 have their own cases, and any other value,
     * negative or larger, falls to the default.
     */
    public AnimeDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is not read, so one instance can serve any close control of its dialog.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                int i = AnimeDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            default:
                androidx.paging.PagedList.Config preferenceDefaults = HomeFragment2.defaults;
                this.dialog.dismiss();
                return;
        }
    }
}
