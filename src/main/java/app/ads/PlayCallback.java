/*
 * Takes the loaded movie from a result observer and turns it into playback inside the player.
 * onResult checks for videos, then either builds a server dialog or takes the first video.
 * playVideo sets the shared user token and app name, then picks the embed page, the resolver or
 * the direct link. playLink builds the request, stores it on the adapter as mediaInfo and passes
 * it to the player activity, which the adapter's context must be.
 */
package app.ads;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import io.reactivex.rxjava3.disposables.Disposable;
import links.MediaLink;
import observers.ResultObserver;
import quality.QualityItem;
import requests.MediaRequestBuilder;
import video.resolver.VideoResolver;

/**
 * Receives the details of a movie picked in the player's movie list (MoviesAdapter.MovieViewHolder
 * .playMedia) and plays it the way EmbedMoviesAdapter does: with the server dialog on, the user
 * picks one of its videos; otherwise the first video plays. An embed video opens in EmbedActivity,
 * a video on a host that needs resolving goes through the video resolver (a choice of qualities
 * when there are several), and any other link plays as it is in the player.
 */
public final class PlayCallback implements ResultObserver<Object> {
    public final MoviesAdapter.MovieViewHolder holder;
    public final Media movie;

    public PlayCallback(MoviesAdapter.MovieViewHolder holder, Media movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onResult(Object value) {
        // The observer is untyped, so the value is cast to Media; a missing or empty video list
        // stops here with a toast before any index is read.
        Media media = (Media) value;
        MoviesAdapter adapter = holder.adapter;
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            Toast.makeText(adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        if (adapter.sessionManager.getSettings().getEnableServerDialog() == 1) {
            String[] options = new String[media.getVideos().size()];
            for (int i = 0; i < options.length; i++) {
                MediaLink video = media.getVideos().get(i);
                // With showServerLanguage set to 1, a label joins server and language with " - ",
                // otherwise it is the server name alone. Labels keep the order of getVideos, so
                // which indexes the same list.
                options[i] = adapter.sessionManager.getSettings().getShowServerLanguage() == 1
                        ? video.getServer() + " - " + video.getLang() : video.getServer();
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            dialog.setTitle(adapter.context.getString(R.string.select_qualities));
            dialog.setCancelable(true);
            dialog.setItems(options, (d, which) -> playVideo(adapter, media, media.getVideos().get(which)));
            dialog.show();
        } else {
            // Without the dialog the first video plays; the check above guarantees it exists.
            playVideo(adapter, media, media.getVideos().get(0));
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed load shows the same toast as a movie without videos.
        Toast.makeText(holder.adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    /** Plays one video of the movie: embed page, resolved host link or the link itself. */
    static void playVideo(MoviesAdapter adapter, Media media, MediaLink video) {
        // A non-empty token and app name of the video overwrite the static values in AppConfig
        // before anything is opened; null or empty values leave the previous ones in place.
        if (video.getUserToken() != null && !video.getUserToken().isEmpty()) {
            app.payment2.AppConfig.userToken = video.getUserToken();
        }
        if (video.getAppName() != null && !video.getAppName().isEmpty()) {
            app.payment2.AppConfig.appName = video.getAppName();
        }
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            VideoResolver resolver = new VideoResolver(adapter.context);
            // The base URL is a static field shared by all resolvers, so it is assigned on every
            // resolve before resolve runs.
            VideoResolver.baseUrl = app.payment2.AppConfig.apiBaseUrl;
            resolver.listener = new VideoResolver.Listener() {
                @Override
                public void onSuccess(ArrayList<QualityItem> qualities, boolean multiple) {
                    // A chooser appears only when the resolver reports several qualities and the
                    // list holds more than one; with multiple true but a single quality, that
                    // quality plays directly.
                    if (multiple && qualities.size() > 1) {
                        String[] labels = new String[qualities.size()];
                        for (int i = 0; i < labels.length; i++) {
                            labels[i] = qualities.get(i).quality;
                        }
                        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                        dialog.setTitle(adapter.context.getString(R.string.select_qualities));
                        dialog.setCancelable(true);
                        dialog.setItems(labels, (d, which) -> playLink(adapter, media, video, qualities.get(which).url));
                        dialog.show();
                    } else {
                        playLink(adapter, media, video, qualities.get(0).url);
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                }
            };
            // The resolver is kept on the adapter as videoLoader, replacing the previous one.
            adapter.videoLoader = resolver;
            resolver.resolve(video.getLink());
        } else {
            playLink(adapter, media, video, video.getLink());
        }
    }

    /** Hands the player the request for {@code link} of the movie (server, quality and DRM of the video). */
    static void playLink(MoviesAdapter adapter, Media media, MediaLink video, String link) {
        // The loop keeps the last genre's name: genres Action then Drama give "Drama". Null or
        // empty genres leave null.
        String genre = null;
        if (media.getGenres() != null) {
            for (Genre g : media.getGenres()) {
                genre = g.getName();
            }
        }
        MediaRequestBuilder request = MediaRequestBuilder.create(
                media.getId(), null, video.getServer(), "0", media.getMediaType(), link, media.getTitle(),
                null, null, null, null, null, null, null, null, null,
                media.getPremium(), video.getQuality(), null, media.getBackdropPath(),
                0, 0, genre, null, media.getRating(),
                video.getDrmUuid(), video.getDrmLicenseUri(), video.getDrm());
        // The request is kept on the adapter as mediaInfo before the adapter's context, cast to
        // EasyPlexMainPlayer, plays it.
        adapter.mediaInfo = request;
        ((EasyPlexMainPlayer) adapter.context).playMedia(request);
    }
}
