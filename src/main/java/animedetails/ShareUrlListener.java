/*
 * Shares a URL fixed at construction, with its episode, through ViewUtils.shareLink and then hides
 * the dialog. Unlike the list-based share listener, it needs no link index and cannot fail on an
 * empty list.
 */
package animedetails;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import app.payment2.ViewUtils;

public final class ShareUrlListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EpisodeAdapter.EpisodeHolder owner;
    public final String url;
    public final Episode media;

    public ShareUrlListener(EpisodeAdapter.EpisodeHolder owner, String url, Episode media, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.shareLink(this.owner.adapter.context, this.url, this.media);
        this.dialog.hide();
    }
}
