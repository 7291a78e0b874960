package app.episode.dialogs;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * The home tab's latest-episodes list as its AppLovin rewarded unlock (ContentRewardListener)
 * names it: the list itself, whose rows play an episode once the reward is granted.
 */
public class LatestContentAdapter extends LatestEpisodeAdapter {

    public LatestContentAdapter() {
    }

    public LatestContentAdapter(app.payment2.ImageLoader imageLoader) {
        super(imageLoader);
    }

    /** A row of the list that a rewarded ad unlocks. */
    public interface AdLoadHolder {
        /** A series episode unlocked by a reward: it plays; position is its place in the list. */
        void playSerieEpisode(LatestEpisodes episode, int position);

        /** Any other episode unlocked by a reward: it plays. */
        void playEpisode(LatestEpisodes episode);
    }
}
