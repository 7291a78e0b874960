/*
 * Looks up each view of the anime details layout by id, once, and keeps it in a public final
 * field, so the screen reads its views directly instead of searching the tree each time. inflate
 * builds the view tree from the layout and hands the root to bind, which only calls the
 * constructor, where all the lookups happen. No data variables are bound, so the base class gets
 * no binding component and zero observed local fields. Views are found but never filled here;
 * setting text, images and adapters is left to the caller.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

/**
 * Binding of layout activity_anime_details (ui.animes.AnimeDetailsActivity): the details, the
 * resume row, the actions, the season spinner with its episode list, the native ad slot, the
 * related animes, and the toolbar that darkens as the page scrolls.
 */
public class ActivityAnimeDetailsBinding extends ViewDataBinding {

    /**
     * A field holds null when the inflated layout has no view with its id, because findViewById
     * returns null in that case; nothing here checks for that, so code reading a field must expect
     * null if the layout drops a view.
     */
    public final FrameLayout rootLayout;
    public final ScrollView scrollView;
    public final LinearLayout contentLayout;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView releaseYearText;
    public final TextView ratingText;
    public final TextView certificationText;
    public final TextView genresText;
    public final LinearLayout resumePlayLayout;
    public final TextView resumePlayTitle;
    public final LinearLayout resumeLayout;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;
    public final Button resumePlayButton;
    public final ImageView favoriteButton;
    public final Button shareButton;
    public final Button reviewButton;
    public final Button reportButton;
    public final Button commentsButton;
    public final TextView overviewText;
    public final Spinner seasonsSpinner;
    public final RecyclerView recyclerViewEpisodes;
    public final FrameLayout nativeAdContainer;
    public final LinearLayout relatedLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    /**
     * Typed as a LinearLayout, so toolbar code can only use plain layout and view calls on it, not
     * Toolbar methods.
     */
    public final LinearLayout toolbar;
    public final Button backButton;
    public final TextView toolbarTitle;
    public final ProgressBar progressBar;

    /**
     * The generic findViewById takes its type from the field it is assigned to, so a view of
     * another class under one of these ids throws ClassCastException here, during bind, rather
     * than later in the screen.
     */
    protected ActivityAnimeDetailsBinding(View root) {
        // No binding component and zero local fields: the binding only holds views, so data
        // binding has nothing to observe or rebind.
        super(null, root, 0);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.backdropImage = root.findViewById(R.id.backdrop_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.releaseYearText = root.findViewById(R.id.release_year_text);
        this.ratingText = root.findViewById(R.id.rating_text);
        this.certificationText = root.findViewById(R.id.certification_text);
        this.genresText = root.findViewById(R.id.genres_text);
        this.resumePlayLayout = root.findViewById(R.id.resume_play_layout);
        this.resumePlayTitle = root.findViewById(R.id.resume_play_title);
        this.resumeLayout = root.findViewById(R.id.resume_layout);
        this.resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        this.timeRemaining = root.findViewById(R.id.time_remaining);
        this.resumePlayButton = root.findViewById(R.id.resume_play_button);
        this.favoriteButton = root.findViewById(R.id.favorite_button);
        this.shareButton = root.findViewById(R.id.share_button);
        this.reviewButton = root.findViewById(R.id.review_button);
        this.reportButton = root.findViewById(R.id.report_button);
        this.commentsButton = root.findViewById(R.id.comments_button);
        this.overviewText = root.findViewById(R.id.overview_text);
        this.seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        this.recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        this.nativeAdContainer = root.findViewById(R.id.native_ad_container);
        this.relatedLayout = root.findViewById(R.id.related_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.backButton = root.findViewById(R.id.back_button);
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
        this.progressBar = root.findViewById(R.id.progress_bar);
    }

    /**
     * Wraps a root that is already inflated; the root itself is not checked, and every lookup
     * searches the subtree below it.
     */
    public static ActivityAnimeDetailsBinding bind(View view) {
        return new ActivityAnimeDetailsBinding(view);
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container
     * and the caller must add it to a window or view itself.
     */
    public static ActivityAnimeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAnimeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params that suit it; attaching is left to
        // the explicit addView below, so inflate is always given false.
        View root = inflater.inflate(R.layout.activity_anime_details, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; when it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
