/*
 * Opens the details screen for a tapped search result. The media's type string picks one of four
 * activities, each started from the SearchAdapter's context. In every case the media object itself
 * is passed under the extra key "movie".
 */
package com.quavera.latinotv.ui.search;

import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

public final class SearchItemClickListener implements View.OnClickListener {
    public final SearchAdapter.SearchViewHolder viewHolder;
    public final Media media;

    public SearchItemClickListener(SearchAdapter.SearchViewHolder searchViewHolder, Media media) {
        this.viewHolder = searchViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        int defaultInt = SearchAdapter.SearchViewHolder.DEFAULT_INT;
        SearchAdapter.SearchViewHolder holder = this.viewHolder;
        SearchAdapter adapter = holder.adapter;
        Media media = this.media;
        // Open the details screen matching the media type
        if ("anime".equals(media.getType())) {
            Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
            return;
        }
        if ("Streaming".equals(media.getType())) {
            Intent intent2 = new Intent(adapter.context, StreamingetailsActivity.class);
            intent2.putExtra("movie", media);
            adapter.context.startActivity(intent2);
            return;
        }
        if ("movie".equals(media.getType())) {
            Intent intent3 = new Intent(adapter.context, MovieDetailsActivity.class);
            intent3.putExtra("movie", media);
            adapter.context.startActivity(intent3);
        } else if ("serie".equals(media.getType())) {
            Intent intent4 = new Intent(adapter.context, SerieDetailsActivity.class);
            intent4.putExtra("movie", media);
            adapter.context.startActivity(intent4);
        }
    }
}
