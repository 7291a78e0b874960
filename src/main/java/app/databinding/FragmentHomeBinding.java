/*
 * Turns the home tab's inflated layout into typed view fields, each looked up once in the
 * constructor so callers skip repeated searches. inflate builds fragment_home, attaches it when
 * asked, then passes the root to bind, which runs the constructor. Several fields are second names
 * for one view: header and toolbar share toolbarLayout's binding, contentView and scrollView
 * resolve scroll_view, featuredIndicator and indicator both resolve indicator, and progressBar and
 * loadingView both resolve progress_bar. A change made through either name of such a pair shows
 * through the other.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout fragment_home, the home tab (app.home.HomeFragment2): one field per view with an id; header is the toolbar include again, under the name the notification-badge observer reads.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Every field is final and set once in the constructor; a field stays null when its id is
     * missing from the inflated layout, since findViewById returns null and casting null succeeds.
     */
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * A nested binding built from the included toolbar's root view; the toolbar's own views are
     * read through it rather than through this class.
     */
    public final IncludeHomeToolbarBinding toolbarLayout;
    /** The toolbar include under a second name (the notification badge observer reads header.badge). */
    public final IncludeHomeToolbarBinding header;
    /** The toolbar include under the name the user-info observer reads. */
    public final IncludeHomeToolbarBinding toolbar;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Typed NestedScrollView; contentView holds the same view as a plain View, so only this name
     * reaches the scroll methods without a cast.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    /** The scroll view under the name the home feed's observer reveals it by. */
    public final android.view.View contentView;
    /**
     * The notice row, its text and its close icon are three separate lookups; hiding noticeLayout
     * hides the other two only if they sit inside it in the layout.
     */
    public final android.widget.LinearLayout noticeLayout;
    public final android.widget.TextView noticeText;
    public final android.widget.ImageView noticeClose;
    public final android.widget.ImageView bannerImage;
    /**
     * Typed FrameLayout, so ad_container must be a FrameLayout or a subclass in the layout, else
     * the cast in the constructor throws ClassCastException.
     */
    public final android.widget.FrameLayout adContainer;
    public final android.widget.TextView searchButton;
    public final android.widget.LinearLayout sliderHeader;
    public final androidx.recyclerview.widget.RecyclerView sliderRecyclerView;
    public final android.widget.TextView featuredMore;
    public final androidx.recyclerview.widget.RecyclerView featuredRecycler;
    /**
     * Not looked up: the constructor copies featuredRecycler into it, so setting an adapter or
     * layout manager through either name changes the one list.
     */
    public final androidx.recyclerview.widget.RecyclerView featuredRecyclerView;
    /**
     * This field and indicator below resolve the same id, so both hold one CircleIndicator2;
     * attaching it to a list through either name acts on that one view.
     */
    public final me.relex.circleindicator.CircleIndicator2 featuredIndicator;
    public final me.relex.circleindicator.CircleIndicator2 indicator;
    public final androidx.recyclerview.widget.RecyclerView featuredRowRecyclerView;
    public final android.widget.LinearLayout historyLayout;
    public final android.widget.TextView historyMore;
    public final androidx.recyclerview.widget.RecyclerView historyRecyclerView;
    /**
     * Several sections (movies, series, animes, episodes, recommended, choice, pinned, channels,
     * live) have only their more text view here and no list field, so only that text view is
     * reachable by name.
     */
    public final android.widget.TextView moviesMore;
    public final android.widget.TextView seriesMore;
    public final android.widget.TextView animesMore;
    public final android.widget.TextView latestMore;
    public final androidx.recyclerview.widget.RecyclerView newReleasesRecyclerView;
    public final android.widget.TextView episodesMore;
    public final android.widget.TextView popularMore;
    public final androidx.recyclerview.widget.RecyclerView popularRecyclerView;
    public final android.widget.TextView trendingMore;
    public final androidx.recyclerview.widget.RecyclerView trendingRecycler;
    /**
     * Copied from trendingRecycler rather than looked up, so both names share a single
     * RecyclerView.
     */
    public final androidx.recyclerview.widget.RecyclerView trendingRecyclerView;
    public final android.widget.TextView recommendedMore;
    public final android.widget.TextView choiceMore;
    public final android.widget.LinearLayout topMoviesHeader;
    public final android.widget.TextView topMore;
    public final androidx.recyclerview.widget.RecyclerView topMoviesRecyclerView;
    public final android.widget.LinearLayout upcomingHeader;
    public final android.widget.TextView upcomingMore;
    public final androidx.recyclerview.widget.RecyclerView upcomingRecyclerView;
    public final android.widget.LinearLayout networksHeader;
    public final android.widget.TextView networksMore;
    public final androidx.recyclerview.widget.RecyclerView networksRecyclerView;
    public final android.widget.TextView pinnedMore;
    public final android.widget.TextView kidsMore;
    public final androidx.recyclerview.widget.RecyclerView kidsRecyclerView;
    public final android.widget.LinearLayout collectionsHeader;
    public final androidx.recyclerview.widget.RecyclerView collectionsRecyclerView;
    public final android.widget.LinearLayout languagesHeader;
    public final androidx.recyclerview.widget.RecyclerView languagesRecyclerView;
    public final android.widget.LinearLayout castHeader;
    public final android.widget.TextView actorsMore;
    public final androidx.recyclerview.widget.RecyclerView castRecyclerView;
    public final android.widget.TextView channelsMore;
    public final android.widget.TextView liveMore;
    public final android.widget.LinearLayout latestStreamingHeader;
    public final androidx.recyclerview.widget.RecyclerView latestStreamingRecyclerView;
    public final android.widget.LinearLayout streamingHeader;
    public final androidx.recyclerview.widget.RecyclerView streamingRow;
    /**
     * Kept as a plain View with no cast, so the layout may use any view type for
     * streaming_divider.
     */
    public final android.view.View streamingDivider;
    public final android.widget.LinearLayout genresHeader;
    public final androidx.recyclerview.widget.RecyclerView genresRow;
    /**
     * The three container fields are LinearLayouts, so any views added to them stack in the
     * orientation the layout gives each container.
     */
    public final android.widget.LinearLayout genreRowsContainer;
    public final android.widget.LinearLayout movieRowsContainer;
    public final android.widget.LinearLayout streamRowsContainer;
    public final android.widget.LinearLayout horrorHeader;
    public final androidx.recyclerview.widget.RecyclerView horrorRecyclerView;
    public final android.widget.LinearLayout dramaHeader;
    public final androidx.recyclerview.widget.RecyclerView dramaRecyclerView;
    public final android.widget.LinearLayout comedyHeader;
    public final androidx.recyclerview.widget.RecyclerView comedyRecyclerView;
    /**
     * These four lists have no header field here, unlike horror, drama and comedy above, so only
     * the list itself is reachable by name.
     */
    public final androidx.recyclerview.widget.RecyclerView actionRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView documentaryRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView musicRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView romanceRecyclerView;
    /**
     * progressBar and loadingView each search for progress_bar, and the search returns the same
     * first match, so they are one view under two names.
     */
    public final android.widget.ProgressBar progressBar;
    /** The progress bar under the name the home feed's observer hides it by. */
    public final android.widget.ProgressBar loadingView;
    public final com.google.android.material.navigation.NavigationView navView;

    /**
     * The copies for header, toolbar, featuredRecyclerView and trendingRecyclerView must come
     * after the lookups they copy, as they do here, or they would take a value that is not yet
     * set.
     */
    protected FragmentHomeBinding(View root) {
        // No DataBindingComponent and zero observed fields: this binding only holds views and has
        // no variables to watch.
        super(null, root, 0);
        this.drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) root.findViewById(R.id.drawer_layout);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) root.findViewById(R.id.app_bar);
        // The include's root is found by its include id, then wrapped in its own binding; header
        // and toolbar then receive that same object.
        this.toolbarLayout = IncludeHomeToolbarBinding.bind(root.findViewById(R.id.toolbar_layout));
        this.header = this.toolbarLayout;
        this.toolbar = this.toolbarLayout;
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh);
        this.scrollView = (androidx.core.widget.NestedScrollView) root.findViewById(R.id.scroll_view);
        // Searched again rather than copied from scrollView; the tree returns the same first
        // match, so contentView and scrollView are one object.
        this.contentView = root.findViewById(R.id.scroll_view);
        this.noticeLayout = (android.widget.LinearLayout) root.findViewById(R.id.notice_layout);
        this.noticeText = (android.widget.TextView) root.findViewById(R.id.notice_text);
        this.noticeClose = (android.widget.ImageView) root.findViewById(R.id.notice_close);
        this.bannerImage = (android.widget.ImageView) root.findViewById(R.id.banner_image);
        this.adContainer = (android.widget.FrameLayout) root.findViewById(R.id.ad_container);
        this.searchButton = (android.widget.TextView) root.findViewById(R.id.search_button);
        this.sliderHeader = (android.widget.LinearLayout) root.findViewById(R.id.slider_header);
        this.sliderRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.slider_recycler_view);
        this.featuredMore = (android.widget.TextView) root.findViewById(R.id.featured_more);
        this.featuredRecycler = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.featured_recycler);
        // The featured carousel, its indicator and the trending row under the Java names too.
        this.featuredRecyclerView = this.featuredRecycler;
        this.featuredIndicator = (me.relex.circleindicator.CircleIndicator2) root.findViewById(R.id.indicator);
        this.indicator = (me.relex.circleindicator.CircleIndicator2) root.findViewById(R.id.indicator);
        this.featuredRowRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.featured_row_recycler_view);
        this.historyLayout = (android.widget.LinearLayout) root.findViewById(R.id.history_layout);
        this.historyMore = (android.widget.TextView) root.findViewById(R.id.history_more);
        this.historyRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.history_recycler_view);
        this.moviesMore = (android.widget.TextView) root.findViewById(R.id.movies_more);
        this.seriesMore = (android.widget.TextView) root.findViewById(R.id.series_more);
        this.animesMore = (android.widget.TextView) root.findViewById(R.id.animes_more);
        this.latestMore = (android.widget.TextView) root.findViewById(R.id.latest_more);
        this.newReleasesRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.new_releases_recycler_view);
        this.episodesMore = (android.widget.TextView) root.findViewById(R.id.episodes_more);
        this.popularMore = (android.widget.TextView) root.findViewById(R.id.popular_more);
        this.popularRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.popular_recycler_view);
        this.trendingMore = (android.widget.TextView) root.findViewById(R.id.trending_more);
        this.trendingRecycler = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.trending_recycler);
        this.trendingRecyclerView = this.trendingRecycler;
        this.recommendedMore = (android.widget.TextView) root.findViewById(R.id.recommended_more);
        this.choiceMore = (android.widget.TextView) root.findViewById(R.id.choice_more);
        this.topMoviesHeader = (android.widget.LinearLayout) root.findViewById(R.id.top_movies_header);
        this.topMore = (android.widget.TextView) root.findViewById(R.id.top_more);
        this.topMoviesRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.top_movies_recycler_view);
        this.upcomingHeader = (android.widget.LinearLayout) root.findViewById(R.id.upcoming_header);
        this.upcomingMore = (android.widget.TextView) root.findViewById(R.id.upcoming_more);
        this.upcomingRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.upcoming_recycler_view);
        this.networksHeader = (android.widget.LinearLayout) root.findViewById(R.id.networks_header);
        this.networksMore = (android.widget.TextView) root.findViewById(R.id.networks_more);
        this.networksRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.networks_recycler_view);
        this.pinnedMore = (android.widget.TextView) root.findViewById(R.id.pinned_more);
        this.kidsMore = (android.widget.TextView) root.findViewById(R.id.kids_more);
        this.kidsRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.kids_recycler_view);
        this.collectionsHeader = (android.widget.LinearLayout) root.findViewById(R.id.collections_header);
        this.collectionsRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.collections_recycler_view);
        this.languagesHeader = (android.widget.LinearLayout) root.findViewById(R.id.languages_header);
        this.languagesRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.languages_recycler_view);
        this.castHeader = (android.widget.LinearLayout) root.findViewById(R.id.cast_header);
        this.actorsMore = (android.widget.TextView) root.findViewById(R.id.actors_more);
        this.castRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.cast_recycler_view);
        this.channelsMore = (android.widget.TextView) root.findViewById(R.id.channels_more);
        this.liveMore = (android.widget.TextView) root.findViewById(R.id.live_more);
        this.latestStreamingHeader = (android.widget.LinearLayout) root.findViewById(R.id.latest_streaming_header);
        this.latestStreamingRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.latest_streaming_recycler_view);
        this.streamingHeader = (android.widget.LinearLayout) root.findViewById(R.id.streaming_header);
        this.streamingRow = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.streaming_row);
        this.streamingDivider = root.findViewById(R.id.streaming_divider);
        this.genresHeader = (android.widget.LinearLayout) root.findViewById(R.id.genres_header);
        this.genresRow = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.genres_row);
        this.genreRowsContainer = (android.widget.LinearLayout) root.findViewById(R.id.genre_rows_container);
        this.movieRowsContainer = (android.widget.LinearLayout) root.findViewById(R.id.movie_rows_container);
        this.streamRowsContainer = (android.widget.LinearLayout) root.findViewById(R.id.stream_rows_container);
        this.horrorHeader = (android.widget.LinearLayout) root.findViewById(R.id.horror_header);
        this.horrorRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.horror_recycler_view);
        this.dramaHeader = (android.widget.LinearLayout) root.findViewById(R.id.drama_header);
        this.dramaRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.drama_recycler_view);
        this.comedyHeader = (android.widget.LinearLayout) root.findViewById(R.id.comedy_header);
        this.comedyRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.comedy_recycler_view);
        this.actionRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.action_recycler_view);
        this.documentaryRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.documentary_recycler_view);
        this.musicRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.music_recycler_view);
        this.romanceRecyclerView = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.romance_recycler_view);
        this.progressBar = (android.widget.ProgressBar) root.findViewById(R.id.progress_bar);
        this.loadingView = (android.widget.ProgressBar) root.findViewById(R.id.progress_bar);
        this.navView = (com.google.android.material.navigation.NavigationView) root.findViewById(R.id.nav_view);
    }

    /**
     * Each call builds a new binding and repeats every lookup; binding the same root twice yields
     * two objects over the same views.
     */
    public static FragmentHomeBinding bind(View view) {
        return new FragmentHomeBinding(view);
    }

    /**
     * No parent: the root gets no layout params from a container and stays detached until the
     * caller adds it.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only to build the root's layout params; attaching is done
     * below by addView, so attachToParent true with a null parent throws NullPointerException.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding wraps the inflated root itself, never the parent, whether or not it was
        // attached.
        return bind(root);
    }
}
