package app.episode.dialogs;

/**
 * The resolver callback of a featured carousel page's title when one of its stream links is
 * resolved: the quality sheet it sets up (DialogItemClickListener kind 1) reaches the page as
 * {@code holder}.
 */
public abstract class MediaDetailsWrapper implements video.resolver.VideoResolver.Listener {
    public final ProfileAdapter.ProfileViewHolder holder;

    protected MediaDetailsWrapper(ProfileAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }
}
