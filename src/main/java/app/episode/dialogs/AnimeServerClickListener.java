/*
 * Builds a player request when the user picks a quality in an anime server dialog: the clicked
 * index selects a QualityItem from links, and its url becomes the stream link. The other fields
 * are fixed when the listener is built. The built model is stored on the adapter reached through
 * parentListener.outer.outer. It is then sent with the Media to the main player activity, so that
 * adapter field always holds the last choice made. The category is always "anime".
 */
package app.episode.dialogs;

import android.content.DialogInterface;
import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import requests.MediaRequestBuilder;
import quality.QualityItem;

public final class AnimeServerClickListener implements DialogInterface.OnClickListener {
    public final FeaturedAdapter.MediaDetailsHolder.LinkListener parentListener;
    public final String server, category, link, quality, subtitles, provider, serverName, referer, language, extra, sourceUrl;
    public final Integer releaseYear, seasonNumber;
    public final Integer runtime;
    public final ArrayList links;
    public final float rating;
    public final int episodeNumber;

    public final Media media;

    public AnimeServerClickListener(FeaturedAdapter.MediaDetailsHolder.LinkListener linkListener, Media media, String str, String str2, ArrayList arrayList, String str3, Integer num, String str4, String str5, String str6, String str7, String str8, String str9, int i, String str10, Integer num2, Integer num3, float f2) {
        this.parentListener = linkListener;
        this.server = str;
        this.category = "anime";
        this.link = str2;
        this.links = arrayList;
        this.language = str3;
        this.seasonNumber = num;
        this.quality = str4;
        this.subtitles = str5;
        this.provider = str6;
        this.serverName = str7;
        this.referer = str8;
        this.extra = str9;
        // The constructor takes no category argument, so every model from this listener carries
        // "anime".
        this.episodeNumber = i;
        this.sourceUrl = str10;
        this.releaseYear = num2;
        this.runtime = num3;
        this.rating = f2;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The DRM values come from the first video of the first episode of the first season, not
        // from the clicked quality. So the media needs at least one season, episode and video.
        // releaseYear and runtime are unboxed here and must not be null, and i must be a valid
        // index into links.
        this.parentListener.outer.outer.mediaModel = MediaRequestBuilder.build(media.getId(), null, this.server, this.category, this.link, ((QualityItem) this.links.get(i)).url, this.language, null, this.seasonNumber, this.quality, this.subtitles, this.provider, this.serverName, this.referer, null, this.extra, media.getPremium(), this.episodeNumber, null, this.sourceUrl, this.releaseYear.intValue(), this.runtime.intValue(), this.parentListener.outer.outer.genreName, media.getName(), this.rating, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrmUuid(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrmLicenseUri(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrm());
        Intent intent = new Intent(this.parentListener.outer.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", this.parentListener.outer.outer.mediaModel);
        intent.putExtra("movie", media);
        this.parentListener.outer.outer.context.startActivity(intent);
    }
}
