package app.ads;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows the Unity ad the moment it loads and chains the next ad when it ends.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final PlayerFragment.InterstitialHolder parent;

    public final Media media;

    public UnityLoadListener(PlayerFragment.InterstitialHolder parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String str) {
        PlayerFragment fragment = parent.fragment;
        // The placement id is read from config again here, not from the loaded id in str.
        UnityAds.show(((EasyPlexMainPlayer) fragment.context), fragment.sessionManager.getConfig().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String str) {

            }

            @Override
            public void onUnityAdsShowClick(String str) {

            }

            @Override
            public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                PlayerFragment.InterstitialHolder holder = parent;
                PlayerFragment.InterstitialHolder.showNextAd(holder, media);
            }

            @Override
            public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {

            }
        });

    }

    @Override
    public void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {

    }
}
