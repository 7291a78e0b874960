/*
 * Opens StreamingetailsActivity for one Media row of LatestStreamingAdapter, passing the item
 * under the extra key "movie". The context comes from the adapter the holder belongs to, so that
 * adapter's context field must be set before any click.
 */
package com.quavera.latinotv.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

public final class LatestItemClickListener implements View.OnClickListener {

    public final LatestStreamingAdapter.StreamingViewHolder holder;
    public final Media media;

    public LatestItemClickListener(LatestStreamingAdapter.StreamingViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

        @Override
        public final void onClick(View view) {
            LatestStreamingAdapter adapter = holder.getAdapter();
            Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }
}
