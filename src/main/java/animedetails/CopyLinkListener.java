/*
 * Copies the first link in links, together with the episode, through ViewUtils.copyLink and then
 * hides the dialog. Only index 0 is read, so links must hold at least one item or get(0) throws
 * IndexOutOfBoundsException.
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

public final class CopyLinkListener implements View.OnClickListener {
    public final Dialog dialog;
    public final QualityDialogListener chooser;
    public final ArrayList links;
    public final Episode media;

    public CopyLinkListener(QualityDialogListener chooser, ArrayList links, Episode media, Dialog dialog) {
        this.chooser = chooser;
        this.links = links;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The context comes from the chooser's holder adapter, not from the clicked view.
        EpisodeAdapter.EpisodeHolder holder = this.chooser.holder;
        Context context = holder.adapter.context;
        String url = ((QualityItem) this.links.get(0)).url;
        SettingsManager settingsManager = holder.adapter.settingsManager;
        ViewUtils.copyLink(context, url, this.media);
        this.dialog.hide();
    }
}
