package adapters;

import app.episode.dialogs.ProfileAdapter;
import video.resolver.VideoResolver;

/**
 * The resolver callback of a home carousel page's series when its first episode's qualities are
 * opened in an external player: the player-sheet buttons (app.ads2.StreamPlayerClickListener, any
 * kind but 0 to 2) reach the page as {@code val$d}.
 */
public abstract class ProfileViewHolder implements VideoResolver.Listener {
    public final ProfileAdapter.ProfileViewHolder val$d;

    protected ProfileViewHolder(ProfileAdapter.ProfileViewHolder page) {
        this.val$d = page;
    }
}
