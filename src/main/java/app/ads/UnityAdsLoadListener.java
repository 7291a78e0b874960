/*
 * Loads, then shows, a Unity ad for a FacebookAdsManager. Once the placement loads it is shown on
 * the manager's activity with the unit id from settings, and a finished show plays the stored
 * media.
 */
package app.ads;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final app.ads.FacebookAdsManager loader;
    public final Media media;

    public UnityAdsLoadListener(app.ads.FacebookAdsManager loader, Media media) {
        this.loader = loader;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // loader.activity must be the player activity or the cast throws ClassCastException. The
        // shown id comes from settings, not from the placementId that just loaded.
        UnityAds.show((EasyPlexMainPlayer) loader.activity, loader.settings.getSettings().getUnityAdUnitId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
              // The completion state is not checked, so a skipped ad also plays the media.
              FacebookAdsManager.playMedia(loader,media);
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    /**
     * Load and show failures start no playback.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

}
