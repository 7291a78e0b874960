/*
 * Handles two clicks by mode. On the settings screen it shows a single-choice list of caption
 * background colours, and from the home fragment it opens the splash screen. The target must be a
 * SettingsActivity for mode 0 and a HomeFragment2 for any other mode.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;

import java.util.ArrayList;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ColorPickerClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = SettingsActivity.DEFAULT_FLAG;
                SettingsActivity activity = (SettingsActivity) target;
                activity.getClass();
                // The dialog rows follow this order, so a tap on the first row reports index 0
                // (Transparent) and on the last row index 6 (Blue).
                ArrayList arrayList = new ArrayList();
                arrayList.add("Transparent");
                arrayList.add("Black");
                arrayList.add("Grey");
                arrayList.add("Red");
                arrayList.add("Yellow");
                arrayList.add("Green");
                arrayList.add("Blue");
                String[] strArr = new String[arrayList.size()];
                // Copies each entry into a String array because setItems takes an array, not a
                // list.
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    strArr[i2] = String.valueOf(arrayList.get(i2));
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.bg_font_color);
                builder.setCancelable(true);
                // The choice listener is given the activity and the same list, mode 0, and
                // receives the tapped index from the dialog.
                builder.setItems(strArr, new DialogChoiceListener(activity, arrayList, 0));
                builder.show();
                return;
            default:
                androidx.paging.PagedList.Config pagerDefaults = HomeFragment2.defaults;
                Fragment fragment = (HomeFragment2) target;
                fragment.getClass();
                // The home fragment's activity is not finished, so it stays beneath the splash
                // screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                return;
        }
    }
}
