/*
 * Shows a Unity reward ad over the player once it loads, and resumes the media through
 * PlayerAdState.resumePlayback when the show completes. The placement comes from the settings held
 * in PlayerAdState. Load and show failures are ignored.
 */
package app.ads;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardLoadListener
implements IUnityAdsLoadListener {
    public final PlayerAdState owner;
    public final Media media;

    public UnityRewardLoadListener(PlayerAdState playerAdState, Media media) {
        this.owner = playerAdState;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String string2) {
        PlayerAdState playerAdState = this.owner;
        IUnityAdsShowListener iUnityAdsShowListener = new IUnityAdsShowListener(){

            @Override
            public final void onUnityAdsShowStart(String string2) {
            }

            @Override
            public final void onUnityAdsShowClick(String string2) {
            }

            @Override
            public final void onUnityAdsShowComplete(String string2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // resumePlayback runs for every completion state, since the state argument is not
                // read.
                PlayerAdState.resumePlayback(UnityRewardLoadListener.this.owner, UnityRewardLoadListener.this.media);
            }

            @Override
            public final void onUnityAdsShowFailure(String string2, UnityAds.UnityAdsShowError unityAdsShowError, String string3) {
            }
        };
        // player is cast to EasyPlexMainPlayer because UnityAds.show takes an Activity. The
        // placement is read again at show time, not taken from the load request.
        UnityAds.show((EasyPlexMainPlayer)playerAdState.player, playerAdState.settings.getSettings().getUnityRewardPlacement(), iUnityAdsShowListener);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String string2, UnityAds.UnityAdsLoadError unityAdsLoadError, String string3) {
    }
}
