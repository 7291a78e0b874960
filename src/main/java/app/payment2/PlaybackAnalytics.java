package app.payment2;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import episodes.Episode;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AnalyticsTracker;
import repository.AdManager;
import settings.ApiConfig;
import settings.AppSettings;

/**
 * Writes the "continue watching" entry of an episode the user has just started from a series or
 * anime details list: a History record of the show with the episode and season it was at, owned
 * by the picked profile when profile selection is on, else by the signed-in account, stored in
 * the local history table off the main thread.
 */
public final class PlaybackAnalytics {

    private PlaybackAnalytics() {
    }

    /**
     * Records {@code episode} of {@code media} in the watch history, under the show's name and the
     * episode's title ("S0" + season number + "E" + episode number + " : " + episode name), as the
     * player records a played episode.
     *
     * @param genreName   the genre of the show (the anime episode rows keep it in their mediaType)
     * @param seasonId    the id of the season (the anime episode rows keep it in their showTitle)
     * @param season      the season the episode is in (the anime episode rows keep its number in their genre)
     * @param historyType the type the history list shows the entry under
     * @param tracker     the statistics tracker of the screen; the entry needs nothing from it
     */
    public static void record(Episode episode, Media media, ApiConfig apiConfig, AdManager repository,
            String genreName, String seasonNumber, String seasonId, String season, String historyType,
            AnalyticsTracker tracker, AppSettings settings) {
        if (episode == null || media == null) {
            return;
        }
        String title = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        History history = new History(media.getId(), media.getTmdbId(), media.getPosterPath(),
                title, media.getBackdropPath(), "");
        history.type = historyType;
        history.mediaType = historyType;
        history.contentType = historyType;
        history.mediaId = media.getId();
        history.serieId = media.getId();
        history.mediaName = media.getName();
        history.serieName = media.getName();
        history.episodeId = String.valueOf(episode.getId());
        history.currentEpisodeId = history.episodeId;
        history.episodeName = episode.getName();
        history.episodeNumber = episode.getEpisodeNumber();
        history.episodeTmdb = episode.getTmdbId() != null ? String.valueOf(episode.getTmdbId()) : null;
        history.stillPath = episode.getStillPath();
        history.seasonNumber = seasonNumber;
        history.seasonId = seasonId;
        history.currentSeason = season;
        history.genre = genreName;
        history.imdbExternalId = media.getImdbExternalId();
        history.externalId = media.getExternalId();
        history.premium = media.getPremium();
        history.voteAverage = media.getVoteAverage();
        // The owner decides in which list the entry shows up: the profile's or the account's.
        if (settings.getSettings().getProfileSelection() == 1 && apiConfig.getProfile() != null
                && apiConfig.getProfile().getId() != null) {
            history.profileId = String.valueOf(apiConfig.getProfile().getId());
        }
        if (apiConfig.getUserInfo() != null && apiConfig.getUserInfo().getId() != null) {
            history.userId = String.valueOf(apiConfig.getUserInfo().getId());
        }
        Completable.fromAction(() -> repository.historyStore.insert(history))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> { });
    }
}
