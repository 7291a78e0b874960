/*
 * Chooser button listener that passes the media link at a fixed index, together with the media
 * itself, to ViewUtils.openMediaLink and then hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemOwner;
import app.payment2.ViewUtils;

public final class ExternalLinkClickListener implements View.OnClickListener {
    public final HistoryItemOwner owner;
    public final Media media;
    /**
     * Index into media.getLinks(); StreamItemClickListener fills it with the list position the
     * user picked.
     */
    public final int index;
    public final Dialog dialog;

    public ExternalLinkClickListener(HistoryItemOwner owner, Media media, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.owner.historyHolder.presenter.context;
        Media media = this.media;
        // The context comes from the presenter behind the history owner, not from the clicked
        // view.
        ViewUtils.openMediaLink(context, media.getLinks().get(this.index).getUrl(), media);
        dialog.hide();
    }
}
