/*
 * Moves on to playback from a history entry after a Unity Ads show. Both completion and show
 * failure call the activity's playFromHistory with the stored history and media, so the ad never
 * blocks playback. Start and click events are ignored.
 */
package animedetails;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityShowListener(History history, Media media, AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        int i = AnimeDetailsActivity.REQUEST_CODE;
        // Playback starts whatever the completion state is, skipped or finished. On a show failure
        // playback starts as well.
        this.activity.playFromHistory(this.history, this.media);
    }

    /**
     * A show failure still leads to playback, so the user is not left waiting on an ad that never
     * plays.
     */
    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void onUnityAdsShowStart(String str) {
    }

    @Override
    public void onUnityAdsShowClick(String str) {
    }
}
