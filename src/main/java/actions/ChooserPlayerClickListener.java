package actions;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import links.MediaLink;

/**
 * A player choice of the movie player chooser (MovieDetailsActivity.showStreamChooser): hands the
 * link to its player app (its store page when it is not installed), then hides the chooser.
 */
public abstract class ChooserPlayerClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final String url;
    public final Media media;
    public final MediaLink source;
    public final Dialog dialog;

    protected ChooserPlayerClickListener(MovieDetailsActivity activity, String url, Media media, MediaLink source,
            Dialog dialog) {
        this.activity = activity;
        this.url = url;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }

    /** Hands the link to the choice's player app. */
    protected abstract void open();

    @Override
    public void onClick(View view) {
        open();
        dialog.hide();
    }
}
