/*
 * Reads the link of the picked video from the first season's first episode, then passes it with
 * the stored episode details to the holder's playEpisodeLink, which builds the player request,
 * keeps it in the carousel's mediaModel and starts the in-app player; the sheet is hidden
 * afterwards.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

/**
 * The built-in player button of a featured series' player sheet (MediaSourceClickListener2): the
 * picked video of the first episode plays in the in-app player with the episode's details, and
 * the sheet closes.
 */
public final class EasyPlexOptionListener implements View.OnClickListener {
    public final FeaturedAdapter.MediaDetailsHolder holder;
    public final Media media;
    public final int index;
    /**
     * Episode details are stored as given and forwarded unchanged; none is checked here.
     */
    final String title, stillPath, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, backdropPath;
    final Integer episodeCode, skipRecapStart, hasRecap;
    final float voteAverage;
    public final Dialog dialog;

    public EasyPlexOptionListener(FeaturedAdapter.MediaDetailsHolder holder, Media media, int index, String title, String stillPath,
            Integer episodeCode, String seasonNumber, String currentEpisodeId, String seasonId, String episodeName, String currentSeason,
            String episodeId, String backdropPath, Integer skipRecapStart, Integer hasRecap, float voteAverage, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.title = title;
        this.stillPath = stillPath;
        this.episodeCode = episodeCode;
        this.seasonNumber = seasonNumber;
        this.currentEpisodeId = currentEpisodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.currentSeason = currentSeason;
        this.episodeId = episodeId;
        this.backdropPath = backdropPath;
        this.skipRecapStart = skipRecapStart;
        this.hasRecap = hasRecap;
        this.voteAverage = voteAverage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Requires at least one season, one episode and a video at index; for index 2 the episode
        // needs three or more videos, or get throws IndexOutOfBoundsException.
        String url = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink();
        // playEpisodeLink fetches the same video by index again for its server, HLS and DRM
        // fields.
        holder.playEpisodeLink(media, index, url, title, stillPath, episodeCode, seasonNumber, currentEpisodeId, seasonId,
                episodeName, currentSeason, episodeId, backdropPath, skipRecapStart, hasRecap, voteAverage);
        // hide() keeps the dialog object; its dismiss listeners do not run.
        dialog.hide();
    }
}
