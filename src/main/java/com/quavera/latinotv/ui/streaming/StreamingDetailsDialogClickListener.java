package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import app.payment2.ViewUtils;

/**
 * Plays the activity's current media through ViewUtils.streamMediaAlternate, passing the title field
 * as its second argument, then hides the dialog.
 */
public final class StreamingDetailsDialogClickListener implements View.OnClickListener {
   public final StreamingetailsActivity activity;
   public final String title;
   public final Dialog dialog;

   public StreamingDetailsDialogClickListener(StreamingetailsActivity activity, String title, Dialog dialog) {
      this.activity = activity;
      this.title = title;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      StreamingetailsActivity activity = this.activity;
      Media media = activity.media;
      ViewUtils.streamMediaAlternate(activity, this.title, media);
      this.dialog.hide();
   }
}
