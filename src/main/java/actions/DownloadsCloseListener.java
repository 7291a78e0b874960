package actions;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the download-servers dialog of the movie details screen: dismisses the dialog
 * (every kind does the same).
 */
public final class DownloadsCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DownloadsCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
