/*
 * Shows an interstitial ad as soon as it loads. Once the user closes it, the listener opens the
 * screen that matches the content type through the featured row holder. type must be "serie",
 * "anime", "movie" or "streaming": any other value throws IllegalStateException on dismissal, and
 * a null type throws NullPointerException in the switch. A load error only shows a toast, so no
 * screen opens on that path.
 */
package app.episode.dialogs;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

public final class InterstitialListener implements InterstitialAdListener {
    public final FeaturedAdapter.MediaDetailsHolder holder;
    public final InterstitialAd ad;
    public final String type;
    public final Media media;

    public InterstitialListener(FeaturedAdapter.MediaDetailsHolder holder, InterstitialAd interstitialAd, String content, Media media) {
        this.holder = holder;
        this.ad = interstitialAd;
        this.type = content;
        this.media = media;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad held in this.ad rather than the callback argument.
        this.ad.show();
    }

    /**
     * Only dismissal leads on to a screen; an error tells the user the ad is not ready.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        Toast.makeText(holder.adapter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Each case calls the holder method for that content type with the same Media.
        switch (type) {
            case "serie":
                holder.showSerie(media);
                break;
            case "anime":
                holder.showAnime(media);
                break;
            case "movie":
                holder.showMovie(media);
                break;
            case "streaming":
                holder.showStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
