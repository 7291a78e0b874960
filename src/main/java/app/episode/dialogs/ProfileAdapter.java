package app.episode.dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.databinding.ItemFeaturedBinding;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.MultiClickListener;
import app.details.DispatchClickListener;
import app.home.HomeFragment2;
import app.payment2.ViewUtils;
import managers.AnalyticsTracker;
import repository.AdManager;
import repository.Analytics;
import repository.ReviewRepository;
import requests.MediaRequestBuilder;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;

/**
 * The featured carousel at the top of the home screen (HomeDataObserver fills it and sets it on
 * featuredRecyclerView). Each page shows a featured title's poster and name:
 * <ul>
 * <li>a "Streaming" title asks for its stream links (app.ads.MultiClickListener, login gate first);</li>
 * <li>a title with a custom link opens that link;</li>
 * <li>any other title is looked up by its featured id and opened
 * (app.details.DispatchClickListener -> FeaturedMediaCallback).</li>
 * </ul>
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder> {

    public List<Featured> featuredList = new ArrayList<>();
    public Context context;
    public SharedPreferences preferences;
    public AdManager repository;
    public ApiConfig userManager;
    public AppSettings appConfig;
    public AdConfig2 sessionManager;
    public Analytics analytics;
    public ReviewRepository reviewRepository;
    public HomeFragment2 fragment;
    public AnalyticsTracker analyticsTracker;

    @Override
    public int getItemCount() {
        return featuredList != null ? featuredList.size() : 0;
    }

    @NonNull
    @Override
    public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFeaturedBinding binding = ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProfileViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
        final Featured featured = featuredList.get(position);
        holder.binding.featuredTitle.setText(featured.getTitle());
        ViewUtils.loadImage(context, featured.getPosterPath(), holder.binding.featuredImage);
        // The carousel has no "My list" toggle.
        holder.binding.watchlistLayout.setVisibility(View.GONE);
        View.OnClickListener open;
        if ("Streaming".equals(featured.getType())) {
            open = new MultiClickListener(holder, featured, 2);
        } else if (featured.getCustomLink() != null && !featured.getCustomLink().isEmpty()) {
            open = v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(featured.getCustomLink())));
        } else {
            open = new DispatchClickListener(3, holder, featured);
        }
        holder.binding.featuredLayout.setOnClickListener(open);
        holder.binding.button.setOnClickListener(open);
    }

    /** One page of the carousel; adapter is the carousel it belongs to. */
    public static final class ProfileViewHolder extends RecyclerView.ViewHolder {

        public final ItemFeaturedBinding binding;
        public final ProfileAdapter adapter;
        /** The same carousel as adapter (callers use both names). */
        public final ProfileAdapter outer;

        public ProfileViewHolder(@NonNull ItemFeaturedBinding binding, ProfileAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
            this.outer = adapter;
        }

        /** After a rewarded ad: opens the title's details screen by its type (extra "movie"). */
        public void playSerie(Media media) {
            open(SerieDetailsActivity.class, media);
        }

        public void playMovie(Media media) {
            open(MovieDetailsActivity.class, media);
        }

        public void playAnime(Media media) {
            open(AnimeDetailsActivity.class, media);
        }

        public void playStreaming(Media media) {
            open(StreamingetailsActivity.class, media);
        }

        void open(Class<?> screen, Media media) {
            Intent intent = new Intent(adapter.context, screen);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }

        /**
         * Plays a picked quality of the title in the in-app player; label is the quality's name and
         * index its place in the list.
         */
        public static void playQuality(ProfileViewHolder holder, Media media, String url, String label, int index) {
            ProfileAdapter adapter = holder.adapter;
            MediaRequestBuilder request = MediaRequestBuilder.create(media.getId(), media.getImdbExternalId(), label, "0", media.getName(), url,
                    media.getBackdropPath(), null, null, null, null, null, null, null, index, null, media.getPremium(), null, media.getImdbExternalId(),
                    media.getBackdropPath(), 0, 0, media.getGenreWithName(), media.getPosterPath(), media.getVoteAverage(), null, null, null);
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            adapter.context.startActivity(intent);
        }
    }
}
