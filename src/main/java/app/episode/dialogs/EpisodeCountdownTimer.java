package app.episode.dialogs;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * The unlock countdown of a latest-episode row: shows the ad web page in the dialog for ten
 * seconds, then closes the dialog and plays the episode. The adapter keeps the running timer in
 * its countDownTimer field.
 */
public final class EpisodeCountdownTimer extends CountDownTimer {
    public final LatestEpisodeAdapter.SearchViewHolder holder;
    public final Dialog dialog;
    public final LatestEpisodes episode;

    /** Whether the page has been loaded; it loads once, on the first tick. */
    private boolean pageLoaded;

    public EpisodeCountdownTimer(LatestEpisodeAdapter.SearchViewHolder holder, Dialog dialog, LatestEpisodes episode) {
        // 10000 ms in total with 1000 ms ticks.
        super(10000L, 1000L);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episode;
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
            webView.loadUrl(holder.adapter.settings.getSettings().getAdWebViewUrl());
            pageLoaded = true;
        }
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        holder.playLatestEpisode(episode);
        // Drops the adapter's reference so the next row can start its own countdown.
        if (holder.adapter.countDownTimer != null) {
            holder.adapter.countDownTimer.cancel();
            holder.adapter.countDownTimer = null;
        }
    }
}
