/*
 * Handles the in-app choice inside a dialog, with two set-ups picked by constructor. A link row
 * plays its MediaLink and dismisses the dialog. The streaming details screen plays a stream URL
 * for its current media and only hides the dialog.
 */
package ui.actions;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

import app.payment2.ViewUtils;

import links.MediaLink;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;
    public final Dialog dialog;

    /**
     * Kind 1 stores the URL string as item, and the MediaLink argument is not kept.
     */
    public DialogClickListener(StreamingetailsActivity streamingetailsActivity, String string, MediaLink mediaLink, Dialog dialog) {
        kind = 1;
        holder = streamingetailsActivity;
        item = string;
        this.dialog = dialog;
    }

    /**
     * Kind 0, used by the link row's download options sheet.
     */
    public DialogClickListener(LinkAdapter.LinkViewHolder linkViewHolder, MediaLink mediaLink, Dialog dialog) {
        kind = 0;
        holder = linkViewHolder;
        item = mediaLink;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LinkAdapter.LinkViewHolder linkViewHolder = (LinkAdapter.LinkViewHolder) holder;
                linkViewHolder.getClass();
                MediaLink mediaLink = (MediaLink) item;
                linkViewHolder.play(mediaLink, mediaLink.getLink());
                // Dismiss runs after play, so the dialog closes once playback has been started.
                dialog.dismiss();
                return;
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) holder;
                Media media = streamingetailsActivity.media;
                ViewUtils.playStream(streamingetailsActivity, (String) item, media);
                // hide leaves the dialog undismissed, unlike dismiss in the link case.
                dialog.hide();
        }
    }
}
