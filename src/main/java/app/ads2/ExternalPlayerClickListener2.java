/*
 * Chooser button listener that hands the selected media link to ViewUtils.openInExternal, passing
 * both the link's URL string and the link object, then hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import app.ads2.HistoryPresenter.HistoryHolder;
import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemOwner;
import app.payment2.ViewUtils;
import settings.AppSettings;

public final class ExternalPlayerClickListener2 implements View.OnClickListener {
    public final HistoryItemOwner owner;
    public final Media media;
    /**
     * Index into media.getLinks(), set to the link position picked in the list dialog.
     */
    public final int index;
    public final Dialog dialog;

    public ExternalPlayerClickListener2(HistoryItemOwner owner, Media media, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryHolder historyHolder = this.owner.historyHolder;
        Context context = historyHolder.presenter.context;
        Media media = this.media;
        // The same index picks both the URL and the link object passed below, so both always
        // describe one entry.
        String url = media.getLinks().get(this.index).getUrl();
        AppSettings settings = historyHolder.presenter.settings;
        ViewUtils.openInExternal(context, url, media, media.getLinks().get(this.index));
        dialog.hide();
    }
}
