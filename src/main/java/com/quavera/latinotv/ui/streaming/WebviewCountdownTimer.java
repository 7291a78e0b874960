package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * The unlock countdown before a live channel plays (PlayClickListener): shows the ad web page in
 * the (not cancelable) dialog for ten seconds, then closes it and starts the channel. The screen
 * keeps the running timer in its countDownTimer field.
 */
public final class WebviewCountdownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final Media media;
    public final StreamingetailsActivity activity;

    /** Whether the page has been loaded; it loads once, on the first tick. */
    private boolean pageLoaded;

    public WebviewCountdownTimer(Dialog dialog, Media media, StreamingetailsActivity activity) {
        // 10000 ms in total with 1000 ms ticks.
        super(10000L, 1000L);
        this.dialog = dialog;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!pageLoaded) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(activity.settingsManager.getSettings().getAdWebViewUrl());
            pageLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.startStream(media);
        // Drops the screen's reference so a new countdown can be started later.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }
}
