/*
 * Posted by SubtitleTrackClickListener 5000 ms after an srt track is chosen. It rebuilds the
 * player's current media request so it points at the local file data/1.srt and replays it. The
 * stream, titles, artwork and season, episode and show identifiers are copied from the controller.
 * The subtitle label comes from the track at index, which is also the name shown afterwards.
 */
package app.player.ui;

import android.net.Uri;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import controller.PlayerController;
import requests.MediaRequestBuilder;
import subtitles.SubtitleTrack;
import app.payment2.ViewUtils;

public final class SubtitleDownloadRunnable implements Runnable {
    public final SubtitlePicker host;
    public final List tracks;
    public final int index;

    @Override
    public void run() {
        List list = tracks;
        EasyPlexMainPlayer player = host.player;
        // File URI for 1.srt in the data folder of the app's external files directory.
        String str = Uri.fromFile(new File(player.getExternalFilesDir(null), "data/1.srt")).toString();
        // index is the clicked dialog position, so it must be within tracks. The element there
        // must be a SubtitleTrack.
        String label = ((SubtitleTrack) list.get(index)).getLabel();
        String streamUrl = ((PlayerController) player.getControls()).getMediaId();
        String category = ((PlayerController) player.getControls()).getCategory();
        String mediaKind = ((PlayerController) player.getControls()).getMediaKind();
        String poster = String.valueOf(((PlayerController) player.getControls()).getPoster());
        // The subtitle-specific arguments are the track label and the resolved local file URI; the
        // rest copy the controller's current state. The many nulls and the 0.0f fill positions not
        // supplied here, so the argument order must match MediaRequestBuilder.build exactly.
        player.currentMedia = MediaRequestBuilder.build(streamUrl, label, mediaKind, category, ((PlayerController) player.getControls()).getTitle(), String.valueOf(((PlayerController) player.getControls()).getVideoUrl()), poster, String.valueOf(ViewUtils.resolveUri(player, Uri.parse(str))), null, null, null, null, null, null, null, null, null, ((PlayerController) player.getControls()).currentSeason.b, ((PlayerController) player.getControls()).getSeasonId(), ((PlayerController) player.getControls()).getEpisodeId(), ((PlayerController) player.getControls()).currentEpisode.b, ((PlayerController) player.getControls()).episodeIndex.b, ((PlayerController) player.getControls()).getTvShowId(), null, 0.0f, ((PlayerController) player.getControls()).getBackdrop(), ((PlayerController) player.getControls()).getDescription(), ((PlayerController) player.getControls()).premium.b);
        // The new request is played before the subtitles are refreshed and the label is shown, the
        // same order used by MediaSubtitleCallback.
        player.playMediaWithCache(player.currentMedia);
        ((PlayerController) player.getControls()).refreshSubtitles();
        ((PlayerController) player.getControls()).setSubtitleName(label);
    }

    public SubtitleDownloadRunnable(SubtitlePicker subtitlePicker, ArrayList arrayList, int position) {
        host = subtitlePicker;
        tracks = arrayList;
        index = position;
    }
}
