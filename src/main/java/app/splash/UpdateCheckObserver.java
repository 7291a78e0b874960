/*
 * Handles the config response on the splash screen. It stores the hash-check and API-auth flags in
 * preferences, then either shows the update dialog or moves to the next screen, right away or
 * after the activity's delay. onError moves straight to the next screen, so a failed config
 * request doesn't hold the splash. onSubscribe and onComplete do nothing.
 */
package app.splash;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;


import app.config.ConfigResponse;
import app.databinding.UpdateAlertBinding;
import app.details.SeriesActionListener;
import com.quavera.latinotv.util.Dialogs;
import observers.ResultObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import app.settings.listeners.ClearCacheClickListener;
import app.version.Version;

import com.amazon.device.ads.j0_2;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

public final class UpdateCheckObserver implements ResultObserver {
    public final SplashActivity activity;

    public UpdateCheckObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        ConfigResponse configResponse = (ConfigResponse) obj;
        SplashActivity splashActivity = this.activity;
        boolean checkHash = configResponse.isCheckHashEnabled();
        SharedPreferences.Editor editor = splashActivity.trackingHelper.editor;
        // Each flag is committed on its own, synchronously, before the update decision is made.
        editor.putBoolean("ENABLE_API_CHECK_HASH_256", checkHash).commit();
        editor.putBoolean("ENABLE_API_AUTH", configResponse.isApiAuthEnabled()).commit();
        // True when the server reports a version newer than 1.5.0
        boolean newerVersion = new Version("1.5.0").compareTo(new Version(configResponse.getVersion())) < 0;
        // Showing the dialog returns without launching the next screen. From then on, leaving the
        // splash depends on the dialog's buttons.
        if (configResponse.isUpdateEnabled() && newerVersion) {
            Dialog dialog = new Dialog(splashActivity);
            LayoutInflater layoutInflater = splashActivity.getLayoutInflater();
            UpdateAlertBinding updateAlertBinding = UpdateAlertBinding.inflate(layoutInflater, null, false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(updateAlertBinding.getRoot());
            // forceUpdate is read from the activity's appConfig, not from this response. Only 0
            // lets back or an outside touch cancel the dialog.
            dialog.setCancelable(splashActivity.appConfig.getSettings().getForceUpdate() == 0);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = Dialogs.newLayoutParams(window, Color.TRANSPARENT);
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // These three views start hidden until a download begins and reveals them.
            updateAlertBinding.progressView.setVisibility(View.GONE);
            updateAlertBinding.statusView.setVisibility(View.GONE);
            updateAlertBinding.notesView.setVisibility(View.GONE);
            updateAlertBinding.updateButton.setOnClickListener(new SeriesActionListener(1, splashActivity, updateAlertBinding));
            // Only the value 1 hides the close button; another non-zero value keeps it while still
            // blocking cancel.
            if (splashActivity.appConfig.getSettings().getForceUpdate() == 1) {
                updateAlertBinding.closeButton.setVisibility(View.GONE);
            }
            updateAlertBinding.closeButton.setOnClickListener(new ClearCacheClickListener(dialog, 2));
            updateAlertBinding.titleView.setText(splashActivity.appConfig.getSettings().getUpdateTitle());
            updateAlertBinding.messageView.setText(splashActivity.appConfig.getSettings().getUpdateMessage());
            dialog.show();
            // The params are applied after show(), once the dialog's window is displayed.
            dialog.getWindow().setAttributes(params);
            return;
        }
        if (!configResponse.isSplashDelayEnabled()) {
            SplashActivity.launchNextScreen(splashActivity);
        } else if (!splashActivity.scheduler.isShutdown()) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            splashActivity.scheduler.schedule(new j0_2(this, 9), splashActivity.delayMillis, timeUnit);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // On error the preferences are left untouched, no update check or delay applies, and the
        // next screen opens at once.
        SplashActivity.launchNextScreen(this.activity);
    }

    @Override
    public final void onComplete() {
    }
}
