/*
 * Closes its Dialog on click. The type code chosen at construction selects one of five switch
 * branches, covering codes 0 to 3 and a default for anything else. Every branch ends in dismiss()
 * followed by return, so the code never changes the result.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import androidx.paging.PagedList;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import app.home.HomeFragment2;

public final class AnimeSettingsDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * The type is kept only to choose the switch branch. An unknown code is not rejected; it takes
     * the default branch and still dismisses.
     */
    public AnimeSettingsDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is ignored. Only the stored type and dialog decide what runs.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                int i = SettingsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                int i2 = AnimeDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            default:
                androidx.paging.PagedList.Config preferenceDefaults = HomeFragment2.defaults;
                this.dialog.dismiss();
                return;
        }
    }
}
