/*
 * Handles a tap in the quality dialog. It plays the chosen quality's url through the episode
 * holder's playEpisode, together with the episode and the video at streamIndex.
 */
package app.ads;

import android.content.DialogInterface;

import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;

import java.util.ArrayList;

public final class QualityClickListener2 implements DialogInterface.OnClickListener {

    public final QualitySelectionCallback2 parent;
    public final Episode stream;
    public final ArrayList<QualityItem> qualities;
    public final int position;

    public final int streamIndex;

    public QualityClickListener2(QualitySelectionCallback2 parent, Episode stream, ArrayList<QualityItem> items, int position, int streamIndex) {
        this.parent = parent;
        this.stream = stream;
        this.qualities = items;
        this.position = position;
        this.streamIndex=streamIndex;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QualitySelectionCallback2 holder = parent;
        // which is the tapped row; the dialog lists qualities in this list's order, so which 1
        // picks the second QualityItem.
        QualityItem listItem = qualities.get(which);
        String url = listItem.url;
        Episode currentEpisode = stream;
        // streamIndex must be a valid index into the episode's videos, or get throws
        // IndexOutOfBoundsException.
        EpisodeFile streamLink = currentEpisode.getVideos().get(streamIndex);
        holder.clickHandler.playEpisode(position,url, currentEpisode, streamLink);
    }
}
