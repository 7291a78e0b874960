/*
 * Handles a tap in a server or quality dialog. It rebuilds the media request from the player
 * controller's current state and swaps in the URL of the picked QualityItem and the id of
 * qualityInfo. The request is stored on the resolver, played through playMediaWithCache, and then
 * the subtitle overlay is hidden.
 */
package app.ads;

import android.content.DialogInterface;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import links.MediaLink;
import controller.PlayerController;
import quality.QualityItem;
import requests.MediaRequestBuilder;

/**
 * Every value except the picked URL and the quality id comes from the controller at the moment of
 * the tap, not from construction.
 */
public final class ServerPickListener implements DialogInterface.OnClickListener {
    public final ServerPickHolder owner;
    /**
     * Raw list of QualityItem in dialog order; which selects the URL.
     */
    public final ArrayList sources;
    /**
     * Only its id is used, placed in the request's quality-id slot.
     */
    public final MediaLink qualityInfo;

    public ServerPickListener(ServerPickHolder owner, ArrayList sources, MediaLink qualityInfo) {
        this.owner = owner;
        this.sources = sources;
        this.qualityInfo = qualityInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        var handler = owner.handler;

        // The arguments are positional; the run of nulls leaves the episode-specific slots empty,
        // since this request repeats the current media with a new URL.
        var mediaRequest = MediaRequestBuilder.create(((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).getMediaId(),
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).getSubtitleUrl(),
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).getServerName(),
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).getMediaType(),
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).getEpisodeTitle(),
                ((QualityItem) sources.get(which)).url,
                String.valueOf(((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).getMediaCover()),
                null, null, null, null, null, null, null, null, null,
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).getQuality(),
                qualityInfo.getId(),
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).getPublishDate(),
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).getReleaseDate(),
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).runtime.value,
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).voteCount.value,
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).getLanguage(),
                null,
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).voteAverage.value,
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).getQualityName(),
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).getQualityValue(),
                ((PlayerController) ((EasyPlexMainPlayer) handler.resolver.playerActivity).getPlayerController()).qualityRes.value);


        // The request is stored on the resolver first and then read back for playback, so the
        // resolver keeps the request that is currently playing.
        handler.resolver.media = mediaRequest;

        ((EasyPlexMainPlayer) handler.resolver.playerActivity).playMediaWithCache(handler.resolver.media);

        ((EasyPlexMainPlayer) handler.resolver.playerCallback).hideSubtitleOverlay();

    }
}
