/*
 * Plays the quality a viewer taps in a stream-quality dialog for a series episode. It takes the
 * tapped row's stream URL and the episode at the stored position in the fetched episode list. It
 * builds one media request from that episode, the player controller's current show and season
 * data, and the values captured when the dialog was built. It sets that request as the player's
 * selected media, then plays it.
 */
package playerui;

import android.content.DialogInterface;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import controller.PlayerController;
import downloads.DownloadTrack;
import episodes.Episode;
import quality.QualityItem;
import requests.MediaRequestBuilder;

/**
 * Row click of the quality chooser that opens when the resolver returns several streams for a
 * series episode: plays the chosen stream of the episode at {@code position} (type "1").
 */
public final class EpisodeQualityClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final String server;
    public final String episodeLabel;
    public final List<QualityItem> qualities;
    public final DownloadTrack response;
    public final int position;
    public final String seasonName;
    public final Integer hls;
    public final Integer skipRecap;
    public final Integer skipRecapSeconds;
    public final String drmUuid;
    public final String drmLicenseUri;
    public final Integer drm;

    public EpisodeQualityClickListener(EasyPlexMainPlayer player, String server, String episodeLabel,
            List<QualityItem> qualities, DownloadTrack response, int position, String seasonName, Integer hls,
            Integer skipRecap, Integer skipRecapSeconds, String drmUuid, String drmLicenseUri, Integer drm) {
        this.player = player;
        this.server = server;
        this.episodeLabel = episodeLabel;
        this.qualities = qualities;
        this.response = response;
        this.position = position;
        this.seasonName = seasonName;
        this.hls = hls;
        this.skipRecap = skipRecap;
        this.skipRecapSeconds = skipRecapSeconds;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
        this.drm = drm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayerController ctrl = player.playerController();
        // which is the tapped row index, so qualities must be in the same order as the dialog
        // rows; an index outside the list throws.
        String streamUrl = qualities.get(which).url;
        Episode current = response.episodes().get(position);
        String episodeId = String.valueOf(current.getId());
        // The episode id fills both the episode-id and episode-identifier slots, and
        // ctrl.seasonNumber() fills both season slots. The second null leaves the subtitle unset.
        // Float.parseFloat throws on a null or non-numeric vote average, so that text must hold a
        // number such as "7.5".
        MediaRequestBuilder media = MediaRequestBuilder.create(
                ctrl.mediaId(), null, server, "1", episodeLabel, streamUrl, current.getStillPath(), null,
                current.getTmdbId(), ctrl.seasonNumber(), episodeId, ctrl.currentSeasonId(), current.getName(), ctrl.seasonNumber(),
                position, episodeId, ctrl.premium(), hls, ctrl.imdbId(), ctrl.backdropPath(), skipRecap,
                skipRecapSeconds, ctrl.genre(), ctrl.showName(), Float.parseFloat(current.getVoteAverage()),
                drmUuid, drmLicenseUri, drm);
        player.setSelectedMedia(media);
        player.playMedia(media);
    }
}
