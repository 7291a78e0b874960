/*
 * Takes an episode file's subtitle list, picks the first entry accepted by a StreamChooser2 built
 * from the language, and applies it to the player. A zipped subtitle is downloaded to subs.zip,
 * the user is told it will be ready soon, and a task finishes the work on the main thread after
 * four seconds. Otherwise the controller's current state is copied into a new media request
 * carrying the subtitle's resolved URI, which is played with cache before the player is refreshed.
 * When no entry is accepted, the list's first subtitle is used instead. Subscription, completion
 * and errors are ignored.
 */
package app.player.ui;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import requests.MediaRequestBuilder;
import com.applovin.impl.u10;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import ge.ExternalSubtitle;
import controller.PlayerController;
import app.payment2.DownloadFileTask;
import app.payment2.ViewUtils;
import observers.ResultObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import episodes.EpisodeFile;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SubtitleSelectObserver implements ResultObserver {

    /**
     * Handed to StreamChooser2 for matching, so how it compares with a subtitle's language is
     * decided there.
     */
    public final String language;

    public final EasyPlexMainPlayer player;
    /** The player's form: the language is the "subs_default_lang" preference ("English" when unset). */
    public SubtitleSelectObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this(easyPlexMainPlayer, easyPlexMainPlayer.preferences.getString("subs_default_lang", "English"));
    }

    public SubtitleSelectObserver(EasyPlexMainPlayer easyPlexMainPlayer, String language) {
        this.player = easyPlexMainPlayer;
        this.language = language;
    }

    @Override // observers.ResultObserver
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // observers.ResultObserver
    public final void onComplete() {
    }

    @Override // observers.ResultObserver
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override // observers.ResultObserver
    @RequiresApi(api = 24)
    public final void onNext(@NotNull Object obj) {
        // A null or empty subtitle list ends the call with no change to the player.
        final List subtitles = ((EpisodeFile) obj).getSubtitles();
        if (subtitles != null && !subtitles.isEmpty()) {
            // findFirst follows list order, so the earliest accepted subtitle wins; orElse(null)
            // sends the no-match case to the fallback further down.
            ExternalSubtitle item = (ExternalSubtitle) subtitles.stream().filter(new StreamChooser2(this.language)).findFirst().orElse(null);
            final EasyPlexMainPlayer mainPlayer = this.player;
            if (item != null) {
                // Zipped subtitles are downloaded and extracted first, others are passed straight to the player
                if (item.getZip() == 1) {
                    String path = mainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    // The download listener is given this observer and the chosen subtitle.
                    new DownloadFileTask(path, new u10(this, item)).execute(new String[]{item.getUrl()});
                    // The long toast starts with "The " and the subtitle's language, followed by
                    // the ready_5sec string.
                    Toast.makeText(mainPlayer, "The " + item.getLanguage() + mainPlayer.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    EasyPlexMainPlayer easyPlexMainPlayer = mainPlayer.activityRef;
                    if (easyPlexMainPlayer != null) {
                        easyPlexMainPlayer.hideNextButton();
                    }
                    // The task runs 4000 ms later on the main looper whether or not the download
                    // has finished, and return skips the direct path.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.f1_2(7, this, item), 4000L);
                    return;
                }
                // Every value comes from the controller's current state, so the rebuilt request
                // replays the same item and only the subtitle changes.
                String mediaId = ((PlayerController) mainPlayer.getController()).getMediaId();
                String externalId = ((PlayerController) mainPlayer.getController()).getExternalId();
                String mediaType = ((PlayerController) mainPlayer.getController()).getMediaType();
                String mediaName = ((PlayerController) mainPlayer.getController()).getMediaName();
                String episodeStill = String.valueOf(((PlayerController) mainPlayer.getController()).getEpisodeStill());
                String videoUrl = String.valueOf(mainPlayer.getController().getVideoUrl());
                // The variable called quality holds the controller's server name.
                String quality = String.valueOf(mainPlayer.getController().getServerName());
                // The subtitle URL is parsed into a Uri and resolved through ViewUtils.resolveUri
                // with the player; String.valueOf turns a null result into the text "null" instead
                // of throwing.
                String subtitlePath = String.valueOf(ViewUtils.resolveUri(mainPlayer, Uri.parse(item.getUrl())));
                // Integer.parseInt throws NumberFormatException when the controller's episode
                // number is null or not numeric, which ends onNext before the player is touched.
                Integer episodeNumber = Integer.parseInt(((PlayerController) mainPlayer.getController()).getEpisodeNumber());
                String seasonId = ((PlayerController) mainPlayer.getController()).getSeasonId();
                String episodeId = ((PlayerController) mainPlayer.getController()).getEpisodeId();
                String serieName = mainPlayer.getController().currentSeasonName();
                String episodeName = ((PlayerController) mainPlayer.getController()).getEpisodeName();
                String seasonNumber = ((PlayerController) mainPlayer.getController()).getSeasonNumber();
                Integer episodeIndex = mainPlayer.getController().episodeIndex.getValue();
                String episodeIdText = ((PlayerController) mainPlayer.getController()).getEpisodeId();
                Integer premium = ((PlayerController) mainPlayer.getController()).getPremium();
                // Assigning to an int unboxes the position, so a value must already be set.
                int currentPosition = mainPlayer.getController().currentPosition.getValue();
                // Arguments are not in the order of the locals above: the server name comes third,
                // ahead of the media type, and the DRM values come last.
                MediaRequestBuilder request = MediaRequestBuilder.create(mediaId, externalId, quality, mediaType, mediaName, videoUrl, episodeStill, subtitlePath, episodeNumber, seasonNumber, episodeId, seasonId, episodeName, serieName, episodeIndex, episodeIdText, premium, currentPosition, mainPlayer.getController().imdbId(), mainPlayer.getController().getBackdrop(), mainPlayer.getController().hasSkipIntro.getValue(), mainPlayer.getController().skipIntroSeconds.getValue(), mainPlayer.getController().getGenre(), mainPlayer.getController().getShowName(), mainPlayer.getController().voteAverage.getValue(), mainPlayer.getController().drmUuid(), mainPlayer.getController().drmLicenseUri(), mainPlayer.getController().drm.getValue());
                // Stored as currentMedia before playMediaWithCache, so code that reads the current
                // media afterwards sees the request with the new subtitle.
                mainPlayer.currentMedia = request;
                mainPlayer.playMediaWithCache(request);
                ((PlayerController) mainPlayer.getController()).refreshPlayer();
                // activityRef can be null, in which case the next button is not hidden.
                EasyPlexMainPlayer easyPlexMainPlayer2 = mainPlayer.activityRef;
                if (easyPlexMainPlayer2 != null) {
                    easyPlexMainPlayer2.hideNextButton();
                }
                ((PlayerController) mainPlayer.getController()).setSubtitleName(item.getLanguage());
                return;
            }
            // No subtitle matches the language, so the first one is used
            String mediaId = ((PlayerController) mainPlayer.getController()).getMediaId();
            String externalId = ((PlayerController) mainPlayer.getController()).getExternalId();
            String mediaType = ((PlayerController) mainPlayer.getController()).getMediaType();
            String mediaName = ((PlayerController) mainPlayer.getController()).getMediaName();
            String episodeStill = String.valueOf(((PlayerController) mainPlayer.getController()).getEpisodeStill());
            String videoUrl = String.valueOf(mainPlayer.getController().getVideoUrl());
            String quality = String.valueOf(mainPlayer.getController().getServerName());
            // The list was checked to be non-empty above, so index 0 exists.
            String subtitlePath = String.valueOf(ViewUtils.resolveUri(mainPlayer, Uri.parse(((ExternalSubtitle) subtitles.get(0)).getUrl())));
            Integer episodeNumber = Integer.parseInt(((PlayerController) mainPlayer.getController()).getEpisodeNumber());
            String seasonId = ((PlayerController) mainPlayer.getController()).getSeasonId();
            String episodeId = ((PlayerController) mainPlayer.getController()).getEpisodeId();
            String serieName = mainPlayer.getController().currentSeasonName();
            String episodeName = ((PlayerController) mainPlayer.getController()).getEpisodeName();
            String seasonNumber = ((PlayerController) mainPlayer.getController()).getSeasonNumber();
            Integer episodeIndex = mainPlayer.getController().episodeIndex.getValue();
            String episodeIdText = ((PlayerController) mainPlayer.getController()).getEpisodeId();
            Integer premium = ((PlayerController) mainPlayer.getController()).getPremium();
            int currentPosition = mainPlayer.getController().currentPosition.getValue();
            MediaRequestBuilder request = MediaRequestBuilder.create(mediaId, externalId, quality, mediaType, mediaName, videoUrl, episodeStill, subtitlePath, episodeNumber, seasonNumber, episodeId, seasonId, episodeName, serieName, episodeIndex, episodeIdText, premium, currentPosition, mainPlayer.getController().imdbId(), mainPlayer.getController().getBackdrop(), mainPlayer.getController().hasSkipIntro.getValue(), mainPlayer.getController().skipIntroSeconds.getValue(), mainPlayer.getController().getGenre(), mainPlayer.getController().getShowName(), mainPlayer.getController().voteAverage.getValue(), mainPlayer.getController().drmUuid(), mainPlayer.getController().drmLicenseUri(), mainPlayer.getController().drm.getValue());
            mainPlayer.currentMedia = request;
            mainPlayer.playMediaWithCache(request);
            ((PlayerController) mainPlayer.getController()).refreshPlayer();
            // As in the direct path, the next button is hidden only when activityRef is set.
            EasyPlexMainPlayer easyPlexMainPlayer3 = mainPlayer.activityRef;
            if (easyPlexMainPlayer3 != null) {
                easyPlexMainPlayer3.hideNextButton();
            }
            ((PlayerController) mainPlayer.getController()).setSubtitleName(((ExternalSubtitle) subtitles.get(0)).getLanguage());
        }
    }
}
