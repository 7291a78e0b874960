package app.ads;

import android.content.Context;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;
import episodes.Episode;

/**
 * Only g() acts, by launching the episode. Every other h0_2 callback is empty.
 */
public final class VungleRewardListener2 implements h0_2 {
    public final EpisodeAdapter.MovieViewHolder callback;
    public final Episode item;
    public final int position;
    public final Context context;

    public VungleRewardListener2(int position, Context context, EpisodeAdapter.MovieViewHolder callback, Episode item) {
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    /**
     * An error here does nothing, so the episode is not launched through this listener.
     */
    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void b(String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }

    @Override
    public final void d(String placementId) {
    }

    @Override
    public final void e(String placementId) {
    }

    @Override
    public final void f(String placementId) {
    }

    /**
     * The reward and updateUI flags are ignored. The episode launches every time g() fires.
     */
    @Override
    public final void g(String placementId, boolean reward, boolean updateUI) {
        int position = this.position;
        Context context = this.context;
        this.callback.launchEpisode(this.item, position, context);
    }

    @Override
    public final void h(String placementId) {
    }

    @Override
    public final void i(String placementId) {
    }
}
