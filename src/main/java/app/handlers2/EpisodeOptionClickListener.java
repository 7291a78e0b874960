/*
 * On click, takes the video at the given index of the episode and passes its link, the episode and
 * that file, with the stored position, to the view holder's startStream. It then hides the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.EpisodeFile;

import java.util.List;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    public final Episode episode;
    public final int index;
    public final DetailsPresenter2.DetailsViewHolder presenter;
    public final int position;
    public final Dialog dialog;

    public EpisodeOptionClickListener(DetailsPresenter2.DetailsViewHolder presenter, Episode episode, int pos, int index, Dialog dialog) {
        this.presenter = presenter;
        this.episode = episode;
        this.position = pos;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.presenter.getClass();
        // index must lie within the episode's video list or get throws. The same entry is read
        // again below, so the link and the file come from one video.
        String link = this.episode.getVideos().get(this.index).getLink();
        DetailsPresenter2.DetailsViewHolder holder = this.presenter;
        int position = this.position;
        Episode episode = this.episode;
        List<EpisodeFile> files = episode.getVideos();
        int index = this.index;
        EpisodeFile file = files.get(index);
        holder.startStream(position, link, episode, file);
        // hide keeps the dialog object so it can be shown again, instead of dismissing it.
        this.dialog.hide();
    }
}
