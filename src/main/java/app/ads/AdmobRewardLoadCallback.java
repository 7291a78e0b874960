package app.ads;

import android.content.Context;
import android.widget.Toast;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

/**
 * AdMob interstitial load callback for the stream-list reward flow (RewardAdClickListener type 0).
 * The ad is shown once loaded, and the episode launches when it is dismissed.
 */
public final class AdmobRewardLoadCallback extends AdDismissState {
    public final EpisodeAdapter.MovieViewHolder owner;
    public final int position;

    public AdmobRewardLoadCallback(int position, Context context, EpisodeAdapter.MovieViewHolder owner, Episode item) {
        super(owner, item, position, context);
        this.position = position;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
        // context must be an EasyPlexMainPlayer, as for the other networks of this flow.
        interstitialAd.show((EasyPlexMainPlayer) context);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Toast.makeText(context, context.getString(R.string.rewards_ads_not_ready), Toast.LENGTH_SHORT).show();
    }
}
