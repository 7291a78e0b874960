/*
 * Gives the movie player chooser its MX Player choice: the base listener's click runs open, then
 * hides the chooser.
 */
package actions;

import android.app.Dialog;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import app.payment2.ViewUtils;
import links.MediaLink;

/** The movie player chooser's "MX Player" choice (see ChooserPlayerClickListener). */
public final class MxPlayerClickListener extends ChooserPlayerClickListener {
    public MxPlayerClickListener(MovieDetailsActivity activity, String url, Media media, MediaLink source, Dialog dialog) {
        super(activity, url, media, source, dialog);
    }

    @Override
    protected void open() {
        // Passes the chooser's screen as context, with the link and its media.
        ViewUtils.streamMedia(activity, url, media);
    }
}
