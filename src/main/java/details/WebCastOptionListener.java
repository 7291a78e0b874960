package details;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.CastQualityCallback2;
import app.payment2.ViewUtils;
import quality.QualityItem;

/**
 * Button of the player chooser CastQualityCallback2 shows for a history movie (kind 1, the only
 * one in use): opens the first resolved quality of the movie in the web caster, then hides the chooser.
 */
public final class WebCastOptionListener implements View.OnClickListener {
    public final CastQualityCallback2 owner;
    public final ArrayList<QualityItem> sources;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public WebCastOptionListener(CastQualityCallback2 owner, ArrayList<QualityItem> sources, Media media, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = owner.owner.this$1.presenter.context;
        String url = sources.get(0).url;
        ViewUtils.playWithWebCaster(context, url, media);
        dialog.hide();
    }
}
