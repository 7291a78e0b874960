/*
 * The chooser's Web Video Caster button: PlayerOptionListener.onClick calls its open() and then
 * hides the chooser.
 */
package details;

import android.app.Dialog;
import android.content.Context;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.CastQualityCallback2;
import app.payment2.ViewUtils;
import quality.QualityItem;

/** The chooser's Web Video Caster button (see PlayerOptionListener). */
public final class WebCastOptionListener extends PlayerOptionListener {
    public WebCastOptionListener(CastQualityCallback2 owner, ArrayList<QualityItem> sources, Media media, Dialog dialog, int kind) {
        super(owner, sources, media, dialog, kind);
    }

    /**
     * Gets the presenter's context and the first quality's url, and hands both, with the movie, to
     * ViewUtils.playWithWebCaster.
     */
    @Override
    protected void open(Context context, String url) {
        ViewUtils.playWithWebCaster(context, url, media);
    }
}
