/*
 * Native ad callback that places each loaded ad view into the fragment's ad container and keeps at
 * most one live ad referenced by the fragment. Load failures and clicks are ignored.
 */
package app.home;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class HomeNativeAdListener extends MaxNativeAdListener {
    public final HomeFragment2 fragment;

    public HomeNativeAdListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, @NonNull final MaxAd ad) {
        HomeFragment2 frag = fragment;
        // When the fragment is detached or being removed, the new ad is destroyed at once because
        // there is no view to show it in.
        if (!frag.isAdded() || frag.isRemoving()) {
            frag.nativeAdLoader.destroy(ad);
            return;
        }
        MaxAd maxAd = frag.maxAd;
        // The previous ad is destroyed before maxAd is replaced, so only the latest ad stays
        // referenced.
        if (maxAd != null) {
            frag.nativeAdLoader.destroy(maxAd);
        }
        frag.maxAd = ad;
        // removeAllViews clears the old ad view before the new one is added, so the container
        // holds one ad view at a time.
        frag.binding.adContainer.removeAllViews();
        frag.binding.adContainer.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(@NonNull final String adUnitId, @NonNull final MaxError error) {
    }

    @Override
    public final void onNativeAdClicked(@NonNull final MaxAd ad) {
    }
}
