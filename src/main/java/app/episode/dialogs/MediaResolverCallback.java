package app.episode.dialogs;

/**
 * The resolver callback of a featured carousel page's title when its qualities are offered: the
 * quality sheet it sets up (QualityDialogClickListener2) reaches the page as {@code holder}.
 */
public abstract class MediaResolverCallback implements video.resolver.VideoResolver.Listener {
    public final ProfileAdapter.ProfileViewHolder holder;

    protected MediaResolverCallback(ProfileAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }
}
