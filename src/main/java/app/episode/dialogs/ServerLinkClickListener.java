/*
 * Handles a click on one server entry in a choice dialog. It reads the quality label of the entry
 * at index and opens the stream for the media and server through ViewUtils.openStreamLink. It then
 * hides the dialog. The Context comes from the ProfileAdapter reached through the holder's
 * detailsHolder.
 */
package app.episode.dialogs;


import quality.QualityItem;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import links.MediaLink;
import app.payment2.ViewUtils;
import settings.AppSettings;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

public final class ServerLinkClickListener implements View.OnClickListener{
    public final ServerDialogHolder holder;
    public final Media media;
    /**
     * Raw list: the entry at index must be a QualityItem and index must lie inside the list, or
     * onClick throws.
     */
    public final ArrayList links;
    public final MediaLink server;
    public final int index;
    public final Dialog dialog;
    public ServerLinkClickListener(ServerDialogHolder holder, ArrayList links, int index, Media media, MediaLink server, Dialog dialog) {
        this.holder = holder;
        this.links = links;
        this.index = index;
        this.media = media;
        this.server = server;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        ProfileAdapter adapter = this.holder.detailsHolder.adapter;
        Context context = adapter.context;
        String quality = ((QualityItem) this.links.get(this.index)).quality;
        AppSettings settings = adapter.settings;
        ViewUtils.openStreamLink(
                context,
                quality,
                this.media, this.server
        );
        // hide() only makes the dialog invisible; it doesn't dismiss it.
        this.dialog.hide();
    }
}
