/*
 * Click handler that dismisses the dialog it was built with; the code value selects a switch
 * branch, and each branch shown calls dismiss() on that dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final int code;
    public final Dialog dialog;
    
    public DialogCloseListener(Dialog dialog, int code) {
        super();
        this.code = code;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        switch(code) {
            case 0:
             dialog.dismiss();
             break;
            default:
            dialog.dismiss();
            break;
        }
    }
}
