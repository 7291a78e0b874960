package app.ads;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import episodes.Episode;

/**
 * The AdMob load callback of the stream-list reward flow (AdmobRewardLoadCallback is the one in
 * use) as its dismiss callback (AdDismissCallback) reads it: the row, the episode and its
 * position, and the context it plays in once the ad is dismissed.
 */
public abstract class AdDismissState extends InterstitialAdLoadCallback {
    public final StreamSourceFragment.MovieViewHolder holder;
    public final Episode item;
    public final int index;
    public final Context context;

    protected AdDismissState(StreamSourceFragment.MovieViewHolder holder, Episode item, int index, Context context) {
        this.holder = holder;
        this.item = item;
        this.index = index;
        this.context = context;
    }
}
