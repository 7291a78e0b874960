package app.episode.dialogs;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * The unlock countdown of a featured series (MediaNextObserver): shows the ad web page in the
 * dialog for ten seconds, then closes the dialog and streams the series' first episode. The
 * carousel keeps the running timer in its countDownTimer field.
 */
public final class CountdownTimer extends CountDownTimer {
    public final MediaNextObserver observer;
    public final Dialog dialog;
    public final Media media;

    /** Whether the page has been loaded; it loads once, on the first tick. */
    private boolean pageLoaded;

    public CountdownTimer(MediaNextObserver observer, Dialog dialog, Media media) {
        // 10000 ms in total with 1000 ms ticks.
        super(10000L, 1000L);
        this.observer = observer;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (!pageLoaded) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(observer.holder.outer.settingsManager.getSettings().getAdWebViewUrl());
            pageLoaded = true;
        }
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        observer.holder.openStream(media);
        FeaturedAdapter adapter = observer.holder.outer;
        // Drops the carousel's reference so the next page can start its own countdown.
        if (adapter.countDownTimer != null) {
            adapter.countDownTimer.cancel();
            adapter.countDownTimer = null;
        }
    }
}
