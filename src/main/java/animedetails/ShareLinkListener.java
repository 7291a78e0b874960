/*
 * Shares the first link in links with the episode through ViewUtils.shareLink, using the context
 * of the chooser holder's adapter, and then hides the dialog.
 */
package animedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import episodes.Episode;
import settings.SettingsManager;
import quality.QualityItem;
import app.payment2.ViewUtils;

import java.util.ArrayList;

public final class ShareLinkListener implements View.OnClickListener {
    public final Dialog dialog;
    public final QualityDialogListener chooser;
    public final ArrayList links;
    public final Episode media;

    public ShareLinkListener(QualityDialogListener chooser, ArrayList links, Episode media, Dialog dialog) {
        this.chooser = chooser;
        this.links = links;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeHolder holder = this.chooser.holder;
        Context context = holder.adapter.context;
        // Only index 0 is read. An empty list makes get(0) throw IndexOutOfBoundsException, and
        // the dialog stays visible because hide comes after the share call.
        String url = ((QualityItem) this.links.get(0)).url;
        SettingsManager settingsManager = holder.adapter.settingsManager;
        ViewUtils.shareLink(context, url, this.media);
        this.dialog.hide();
    }
}
