/*
 * Opens an episode's video link and hides the dialog when clicked. The loop breaks after its first
 * pass, so only the first episode in the track is used: its video at `index` supplies the link,
 * and that same episode is passed to ViewUtils.openEpisodeLink. An empty episode list skips the
 * loop body, so nothing opens and the dialog stays visible.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.EpisodeFile;
import app.payment2.ViewUtils;
import settings.AppSettings;
import downloads.DownloadTrack;

public final class EpisodePlayClickListener implements View.OnClickListener {

    public final SerieDetailsPresenter owner;
    public final DownloadTrack episodes;
    public final int index;
    public final Dialog dialog;

    public EpisodePlayClickListener(SerieDetailsPresenter owner, DownloadTrack episodes, int index, Dialog dialog) {
        this.owner = owner;
        this.episodes = episodes;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.getClass();
        for (Episode element : episodes.getEpisodes()) {
            // `index` must fall inside the first episode's video list, or get throws
            // IndexOutOfBoundsException.
            EpisodeFile episodeFile = (EpisodeFile) ((Episode) episodes.getEpisodes().get(0)).getVideos().get(index);
            String episodeId = episodeFile.getLink();
            AppSettings settings = owner.activity.settings;
            ViewUtils.openEpisodeLink(
                owner.activity,
                episodeId,
                element
            );
            dialog.hide();
            // Ends the loop after the first episode, so later episodes are never opened.
            break;
        }
    }
}
