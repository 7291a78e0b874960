/*
 * Click handler that plays one link of a resume choice in the app's player. The entry at the
 * chosen position of links is read as a QualityItem, and its URL goes with the history entry,
 * track and media to AnimeDetailsActivity.playStream on the adapter's handler activity. The dialog
 * is hidden only after that call returns.
 */
package animedetails;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeListAdapter;

import java.util.ArrayList;

import downloads.DownloadTrack;
import quality.QualityItem;

/**
 * Built-in player choice of the anime resume player sheet (AnimeStreamDialogListener): plays the
 * picked link of the history entry in the app's player, then hides the sheet.
 */
public final class AnimeEasyplexPlayerListener implements View.OnClickListener {
    public final AnimeListAdapter adapter;
    public final ArrayList links;
    public final int position;
    public final History history;
    public final DownloadTrack track;
    public final Media media;
    public final Dialog dialog;

    public AnimeEasyplexPlayerListener(AnimeListAdapter adapter, ArrayList links, int position, History history,
                                       DownloadTrack track, Media media, Dialog dialog) {
        this.adapter = adapter;
        this.links = links;
        this.position = position;
        this.history = history;
        this.track = track;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsActivity activity = adapter.handler.activity;
        // links must hold QualityItem entries; a position outside the list or another entry type
        // throws here, and then the dialog stays shown.
        AnimeDetailsActivity.playStream(activity, ((QualityItem) links.get(position)).url, history, track, media);
        dialog.hide();
    }
}
