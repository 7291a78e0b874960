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
 * Row click of the quality chooser that opens when the resolver returns several streams for an
 * anime episode: plays the chosen stream of the episode at {@code position}.
 */
public final class AnimeQualityClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final String server;
    public final String episodeLabel;
    public final List<QualityItem> qualities;
    public final String stillPath;
    public final Integer episodeTmdb;
    public final DownloadTrack response;
    public final int position;
    public final Integer hls;
    public final Integer skipRecap;
    public final Integer skipRecapSeconds;
    public final String drmUuid;
    public final String drmLicenseUri;
    public final Integer drm;

    public AnimeQualityClickListener(EasyPlexMainPlayer player, String server, String episodeLabel,
            List<QualityItem> qualities, String stillPath, Integer episodeTmdb, DownloadTrack response, int position,
            Integer hls, Integer skipRecap, Integer skipRecapSeconds, String drmUuid, String drmLicenseUri, Integer drm) {
        this.player = player;
        this.server = server;
        this.episodeLabel = episodeLabel;
        this.qualities = qualities;
        this.stillPath = stillPath;
        this.episodeTmdb = episodeTmdb;
        this.response = response;
        this.position = position;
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
        String streamUrl = qualities.get(which).url;
        Episode current = response.episodes().get(position);
        String episodeId = String.valueOf(current.getId());
        MediaRequestBuilder media = MediaRequestBuilder.create(
                ctrl.mediaId(), null, server, "anime", episodeLabel, streamUrl, stillPath, null,
                episodeTmdb, ctrl.seasonNumber(), episodeId, ctrl.currentSeasonId(), current.getName(), ctrl.seasonNumber(),
                position, episodeId, ctrl.premium(), hls, ctrl.imdbId(), ctrl.backdropPath(), skipRecap,
                skipRecapSeconds, ctrl.genre(), ctrl.showName(), Float.parseFloat(current.getVoteAverage()),
                drmUuid, drmLicenseUri, drm);
        player.setSelectedMedia(media);
        player.playMedia(media);
    }
}
