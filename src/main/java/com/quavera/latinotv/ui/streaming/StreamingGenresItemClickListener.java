/*
 * Opens the streaming details screen for the Media bound to a StreamingGenresAdapter row. The
 * adapter's context starts the activity, with the media under the "movie" extra.
 */
package com.quavera.latinotv.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

public final class StreamingGenresItemClickListener implements View.OnClickListener {
   public final StreamingGenresAdapter.ItemViewHolder holder;
   public final Media media;

   public StreamingGenresItemClickListener(StreamingGenresAdapter.ItemViewHolder itemViewHolder, Media media) {
      this.holder = itemViewHolder;
      this.media = media;
   }

   @Override
   public final void onClick(View view) {
      StreamingGenresAdapter adapter = this.holder.adapter;
      Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
      // The Media object goes into the Intent as an extra, which needs Media to be Parcelable or
      // Serializable.
      intent.putExtra("movie", this.media);
      adapter.context.startActivity(intent);
   }
}
