/*
 * Holds every view of the movie details screen, each found once by id in the inflated
 * item_movie_detail tree, together with one controller variable. The constructor runs the lookups
 * and then makes two kinds of alias: one ImageView under two names for the My List icon, and one
 * RecyclerView under three names for the cast list. setController stores a ThemeManager and at
 * once hands it the foreground image, so the overlay is tied to a controller only from that call
 * on. bind wraps an existing tree, while inflate builds it from item_movie_detail first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

import theme.ThemeManager;

/**
 * Binding of layout item_movie_detail (com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity):
 * one field per view with an id, and the screen's ThemeManager as its controller variable.
 */
public class ItemMovieDetailBinding extends ViewDataBinding {
    public final android.widget.FrameLayout rootLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout detailsContainer;
    /**
     * Header views: backdropImage and foregroundImage are separate ImageViews, and only
     * foregroundImage is later passed to the controller in setController.
     */
    public final android.widget.FrameLayout headerLayout;
    public final android.widget.ImageView backdropImage;
    public final android.widget.ImageView foregroundImage;
    public final android.view.View headerView;
    public final android.widget.ImageView backButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView releaseYear;
    public final android.widget.TextView genreText;
    public final android.widget.TextView viewsText;
    /**
     * Certification row: a container, a divider typed as a plain View, and the text, each under
     * its own id, so the whole row or only its parts can be hidden.
     */
    public final android.widget.LinearLayout certificationLayout;
    public final android.view.View certificationDivider;
    public final android.widget.TextView certificationText;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView ratingText;
    public final android.widget.LinearLayout premiumLayout;
    /**
     * Play and resume areas are separate views. The first is playButton with its icon and the
     * resumeLoader. The second is resumeLayout with its title, label, progress bar, remaining time
     * and its own button.
     */
    public final android.widget.FrameLayout playLayout;
    public final android.widget.Button playButton;
    public final android.widget.ImageView playButtonIcon;
    public final android.widget.ProgressBar resumeLoader;
    public final android.widget.LinearLayout resumeLayout;
    public final android.widget.TextView resumeTitle;
    public final android.widget.TextView resumeLabel;
    public final android.widget.ProgressBar resumeProgressBar;
    public final android.widget.TextView timeRemaining;
    public final android.widget.Button resumeButton;
    public final android.widget.TextView overviewText;
    /**
     * trailer, download, share and report are LinearLayouts, not Buttons, so their click handling
     * is set on the containers. The download entry also has its own icon view.
     */
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.ImageView favoriteImage;
    public final android.widget.ImageView favoriteButton;
    public final android.widget.LinearLayout trailerButton;
    public final android.widget.LinearLayout downloadButton;
    public final android.widget.ImageView downloadIcon;
    public final android.widget.LinearLayout shareButton;
    public final android.widget.LinearLayout reportButton;
    public final android.widget.LinearLayout optionsLayout;
    /**
     * Three extra buttons under their own ids, independent of the action row above.
     */
    public final android.widget.Button mediaActionButton;
    public final android.widget.Button infoButton;
    public final android.widget.Button extraButton;
    /**
     * Four separate FrameLayout ad hosts, each with its own lookup. None is an alias of another,
     * so content placed in one does not appear in the others.
     */
    public final android.widget.FrameLayout bannerAdContainer;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.FrameLayout nativeAdContainer;
    public final android.widget.FrameLayout adViewContainer;
    public final androidx.recyclerview.widget.RecyclerView castRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView castRecycler;
    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    /**
     * Related titles have their own list and empty-state text, separate from the cast list and its
     * aliases.
     */
    public final android.widget.LinearLayout relatedLayout;
    public final androidx.recyclerview.widget.RecyclerView relatedRecycler;
    public final android.widget.TextView relatedEmptyView;
    public final android.widget.TextView commentsTitle;
    public final android.widget.LinearLayout commentsLayout;
    /**
     * This bar is distinct from resumeLoader and resumeProgressBar, since each has its own id.
     */
    public final android.widget.ProgressBar progressBar;
    /** Host of the screen's snackbars. */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /** The controller variable of the layout; its backdrop flag decides whether the sharp backdrop overlay shows. */
    protected ThemeManager mController;

    /**
     * An id absent from the layout yields a null field instead of an error. A view of another type
     * under an id throws ClassCastException here, before the screen ever sees the binding.
     */
    protected ItemMovieDetailBinding(View root) {
        super(null, root, 0);
        this.rootLayout = (android.widget.FrameLayout) root.findViewById(R.id.root_layout);
        this.scrollView = (androidx.core.widget.NestedScrollView) root.findViewById(R.id.scroll_view);
        this.detailsContainer = (android.widget.LinearLayout) root.findViewById(R.id.details_container);
        this.headerLayout = (android.widget.FrameLayout) root.findViewById(R.id.header_layout);
        this.backdropImage = (android.widget.ImageView) root.findViewById(R.id.backdrop_image);
        this.foregroundImage = (android.widget.ImageView) root.findViewById(R.id.foreground_image);
        // headerView, and certificationDivider below it, are kept as plain Views with no cast, so
        // whatever widget the layout uses under those ids is accepted.
        this.headerView = root.findViewById(R.id.header_view);
        this.backButton = (android.widget.ImageView) root.findViewById(R.id.back_button);
        this.titleText = (android.widget.TextView) root.findViewById(R.id.title_text);
        this.releaseYear = (android.widget.TextView) root.findViewById(R.id.release_year);
        this.genreText = (android.widget.TextView) root.findViewById(R.id.genre_text);
        this.viewsText = (android.widget.TextView) root.findViewById(R.id.views_text);
        this.certificationLayout = (android.widget.LinearLayout) root.findViewById(R.id.certification_layout);
        this.certificationDivider = root.findViewById(R.id.certification_divider);
        this.certificationText = (android.widget.TextView) root.findViewById(R.id.certification_text);
        this.ratingBar = (android.widget.RatingBar) root.findViewById(R.id.rating_bar);
        this.ratingText = (android.widget.TextView) root.findViewById(R.id.rating_text);
        this.premiumLayout = (android.widget.LinearLayout) root.findViewById(R.id.premium_layout);
        this.playLayout = (android.widget.FrameLayout) root.findViewById(R.id.play_layout);
        this.playButton = (android.widget.Button) root.findViewById(R.id.play_button);
        this.playButtonIcon = (android.widget.ImageView) root.findViewById(R.id.play_button_icon);
        this.resumeLoader = (android.widget.ProgressBar) root.findViewById(R.id.resume_loader);
        this.resumeLayout = (android.widget.LinearLayout) root.findViewById(R.id.resume_layout);
        this.resumeTitle = (android.widget.TextView) root.findViewById(R.id.resume_title);
        this.resumeLabel = (android.widget.TextView) root.findViewById(R.id.resume_label);
        this.resumeProgressBar = (android.widget.ProgressBar) root.findViewById(R.id.resume_progress_bar);
        this.timeRemaining = (android.widget.TextView) root.findViewById(R.id.time_remaining);
        this.resumeButton = (android.widget.Button) root.findViewById(R.id.resume_button);
        this.overviewText = (android.widget.TextView) root.findViewById(R.id.overview_text);
        this.actionsLayout = (android.widget.LinearLayout) root.findViewById(R.id.actions_layout);
        // One My List icon: the screen sets it as favoriteImage (on load) and as favoriteButton
        // (on toggle); a tap on it toggles the watchlist.
        this.favoriteButton = (android.widget.ImageView) root.findViewById(R.id.favorite_button);
        // favoriteButton is looked up first so the alias copies the found view. Both names then
        // hold one ImageView, so a drawable or listener set through either name changes the same
        // icon.
        this.favoriteImage = this.favoriteButton;
        this.trailerButton = (android.widget.LinearLayout) root.findViewById(R.id.trailer_button);
        this.downloadButton = (android.widget.LinearLayout) root.findViewById(R.id.download_button);
        this.downloadIcon = (android.widget.ImageView) root.findViewById(R.id.download_icon);
        this.shareButton = (android.widget.LinearLayout) root.findViewById(R.id.share_button);
        this.reportButton = (android.widget.LinearLayout) root.findViewById(R.id.report_button);
        this.optionsLayout = (android.widget.LinearLayout) root.findViewById(R.id.options_layout);
        this.mediaActionButton = (android.widget.Button) root.findViewById(R.id.media_action_button);
        this.infoButton = (android.widget.Button) root.findViewById(R.id.info_button);
        this.extraButton = (android.widget.Button) root.findViewById(R.id.extra_button);
        this.bannerAdContainer = (android.widget.FrameLayout) root.findViewById(R.id.banner_ad_container);
        this.adContainer = (android.widget.FrameLayout) root.findViewById(R.id.ad_container);
        this.nativeAdContainer = (android.widget.FrameLayout) root.findViewById(R.id.native_ad_container);
        this.adViewContainer = (android.widget.FrameLayout) root.findViewById(R.id.ad_view_container);
        // Only this one cast list is looked up; the next two fields copy its reference.
        this.castRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.cast_recycler_view);
        // One cast list under the three names the screen uses: the layout manager is set on
        // castRecyclerView, the cast from the Media goes to castRecycler, IMDb credits to listRecycler.
        this.castRecycler = this.castRecyclerView;
        // Because all three names share one RecyclerView, the last adapter set through any of them
        // is the one shown. For example, if the Media cast goes in through castRecycler and the
        // IMDb credits later through listRecycler, only the credits remain.
        this.listRecycler = this.castRecyclerView;
        this.relatedLayout = (android.widget.LinearLayout) root.findViewById(R.id.related_layout);
        this.relatedRecycler = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.related_recycler);
        this.relatedEmptyView = (android.widget.TextView) root.findViewById(R.id.related_empty_view);
        this.commentsTitle = (android.widget.TextView) root.findViewById(R.id.comments_title);
        this.commentsLayout = (android.widget.LinearLayout) root.findViewById(R.id.comments_layout);
        this.progressBar = (android.widget.ProgressBar) root.findViewById(R.id.progress_bar);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.constraint_layout);
    }

    /** Sets the controller; the backdrop image follows its backdropEnabled flag from now on. */
    public void setController(ThemeManager controller) {
        // The field is set before the null check, so getController reflects the new value even
        // when that value is null.
        this.mController = controller;
        // A null controller only clears the reference. No earlier controller is told to let go of
        // foregroundImage, and nothing new is bound.
        if (controller != null) {
            controller.bindBackdrop(foregroundImage);
        }
    }

    /**
     * Returns null until setController has been called with a controller.
     */
    public ThemeManager getController() {
        return mController;
    }

    public static ItemMovieDetailBinding bind(View view) {
        return new ItemMovieDetailBinding(view);
    }

    public static ItemMovieDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMovieDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is built unattached. Only an explicit attachToParent adds it, and that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_movie_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
