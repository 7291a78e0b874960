/*
 * Dismisses the stored dialog on click. Every action value, whether 0, 1 or anything else, reaches
 * dismiss(), so the code given to the constructor makes no visible difference.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeDialogDismissListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    /**
     * The argument order is dialog then action.
     */
    public EpisodeDialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                int flag = EpisodeDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
