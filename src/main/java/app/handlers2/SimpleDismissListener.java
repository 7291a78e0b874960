/*
 * Closes its Dialog on any click. The stored type code picks among codes 0 to 3 and a default, but
 * each branch is identical.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

public final class SimpleDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * Any int is accepted. Values other than 0 to 3 reach the default branch, which also
     * dismisses.
     */
    public SimpleDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
