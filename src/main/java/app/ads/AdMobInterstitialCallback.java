/*
 * Receives the outcome of an AdMob interstitial load for an episode row. On success it shows the
 * ad over the player activity and attaches an AdMobFullScreenCallback built from this object,
 * whose public fields carry the episode, slot, context and row holder. A failed load only reads
 * parent.fragment and starts nothing.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

/**
 * AdMob interstitial load callback; shows the loaded ad in the player.
 */
public final class AdMobInterstitialCallback extends InterstitialAdLoadCallback {
    public final EpisodeAdapter2.EpisodeViewHolder parent;
    public final Context context;
    public final Episode callback;
    public final int slot;

    public AdMobInterstitialCallback(int slot, Context context,
                                     EpisodeAdapter2.EpisodeViewHolder parent,
                                     Episode callback) {
        this.parent = parent;
        this.context = context;
        this.callback = callback;
        this.slot = slot;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        parent.fragment.getClass();
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        parent.fragment.getClass();
        // context is cast to the player activity class, so building this callback with any other
        // Context throws ClassCastException here.
        ad.show((EasyPlexMainPlayer) context);
        // The full-screen callback is attached after show() and receives this object rather than
        // copies of its fields.
        ad.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }
}
