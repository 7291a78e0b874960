package app.ads;

import android.widget.Toast;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

/**
 * AdMob interstitial load callback for the AdChoiceClickListener flow: it shows the ad as soon as it
 * loads and plays the media once the ad is dismissed.
 */
public final class AdmobHostLoadCallback extends EmbedAdState {
    public final EmbedMoviesAdapter fragment;

    public AdmobHostLoadCallback(EmbedMoviesAdapter fragment, Media media) {
        super(fragment, media);
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // The adapter's context is the player, as in AdMobInterstitialCallback.
        interstitialAd.setFullScreenContentCallback(new RewardDismissCallback(this));
        interstitialAd.show((EasyPlexMainPlayer) fragment.context);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Nothing was shown, so the user is told instead of left waiting.
        Toast.makeText(fragment.context, fragment.context.getString(R.string.rewards_ads_not_ready), Toast.LENGTH_SHORT).show();
    }
}
