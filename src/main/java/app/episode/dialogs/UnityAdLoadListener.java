/*
 * Shows the Unity rewarded placement once loading finishes, and when the show completes, plays the
 * media through the details holder according to its type. The placement that is shown is read
 * again from settings instead of being taken from the loaded placementId. Load failures, show
 * failures, clicks and show starts are ignored, so nothing plays in those cases.
 */
package app.episode.dialogs;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episode.dialogs.FeaturedAdapter.MediaDetailsHolder;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    
    public final String type;
    public final MediaDetailsHolder parent;
    public final Media media;

    public UnityAdLoadListener(Media media, String type, MediaDetailsHolder parent) {
        this.parent = parent;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        FeaturedAdapter adapter = parent.adapter;
        // The adapter's context has to be a BaseActivity or this cast throws.
        UnityAds.show((BaseActivity) adapter.context, adapter.settings.getSettings().getUnityRewardedPlacement(), new IUnityAdsShowListener() {
            @Override

            public final void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // state is never inspected, so a skipped ad plays the media just as a completed
                // one does. An unknown type throws IllegalStateException, and a null type throws
                // NullPointerException from the string switch.
                switch (type) {
                    case "serie":
                        parent.playSerie(media);
                        break;
                    case "streaming":
                        parent.playStreaming(media);
                        break;
                    case "movie":
                        parent.playMovie(media);
                        break;
                    case "anime":
                        parent.playAnime(media);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }


            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error,
                                                    String message) {

            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error,
                                             String message) {

    }
}
