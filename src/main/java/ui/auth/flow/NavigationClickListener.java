/*
 * One click listener whose type picks both the action and the class that target is cast to: 0 for
 * UserProfiles, 1 for AddDownloadDialog, 2 for SplashActivity, and any other value for
 * HomeFragment2. A target of the wrong class for its type fails with ClassCastException on click.
 */
package ui.auth.flow;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.home.HomeFragment2;

import app.settings.AddDownloadDialog;

import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;
import com.quavera.latinotv.ui.users.UserProfiles;

import androidx.paging.PagedList;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavigationClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                int flags = UserProfiles.defaultFlags;
                UserProfiles userProfiles = (UserProfiles) obj;
                // Opens BaseActivity and finishes the profiles screen, then sets main_account to
                // true; apply writes the preference asynchronously.
                userProfiles.startActivity(new Intent(userProfiles, BaseActivity.class));
                userProfiles.finish();
                userProfiles.prefsEditor.putBoolean("main_account", true).apply();
                return;
            case 1:
                ((AddDownloadDialog) obj).openDialog("checksum_clipboard_dialog");
                return;
            case 2:
                ((SplashActivity) ((Context) obj)).finishAffinity();
                return;
            default:
                androidx.paging.PagedList.Config preferenceDefaults = HomeFragment2.defaults;
                HomeFragment2 homeFragment2 = (HomeFragment2) obj;
                // The intent is built from the fragment's host activity, which is finished after
                // SplashActivity is started.
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), SplashActivity.class));
                homeFragment2.requireActivity().finish();
                return;
        }
    }
}
