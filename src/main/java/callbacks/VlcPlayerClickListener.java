/*
 * The movie player chooser uses this choice to hand the stream to VLC, with all state kept by
 * ChooserPlayerClickListener.
 */
package callbacks;

import android.app.Dialog;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import actions.ChooserPlayerClickListener;
import app.payment2.ViewUtils;
import links.MediaLink;

/** The movie player chooser's "VLC" choice (see ChooserPlayerClickListener). */
public final class VlcPlayerClickListener extends ChooserPlayerClickListener {
    /**
     * All arguments go to the superclass, which stores them for open.
     */
    public VlcPlayerClickListener(MovieDetailsActivity activity, String url, Media media, MediaLink source, Dialog dialog) {
        super(activity, url, media, source, dialog);
    }

    @Override
    protected void open() {
        // Uses the activity, url, media and source fields that the superclass stored from the
        // constructor.
        ViewUtils.openMovieInVlc(activity, url, media, source);
    }
}
