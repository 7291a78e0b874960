package app.episode.dialogs;

/**
 * The home tab's latest-episodes list ({@link LatestEpisodeAdapter}) as its "go to settings"
 * button (SettingsOpenListener) names it: a {@link SettingsHolder} stands for one row.
 */
public final class LatestEpisodeListAdapter {

    private LatestEpisodeListAdapter() {
    }

    /** One row of the latest-episodes list; outer is the list it belongs to. */
    public static final class SettingsHolder {
        public final LatestEpisodeAdapter.SearchViewHolder row;
        public final LatestEpisodeAdapter outer;

        public SettingsHolder(LatestEpisodeAdapter.SearchViewHolder row) {
            this.row = row;
            this.outer = row.adapter;
        }
    }
}
