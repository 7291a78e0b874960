/*
 * Opens SerieDetailsActivity for one Media when a view is clicked, starting it from the owning
 * HorizontalAdapter's context.
 */
package app.episode.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

public final class SerieDetailsClickListener implements View.OnClickListener{
    public final HorizontalAdapter owner;
    public final Media media;

    public SerieDetailsClickListener(HorizontalAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
    @Override
    public final void onClick(View v) {
        Context context = owner.context;
        Intent intent = new Intent(context, SerieDetailsActivity.class);
        // The Media is passed under the "movie" key, and the receiving activity must read that
        // same key.
        intent.putExtra("movie", this.media);
        context.startActivity(intent);
    }
}
