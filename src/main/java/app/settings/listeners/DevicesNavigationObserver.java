/*
 * Reacts to a user-info request started from the settings screen. Success opens the device
 * management screen, while failure tells the user the token has expired, opens the base activity
 * and closes settings. Subscription and completion events are ignored.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.devices.UserDevicesManagement;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

public final class DevicesNavigationObserver implements  ResultObserver<UserAuthInfo> {
    public final SettingsActivity activity;

    public DevicesNavigationObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onSuccess(UserAuthInfo userAuthInfo) {
        Context applicationContext = activity;
        // The returned user info is not read; success alone decides the navigation.
        applicationContext.startActivity(new Intent(applicationContext, UserDevicesManagement.class));
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        SettingsActivity activity = (SettingsActivity) this.activity;
        Toast.makeText(activity, R.string.your_token_has_expired_try_to_login_again, Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, BaseActivity.class));
        // Settings is finished so back does not return to it after the request has failed.
        activity.finish();
    }

    @Override
    public void onComplete() {
    }
}
