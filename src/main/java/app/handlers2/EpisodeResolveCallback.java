package app.handlers2;

/**
 * The resolver callback of an episode row that offers the external players: the player buttons
 * it sets up (QualityClickListener kind 0) get it back to reach the row as {@code holder}.
 */
public abstract class EpisodeResolveCallback extends StreamChooser2 {

    protected EpisodeResolveCallback(DetailsPresenter2.DetailsViewHolder holder) {
        super(holder);
    }
}
