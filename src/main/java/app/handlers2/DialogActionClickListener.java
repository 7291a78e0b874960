/*
 * Click handler for one entry of a quality list shown in a dialog. On click it reads the
 * QualityItem at the stored position and passes its url, with the stored episode, to
 * ViewUtils.openEpisodeLink, using the presenter context reached through the StreamChooser2's view
 * holder. It then hides the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.payment2.ViewUtils;
import episodes.Episode;
import quality.QualityItem;

/**
 * Quality picker entry: hands the chosen quality URL to {@link ViewUtils#openEpisodeLink}
 * and hides the dialog.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    public final StreamChooser2 holder;
    /**
     * This is a raw list, and onClick casts each element it reads to QualityItem, so the list must
     * hold QualityItem instances.
     */
    public final ArrayList items;
    public final int position;
    public final Episode episode;

    public final Dialog dialog;

    public DialogActionClickListener(int position, Dialog dialog, StreamChooser2 h, ArrayList items, Episode episode) {
        this.holder = h;
        this.items = items;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsPresenter2.DetailsViewHolder viewHolder = holder.viewHolder;
        Context context = viewHolder.presenter.context;
        ViewUtils.openEpisodeLink(
                context,
                ((QualityItem) items.get(position)).url,
                episode);
        dialog.hide();
    }
}
