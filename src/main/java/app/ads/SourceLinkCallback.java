/*
 * Receives the outcome of a VideoResolver call for a media item. When several resolutions come
 * back, it shows a dialog of their labels and hands itself with every stored field to
 * MediaQualityClickListener. A single resolution is built straight into a media request from the
 * first URL, with quality fixed to "1", and played on the owner's player activity. A failure only
 * shows a short toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import quality.QualityItem;
import requests.MediaRequestBuilder;
import video.resolver.VideoResolver;

/**
 * Carries the media plus every episode detail the request needs, so both the dialog path and the
 * direct path build requests from the same values.
 */
public final class SourceLinkCallback implements VideoResolver.Listener {

    public final Media media;
    public final String referer;
    public final String mediaType;
    public final String season;
    public final String episode;
    public final String server;
    public final String language;
    public final String cookie;
    public final String poster;
    public final String duration;
    public final String overview;
    public final String genre;
    public final Integer episodeNumber;
    public final Integer startTime;
    public final Integer endTime;
    public final int seasonIndex;
    public final float rating;
    public final String path;
    public final int position;

    /**
     * owner provides the context for dialogs, toasts and playback, and the title used in requests.
     */
    public final SourceLinkOwner owner;

    public SourceLinkCallback(SourceLinkOwner owner, Media media, String mediaType, String season, String episode, Integer episodeNumber, String server, String language, String referer, String cookie, String poster, String duration, int seasonIndex, String overview, Integer startTime, Integer endTime, float rating, String genre, String path, int position) {
        this.owner = owner;
        this.media = media;
        this.mediaType = mediaType;
        this.season = season;
        this.episode = episode;
        this.episodeNumber = episodeNumber;
        this.server = server;
        this.language = language;
        this.referer = referer;
        this.cookie = cookie;
        this.poster = poster;
        this.duration = duration;
        this.seasonIndex = seasonIndex;
        this.overview = overview;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rating = rating;
        this.genre = genre;
        this.path = path;
        this.position = position;
    }

    @Override
    public void onSuccess(@Nullable ArrayList<QualityItem> qualities, boolean multiRes) {

        // multiRes decides between asking the user and playing at once.
        if (multiRes) {

            if (qualities != null) {
                // Labels are copied in list order so the dialog index matches the position in
                // qualities.
                var filterList = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {

                    filterList[i] = qualities.get(i).label;
                }


                var builder = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener keeps this callback as owner, which lets it reach owner.title and
                // owner.context when the user picks.
                builder.setItems(filterList, new MediaQualityClickListener(this, media, mediaType, season, qualities, episode, episodeNumber, server, language, referer, cookie, poster, duration, seasonIndex, overview, startTime, endTime, rating, genre, path, position));
                builder.show();
            } else {
                // A multi-resolution answer with no list shows a "NULL" toast and plays nothing.
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {

            // The direct path plays the first quality; the request is built positionally, with the
            // same argument layout that MediaQualityClickListener uses.
            var mediaResult = MediaRequestBuilder.create(
                    media.getId(),
                    null,
                    mediaType,
                    "1",
                    season,
                    qualities.get(0).url,
                    episode,
                    null,
                    episodeNumber,
                    server,
                    language,
                    referer,
                    cookie,
                    poster,
                    null,
                    duration,
                    media.getQuality(),
                    seasonIndex,
                    media.getPublishDate(),
                    overview,
                    startTime,
                    endTime,
                    owner.title,
                    media.getName(),
                    rating,
                    genre,
                    path, position
            );

            ((EasyPlexMainPlayer) owner.context).playMedia(mediaResult);
        }
    }

    @Override
    public void onError() {
        // A resolver failure only shows an "Error" toast; nothing is played.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
