/*
 * Downloads an Episode from the first URL in a resolved link list using the presenter's context,
 * then hides the dialog the link was picked from.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.payment2.ViewUtils;
import settings.AppSettings;
import episodes.Episode;
import java.util.ArrayList;
import quality.QualityItem;

public final class DialogLinkClickListener implements View.OnClickListener {
    public final DetailsHolderRef holder;
    public final ArrayList links;
    public final Episode media;
    public final Dialog dialog;

    public DialogLinkClickListener(DetailsHolderRef detailsHolderRef, ArrayList arrayList, Episode episode, Dialog dialog) {
        this.holder = detailsHolderRef;
        this.links = arrayList;
        this.media = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsHolderRef detailsHolderRef = this.holder;
        Context context = detailsHolderRef.holder.presenter.context;
        // Always takes the first link, whatever else the list holds; an empty list throws
        // IndexOutOfBoundsException.
        String url = ((QualityItem) this.links.get(0)).url;
        AppSettings settings = detailsHolderRef.holder.presenter.settings;
        ViewUtils.downloadEpisode(context, url, this.media);
        dialog.hide();
    }
}
