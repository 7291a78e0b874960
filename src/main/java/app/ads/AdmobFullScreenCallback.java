/*
 * Receives AdMob full-screen events for an interstitial opened by AdmobLoadCallback2; a dismissal
 * logs and then plays that callback's media through FacebookAdsManager.playMedia.
 */
package app.ads;

import app.logging.LogFacade;

public final class AdmobFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final app.ads.AdmobLoadCallback2 loader;

    public AdmobFullScreenCallback(AdmobLoadCallback2 loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // getClass only throws NullPointerException if the manager is null, before anything is
        // logged.
        loader.loader.getClass();
        LogFacade.logger.log("The ad was dismissed.");
        app.ads.FacebookAdsManager.playMedia(loader.loader,loader.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        LogFacade.logger.log("The ad was shown.");
    }
}
