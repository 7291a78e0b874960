package app.ads;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import episodes.Episode;

/**
 * Only g plays the episode. Every other callback does nothing, including a, which receives a
 * VungleException.
 */
public final class VunglePlayListener implements com.vungle.warren.h0_2 {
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

    @Override
    public void g(String placementId, boolean isHbp, boolean isAd) {
        // The episode, position and context captured at construction are passed on unchanged.
        listener.playEpisode(item,position,context);
    }

    @Override
    public void d(String placementReferenceId) {
    }
    @Override
    public void c(String placementReferenceId) {
    }
    @Override
    public void a(VungleException exception, String placementReferenceId) {
    }
    @Override
    public void i(String placementReferenceId) {
    }
    @Override
    public void f(String placementReferenceId) {
    }
    @Override
    public void b(String placementReferenceId) {
    }
    @Override
    public void h(String placementReferenceId) {
    }
    @Override
    public void e(String placementReferenceId) {
    }

}
