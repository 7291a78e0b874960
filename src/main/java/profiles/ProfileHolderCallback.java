package profiles;

import app.episode.dialogs.ProfileAdapter;
import video.resolver.VideoResolver;

/**
 * The resolver callback of a featured carousel page's title link: the quality sheet it sets up
 * (animedetails.OptionClickListener mode 1, which opens the first quality) reaches the page as
 * {@code holder}.
 */
public abstract class ProfileHolderCallback implements VideoResolver.Listener {
    public final ProfileAdapter.ProfileViewHolder holder;

    protected ProfileHolderCallback(ProfileAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }
}
