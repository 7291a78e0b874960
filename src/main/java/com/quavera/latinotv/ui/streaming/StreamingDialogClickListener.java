/*
 * Click handler for a choice in a dialog on the details screen. It reads the activity's current
 * media at click time, starts streaming it with the given title and MediaLink, then hides the
 * dialog. Because media is read in onClick and not in the constructor, a media change made before
 * the click is picked up.
 */
package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.view.View;

import links.MediaLink;

import app.payment2.ViewUtils;

public final class StreamingDialogClickListener implements View.OnClickListener {

    public final StreamingetailsActivity activity;
    public final String title;
    public final MediaLink callback;
    public final Dialog dialog;

    public StreamingDialogClickListener(StreamingetailsActivity activity, String title, MediaLink callback, Dialog newdialog) {
        this.activity = activity;
        this.title = title;
        this.callback = callback;
        this.dialog = newdialog;
    }

        @Override
        public final void onClick(View v) {
            var media = activity.media;
            ViewUtils.startStreamingWithLink(activity, title, media, callback);
            dialog.hide();
        }
}
