/*
 * Turns a tap on a source chooser's built-in player button into playback. The constructor captures
 * the episode's details, and onClick copies them into a playback request. It also adds the picked
 * video's link and DRM fields and the title's ids, backdrop and name. The request is stored on the
 * owning carousel and handed to the in-app player.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import episodes.EpisodeFile;
import requests.MediaRequestBuilder;

/**
 * The built-in player button of a featured series' source chooser (StreamChoiceClickListener; the
 * shrinker left it this name): the picked video of the first episode plays in the in-app player
 * with the episode's details, the request kept in the carousel's moviekey; the sheet closes.
 */
public final class PlayerActivityBase implements View.OnClickListener {
    /**
     * The page whose carousel supplies the context and genre name and receives the request in
     * moviekey.
     */
    public final ProfileAdapter.ProfileViewHolder holder;
    public final Media media;
    final String server, title;
    public final int index;
    final String overview;
    final Integer episodeTmdb;
    final String seasonNumber, episodeId, seasonId, episodeName, currentSeason, episodeIdentifier;
    final int hls;
    final String posterPath;
    final Integer episodeTmdbId, serieTmdbId;
    final float voteAverage;
    public final Dialog dialog;

    /**
     * The episode values are copied into the request unchanged on click. Only the link, DRM
     * fields, ids, backdrop and name are read from media.
     */
    public PlayerActivityBase(ProfileAdapter.ProfileViewHolder holder, Media media, String server, String title, int index,
            String overview, Integer episodeTmdb, String seasonNumber, String episodeId, String seasonId, String episodeName,
            String currentSeason, String episodeIdentifier, int hls, String posterPath, Integer episodeTmdbId,
            Integer serieTmdbId, float voteAverage, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.server = server;
        this.title = title;
        this.index = index;
        this.overview = overview;
        this.episodeTmdb = episodeTmdb;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.currentSeason = currentSeason;
        this.episodeIdentifier = episodeIdentifier;
        this.hls = hls;
        this.posterPath = posterPath;
        this.episodeTmdbId = episodeTmdbId;
        this.serieTmdbId = serieTmdbId;
        this.voteAverage = voteAverage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ProfileAdapter adapter = holder.outer;
        // Always the first season's first episode. Index must lie within its videos, or get throws
        // IndexOutOfBoundsException; an empty season or episode list throws too.
        EpisodeFile video = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index);
        // The same request as the chooser's own built-in player path.
        adapter.moviekey = MediaRequestBuilder.create(media.getId(), null, server, "1", title, video.getLink(), overview,
                null, episodeTmdb, seasonNumber, episodeId, seasonId, episodeName, currentSeason, null, episodeIdentifier,
                null, hls, media.getImdbId(), media.getBackdropPath(), null, null, adapter.genreName,
                media.getName(), voteAverage, video.getDrmUuid(), video.getDrmLicenseUri(), video.getDrm());
        // The request goes under "easyplex_media_key" and the title under "movie", the same extras
        // the carousel's other player paths use.
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.moviekey);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        dialog.hide();
    }
}
