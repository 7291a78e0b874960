package app.episode.dialogs;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * The latest-episodes list ({@link EpisodeAdapter}) as its player-sheet listeners name it
 * (EpisodeClickListener, EpisodeDialogClickListener, EpisodeDownloadClickListener,
 * QualitySelectListener, RecyclerItemClickListener kind 0): each {@link AdLoadHolder} stands for
 * one row of that list.
 */
public final class EpisodeListAdapter {

    private EpisodeListAdapter() {
    }

    /**
     * One row of the latest-episodes list (over the row's view); adapter and outer are the list
     * it belongs to.
     */
    public static final class AdLoadHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final EpisodeAdapter.EpisodeViewHolder row;
        public final EpisodeAdapter adapter;
        public final EpisodeAdapter outer;
        /** The list once more, as the player sheet (app.ads2.PlayerOptionClickListener) names it. */
        public final EpisodeAdapter this$0;

        public AdLoadHolder(EpisodeAdapter.EpisodeViewHolder row) {
            super(row.itemView);
            this.row = row;
            this.adapter = row.getAdapter();
            this.outer = this.adapter;
            this.this$0 = this.adapter;
        }

        /** The list the row belongs to. */
        public EpisodeAdapter getAdapter() {
            return adapter;
        }

        /** Plays the episode's stream link in the in-app player (the row's playEpisode). */
        public void playEpisode(int position, LatestEpisodes episode, String streamUrl) {
            row.playEpisode(position, episode, streamUrl);
        }
    }
}
