/*
 * Confirms a download choice: on click it asks the episode adapter to download the episode with
 * the given title and file, then closes the dialog.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.EpisodeFile;

public final class ConfirmClickListener implements View.OnClickListener {

    public final EpisodeAdapter holder;
    public final Episode item;
    public final String title;
    public final EpisodeFile options;
    public final Dialog dialog;


    public ConfirmClickListener(EpisodeAdapter seasonsAdapter, Episode episode, String str, EpisodeFile episodeFile, Dialog dialog) {
        this.holder = seasonsAdapter;
        this.item = episode;
        this.title = str;
        this.options = episodeFile;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The download starts before the dismiss, so if startDownload throws, the dialog stays
        // open.
        holder.startDownload(item, title, options);
        dialog.dismiss();
    }



}
