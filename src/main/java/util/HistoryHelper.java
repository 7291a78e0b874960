package util;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AnalyticsTracker;
import repository.MediaRepository;
import settings.ApiConfig;
import settings.SettingsManager;

/**
 * Writes the "continue watching" entry of a movie the user has just started: a History record
 * (media type "0", as HistoryPresenter reads it back) owned by the chosen profile when profile
 * selection is on, else by the signed-in account, stored in the local history table off the
 * main thread.
 */
public final class HistoryHelper {

    private HistoryHelper() {
    }

    /**
     * Records {@code media} in the watch history.
     *
     * @param genre   the genre name shown with the entry (the details screen passes its last genre)
     * @param tracker the statistics tracker of the screen; the entry itself needs nothing from it
     */
    public static void addToHistory(Media media, ApiConfig apiConfig, MediaRepository repository,
            String genre, AnalyticsTracker tracker, SettingsManager settings) {
        if (media == null) {
            return;
        }
        History history = new History(media.getId(), media.getTmdbId(), media.getPosterPath(),
                media.getTitle(), media.getBackdropPath(), "");
        history.mediaType = "0";
        history.type = "0";
        history.mediaId = media.getId();
        history.mediaName = media.getTitle();
        history.genre = genre;
        history.imdbExternalId = media.getImdbExternalId();
        history.externalId = media.getExternalId();
        history.releaseDate = media.getReleaseDate();
        history.premium = media.getPremium();
        history.voteAverage = media.getVoteAverage();
        history.hasSkipIntro = media.getHasRecap();
        history.skipIntroSeconds = media.getSkipRecapStartIn();
        // The owner decides in which list the entry shows up: the profile's or the account's.
        if (settings.getSettings().getProfileSelection() == 1 && apiConfig.getProfile() != null
                && apiConfig.getProfile().getId() != null) {
            history.profileId = String.valueOf(apiConfig.getProfile().getId());
        }
        if (apiConfig.getUserInfo() != null && apiConfig.getUserInfo().getId() != null) {
            history.userId = String.valueOf(apiConfig.getUserInfo().getId());
        }
        Completable.fromAction(() -> repository.historyDao.insert(history))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> { });
    }
}
