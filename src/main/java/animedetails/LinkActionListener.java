/*
 * Passes the first link in links, the episode and the adapter's settings manager to
 * ViewUtils.handleLink, then hides the dialog.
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

public final class LinkActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final QualityDialogListener chooser;
    public final ArrayList links;
    public final Episode media;

    public LinkActionListener(QualityDialogListener chooser, ArrayList links, Episode media, Dialog dialog) {
        this.chooser = chooser;
        this.links = links;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeHolder holder = this.chooser.holder;
        Context context = holder.adapter.context;
        // Only index 0 is read, so links needs at least one element or the click throws
        // IndexOutOfBoundsException and the dialog stays visible.
        String url = ((QualityItem) this.links.get(0)).url;
        SettingsManager settingsManager = holder.adapter.settingsManager;
        // Unlike the copy and share listeners, this call also receives the settings manager.
        ViewUtils.handleLink(context, url, this.media, settingsManager);
        this.dialog.hide();
    }
}
