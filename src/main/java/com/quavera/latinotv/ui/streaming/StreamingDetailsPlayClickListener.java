/*
 * When clicked, asks the streaming details activity to load the stream for the stored media,
 * category and MediaLink callback, then hides the stored dialog.
 */
package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import links.MediaLink;

public final class StreamingDetailsPlayClickListener implements View.OnClickListener {
   public final StreamingetailsActivity activity;
   public final Media media;
   public final String category;
   public final MediaLink callback;
   public final Dialog dialog;

   public StreamingDetailsPlayClickListener(StreamingetailsActivity activity, Media media, String category, MediaLink callback, Dialog dialog) {
      this.activity = activity;
      this.media = media;
      this.category = category;
      this.callback = callback;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // loadStream runs first and the dialog is hidden only after it returns; every argument was
      // fixed when the listener was built.
      this.activity.loadStream(this.media, this.category, this.callback);
      this.dialog.hide();
   }
}
