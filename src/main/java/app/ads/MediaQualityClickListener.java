/*
 * Handles a tap in the quality dialog shown by SourceLinkCallback. It takes the URL of the picked
 * QualityItem, combines it with the media and episode fields stored at construction, builds a
 * media request and passes it to the player activity. The tap index is the only input, so sources
 * must keep the order of the dialog labels.
 */
package app.ads;

import android.content.DialogInterface;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import quality.QualityItem;
import requests.MediaRequestBuilder;

public final class MediaQualityClickListener implements DialogInterface.OnClickListener {

    public final Integer season;
    public final Media media;
    public final String episode;
    public final String referer;
    public final String episodeTitle;
    public final String server;
    public final String language;
    public final String cookie;
    public final String poster;
    public final String duration;
    public final String overview;
    public final String genre;
    public final String quality;
    public final String mediaType;
    /**
     * Raw list of QualityItem in the same order as the dialog labels, so a tap index selects the
     * matching URL.
     */
    public final ArrayList sources;
    public final Integer startTime;
    public final Integer endTime;
    public final int seasonIndex;
    public final float rating;
    public final String path;
    public final int position;

    public final SourceLinkCallback owner;

    public MediaQualityClickListener(SourceLinkCallback owner, Media media, String mediaType, String episodeTitle, ArrayList sources, String referer, Integer season, String episode, String server, String language, String cookie, String poster, String duration, int seasonIndex, String overview, Integer startTime, Integer endTime, float rating, String genre, String path, int position) {
        this.owner = owner;
        this.media = media;
        this.mediaType = mediaType;
        // The quality value is fixed to "1" rather than taken from a parameter.
        this.quality = "1";
        this.episodeTitle = episodeTitle;
        this.sources = sources;
        this.referer = referer;
        this.season = season;
        this.episode = episode;
        this.server = server;
        this.language = language;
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
    public void onClick(DialogInterface dialog, int which) {

        // With which = 1, the second QualityItem's URL becomes the stream URL; title and context
        // come from owner.owner, the SourceLinkOwner behind the callback.
        var mediaResult = MediaRequestBuilder.create(
                media.getId(),
                null,
                mediaType,
                quality,
                episodeTitle,
                ((QualityItem) sources.get(which)).url,
                referer,
                null,
                season,
                episode,
                server,
                language,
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
                owner.owner.title,
                media.getName(),
                rating,
                genre,
                path, position
        );

        ((EasyPlexMainPlayer) owner.owner.context).playMedia(mediaResult);
    }
}
