package app.episode.dialogs;

import video.resolver.VideoResolver;

/**
 * The resolver callback of a featured row's series (ProfileAdapter.ProfileViewHolder): the
 * player-sheet buttons it sets up (RewardedAdClickListener2 and its siblings) get it back to reach
 * the row as {@code holder}.
 */
public abstract class ProfileViewHolderCallback implements VideoResolver.Listener {
    public final ProfileAdapter.ProfileViewHolder holder;

    protected ProfileViewHolderCallback(ProfileAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }
}
