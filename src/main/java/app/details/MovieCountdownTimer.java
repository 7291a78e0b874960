package app.details;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

/**
 * The unlock countdown before a movie's downloads: shows the ad web page in the (not cancelable)
 * dialog for ten seconds, then closes it and opens the downloads dialog of the movie. The screen
 * keeps the running timer in its countDownTimer field.
 */
public final class MovieCountdownTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    /** Whether the page has been loaded; it loads once, on the first tick. */
    private boolean pageLoaded;

    public MovieCountdownTimer(MovieDetailsActivity activity, Dialog dialog, Media media) {
        // 10000 ms in total with 1000 ms ticks.
        super(10000L, 1000L);
        this.activity = activity;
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
            webView.loadUrl(activity.settings.getSettings().getAdWebViewUrl());
            pageLoaded = true;
        }
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        activity.showDownloadsDialog(media);
        // Drops the screen's reference so a new countdown can be started later.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }
}
