package app.episode.dialogs;

import android.content.DialogInterface;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityItem;

/**
 * A pick in a latest episode's quality list (QualitySelectListener, kind 0): the picked quality's
 * url plays in the in-app player, the pick's place going with it.
 */
public final class EpisodeHolder implements DialogInterface.OnClickListener {
    public final QualitySelectListener listener;
    public final ArrayList<QualityItem> qualities;
    public final LatestEpisodes episode;
    public final int kind;

    public EpisodeHolder(QualitySelectListener listener, ArrayList<QualityItem> qualities, LatestEpisodes episode, int kind) {
        this.listener = listener;
        this.qualities = qualities;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                listener.parent.playEpisode(which, episode, qualities.get(which).url);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
