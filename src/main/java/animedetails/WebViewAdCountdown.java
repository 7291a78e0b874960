/*
 * Shows a web page in the unlock dialog for ten seconds and then plays the episode. The 10000 ms
 * countdown ticks every 1000 ms. The first tick configures the dialog's WebView and loads the
 * page, and the adapter's shared webViewLoaded flag keeps the later ticks from loading it again.
 * onFinish closes the dialog, starts the row's playStream, and resets the flag and the adapter's
 * adCountdownTimer, so the next unlock starts fresh.
 */
package animedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavera.latinotv.R;

import app.payment2.AppConfig;
import episodes.Episode;

public final class WebViewAdCountdown extends CountDownTimer {
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;

    public final Dialog dialog;

    public final Episode episode;

    public final int position;

    public WebViewAdCountdown(int position, Dialog dialog, EpisodeAdapter.EpisodeViewHolder viewHolder, Episode episode) {
        super(10000L, 1000L);
        this.viewHolder = viewHolder;
        this.dialog = dialog;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        viewHolder.playStream(episode,position);
        EpisodeAdapter adapten = viewHolder.adapter();
        adapten.webViewLoaded = false;

        // handleEpisodeClick stored this timer in adCountdownTimer; it is cancelled and the
        // reference dropped once playback has started.
        if (adapten.adCountdownTimer != null) {
            adapten.adCountdownTimer.cancel();
            viewHolder.adapter().adCountdownTimer = null;
        }

    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public final void onTick(long millisUntilFinished) {
        if (!viewHolder.adapter().webViewLoaded) {
            WebView myWeb = (WebView)dialog.findViewById(R.id.webViewVideoBeforeAds);

            myWeb.getSettings().setJavaScriptEnabled(true);
            myWeb.setWebViewClient(new WebViewClient());

            WebSettings webSettings = myWeb.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);


            // A non-empty configured link is loaded; otherwise the page is the API base URL with
            // "webview" appended.
            if (viewHolder.adapter().configProvider.getSettings().getWebviewLink() != null && !viewHolder.adapter().configProvider.getSettings().getWebviewLink().isEmpty()) {
                myWeb.loadUrl(viewHolder.adapter().configProvider.getSettings().getWebviewLink());
            } else {
                myWeb.loadUrl(AppConfig.apiBaseUrl + "webview");
            }

            viewHolder.adapter().webViewLoaded = true;
        }
    }
}
