/*
 * Click listener that uses its action to choose among several targets stored as Object. It can
 * close the edit-profile screen, open the coupon dialog from settings, or dismiss the player's
 * bottom sheet, and action 1 does nothing. In the coupon branch the dialog's window attributes are
 * prepared before show() but applied only after it. The apply and close buttons each get their own
 * listener, and both share the same dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;


import com.google.android.material.datepicker.MaterialDatePicker;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.profile.EditProfileActivity;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.settings.listeners.CouponClickListener;
import app.settings.listeners.DismissClickListener;
import com.quavera.latinotv.util.Dialogs;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DispatchingClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        boolean isTextMode = false;
        switch (this.action) {
            case 0:
                ((EditProfileActivity) this.target).finish();
                return;
            case 1:
                // The date picker's own input-mode toggle: material's MaterialDatePicker installs
                // this listener itself on its private views, so the app has nothing to do here.
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // A new dialog is built on every click, so repeated taps create separate dialogs.
                Dialog dialog = new Dialog(settingsActivity);
                // Has to come before setContentView, because requesting a window feature after
                // content is added throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_coupons);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(dialog.getWindow(), Color.TRANSPARENT);
                // copyFrom takes the window's current attributes, and the next lines override
                // gravity and both dimensions, giving a full-size sheet anchored at the bottom.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                EditText editText = dialog.findViewById(R.id.et_post);
                // The apply listener receives the activity, this dialog and the coupon text field
                // together.
                dialog.findViewById(R.id.applyCouponButton).setOnClickListener(new CouponClickListener(
                        settingsActivity,
                        dialog,
                        editText
                ));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(
                        dialog,
                        0
                ));
                dialog.show();
                // setAttributes runs after show(), so the shown window is then resized to
                // match_parent and moved to the bottom.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                ((EasyPlexMainPlayer) this.target).onDialogDismiss();
                ((EasyPlexMainPlayer) this.target).getBottomSheetDialog().hide();
                return;
        }
    }
}
