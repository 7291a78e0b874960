package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of the AdMob interstitial loaded by AdMobInterstitialCallback. Once the ad
 * is dismissed, the episode held by that callback plays at its slot.
 */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitialCallback owner;

    public AdMobFullScreenCallback(AdMobInterstitialCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdMobInterstitialCallback owner = this.owner;
        owner.parent.playEpisode(owner.callback, owner.slot, owner.context);
    }
}
