/*
 * Decides how the play button starts the media by testing conditions in a fixed order, where the
 * first match wins. The Wi-Fi preference blocks playback off Wi-Fi. Premium media, when r_2.b
 * returns 1 for the subscription manager, streams directly. An enabled webview setting shows a
 * full-screen bottom dialog driven by a WebviewCountdownTimer. The alternative-server setting
 * sends non-premium media to the external stream when r_2.b returns 0. Everything else streams
 * normally.
 */
package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;


import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import app.payment2.DialogUtils;
import app.payment2.NetworkUtils;
import com.quavera.latinotv.util.Dialogs;

public final class PlayClickListener implements View.OnClickListener  {
    public final StreamingetailsActivity activity;
    public final Media media;


    public PlayClickListener(StreamingetailsActivity activity,Media media) {
        this.activity = activity;
        this.media = media;
    }
    @Override
    public void onClick(View v) {
        if (activity.sharedPreferences.getBoolean("wifi_check", false)
                && NetworkUtils.isNotOnWifi(activity)) {
            DialogUtils.showWifiWarning(activity);
        } else if (media.getPremium() == 1 && com.applovin.impl.sdk.ad.r_2.b(activity.subscriptionManager) == 1) {
            activity.authManager.getUserData();
            activity.startStream(media);
        } else if (activity.settingsManager.getSettings().getEnableWebview() == 1) {
            final Dialog customdialog = new Dialog(activity);
            customdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customdialog.setContentView(R.layout.episode_webview);
            customdialog.setCancelable(false);
            // copyFrom loads the window's current attributes into lp before the gravity and size
            // overrides below.
            final WindowManager.LayoutParams lp = Dialogs.newLayoutParams(customdialog.getWindow(), Color.TRANSPARENT);
            lp.copyFrom(customdialog.getWindow().getAttributes());
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The timer is kept on the activity so it can be reached after this listener returns.
            // Because the dialog is not cancelable, it stays open until code dismisses it.
            activity.countDownTimer = new WebviewCountdownTimer(customdialog, media, activity).start();
            customdialog.show();
            // The attributes are applied after show(), once the dialog's window is in place.
            customdialog.getWindow().setAttributes(lp);
        } else if (activity.settingsManager.getSettings().getAlternativeServer() == 1 && media.getPremium() != 1 && com.applovin.impl.sdk.ad.r_2.b(activity.subscriptionManager) == 0) {
            activity.startExternalStream(media);
        } else {
            activity.startStream(media);

        }
    }
}
