package com.appodeal.ads.adapters.meta;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.viewmodels.MovieDetailViewModel;
import io.reactivex.rxjava3.functions.Action;

/**
 * App lambda that the shrinker placed in this package (merged: kind picks the body, owner and
 * item are the captured objects).
 * <ul>
 *   <li>2: the AdMob rewarded ad of the episode screen paid out (owner: EpisodeDetailsActivity,
 *   item: the LatestEpisodes); the episode plays.</li>
 *   <li>3: the movie details screen adds the title to the local watchlist (owner:
 *   MovieDetailViewModel, item: the Media); run as an Action on the io scheduler.</li>
 * </ul>
 */
public final class b_2 implements OnUserEarnedRewardListener, Action {
    public final int kind;
    public final Object owner;
    public final Object item;

    public b_2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((MovieDetailViewModel) owner).repository.favoritesDao.insert((Media) item);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 2:
                ((EpisodeDetailsActivity) owner).startEpisodePlayback((LatestEpisodes) item);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
