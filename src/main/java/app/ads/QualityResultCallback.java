/*
 * Receives the outcome of a VideoResolver call for the row behind owner. When several resolutions
 * come back, it shows a dialog of their labels and leaves the choice to QualityMenuListener. With
 * a single resolution it builds a media request from the first URL at once, stores it as the
 * adapter's mediaInfo and plays it. A failure only shows a short toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import quality.QualityItem;
import requests.MediaRequestBuilder;
import video.resolver.VideoResolver;

/**
 * Every stored field is passed back into the media request or the quality dialog, so the
 * constructor captures all episode details up front.
 */
public final class QualityResultCallback implements VideoResolver.Listener {
    public final Integer episode;
    public final String title;
    public final String subtitle;
    public final String seasonLabel;
    public final String server;
    public final String language;
    public final String quality;
    public final String referer;
    public final String cookie;
    public final String poster;
    public final String overview;
    public final String genre;
    public final String path;
    public final Integer startTime;
    public final Integer endTime;
    /**
     * Unlike the other callbacks, duration is an int here.
     */
    public final int duration;
    public final float rating;
    public final int position;

    /**
     * owner supplies the media and the holder, whose adapter provides the context, ad network and
     * mediaInfo slot.
     */
    public final ResultOwner owner;

    public QualityResultCallback(ResultOwner owner, String title, String subtitle, String seasonLabel, Integer episode, String server, String language, String quality, String referer, String cookie, String poster, int duration, String overview, Integer startTime, Integer endTime, float rating, String genre, String path, int position) {
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.seasonLabel = seasonLabel;
        this.episode = episode;
        this.server = server;
        this.language = language;
        this.quality = quality;
        this.referer = referer;
        this.cookie = cookie;
        this.poster = poster;
        this.duration = duration;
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


                var builder = new AlertDialog.Builder(owner.holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The dialog listener receives the full list and every stored field, so a pick can
                // rebuild the same request with the chosen URL.
                builder.setItems(filterList, new QualityMenuListener(this, owner.media, title, subtitle, qualities, seasonLabel, episode, server, language, quality, referer, cookie, poster, duration, overview, startTime, endTime, rating, genre, path, position));
                builder.show();
            } else {
                // A multi-resolution answer with no list shows a "NULL" toast and plays nothing.
                Toast.makeText(owner.holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {

            // The single-resolution path always plays the first quality and fixes the type to
            // "anime"; the request is kept in adapter.mediaInfo before playback so the adapter
            // holds the latest request.
            owner.holder.adapter.mediaInfo = MediaRequestBuilder.create(
                    owner.media.getId(),
                    null,
                    title,
                    "anime",
                    subtitle,
                    qualities.get(0).url,
                    seasonLabel,
                    null,
                    episode,
                    server,
                    language,
                    quality,
                    referer,
                    cookie,
                    null,
                    poster,
                    owner.media.getQuality(),
                    duration,
                    null,
                    overview,
                    startTime,
                    endTime,
                    owner.holder.adapter.adNetwork,
                    owner.media.getName(),
                    rating,
                    genre,
                    path, position
            );

            ((EasyPlexMainPlayer) owner.holder.adapter.context).playMedia(owner.holder.adapter.mediaInfo);
        }
    }

    @Override
    public void onError() {
        // A resolver failure only shows an "Error" toast; nothing is played.
        Toast.makeText(owner.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
