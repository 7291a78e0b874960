package app.episode.dialogs;

/**
 * The resolver callback of a featured carousel page's title when its server links are offered:
 * the server sheet it sets up (ServerLinkClickListener) reaches the page as
 * {@code detailsHolder}.
 */
public abstract class ServerDialogHolder implements video.resolver.VideoResolver.Listener {
    public final ProfileAdapter.ProfileViewHolder detailsHolder;

    protected ServerDialogHolder(ProfileAdapter.ProfileViewHolder detailsHolder) {
        this.detailsHolder = detailsHolder;
    }
}
