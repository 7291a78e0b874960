/*
 * Handles two kinds of clicks in the anime player. Built with the player and a kind, it works as a
 * View listener, and kind 0 hides the episodes panel. Built with a server picker and episode
 * details, it works as a dialog listener. The chosen option picks a streaming server from the
 * list. The player controller's current values, together with the selected episode's id, name and
 * rating, are then packed into a media request that the player plays.
 */
package app.player.ui;

import android.content.DialogInterface;
import android.view.View;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer.AnimeServerPicker;

import controller.PlayerController;
import java.util.ArrayList;
import downloads.DownloadTrack;
import requests.MediaRequestBuilder;
import servers.StreamingServer;

public final class AnimeServerClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final AnimeServerPicker holder;
    public final String title;
    public final String category;
    public final String quality;
    /**
     * Servers offered in the dialog, indexed by the clicked option and cast to StreamingServer
     * when read.
     */
    public final ArrayList sources;
    public final String language;
    public final Integer subtitle;
    /**
     * Group whose episode list is read at index for the chosen episode's id, name and rating.
     */
    public final DownloadTrack sourceGroup;
    public final int index;
    public final int tmdbId;
    public final int season;
    public final int episode;
    public final String posterUrl;
    public final String imdbId;
    public final int resumePosition;

    /** Which click body the View.OnClickListener side runs (the player's (player, kind) use). */
    public int kind = -1;

    /**
     * The player's button form: kind 0 is the close button of the anime episodes panel. The
     * server-dialog fields stay empty.
     */
    public AnimeServerClickListener(EasyPlexMainPlayer player, int kind) {
        // The player is wrapped in a new picker so that onClick(View) can reach its binding. The
        // View click does not read the other fields.
        this.holder = new AnimeServerPicker(player);
        this.title = null;
        this.category = "anime";
        this.quality = null;
        this.sources = null;
        this.language = null;
        this.subtitle = null;
        this.sourceGroup = null;
        this.index = 0;
        this.tmdbId = 0;
        this.season = 0;
        this.episode = 0;
        this.posterUrl = null;
        this.imdbId = null;
        this.resumePosition = 0;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 has a body. The -1 left by the dialog constructor, or any other value,
        // throws.
        switch (kind) {
            case 0:
                holder.player.binding.episodesLayout.setVisibility(View.GONE);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    /**
     * Dialog form: kind keeps its default of -1, so onClick(View) on this instance throws.
     */
    public AnimeServerClickListener(AnimeServerPicker holder, String title, String quality, ArrayList sources, String language, Integer subtitle, DownloadTrack sourceGroup, int index, int tmdbId, int season, int episode, String posterUrl, String imdbId, int resumePosition) {
        this.holder = holder;
        this.title = title;
        this.quality = quality;
        this.category = "anime";
        this.sources = sources;
        this.language = language;
        this.subtitle = subtitle;
        this.sourceGroup = sourceGroup;
        this.index = index;
        this.tmdbId = tmdbId;
        this.season = season;
        this.episode = episode;
        this.posterUrl = posterUrl;
        this.imdbId = imdbId;
        this.resumePosition = resumePosition;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int option) {
        AnimeServerPicker h = holder;
        EasyPlexMainPlayer p = h.player;

        String langCode = p.getPlayerController().getMediaId();
        // The dialog option is used as a list index, so an option outside the list throws
        // IndexOutOfBoundsException.
        StreamingServer server = (StreamingServer) sources.get(option);
        String serverVal = server.link;
        String qualityLabel = p.getPlayerController().getSeasonNumber();
        DownloadTrack group = sourceGroup;
        // episodeId and epNo below get the same value, the id of the episode at index in the
        // group.
        String episodeId = String.valueOf(group.getEpisodes().get(index).getId());

        String episodeTitle = group.getEpisodes().get(index).getName();
        String code = p.getPlayerController().currentSeasonName();
        String epNo = String.valueOf(group.getEpisodes().get(index).getId());
        Integer speed = p.getPlayerController().getPremium();

        String english = p.getPlayerController().imdbId();
        String codec = p.getPlayerController().getBackdrop();
        String server1 = ((PlayerController) p.getPlayerController()).getServerName();
        String subtitleLang = p.getPlayerController().getShowName();
        // The rating string must parse as a float, for example "7.5" gives 7.5f. Otherwise
        // parseFloat throws and nothing is played.
        float f = (float) Float.parseFloat(group.getEpisodes().get(index).getRating());

        // Arguments are positional, so their order must match MediaRequestBuilder.create. The
        // nulls fill slots this path does not set.
        // The season id stays the playing one's, so the next episode is found in its season.
        p.currentMedia = MediaRequestBuilder.create(langCode, (String) null, this.title, this.category, this.quality, serverVal, this.language, (String) null, this.subtitle, qualityLabel, episodeId, p.getPlayerController().getSeasonId(), episodeTitle, code, Integer.valueOf(this.index), epNo, speed, this.tmdbId, english, codec, this.season, this.episode, server1, subtitleLang, f, this.posterUrl, this.imdbId, this.resumePosition);
        // The request is kept in the player's currentMedia as well as passed to playMedia.
        p.playMedia(p.currentMedia);
    }
}
