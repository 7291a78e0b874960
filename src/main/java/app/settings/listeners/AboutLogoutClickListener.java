/*
 * Dispatches a button click to one of three actions, chosen by the mode fixed at construction.
 * Mode 0 shows an About dialog over the settings screen, mode 1 returns a chosen link action from
 * a link options dialog to its listener, and any other mode logs the user out from the home
 * fragment. The untyped target is cast to the class that mode expects, so a mismatched target and
 * mode fail with ClassCastException on the first click.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;

import ads.TrackGroupCreator;


import app.home.HomeFragment2;
import app.home.HomeFragment2.NullUserObserver;

import app.links.LinkOptionsDialog;

import app.payment2.ViewUtils;

import app.permissions.DialogOptions;
import app.permissions.DialogOptions.DialogOption;

import mainthread.MainScheduler;
import schedulers.IoScheduler;

public final class AboutLogoutClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the About dialog, 1 for link options, any other value
     * for logout.
     */
    public final int mode;
    /**
     * Must be a SettingsActivity for mode 0, a LinkOptionsDialog for mode 1 and a HomeFragment2
     * for every other mode.
     */
    public final Object target;

    public AboutLogoutClickListener(Object target, int mode) {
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
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // A ColorDrawable of color 0 is fully transparent, so only the layout's own
                // drawing shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ImageView imageView = dialog.findViewById(R.id.logo_aboutus);
                TextView textView = dialog.findViewById(R.id.app_version);
                ((TextView) textView).setText(activity.getString(R.string.version) + activity.remoteConfig.getSettings().getAppVersion());
                ViewUtils.loadLogo(activity, imageView);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // Starts from the window's current attributes so that only width and height differ
                // when the copy is applied after show().
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The get-code button and the app URL view each get a SettingsClickListener in
                // mode 0, so both trigger the same handler.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SettingsClickListener(activity, 0));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new com.quavera.latinotv.ui.streaming.DialogCancelListener(dialog, 2));
                dialog.findViewById(R.id.app_url).setOnClickListener(new SettingsClickListener(activity, 0));
                dialog.show();
                // Applied after show() so the wrap-content size is set on the window the dialog is
                // now displaying.
                dialog.getWindow().setAttributes(params);
                return;
            case 1:
                LinkOptionsDialog linkDialog = (LinkOptionsDialog) target;
                linkDialog.getClass();
                Intent intent = new Intent();
                // The url argument is copied into the result whichever button was pressed.
                intent.putExtra("url", linkDialog.getArguments().getString("url"));
                int id = view.getId();
                // The action depends on the clicked view's id; a view with none of these three ids
                // leaves the intent without an action.
                if (id == R.id.share) {
                    intent.setAction("action_share");
                } else if (id == R.id.download_from_link) {
                    intent.setAction("action_download");
                } else if (id == R.id.copy_link) {
                    intent.setAction("action_copy");
                }
                DialogOption option = DialogOption.OK;
                // The dialog is dismissed before the listener runs; the listener field must
                // implement DialogOptions, and the result carries DialogOption.OK in every case.
                linkDialog.dismiss();
                ((DialogOptions) linkDialog.listener).onResult(intent, option);
                return;
            default:
                HomeFragment2 fragment = (HomeFragment2) target;
                // Google sign-out here and the backend logout on the next line both run
                // asynchronously and are not awaited, so the local state below is cleared whatever
                // they return.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new TrackGroupCreator());
                // The request is subscribed on the IO scheduler and its result is delivered on the
                // main thread to a NullUserObserver.
                fragment.adRepository.api.logout().subscribeOn(IoScheduler.shared).observeOn(MainScheduler.get()).subscribe(new NullUserObserver());
                LoginManager.getInstance().logOut();
                // Session, account, config and device stores and the movies view model are emptied
                // before the splash activity starts, so it starts with these already cleared.
                fragment.userSession.clear();
                fragment.accountState.clear();
                fragment.remoteConfig.clear();
                fragment.deviceInfo.clear();
                fragment.moviesViewModel.clearAll();
                fragment.moviesViewModel.reset();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // Finishing the hosting activity removes it from the back stack, so back from the
                // splash screen does not return to it.
                fragment.requireActivity().finish();
                return;
        }
    }
}
