/*
 * Handles three clicks by mode: showing a cache-clearing confirmation dialog on settings, opening
 * either the profile chooser or the profile editor from the home fragment, and forwarding a click
 * to a search result row's action view. The dialog branch builds the dialog anew on each click and
 * wires its two buttons before showing it.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;


import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.profile.EditProfileActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.quavera.latinotv.ui.users.UserProfiles;

import app.handlers2.AnimeSettingsDismissListener;

import app.home.HomeFragment2;

import app.search.ResultAdapter;
import com.quavera.latinotv.util.Dialogs;

public final class ProfileDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ProfileDialogClickListener(Object target, int mode) {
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
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.clear_cache);
                dialog.setCancelable(true);
                // newLayoutParams receives the window and a transparent colour; the returned
                // params are then overwritten with the window's attributes and given a
                // wrap-content size.
                WindowManager.LayoutParams params = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Confirming hands the activity and dialog to CacheDialogConfirmListener; bt_close
                // goes to a dismiss listener built with mode 1.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new CacheDialogConfirmListener(activity, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeSettingsDismissListener(dialog, 1));
                dialog.show();
                // The size change takes effect only once it is set on the shown window.
                dialog.getWindow().setAttributes(params);
                return;
            case 1:
                HomeFragment2 fragment = (HomeFragment2) target;
                // Only a profileSelection of exactly 1 opens the profile list; 0 or any other
                // value opens the profile editor.
                if (fragment.featureFlags.getSettings().getProfileSelection() == 1) {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
                    return;
                } else {
                    // Both routes go through requireActivity(), which throws if the fragment is
                    // not attached.
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                    return;
                }
            default:
                ((ResultAdapter.ViewHolder) target).actionView.performClick();
                return;
        }
    }
}
