/*
 * Logs when a Google Mobile Ads full-screen ad is shown or dismissed. On dismissal it hands
 * control back to AdHost.onAdClosed with the host and media held by the owning
 * AdMobInterstitialCallback2.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import app.logging.LogFacade;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitialCallback2 owner;

    public AdFullScreenCallback(AdMobInterstitialCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        LogFacade.instance.debug("The ad was dismissed.", new Object[0]);
        // Reads the host and media from the wrapping AdMobInterstitialCallback2, so the same
        // AdHost that asked for the ad continues after it closes.
        AdHost.onAdClosed(this.owner.owner, this.owner.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        LogFacade.instance.debug("The ad was shown.", new Object[0]);
    }
}
