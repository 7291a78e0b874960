package app.handlers2;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads show listener on the series details screen.
 *
 * <p>{@code onUnityAdsShowComplete} and {@code onUnityAdsShowFailure} resume playback from the
 * history entry. The other hooks are no-ops.
 */
public final class UnityAdsShowListener implements IUnityAdsShowListener {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityAdsShowListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowClick(String s) { }

    /**
     * The completion state is not checked, so playback resumes whether the ad was watched to the
     * end or skipped.
     */
    @Override
    public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        activity.playFromHistory(history, media);
    }

    /**
     * A failed show resumes playback too.
     */
    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s_2) {
        activity.playFromHistory(history, media);
    }

    @Override
    public final void onUnityAdsShowStart(String s) { }
}
