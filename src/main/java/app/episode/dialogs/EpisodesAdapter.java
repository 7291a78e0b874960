package app.episode.dialogs;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * The latest-episodes list ({@link EpisodeAdapter}) as its Wortise rewarded unlock
 * (RewardedAdListener) names it: each {@link EpisodeViewHolder} stands for one row of that list.
 * (The home tab's other latest-episodes list under this name is episodes.EpisodesAdapter.)
 */
public final class EpisodesAdapter {

    private EpisodesAdapter() {
    }

    /** One row of the latest-episodes list; outer is the list it belongs to. */
    public static final class EpisodeViewHolder {
        public final EpisodeAdapter.EpisodeViewHolder row;
        public final EpisodeAdapter outer;

        public EpisodeViewHolder(EpisodeAdapter.EpisodeViewHolder row) {
            this.row = row;
            this.outer = row.getAdapter();
        }

        /** Looks the episode's stream up and plays it (the row's loadPlaybackInfo). */
        public void loadPlaybackInfo(LatestEpisodes episode, int position) {
            row.loadPlaybackInfo(episode, position);
        }
    }
}
