/*
 * Dismisses the stored dialog on click. Codes 0 and 3 and unknown values share the default branch,
 * and codes 1 and 2 also end in dismiss(), so every action gives the same visible result.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;

public final class SettingsDialogDismissListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    /**
     * The dialog is passed before the action code.
     */
    public SettingsDialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            case 3:
            default:
                dialog.dismiss();
                break;
            case 1:
                int flag = SerieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            case 2:
                int value = SettingsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
        }
    }
}
