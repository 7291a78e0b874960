/*
 * Plays one chosen quality link through the anime details screen's own stream player and then
 * hides the dialog this listener is attached to. The constructor captures everything the click
 * needs, and the listener keeps no other state.
 */
package animedetails;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeListAdapter;

import downloads.DownloadTrack;
import quality.QualityItem;

import java.util.ArrayList;

public final class AnimeDetailsPlayListener implements View.OnClickListener {
    public final AnimeListAdapter adapter;
    public final ArrayList links;
    public final int position;
    public final History history;
    public final DownloadTrack track;
    public final Media media;
    public final Dialog dialog;

    public AnimeDetailsPlayListener(AnimeListAdapter adapter, ArrayList links, int position, History history, DownloadTrack track, Media media, Dialog dialog) {
        this.adapter = adapter;
        this.links = links;
        this.position = position;
        this.history = history;
        this.track = track;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // position indexes links, whose entries must be QualityItem objects. An index outside the
        // list throws when the click happens, not when the listener is built.
        AnimeDetailsActivity.playStream(this.adapter.handler.activity, ((QualityItem) this.links.get(this.position)).url,
                this.history, this.track, this.media);
        this.dialog.hide();
    }
}
