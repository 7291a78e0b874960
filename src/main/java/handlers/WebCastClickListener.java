package handlers;

import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.ui.animes.AnimeListAdapter;

import java.util.ArrayList;

import animedetails.WebVideoCastListener;

/**
 * "Web Video Caster" choice of the anime resume player sheet (AnimeStreamDialogListener): opens
 * the picked link of the history entry in Web Video Caster, as WebVideoCastListener does. The
 * sheet stays open.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final AnimeListAdapter adapter;
    public final ArrayList links;
    public final int position;
    public final History history;
    /** The sheet's variant; the anime resume sheet passes 1. */
    public final int kind;

    public WebCastClickListener(AnimeListAdapter adapter, ArrayList links, int position, History history, int kind) {
        this.adapter = adapter;
        this.links = links;
        this.position = position;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new WebVideoCastListener(adapter, links, position, history).onClick(view);
    }
}
