/*
 * Replaces the current details screen with one for another Media. On click it finishes the
 * activity held as context, then starts StreamingetailsActivity with the item under the extra
 * "movie". context must be an Activity or the cast throws ClassCastException.
 */
package com.quavera.latinotv.ui.streaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

public final class RelatedItemClickListener implements View.OnClickListener {

    public final Context context;
    public final Media media;

    public RelatedItemClickListener(Context context, Media media) {
        this.context = context;
        this.media = media;
    }

        @Override
        public final void onClick(View v) {

            Activity activity = (Activity) context;
            // finish() only requests the close, so the same context can still start the next
            // screen on the following lines.
            activity.finish();

            Intent intent = new Intent(context, StreamingetailsActivity.class);
            intent.putExtra("movie", media);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
}
