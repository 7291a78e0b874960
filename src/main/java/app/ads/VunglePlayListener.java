/*
 * Plays the stored episode at its position when a Vungle ad ends, through the three-argument
 * onAdEnd. Every other event, errors included, does nothing.
 */
package app.ads;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import episodes.Episode;

public final class VunglePlayListener implements com.vungle.warren.PlayAdCallback {
    public final EpisodeAdapter2.EpisodeViewHolder listener;
    public final Episode item;
    public final int position;
    public final Context context;

    public VunglePlayListener(int position, Context context, EpisodeAdapter2.EpisodeViewHolder listener, Episode item) {
        this.listener = listener;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    /**
     * This is the only overload with a body. The one-argument onAdEnd below is empty, so only the
     * SDK's call to this form starts playback.
     */
    @Override
    public void onAdEnd(String placementId, boolean isHbp, boolean isAd) {
        listener.playEpisode(item,position,context);
    }

    @Override
    public void onAdClick(String placementReferenceId) {
    }
    @Override
    public void onAdStart(String placementReferenceId) {
    }
    /**
     * An error starts no playback, so a failed ad leaves the episode unplayed.
     */
    @Override
    public void onError(String placementReferenceId, VungleException exception) {
    }
    @Override
    public void onAdEnd(String placementReferenceId) {
    }
    @Override
    public void onAdLeftApplication(String placementReferenceId) {
    }
    @Override
    public void creativeId(String placementReferenceId) {
    }
    @Override
    public void onAdViewed(String placementReferenceId) {
    }
    @Override
    public void onAdRewarded(String placementReferenceId) {
    }

}
