/*
 * Opens the streaming details screen for the Media bound to a StreamingGenresHomeAdapter row. The
 * activity is started from the adapter's context, with the media passed in the "movie" extra.
 */
package com.quavera.latinotv.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

public final class StreamingGenresHomeItemClickListener implements View.OnClickListener {
   public final StreamingGenresHomeAdapter.ItemViewHolder holder;
   public final Media media;

   public StreamingGenresHomeItemClickListener(StreamingGenresHomeAdapter.ItemViewHolder holder, Media media) {
      this.holder = holder;
      this.media = media;
   }

   @Override
   public final void onClick(View view) {
      StreamingGenresHomeAdapter adapter = this.holder.adapter;
      Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
      // putExtra accepts the Media object here, so Media must be Parcelable or Serializable for
      // this call to compile.
      intent.putExtra("movie", this.media);
      adapter.context.startActivity(intent);
   }
}
