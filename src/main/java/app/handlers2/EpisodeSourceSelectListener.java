/*
 * Click handler for a quality choice that streams an episode. It reads the URL of the item at
 * index and the episode file at position, passes both with the episode to the row holder's
 * startStreaming, then hides the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;

public final class EpisodeSourceSelectListener implements View.OnClickListener {
    public final DetailsLinkCallback owner;
    public final Episode episode;
    /**
     * Used both to pick the file from the episode's file list and as the position passed to
     * startStreaming, so it must be a valid index into getFiles() when the click happens.
     */
    public final int position;
    public final ArrayList items;
    /**
     * Index into items, separate from position. For example, index 2 with position 0 streams the
     * third quality entry's URL against the first file.
     */
    public final int index;
    public final Dialog dialog;

    public EpisodeSourceSelectListener(DetailsLinkCallback linksCallback, Episode episode, int i, ArrayList arrayList, int i2, Dialog dialog) {
        this.owner = linksCallback;
        this.episode = episode;
        this.position = i;
        this.items = arrayList;
        this.index = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsLinkCallback linksCallback = this.owner;
        String url = ((QualityItem) this.items.get(this.index)).url;
        Episode episode = this.episode;
        List<EpisodeFile> files = episode.getFiles();
        int i = this.position;
        EpisodeFile episodeFile = files.get(i);
        linksCallback.holder.startStreaming(i, url, episode, episodeFile);
        this.dialog.hide();
    }
}
