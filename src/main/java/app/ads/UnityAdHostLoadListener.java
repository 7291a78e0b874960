/*
 * Shows a Unity ad that has finished loading and, when the show ends, hands the adapter's media to
 * EmbedMoviesAdapter.playMedia. If the load fails or the show fails, the user sees a short "ads
 * not ready" toast and the media does not play. The listener keeps the adapter and the media from
 * its constructor, so the show listener it creates can reach both later.
 */
package app.ads;

import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity load listener for the AdChoiceClickListener flow: once the ad loads it is shown, and the media
 * plays when the show completes.
 */
public final class UnityAdHostLoadListener implements IUnityAdsLoadListener {
    public final EmbedMoviesAdapter fragment;
    public final Media media;

    public UnityAdHostLoadListener(EmbedMoviesAdapter fragment, Media media) {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // This cast requires fragment.context to be an EasyPlexMainPlayer activity. With any other
        // context, showing the ad throws a ClassCastException.
        UnityAds.show((EasyPlexMainPlayer) fragment.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // A show failure gives the same message as a load failure, and playback is not
                // started.
                Toast.makeText(fragment.context, fragment.context.getString(R.string.rewards_ads_not_ready), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so the media plays whether the ad completed
                // or was skipped.
                EmbedMoviesAdapter.playMedia(fragment, media);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // When the load fails, show is never reached, so neither the ad nor the media plays.
        Toast.makeText(fragment.context, fragment.context.getString(R.string.rewards_ads_not_ready), Toast.LENGTH_SHORT).show();
    }
}
