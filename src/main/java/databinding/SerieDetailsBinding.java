/*
 * Gives typed access to the views of the serie_details screen layout. inflate() builds the tree
 * from the layout and optionally adds it to a parent. bind() then passes the root to the
 * constructor, which looks up every child by id once and keeps it in a final field. Three fields
 * share one widget, so code written against any of their names changes the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavera.latinotv.ui.widget.ItemSpinner;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/** Binding of layout serie_details (com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity). */
public class SerieDetailsBinding extends ViewDataBinding {

    /**
     * This view is found by id inside the root rather than being the root, so the root may be any
     * view type.
     */
    public final ConstraintLayout container;
    public final ScrollView scrollView;
    public final ImageView backdropImage;
    public final ImageView posterImage;
    public final TextView titleText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView voteAverageText;
    public final TextView viewsText;
    public final TextView releaseYear;
    public final TextView featuredBadge;
    public final LinearLayout certificationContainer;
    public final ImageView certificationIcon;
    public final TextView certificationText;
    public final TextView genresText;
    public final TextView overviewText;
    public final Button actionButton;
    public final Button extraActionButton;
    public final LinearLayout detailsActionButton;
    public final ImageView favoriteButton;
    /** The favorite button, as the watchlist observers name it. */
    public final ImageView favoriteImage;
    public final ImageView watchlistIcon;
    public final Button reviewButton;
    public final Button secondaryActionButton;
    public final Button reportButton;
    public final LinearLayout resumeLayout;
    public final TextView resumeTitle;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;
    public final Button resumeButton;
    public final TextView seasonsCountText;
    public final ItemSpinner seasonsSpinner;
    public final Button genresButton;
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView castRecyclerView;
    public final LinearLayout relatedSection;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final FrameLayout adBannerContainer;
    public final FrameLayout adNativeContainer;
    public final FrameLayout adRectangleContainer;
    public final FrameLayout adInlineContainer;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final ImageView navigationButton;
    public final TextView toolbarTitle;
    public final View castAnchor;

    protected SerieDetailsBinding(View root) {
        super(null, root, 0);
        // Every lookup below follows one rule. A missing id leaves the field null, since casting
        // null succeeds. A view of another type throws ClassCastException here, at bind time.
        this.container = (ConstraintLayout) root.findViewById(R.id.container);
        this.scrollView = (ScrollView) root.findViewById(R.id.scroll_view);
        this.backdropImage = (ImageView) root.findViewById(R.id.backdrop_image);
        this.posterImage = (ImageView) root.findViewById(R.id.poster_image);
        this.titleText = (TextView) root.findViewById(R.id.title_text);
        this.ratingBar = (RatingBar) root.findViewById(R.id.rating_bar);
        this.ratingText = (TextView) root.findViewById(R.id.rating_text);
        this.voteAverageText = (TextView) root.findViewById(R.id.vote_average_text);
        this.viewsText = (TextView) root.findViewById(R.id.views_text);
        this.releaseYear = (TextView) root.findViewById(R.id.release_year);
        this.featuredBadge = (TextView) root.findViewById(R.id.featured_badge);
        // The certification badge is a container with its own icon and text, each looked up
        // separately.
        this.certificationContainer = (LinearLayout) root.findViewById(R.id.certification_container);
        this.certificationIcon = (ImageView) root.findViewById(R.id.certification_icon);
        this.certificationText = (TextView) root.findViewById(R.id.certification_text);
        this.genresText = (TextView) root.findViewById(R.id.genres_text);
        this.overviewText = (TextView) root.findViewById(R.id.overview_text);
        this.actionButton = (Button) root.findViewById(R.id.action_button);
        this.extraActionButton = (Button) root.findViewById(R.id.extra_action_button);
        this.detailsActionButton = (LinearLayout) root.findViewById(R.id.details_action_button);
        // This is the only lookup of the three favorite fields; favoriteImage and watchlistIcon
        // are assigned this same object below.
        this.favoriteButton = (ImageView) root.findViewById(R.id.favorite_button);
        // These are aliases: favoriteImage and watchlistIcon are favoriteButton itself, so an
        // image or listener set through any of the three names lands on one view.
        this.favoriteImage = favoriteButton;
        this.watchlistIcon = favoriteButton;
        this.reviewButton = (Button) root.findViewById(R.id.review_button);
        this.secondaryActionButton = (Button) root.findViewById(R.id.secondary_action_button);
        this.reportButton = (Button) root.findViewById(R.id.report_button);
        // The resume group's layout, title, progress bar, remaining time and button each have
        // their own id here, unlike the episode row binding, where the resume names alias other
        // views.
        this.resumeLayout = (LinearLayout) root.findViewById(R.id.resume_layout);
        this.resumeTitle = (TextView) root.findViewById(R.id.resume_title);
        this.resumeProgressBar = (ProgressBar) root.findViewById(R.id.resume_progress_bar);
        this.timeRemaining = (TextView) root.findViewById(R.id.time_remaining);
        this.resumeButton = (Button) root.findViewById(R.id.resume_button);
        this.seasonsCountText = (TextView) root.findViewById(R.id.seasons_count_text);
        // ItemSpinner is the app's own widget class, so the view at seasons_spinner must be that
        // class or a subclass.
        this.seasonsSpinner = (ItemSpinner) root.findViewById(R.id.seasons_spinner);
        this.genresButton = (Button) root.findViewById(R.id.genres_button);
        // There are three separate lists: episodes, cast and the general recycler_view. Each needs
        // its own layout manager and adapter before it shows rows.
        this.recyclerViewEpisodes = (RecyclerView) root.findViewById(R.id.recycler_view_episodes);
        this.castRecyclerView = (RecyclerView) root.findViewById(R.id.cast_recycler_view);
        this.relatedSection = (LinearLayout) root.findViewById(R.id.related_section);
        this.recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        this.emptyView = (TextView) root.findViewById(R.id.empty_view);
        // The four ad slots are all FrameLayout, and each is looked up by its own id.
        this.adBannerContainer = (FrameLayout) root.findViewById(R.id.ad_banner_container);
        this.adNativeContainer = (FrameLayout) root.findViewById(R.id.ad_native_container);
        this.adRectangleContainer = (FrameLayout) root.findViewById(R.id.ad_rectangle_container);
        this.adInlineContainer = (FrameLayout) root.findViewById(R.id.ad_inline_container);
        // Toolbar here is the AndroidX appcompat class, not android.widget.Toolbar, so the layout
        // must use that class.
        this.appBarLayout = (AppBarLayout) root.findViewById(R.id.app_bar_layout);
        this.toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        this.navigationButton = (ImageView) root.findViewById(R.id.navigation_button);
        this.toolbarTitle = (TextView) root.findViewById(R.id.toolbar_title);
        // castAnchor is kept as a plain View without a cast, so any view type at cast_anchor is
        // accepted.
        this.castAnchor = root.findViewById(R.id.cast_anchor);
    }

    public static SerieDetailsBinding bind(View view) {
        // bind() does no checks of its own, so any view tree carrying these ids works, not only
        // one inflated from serie_details.
        return new SerieDetailsBinding(view);
    }

    public static SerieDetailsBinding inflate(LayoutInflater inflater) {
        // Builds a detached tree with no parent, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static SerieDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The root is added by hand below, so a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.serie_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
