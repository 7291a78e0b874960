/*
 * Starts the built-in player for one anime episode file with a chosen stream link; it serves as
 * the built-in option on the player selection sheet. It reads the episode name, id, still image,
 * overview and number from the file at index within the first episode of the first source group.
 * It combines those with the metadata captured at construction into a media key through
 * MediaRequestBuilder. That key is stored on the featured adapter and passed to
 * EasyPlexMainPlayer, and the sheet is hidden after the activity starts.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import app.episode.dialogs.FeaturedAdapter.MediaDetailsHolder;
import app.episode.dialogs.FeaturedAdapter.MediaDetailsHolder.ItemHolder;
import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;
import requests.MediaRequestBuilder;

import java.util.ArrayList;

public final class StreamPlayClickListener implements View.OnClickListener {
    public final ItemHolder holder;
    public final Media media;
    /**
     * Index of the episode file within the first episode's files, not the index of the stream
     * link.
     */
    public final int index;
    public final String mediaType;
    public final String videoUrl;
    public final String quality;
    public final Integer fileSize;
    public final String codec;
    public final String subtitle;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String country;
    public final String language;
    public final Integer season;
    public final Integer episode;
    public final ArrayList links;
    /**
     * Position of the chosen QualityItem in links.
     */
    public final int linkIndex;
    public final float score;
    public final Dialog dialog;

    public StreamPlayClickListener(ItemHolder holder, Media media, int index,
                                   String videoUrl, ArrayList links, int linkIndex,
                                   String quality, Integer fileSize, String codec, String subtitle,
                                   String poster, String backdrop, String overview, String country,
                                   String language, Integer season, Integer episode, float score,
                                   Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        // Always anime, the same type that CastStreamClickListener's direct-play path uses.
        this.mediaType = "anime";
        this.videoUrl = videoUrl;
        this.links = links;
        this.linkIndex = linkIndex;
        this.quality = quality;
        this.fileSize = fileSize;
        this.codec = codec;
        this.subtitle = subtitle;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.country = country;
        this.language = language;
        this.season = season;
        this.episode = episode;
        this.score = score;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaDetailsHolder h = holder.holder;
        FeaturedAdapter adapter = h.adapter;
        String cast = media.getId();
        // Every read repeats the same chain: source group 0, episode 0, then the file at index. An
        // empty group or a too-short file list throws before anything starts.
        String group = ((Episode) media.getSourceGroups().get(0).getEpisodes().get(0)).getFiles().get(index).getEpisodeName();
        String label = ((QualityItem) links.get(linkIndex)).url;
        Integer file = media.getPremium();
        int episode = ((EpisodeFile) (
                ((Episode) media.getSourceGroups().get(0).getEpisodes().get(0))
                        .getFiles()
                        .get(index)
        )
        ).getEpisodeId();
        // CastStreamClickListener's direct path passes null in this position, while this path
        // passes the media's external id.
        String sea = media.getExternalId();
        // Unboxing season and episode throws if either of them is null.
        int s2 = season;
        // this.episode is the episode number field, while the local episode declared above holds
        // the file's episode id.
        int e = this.episode;
        // The key is written onto the adapter before the intent is built, so the adapter keeps the
        // key of the last started stream.
        h.adapter.mediaKey = MediaRequestBuilder.build(
                cast, null, group, mediaType, videoUrl, label, quality,
                null, fileSize, codec, subtitle, poster, backdrop, overview, null, country, file, episode, sea, language,
                s2,
                e,
                h.adapter.selectedName, media.getName(), score, ((EpisodeFile) (
                        ((Episode) media.getSourceGroups().get(0).getEpisodes().get(0))
                                .getFiles()
                                .get(index)
                )
                ).getStillPath(),
                ((EpisodeFile) (
                        ((Episode) media.getSourceGroups().get(0).getEpisodes().get(0))
                                .getFiles()
                                .get(index)
                )
                ).getOverview(),
                ((EpisodeFile) (
                        ((Episode) media.getSourceGroups().get(0).getEpisodes().get(0))
                                .getFiles()
                                .get(index)
                )
                ).getEpisodeNumber());
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.mediaKey);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        // hide() only hides the sheet's window; the dialog is not dismissed.
        dialog.hide();
    }
}
