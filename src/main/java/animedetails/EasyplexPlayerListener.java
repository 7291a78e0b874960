package animedetails;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;

/**
 * Built-in player choice of the anime episode player sheet (CastOrPlayerClickListener): plays the
 * picked quality link with the episode's video at {@code position}, then hides the sheet.
 */
public final class EasyplexPlayerListener implements View.OnClickListener {
    public final QualityDialogListener chooser;
    public final Episode episode;
    public final int position;
    public final ArrayList links;
    public final int which;
    public final Dialog dialog;

    public EasyplexPlayerListener(QualityDialogListener chooser, Episode episode, int position, ArrayList links,
                                  int which, Dialog dialog) {
        this.chooser = chooser;
        this.episode = episode;
        this.position = position;
        this.links = links;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        chooser.holder.launchEasyPlexPlayer(position, ((QualityItem) links.get(which)).url, episode,
                episode.getVideos().get(position));
        dialog.hide();
    }
}
