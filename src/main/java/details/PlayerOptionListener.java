package details;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.CastQualityCallback2;
import quality.QualityItem;

/**
 * A button of the player chooser CastQualityCallback2 shows for a history movie (kind 1, the only
 * one in use): opens the first resolved quality of the movie in its player, then hides the chooser.
 */
public abstract class PlayerOptionListener implements View.OnClickListener {
    public final CastQualityCallback2 owner;
    public final ArrayList<QualityItem> sources;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    protected PlayerOptionListener(CastQualityCallback2 owner, ArrayList<QualityItem> sources, Media media, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** Hands the url to the button's player. */
    protected abstract void open(Context context, String url);

    @Override
    public void onClick(View view) {
        open(owner.owner.this$1.presenter.context, sources.get(0).url);
        dialog.hide();
    }
}
