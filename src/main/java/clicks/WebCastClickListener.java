/*
 * Passes the chooser's captured activity, url, media, source and dialog up unchanged; only open()
 * differs here, sending activity, url and media to ViewUtils.playWithWebCaster.
 */
package clicks;

import android.app.Dialog;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import actions.ChooserPlayerClickListener;
import app.payment2.ViewUtils;
import links.MediaLink;

/** The movie player chooser's "Web Video Caster" choice (see ChooserPlayerClickListener). */
public final class WebCastClickListener extends ChooserPlayerClickListener {
    public WebCastClickListener(MovieDetailsActivity activity, String url, Media media, MediaLink source, Dialog dialog) {
        super(activity, url, media, source, dialog);
    }

    /**
     * The source link and dialog are not passed to the caster.
     */
    @Override
    protected void open() {
        ViewUtils.playWithWebCaster(activity, url, media);
    }
}
