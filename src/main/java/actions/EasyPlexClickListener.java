package actions;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import links.MediaLink;

/**
 * "Built-in player" choice of the movie player chooser (MovieDetailsActivity.showStreamChooser):
 * plays the link in the app's own player, then hides the chooser.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final String url;
    public final MediaLink source;
    public final Dialog dialog;
    public final int kind;

    public EasyPlexClickListener(MovieDetailsActivity activity, Media media, String url, MediaLink source,
            Dialog dialog, int kind) {
        this.activity = activity;
        this.media = media;
        this.url = url;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.playInEasyPlex(media, url, source);
        dialog.hide();
    }
}
