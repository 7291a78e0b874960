/*
 * Dismisses its dialog when clicked. Codes 0, 1 and every other value all end in dismiss(), so the
 * action code never changes what the user sees.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

public final class DialogDismissListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    /**
     * The dialog comes first here, although the action field is declared first.
     */
    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 1:
                androidx.paging.PagedList.Config config = app.home.HomeFragment2.defaults;
                dialog.dismiss();
                break;
            case 0:
                dialog.dismiss();
                break;
            default:
                int flag = MovieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
        }
    }
}
