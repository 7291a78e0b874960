package animedetails;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;

/**
 * Quality picker of a resolved M3U8 download source (PlaySourceCallback): the picked quality's link
 * starts the download of that link, with the episode file at {@code position}.
 */
public final class PlayQualityListener implements DialogInterface.OnClickListener {
    public final PlaySourceCallback callback;
    public final Episode episode;
    public final ArrayList<QualityItem> qualities;
    public final List files;
    public final int position;

    public PlayQualityListener(PlaySourceCallback callback, Episode episode, ArrayList<QualityItem> qualities, List files, int position) {
        this.callback = callback;
        this.episode = episode;
        this.qualities = qualities;
        this.files = files;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.adapter.startDownload(episode, qualities.get(which).url, (EpisodeFile) files.get(position));
    }
}
