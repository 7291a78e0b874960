/*
 * Handles a tap in the video-choice dialog of EmbedMoviesAdapter; which indexes media.getVideos().
 * It first copies the chosen entry's user token and app name into AppConfig's static fields and
 * records a genre name on the adapter. It then opens EmbedActivity for embedded entries, sends
 * resolver entries through VideoResolver with QualitySelectionCallback, or builds a
 * MediaRequestBuilder and plays it in EasyPlexMainPlayer.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.payment2.AppConfig;
import launcher.IntentLauncher;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;
import settings.AppSettings;
import java.util.Iterator;
import requests.MediaRequestBuilder;
import video.resolver.VideoResolver;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final EmbedMoviesAdapter owner;
    public final Media media;

    public QualityClickListener(EmbedMoviesAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EmbedMoviesAdapter adapter = this.owner;
        Media media = this.media;
        final MediaRequestBuilder request;
        // A null or empty token or app name leaves the previous static AppConfig value in place
        // rather than clearing it.
        if (media.getVideos().get(which).getUserToken() != null && !media.getVideos().get(which).getUserToken().isEmpty()) {
            AppConfig.userToken = media.getVideos().get(which).getUserToken();
        }
        if (media.getVideos().get(which).getAppName() != null && !media.getVideos().get(which).getAppName().isEmpty()) {
            AppConfig.appName = media.getVideos().get(which).getAppName();
        }
        // Each pass overwrites genreName, so it ends with the last genre; for example, genres
        // Action then Drama leave "Drama". With no genres, the adapter keeps its previous value.
        Iterator<Genre> iterator = media.getGenres().iterator();
        while (iterator.hasNext()) {
            adapter.genreName = iterator.next().getName();
        }
        int type = media.getVideos().get(which).getEmbed();
        Context context = adapter.context;
        // Embedded entries pass both the link and the whole Media to EmbedActivity.
        if (type == 1) {
            Intent myIntent = new Intent(context, EmbedActivity.class);
            myIntent.putExtra("link", media.getVideos().get(which).getLink());
            myIntent.putExtra("movie", media);
            context.startActivity(myIntent);
        } else {
            if (media.getVideos().get(which).getUseResolver() == 1) {
                String videoUrl = media.getVideos().get(which).getLink();
                VideoResolver videoResolver = new VideoResolver(context);
                AppSettings settings = adapter.sessionManager;
                // Same static-token rule as the other resolver paths: a token is set only when the
                // settings have one and IntentLauncher.isDefault returns false.
                if (settings.getSettings().getApiToken() != null && !IntentLauncher.isDefault(settings)) {
                    VideoResolver.apiToken = settings.getSettings().getApiToken();
                }
                VideoResolver.easyplexBaseUrl = AppConfig.apiBaseUrl;
                // QualitySelectionCallback gets the same index so it can read language, HLS and
                // DRM from this video entry after resolving.
                videoResolver.listener = new QualitySelectionCallback(adapter, media, which);
                videoResolver.resolve(videoUrl);
            } else {
                // A direct entry plays its stored link unchanged. The backdrop path and the
                // premium flag each fill two argument slots, the entry supplies language, HLS and
                // DRM, and context must be an EasyPlexMainPlayer for the play call.
                request = MediaRequestBuilder.create(media.getId(),
                        null,
                        media.getVideos().get(which).getLang(),
                        "0",
                        media.getTitle(),                        media.getVideos().get(which).getLink(),
                        media.getBackdropPath(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        media.getPremium(),
                        media.getVideos().get(which).getHls(),
                        media.getImdbExternalId(),
                        media.getBackdropPath(),
                        media.getPremium(),
                        media.getSkipRecap(),
                        adapter.genreName,
                        null,
                        media.getVoteAverage(),
                        media.getVideos().get(which).getDrmUuid(),
                        media.getVideos().get(which).getDrmLicenseUri(),
                       media.getVideos().get(which).getDrm()
                );
                ((EasyPlexMainPlayer) context).playMedia(request);
            }
        }
    }
}
