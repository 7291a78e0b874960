/*
 * Click listener that closes a dialog: every type value (0, 1, 2 or anything else) ends in
 * dismiss(), so type picks the branch but not the result.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList.Config;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Values outside 0 to 2, negatives included, fall to default and still dismiss.
        switch (type) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                Config pagerConfig = HomeFragment2.defaults;
                dialog.dismiss();
                break;
            }
            default: {
                Config pagerConfig = HomeFragment2.defaults;
                dialog.dismiss();
                break;
            }
        }
    }
}
