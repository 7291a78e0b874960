/*
 * Closes the dialog it was built with when its view is clicked; the genre dialog attaches it to
 * its close button, which also fires that dialog's dismiss listener.
 */
package com.quavera.latinotv.ui.search;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultInt = DiscoverStyleAdapter.MainViewHolder.DEFAULT_INT;
        this.dialog.dismiss();
    }
}
