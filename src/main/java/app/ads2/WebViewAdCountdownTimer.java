/*
 * Shows a web-page ad in a dialog for ten seconds before a history item's stream loads. On a tick
 * while the presenter's webViewLoaded flag is clear, it loads the ad URL from settings into the
 * dialog's WebView and sets the flag, so later ticks skip the load. When the countdown ends, it
 * dismisses the dialog, loads the stream, clears the flag, and cancels and drops the presenter's
 * countDownTimer.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;

public final class WebViewAdCountdownTimer extends CountDownTimer {
    public final HistoryPresenter.HistoryHolder owner;
    public final Dialog dialog;
    public final History history;

    public WebViewAdCountdownTimer(Dialog dialog, History history, HistoryPresenter.HistoryHolder owner) {
        // 10000 ms total with 1000 ms ticks, so onTick runs about ten times, but only a tick that
        // finds the flag clear loads the page.
        super(10000L, 1000L);
        this.owner = owner;
        this.dialog = dialog;
        this.history = history;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        owner.loadStream(history);
        // Clearing the flag lets the next countdown load its ad page again.
        owner.this$0.webViewLoaded = false;
        // The presenter's timer field may be null. Cancelling it and setting it to null leaves
        // room for a new timer on the next item.
        if (owner.this$0.countDownTimer != null) {
            owner.this$0.countDownTimer.cancel();
            owner.this$0.countDownTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(long millisUntilFinished) {
        // The flag lives on the presenter, so it is shared with anything else that reads or resets
        // webViewLoaded.
        if (!owner.this$0.webViewLoaded) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps page navigation inside this WebView instead of handing
            // it to another app.
            webView.setWebViewClient(new WebViewClient());

            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);  // Impedir que se abran nuevas ventanas
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);  // Prevenir que JavaScript abra ventanas

            webView.loadUrl(owner.this$0.settingsManager.getSettings().getAdWebViewUrl());
            owner.this$0.webViewLoaded = true;
        }
    }
}
