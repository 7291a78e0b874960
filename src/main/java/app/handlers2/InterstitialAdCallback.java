/*
 * Full-screen content callback for the details presenter's interstitial ad; it clears the
 * presenter's ad reference when the ad ends.
 */
package app.handlers2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
   public final DetailsPresenter2.DetailsViewHolder owner;

   public InterstitialAdCallback(DetailsPresenter2.DetailsViewHolder owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      // The reference is cleared before continueAfterAd runs, so the used ad is not kept for a
      // later show.
      this.owner.presenter.interstitialAd = null;
      this.owner.presenter.continueAfterAd();
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
      super.onAdFailedToShowFullScreenContent(error);
      // On a show failure the reference is dropped, but continueAfterAd is not called.
      this.owner.presenter.interstitialAd = null;
   }

   @Override
   public void onAdShowedFullScreenContent() {
   }
}
