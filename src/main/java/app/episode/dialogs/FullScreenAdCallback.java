/*
 * Reacts to the full-screen lifecycle of the AdMob rewarded ad held on the featured adapter. After
 * a failed show or a dismissal it clears that ad, so a later tap shows the not-ready toast instead
 * of the same ad. A dismissal also calls the holder's reloadAd.
 */
package app.episode.dialogs;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.episode.dialogs.FeaturedAdapter.MediaDetailsHolder;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final MediaDetailsHolder holder;

    public FullScreenAdCallback(MediaDetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Only the ad is cleared on failure; no reload is started on this path.
        holder.adapter.rewardedAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        FeaturedAdapter adapter = holder.adapter;
        adapter.rewardedAd = null;
        holder.reloadAd();
    }
}
