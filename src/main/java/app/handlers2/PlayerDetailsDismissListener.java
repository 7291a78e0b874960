/*
 * Closes its Dialog when a view is clicked. The stored type code selects one of six switch
 * branches: codes 0 to 4 have their own cases, and anything else takes the default. Every branch
 * dismisses the dialog and returns, so the code never changes the result.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import androidx.paging.PagedList;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import app.home.HomeFragment2;

public final class PlayerDetailsDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * The code is stored unchecked. Any value outside 0 to 4, negative numbers included, takes the
     * default branch.
     */
    public PlayerDetailsDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view plays no part. Only the stored type selects the branch.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                androidx.paging.PagedList.Config preferenceDefaults = HomeFragment2.defaults;
                this.dialog.dismiss();
                return;
            default:
                int i2 = MovieDetailsActivity.DEFAULT_FLAG;
                this.dialog.dismiss();
                return;
        }
    }
}
