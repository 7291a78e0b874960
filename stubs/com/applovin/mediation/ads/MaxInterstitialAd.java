// Stand-in for AppLovin MAX (com.applovin.mediation.ads.MaxInterstitialAd): with no network,
// loadAd() always succeeds: the ad is ready at once and onAdLoaded follows on the main Looper.
// showAd() on a ready ad reports it displayed, then hidden (no one is there to close it), each on
// the main Looper; after that the ad must be loaded again. showAd() before a load does nothing.
// The listener is read when each event is delivered, so one set right after showAd() hears them.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class MaxInterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MaxAdListener listener;

    private MaxAd readyAd;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxAd ad = new MaxAd() {
        };
        readyAd = ad;
        handler.post(new Runnable() {
            @Override
            public void run() {
                MaxAdListener l = listener;
                if (l != null) {
                    l.onAdLoaded(ad);
                }
            }
        });
    }

    public void showAd() {
        final MaxAd ad = readyAd;
        if (ad == null) {
            return;
        }
        readyAd = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                MaxAdListener l = listener;
                if (l != null) {
                    l.onAdDisplayed(ad);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MaxAdListener l = listener;
                        if (l != null) {
                            l.onAdHidden(ad);
                        }
                    }
                });
            }
        });
    }
}
