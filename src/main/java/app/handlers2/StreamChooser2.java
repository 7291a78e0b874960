package app.handlers2;

import video.resolver.VideoResolver;

/**
 * The stream chooser of one episode row: what the player-sheet buttons (external player, MX,
 * cast, the app's player) and the quality picker get back as their owner. It holds the row
 * (DetailsPresenter2.DetailsViewHolder), which the callers reach as {@code holder} or
 * {@code viewHolder}. It is what the resolver reports the episode's qualities to
 * (QualitySelectionCallback).
 */
public abstract class StreamChooser2 implements VideoResolver.Listener {
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final DetailsPresenter2.DetailsViewHolder viewHolder;

    protected StreamChooser2(DetailsPresenter2.DetailsViewHolder holder) {
        this.holder = holder;
        this.viewHolder = holder;
    }
}
