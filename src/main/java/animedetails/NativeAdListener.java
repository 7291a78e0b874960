/*
 * Places a loaded native ad on the details screen. It destroys the ad the activity held before
 * through the activity's loader, stores the new ad on the activity and puts its view into the ad
 * container. Load failures and clicks are ignored, so a failed load keeps the previous ad shown.
 */
package animedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

public final class NativeAdListener extends MaxNativeAdListener {

    public final AnimeDetailsActivity activity;

    public NativeAdListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd advert) {

        AnimeDetailsActivity activity = this.activity;
        MaxAd maxAd = activity.nativeAd;
        // On the first load no ad is stored yet, so there is nothing to release.
        if (maxAd != null) {
            activity.nativeAdLoader.destroy(maxAd);
        }

        activity.nativeAd = advert;
        // Clearing the container first keeps only one ad view in it after repeated loads.
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(maxNativeAdView);

    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onNativeAdClicked(MaxAd advert) {
    }
}
