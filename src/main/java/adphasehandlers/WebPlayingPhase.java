package adphasehandlers;

import android.view.View;
import android.webkit.WebView;

import adslistener.AdsListener;
import adsstate.AdsStateMachine;
import playerdialogs.PlayerUtils;
import playersession.PlaybackSession;
import playersession.PlayerCallbacks;

/**
 * An ad that is a web page plays in the session's web view: the player is paused and hidden, the
 * web view shows the ad page, and the web player counts as active (so releasing the player keeps
 * the page). Leaving the state blanks the page and shows the player again.
 */
public class WebPlayingPhase extends PlayerPhase {

    public final String url;

    public WebPlayingPhase(String url) {
        this.url = url;
    }

    @Override
    public void enter(AdsStateMachine machine) {
        PlaybackSession session = machine.session();
        if (session == null || session.webView == null) {
            machine.playContent();
            return;
        }
        if (session.player != null) {
            session.player.setPlayWhenReady(false);
        }
        if (session.playerView != null) {
            session.playerView.setVisibility(View.GONE);
        }
        WebView webView = session.webView;
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
        PlayerUtils.setWebPlayerActive(true);
        PlayerCallbacks callbacks = machine.callbacks;
        if (callbacks != null) {
            callbacks.onAdStarted();
        }
        AdsListener listener = machine.adsListener();
        if (listener != null) {
            listener.onAdsStarted(machine.media);
        }
    }

    @Override
    public void exit(AdsStateMachine machine) {
        PlayerUtils.setWebPlayerActive(false);
        PlaybackSession session = machine.session();
        if (session != null) {
            if (session.webView != null) {
                session.webView.loadUrl("about:blank");
                session.webView.setVisibility(View.GONE);
            }
            if (session.playerView != null) {
                session.playerView.setVisibility(View.VISIBLE);
            }
        }
        AdsListener listener = machine.adsListener();
        if (listener != null) {
            listener.onAdsCompleted(machine.media);
        }
    }
}
