package app.episode.dialogs;

import video.resolver.VideoResolver;

/**
 * The resolver callback of a latest-episode row's player sheet: the player buttons it sets up
 * (MultiActionClickListener3 mode 1, ActionItemClickListener mode 2) get it back to reach the row,
 * as {@code holder} or {@code binding}.
 */
public abstract class EpisodeDialogHolder implements VideoResolver.Listener {
    public final LatestEpisodeAdapter.SearchViewHolder holder;
    public final LatestEpisodeAdapter.SearchViewHolder binding;

    protected EpisodeDialogHolder(LatestEpisodeAdapter.SearchViewHolder holder) {
        this.holder = holder;
        this.binding = holder;
    }
}
