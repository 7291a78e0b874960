/*
 * Handles a tap in a source-selection dialog by building a media request for the episode at the
 * stored index. The request combines the tapped quality item's url, the stored episode and track
 * data, and the player controller's current values. It then makes that request the player's
 * current media and plays it. Every input except the tapped position is fixed at construction.
 */
package app.player.ui;

import android.content.DialogInterface;

import requests.MediaRequestBuilder;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import controller.PlayerController;
import quality.QualityItem;
import downloads.DownloadTrack;
import episodes.Episode;

import java.util.ArrayList;

public final class SourceSelectListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer.SourcesCallback parent;

    public final ArrayList items;
    public final int count;
    public final String nameCharacter;
    public final String description;
    public final String tag;
    public final int priority;
    public final int duration;
    public final int index;
    public final String url;
    public final String label;
    public final DownloadTrack tracks;
    public final int position;
    public final String mediaName;

    /**
     * nameCharacter is set to "1" whatever the arguments are, and characterFilter is stored as
     * description.
     */
    public SourceSelectListener(EasyPlexMainPlayer.SourcesCallback parent, String mediaName, String url, ArrayList items, DownloadTrack tracks, int index, String label, int position, int duration, int count, String characterFilter, String tag, int priority) {
        this.parent = parent;
        this.mediaName = mediaName;
        this.nameCharacter = "1";
        this.url = url;
        this.items = items;
        this.tracks = tracks;
        this.index = index;
        this.label = label;
        this.position = position;
        this.duration = duration;
        this.count = count;
        this.description = characterFilter;
        this.tag = tag;
        this.priority = priority;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        MediaRequestBuilder request;
        EasyPlexMainPlayer easyPlexMainPlayer = this.parent.outer;
        String mediaId = ((PlayerController) easyPlexMainPlayer.getController()).getMediaId();
        // which must be a valid index into items, and the element there must be a QualityItem, or
        // the cast fails.
        String quality = ((QualityItem) this.items.get(which)).url;
        // The stored index selects the episode whose still path, id and name go into the request,
        // so tracks must hold at least index + 1 episodes.
        String stillPath = ((Episode) this.tracks.getEpisodes().get(this.index)).getStillPath();
        String episodeId = String.valueOf(((Episode) this.tracks.getEpisodes().get(this.index)).getId());
        String episodeName = ((Episode) this.tracks.getEpisodes().get(this.index)).getName();
        // The season number is passed twice, and Float.parseFloat throws NumberFormatException for
        // a vote average that is not numeric, or NullPointerException for a null one.
        request = MediaRequestBuilder.create(mediaId, null, this.mediaName, this.nameCharacter, this.url, quality, stillPath, null, this.tracks.getEpisodes().get(this.index).getId(), easyPlexMainPlayer.getController().getSeasonNumber(), episodeId, easyPlexMainPlayer.getController().getSeasonId(), episodeName, easyPlexMainPlayer.getController().getSeasonNumber(), Integer.valueOf(this.index), String.valueOf(this.tracks.getEpisodes().get(this.index).getId()), easyPlexMainPlayer.getController().getPremium(), this.position, easyPlexMainPlayer.getController().imdbId(), easyPlexMainPlayer.getController().getBackdrop(), this.duration, this.count, easyPlexMainPlayer.getController().getGenre(), easyPlexMainPlayer.getController().getShowName(), Float.parseFloat(this.tracks.getEpisodes().get(this.index).getVoteAverage()), this.description, this.tag, this.priority);
        // The request is stored on the player first because playMedia is then given it back
        // through currentMedia.
        easyPlexMainPlayer.currentMedia = request;
        EasyPlexMainPlayer easyPlexMainPlayer2 = this.parent.outer;
        easyPlexMainPlayer2.playMedia(easyPlexMainPlayer2.currentMedia);
    }
}
