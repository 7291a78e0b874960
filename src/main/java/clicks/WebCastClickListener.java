package clicks;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import app.payment2.ViewUtils;
import links.MediaLink;

/**
 * "Web Video Caster" choice of the movie player chooser (MovieDetailsActivity.showStreamChooser):
 * hands the link to Web Video Caster (its store page when it is not installed), then hides the
 * chooser.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final String url;
    public final Media media;
    public final MediaLink source;
    public final Dialog dialog;

    public WebCastClickListener(MovieDetailsActivity activity, String url, Media media, MediaLink source,
            Dialog dialog) {
        this.activity = activity;
        this.url = url;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.playWithWebCaster(activity, url, media);
        dialog.hide();
    }
}
