package app.episode.dialogs;

import video.resolver.VideoResolver;

/**
 * The resolver callback of a featured title's stream (ProfileAdapter.ProfileViewHolder
 * .PlaybackCallback is the one in use) as the player sheet's web-cast button
 * (app.ads2.LatestEpisodeClickListener kind 1) reads it: the row it plays for.
 */
public abstract class StreamQualityCallback implements VideoResolver.Listener {
    public final ProfileAdapter.ProfileViewHolder callback;

    protected StreamQualityCallback(ProfileAdapter.ProfileViewHolder callback) {
        this.callback = callback;
    }
}
