package app.episode.dialogs;

import animedetails.EpisodeAdapter;
import video.resolver.VideoResolver;

/**
 * The resolver callback of an episode row's link when the row plays it as a latest episode: the
 * quality sheet it sets up (animedetails.DialogActionClickListener, any action type but 0 and 1)
 * reaches the row as {@code holder}.
 */
public abstract class LatestEpisodeQualityCallback implements VideoResolver.Listener {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    protected LatestEpisodeQualityCallback(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }
}
