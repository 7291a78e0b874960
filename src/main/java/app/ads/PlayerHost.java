package app.ads;

import playercontract.PlayerView;

/**
 * The player screen as the lists shown over it see it (MoviesAdapter, EmbedMoviesAdapter,
 * EpisodeAdapter2, SubtitleAdapter): they hide its loading overlay and hand it the next item to
 * play. EasyPlexMainPlayer is the only host.
 */
public interface PlayerHost extends PlayerView {
}
