/*
 * Click handler for one entry in a list of quality choices. It launches that entry's URL for the
 * episode through ViewUtils.launchEpisodeSource, using the context and settings of the presenter
 * reached through the link callback's holder, then hides the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.payment2.ViewUtils;
import episodes.Episode;
import quality.QualityItem;

public final class EpisodeSourceClickListener2 implements View.OnClickListener {
    public final DetailsLinkCallback owner;
    public final ArrayList items;
    public final int index;
    public final Episode episode;
    public final Dialog dialog;

    /**
     * The index comes first in this constructor. items must hold QualityItem objects, and index
     * must be within bounds at click time, or get throws.
     */
    public EpisodeSourceClickListener2(int i, Dialog dialog, DetailsLinkCallback linksCallback, ArrayList items, Episode episode) {
        this.owner = linksCallback;
        this.items = items;
        this.index = i;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsPresenter2.DetailsViewHolder detailsViewHolder = this.owner.holder;
        ViewUtils.launchEpisodeSource(
                detailsViewHolder.presenter.context,
                ((QualityItem) this.items.get(this.index)).url,
                this.episode,
                detailsViewHolder.presenter.appSettings
        );
        this.dialog.hide();
    }
}
