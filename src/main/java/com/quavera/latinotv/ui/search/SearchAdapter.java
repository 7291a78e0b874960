/*
 * Shows search results as rows of images and text. items, context and config are assigned from
 * outside, by FragmentLiveDataObserver's mode 0, and context and config must be set before any row
 * binds. Each bind first loads the poster and the backdrop, falling back to the default image from
 * the settings, and sets the subtitle. It then fills title, overview, type label, rating and
 * release date according to the media type. "Streaming" rows swap the two images and hide the
 * rating and the date.
 */
package com.quavera.latinotv.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import settings.AppSettings;

import bindings.ItemSuggest2Binding;

import com.bumptech.glide.Glide;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import imagecache.CacheStrategies;

import imagetransition.ImageTransitions;

import java.util.List;

import app.payment2.ImageRequestBuilder;
import app.payment2.ViewUtils;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AppSettings config;
    public Context context;
    public List<Media> items;
    /** The repository of the search screen, set with each new result list. */
    public repository.AdManager mediaRepository;

    @Override
    public final int getItemCount() {
        // A null items list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder viewHolder;
        viewHolder = (SearchViewHolder) holder;
        Media media = items.get(position);

        // A null or empty poster path falls back to the default image named in the app settings.
        if (media.getPosterPath() != null && !media.getPosterPath().isEmpty()) {
           ViewUtils.loadImage(context, media.getPosterPath(), viewHolder.binding.posterImage);
        } else {
            ViewUtils.loadDefaultImage(context, config.getSettings().getDefaultImage(), viewHolder.binding.posterImage);
        }

        // A missing backdrop loads the settings' default image centre-cropped, with
        // placehoder_episodes shown while it loads.
        if (media.getBackdropPath() != null && !media.getBackdropPath().isEmpty()) {
            ViewUtils.loadImage(context, media.getBackdropPath(), viewHolder.binding.backdropImage);
        } else {
            ((ImageRequestBuilder) Glide.with(context)).asBitmap().load(config.getSettings().getDefaultImage()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(CacheStrategies.DEFAULT).transition(ImageTransitions.defaultTransition()).into(viewHolder.binding.backdropImage);
        }
        viewHolder.binding.subtitle.setText(media.getSubtitle());
        // The type checks are case-sensitive and called on the literal, so a null type is safe.
        // Any type other than these four strings, such as "Movie", skips every branch, and title,
        // overview, label, rating and date keep whatever a recycled row showed before.
        if ("Streaming".equals(media.getType())) {

            // For streaming items the images are swapped and reloaded over the loads above: with
            // poster P and backdrop B, posterImage gets B and backdropImage gets P.
            if (media.getBackdropPath() != null && !media.getBackdropPath().isEmpty()) {
                ViewUtils.loadImage(context, media.getBackdropPath(), viewHolder.binding.posterImage);
            } else {
                ViewUtils.loadDefaultImage(context, config.getSettings().getDefaultImage(), viewHolder.binding.posterImage);
            }

            if (media.getPosterPath() != null && !media.getPosterPath().isEmpty()) {
                ViewUtils.loadImage(context, media.getPosterPath(), viewHolder.binding.backdropImage);
            } else {
                ViewUtils.loadDefaultImage(context, config.getSettings().getDefaultImage(), viewHolder.binding.backdropImage);
            }

            viewHolder.binding.title.setText(media.getName());
            viewHolder.binding.overview.setText(media.getOverview());
            viewHolder.binding.mediaType.setText(context.getResources().getString(R.string.streaming));
            viewHolder.binding.overview.setText(media.getOverview());
            // Rating and release date are hidden for streaming. releaseDate is set GONE before the
            // check below, so its text may be written while the view stays hidden either way.
            viewHolder.binding.ratingBar.setVisibility(View.GONE);
            viewHolder.binding.ratingValue.setText(String.valueOf(media.getVoteAverage()));
            viewHolder.binding.ratingContainer.setVisibility(View.GONE);
            viewHolder.binding.releaseDate.setVisibility(View.GONE);
            if (media.getReleaseDate() != null) {
                viewHolder.binding.releaseDate.setText(media.getReleaseDate());
            } else {
                viewHolder.binding.releaseDate.setVisibility(View.GONE);
            }
        }else if ("anime".equals(media.getType())) {
            viewHolder.binding.title.setText(media.getName());
            viewHolder.binding.overview.setText(media.getOverview());
            viewHolder.binding.mediaType.setText(context.getResources().getString(R.string.animes));
            viewHolder.binding.overview.setText(media.getOverview());
            viewHolder.binding.ratingBar.setVisibility(View.VISIBLE);
            viewHolder.binding.ratingContainer.setVisibility(View.VISIBLE);
            // The vote average is halved for the bar: 7.4 shows as 3.7 on the bar, while
            // ratingValue shows 7.4.
            viewHolder.binding.ratingBar.setRating((float) media.getVoteAverage() / 2);
            viewHolder.binding.ratingValue.setText(String.valueOf(media.getVoteAverage()));
            // The date view is made visible again explicitly, because a recycled row may have
            // hidden it while showing an earlier item.
            if (media.getReleaseDate() != null) {
                viewHolder.binding.releaseDate.setVisibility(View.VISIBLE);
                viewHolder.binding.releaseDate.setText(media.getReleaseDate());
            } else {
                viewHolder.binding.releaseDate.setVisibility(View.GONE);
            }
        }else if ("movie".equals(media.getType())) {
            viewHolder.binding.title.setText(media.getName());
            viewHolder.binding.overview.setText(media.getOverview());
            viewHolder.binding.mediaType.setText(context.getResources().getString(R.string.movies));
            viewHolder.binding.overview.setText(media.getOverview());
            viewHolder.binding.ratingBar.setVisibility(View.VISIBLE);
            viewHolder.binding.ratingContainer.setVisibility(View.VISIBLE);
            viewHolder.binding.ratingBar.setRating((float) media.getVoteAverage() / 2);
            viewHolder.binding.ratingValue.setText(String.valueOf(media.getVoteAverage()));
            if (media.getReleaseDate() != null) {
                viewHolder.binding.releaseDate.setVisibility(View.VISIBLE);
                viewHolder.binding.releaseDate.setText(media.getReleaseDate());
            } else {
                viewHolder.binding.releaseDate.setVisibility(View.GONE);
            }
        }else if ("serie".equals(media.getType())) {
            viewHolder.binding.title.setText(media.getName());
            viewHolder.binding.overview.setText(media.getOverview());
            viewHolder.binding.mediaType.setText(context.getResources().getString(R.string.series));
            viewHolder.binding.overview.setText(media.getOverview());
            viewHolder.binding.ratingBar.setVisibility(View.VISIBLE);
            viewHolder.binding.ratingContainer.setVisibility(View.VISIBLE);
            viewHolder.binding.ratingBar.setRating((float) media.getVoteAverage() / 2);
            viewHolder.binding.ratingValue.setText(String.valueOf(media.getVoteAverage()));
            if (media.getReleaseDate() != null) {
                viewHolder.binding.releaseDate.setVisibility(View.VISIBLE);
                viewHolder.binding.releaseDate.setText(media.getReleaseDate());
            } else {
                viewHolder.binding.releaseDate.setVisibility(View.GONE);
            }
        }
        // The listener holds the holder and the media bound here, so a recycled row gets a new one
        // for its new item.
        viewHolder.binding.rootLayout.setOnClickListener(new SearchItemClickListener(viewHolder, media));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultInt = ItemSuggest2Binding.DEFAULT_INT;
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        ItemSuggest2Binding binding = ItemSuggest2Binding.inflate(inflater, parent, false);
        return new SearchViewHolder(binding);

    }

    /**
     * Holds the data binding of one result row.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INT = 0;
        public final ItemSuggest2Binding binding;
        /** The adapter this row belongs to (its items, context and settings). */
        public final SearchAdapter adapter = SearchAdapter.this;
        public SearchViewHolder(@NonNull ItemSuggest2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
