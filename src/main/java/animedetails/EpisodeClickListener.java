/*
 * Handles a click in one episode's quality dialog. position picks the quality label from the list
 * and index picks the file in the episode's getFiles(). Both go to the view holder's
 * onQualitySelected with the episode, and then the dialog is hidden.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import quality.QualityItem;
import episodes.Episode;
import episodes.EpisodeFile;

public final class EpisodeClickListener implements View.OnClickListener {

    public final Episode media;
    public final QualityDialogListener holder;
    public final Dialog dialog;
    public final ArrayList episodes;
    public final int index;
    public final int position;



    public EpisodeClickListener(QualityDialogListener holder, Episode item , int index, ArrayList episodes, int position, Dialog dialog) {
        this.holder = holder;
        this.media = item;
        this.index = index;
        this.episodes = episodes;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityDialogListener r = this.holder;
        Episode e = this.media;
        // The two indexes are independent, and either one out of range throws
        // IndexOutOfBoundsException before the dialog is hidden.
        String q = ((QualityItem) this.episodes.get(this.position)).quality;
        EpisodeFile file = e.getFiles().get(this.index);
        // getClass() only forces a NullPointerException for a null listener; its result is
        // discarded.
        r.getClass();
        EpisodeAdapter.EpisodeViewHolder vh = r.viewHolder;
        vh.onQualitySelected(this.index, q, e, file);
        this.dialog.hide();

    }
}
