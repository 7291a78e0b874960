// Stand-in for the Wortise SDK (com.wortise.ads.interstitial.InterstitialAd): with no network,
// the first loadAd() succeeds: the ad is available at once and onInterstitialLoaded follows on the
// main Looper. showAd() on an available ad reports it shown, then dismissed (no one is there to
// close it), each on the main Looper. showAd() before a load does nothing. The listener is read
// when each event is delivered, so one set right after loadAd() hears them.
// Each object serves one ad: a loadAd() after it has been shown reports NO_FILL. The app's
// listeners reload the same object on dismissal and show whatever loads; with a load that never
// waits, serving again would show and dismiss it, and replay the content, without end. The
// callers in the app make a new object for each tap.
package com.wortise.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;

public final class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Listener listener;

    private boolean available;

    private boolean served;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (served) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Listener l = listener;
                    if (l != null) {
                        l.onInterstitialFailedToLoad(InterstitialAd.this, AdError.NO_FILL);
                    }
                }
            });
            return;
        }
        available = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                Listener l = listener;
                if (l != null) {
                    l.onInterstitialLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public void showAd() {
        if (!available) {
            return;
        }
        available = false;
        served = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                Listener l = listener;
                if (l != null) {
                    l.onInterstitialShown(InterstitialAd.this);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Listener l = listener;
                        if (l != null) {
                            l.onInterstitialDismissed(InterstitialAd.this);
                        }
                    }
                });
            }
        });
    }

    public interface Listener {
        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);

        void onInterstitialImpression(InterstitialAd ad);

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialShown(InterstitialAd ad);
    }
}
