package app.ads;

import android.content.DialogInterface;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import controller.PlayerController;
import links.MediaLink;
import quality.QualityItem;
import requests.MediaRequestBuilder;

/**
 * The quality dialog of {@link QualitySelectionListener} (a server row of the player's
 * SubtitleAdapter): the picked row plays its url in the open player, with the other fields of
 * the item playing, the same way the listener plays the first url when there is no choice.
 * kind 0 is the only case (the quality pick).
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualitySelectionListener owner;
    public final ArrayList qualities;
    public final MediaLink item;
    public final int kind;

    public QualityChoiceListener(QualitySelectionListener owner, ArrayList qualities, MediaLink item, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // which indexes qualities: the dialog labels are in the same order.
                playQuality(((QualityItem) qualities.get(which)).url);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    /** Rebuilds the request of the item playing with this url, stores it on the adapter, plays it. */
    private void playQuality(String url) {
        SubtitleAdapter adapter = owner.holder.adapter;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
        PlayerController controller = player.getPlayerController();
        // The same fields, in the same request positions, as QualitySelectionListener.onSuccess.
        adapter.request = MediaRequestBuilder.build(controller.getMediaId(),
                controller.movieImdbId(),
                controller.serverName(),
                controller.mediaType(),
                controller.mediaName(),
                url,
                String.valueOf(controller.getPoster()),
                null, null, controller.getSeasonNumber(),
                controller.getEpisodeId(),
                controller.getSeasonId(),
                controller.getEpisodeName(), controller.currentSeasonName(),
                controller.episodePosition.getValue(),
                controller.getEpisodeId(),
                controller.getPremium(),
                controller.hls.getValue(),
                controller.imdbId(),
                controller.backdropPath(),
                controller.hasSkipIntro.getValue(),
                controller.skipIntroSeconds.getValue(),
                controller.genre(),
                controller.getShowName(),
                controller.voteAverage.getValue(),
                controller.drmUuid(),
                controller.drmLicenseUri(),
                controller.drm.getValue());
        player.playMediaWithCache(adapter.request);
        ((EasyPlexMainPlayer) adapter.activity).hideSubtitleOverlay();
    }
}
