/*
 * Picks a subtitle for the playing media from an RxJava stream of Media and applies it. It uses
 * the first subtitle the language filter matches, or the first subtitle in the list when none
 * matches. A zipped subtitle is downloaded to subs.zip and applied later on the main looper. An
 * unzipped one rebuilds the current media request with the subtitle's label and resolved URL and
 * replays it at once. zipSteps is the count shared by the two deferred steps, and zipStepDone
 * calls SubtitleArchive.applyUnzipped when the second one arrives.
 */
package app.player.ui;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.applovin.impl.d10;
import com.applovin.impl.tz;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

import controller.PlayerController;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import requests.MediaRequestBuilder;
import subtitles.SourceItem;
import app.payment2.DownloadFileTask;
import app.payment2.ViewUtils;

public final class MediaSubtitleCallback implements Observer {
    public final EasyPlexMainPlayer player;
    public final String language;
    /** How many of the zipped subtitle's two steps are done: its 4000 ms timer and its unzip. */
    public int zipSteps;

    /** One step of the zipped subtitle is done; after both, the item replays with it, labelled {@code label}. */
    public void zipStepDone(String label) {
        // The pre-increment compares the new count, so applyUnzipped runs only on the second call:
        // 0 becomes 1 and nothing happens, 1 becomes 2 and it applies. A third call reaches 3 and
        // does nothing, and nothing in this class resets the count.
        if (++zipSteps == 2) {
            SubtitleArchive.applyUnzipped(player, label);
        }
    }

    @Override
    @RequiresApi(api = 24)
    public void onNext(@NotNull Object mediaObj) {
        // The value must be a Media, or this cast throws.
        Media media = (Media)mediaObj;
        // A media with a null or empty subtitle list ends here and playback is left unchanged.
        if(media.getSubtitles()==null||media.getSubtitles().isEmpty()){
            return;
        }
        List<SourceItem> jobVideoSubs = (List<SourceItem>)media.getSubtitles();
        if(jobVideoSubs==null|| jobVideoSubs.isEmpty()){
            return;
        }
        // MediaResolveCallback, built with the requested language, is the filter. findFirst keeps
        // list order, so the earliest matching subtitle wins.
        Optional<SourceItem> result = jobVideoSubs.stream().filter(new MediaResolveCallback(language)).findFirst();
        SourceItem subs = result.orElse(null);
        if (subs !=null) {
            // Zipped subtitles are downloaded and extracted before they are loaded
            if (subs.getZipped() == 1) {
                // The archive path is subs.zip inside the app-specific external directory obtained
                // by passing the absolute path of Environment.getDataDirectory() as the type.
                // Every download in this file uses that same path.
                DownloadFileTask task = new DownloadFileTask(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new d10(this, subs));
                task.execute(subs.getUrl());
                // No space is inserted between the label and the ready_5sec text.
                Toast.makeText(player, "The " + subs.getLabel() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();


                // When activityRef is null the next button is left as it is.
                if (player.activityRef != null) {
                    player.activityRef.hideNextButton();
                }
                // The follow-up is posted to the main looper on a 4000 ms timer; the subtitle is
                // loaded once, when both the timer has fired and the download is unzipped.
                new Handler(Looper.getMainLooper()).postDelayed(new tz(4, this, subs), 4000);


            } else {

                // These values copy the controller's current state, so the same stream is rebuilt.
                // rating carries getVideoUrl() and size carries the subtitle URI resolved by
                // ViewUtils.resolveUri. String.valueOf turns a null into the text "null".
                String streamUrl = ((PlayerController) player.getControls()).getMediaId();
                String subTitle = player.getControls().getMediaType();
                String movieOrTvShow = player.getControls().getServerName();
                String poster = String.valueOf(((PlayerController) player.getControls()).getPoster());
                String title = ((PlayerController) player.getControls()).getTitle();
                String rating = String.valueOf(((PlayerController) player.getControls()).getVideoUrl());
                String size = String.valueOf(ViewUtils.resolveUri(player, Uri.parse(subs.getUrl())));

                // The eight nulls fill positions this path does not supply. Most arguments are
                // Strings, so a swapped order still compiles and must be checked against
                // MediaRequestBuilder.build.
                player.currentMedia = MediaRequestBuilder.build(streamUrl, subs.getLabel(), movieOrTvShow, subTitle, title, rating, poster,
                        size, null, null, null,
                        null, null, null, null, null,
                        player.getControls().getPremium(),
                        player.getControls().hls.getValue(),
                        player.getControls().imdbId(),
                        player.getControls().getBackdrop(),player.getControls().hasSkipIntro.getValue(),
                        player.getControls().skipIntroSeconds.getValue(),
                        player.getControls().getGenre(), player.getControls().getShowName(),
                        player.getControls().voteAverage.getValue(),
                        player.getControls().drmUuid(),player.getControls().drmLicenseUri(), player.getControls().drm.getValue());


                // The new request is played first; after that the controller's subtitles are
                // refreshed and the shown subtitle name is set to the chosen label.
                player.playMediaWithCache(player.currentMedia);

                ((PlayerController) player.getControls()).refreshSubtitles();

                if (player.activityRef != null) {
                    player.activityRef.hideNextButton();
                }

                ((PlayerController) player.getControls()).setSubtitleName(subs.getLabel());

            }

        }else {
            // No subtitle matched the language, so the first entry is used. The list cannot be
            // empty here, because the empty case returned earlier.
            subs =jobVideoSubs.get(0);
            if (subs.getZipped() == 1) {
                // Same zipped flow as above, except the callback objects get the whole list
                // instead of one chosen item.
                DownloadFileTask task = new DownloadFileTask(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new androidx.fragment.app.c_2(this, jobVideoSubs));
                task.execute(jobVideoSubs.get(0).getUrl());
                Toast.makeText(player, "The " + jobVideoSubs.get(0).getLabel() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();


                if (player.activityRef != null) {
                    player.activityRef.hideNextButton();
                }
                // Same 4000 ms main-looper delay as the matched-language branch.
                new Handler(Looper.getMainLooper()).postDelayed(new com.applovin.impl.mediation.a0_2(4, this, jobVideoSubs), 4000);


            } else {

                String streamUrl = ((PlayerController) player.getControls()).getMediaId();
                String subTitle = player.getControls().getMediaType();
                String movieOrTvShow = player.getControls().getServerName();
                String poster = String.valueOf(((PlayerController) player.getControls()).getPoster());
                String title = ((PlayerController) player.getControls()).getTitle();
                String rating = String.valueOf(((PlayerController) player.getControls()).getVideoUrl());

                String movieName = jobVideoSubs.get(0).getLabel();
                // As above, size holds the resolved subtitle URI, here taken from the first entry.
                String size = String.valueOf(ViewUtils.resolveUri(player, Uri.parse(jobVideoSubs.get(0).getUrl())));



                player.currentMedia =  MediaRequestBuilder.build(streamUrl, movieName, movieOrTvShow, subTitle, title, rating, poster,
                        size, null, null, null,
                        null, null, null, null, null,
                        player.getControls().getPremium(),
                        player.getControls().hls.getValue(),
                        player.getControls().imdbId(),
                        player.getControls().getBackdrop(),player.getControls().hasSkipIntro.getValue(),
                        player.getControls().skipIntroSeconds.getValue(),
                        player.getControls().getGenre(), player.getControls().getShowName(),
                        player.getControls().voteAverage.getValue(),
                        player.getControls().drmUuid(),player.getControls().drmLicenseUri(), player.getControls().drm.getValue());

                player.playMediaWithCache(player.currentMedia );

                ((PlayerController) player.getControls()).refreshSubtitles();

                if (player.activityRef != null) {
                    player.activityRef.hideNextButton();
                }

                ((PlayerController) player.getControls()).setSubtitleName(jobVideoSubs.get(0).getLabel());

            }
        }

    }

    /**
     * onSubscribe and onComplete do nothing; an error is logged and ends the load.
     */
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable ex) {
        // The error is only logged with its stack trace. No toast is shown and the player is not
        // changed here.
        Log.e("MediaSubtitleCallback", "Failed to load media subtitles", ex);
    }

    public MediaSubtitleCallback(EasyPlexMainPlayer easyPlexMainPlayer, String str) {
        player = easyPlexMainPlayer;
        language = str;
    }
}
