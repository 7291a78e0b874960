package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityItem;

/**
 * which indexes the resolved qualities of the episode's first video, the one that was resolved,
 * so that video is played.
 */
public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final Episode season;
    public final ArrayList qualities;
    public final int episodeIndex;
    public final EpisodeListAdapter.EpisodeViewHolder.ResolverCallback owner;

    public QualityPickListener(EpisodeListAdapter.EpisodeViewHolder.ResolverCallback owner, Episode season, ArrayList qualities, int episodeIndex) {
        this.owner = owner;
        this.season = season;
        this.qualities = qualities;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        var quality = ((QualityItem) qualities.get(which)).url;
        owner.holder.startPlayback(episodeIndex, quality, season, season.getVideos().get(0));
    }
}
