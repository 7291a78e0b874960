/*
 * Dismisses the held dialog on click; category 0 and every other category end in the same dismiss
 * call, so the category value does not change the outcome.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import androidx.paging.PagedList;
import app.home.HomeFragment2;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int category;
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog, int category) {
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        Dialog dialog = this.dialog;

        switch (category) {
            case 0:
                dialog.dismiss();
                break;

            default: {
                androidx.paging.PagedList.Config pagerConfig = HomeFragment2.defaults;
                dialog.dismiss();
                break;
            }
        }
    }
}
