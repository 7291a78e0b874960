/*
 * Takes each home-screen payload (a DownloadTrack) emitted by an RxJava stream and pushes its
 * lists into the adapters, views and caches owned by HomeFragment2. onNext walks the sections in a
 * fixed order. Each section binds its RecyclerView through ViewUtils.setupRecyclerView, then
 * either hands the list to the adapter and shows its header and row, or hides them. The choice
 * depends on remote settings flags and on whether the data or the adapter is empty. Genre, movie
 * and stream rows are rebuilt as views inside container layouts, with one adapter per row title.
 * After the featured carousel is filled, the loading view gives way to the content, and
 * auto-scroll and its scroll listener are wired.
 */
package app.home;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.collections.MediaCollection;
import com.quavera.latinotv.data.model.credits.Cast;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.data.model.featureds.Featured;
import com.quavera.latinotv.data.model.languages.Languages;
import com.quavera.latinotv.data.model.networks.Network;
import com.quavera.latinotv.data.model.upcoming.Upcoming;
import com.quavera.latinotv.ui.streaming.LatestStreamingAdapter;
import com.quavera.latinotv.ui.streaming.StreamingReportClickListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.episode.dialogs.CastAdapter;
import app.episode.dialogs.EpisodeAdapter;
import app.episode.dialogs.HorizontalAdapter;
import app.episode.dialogs.LatestEpisodeAdapter;
import app.episode.dialogs.MovieAdapter;
import app.episode.dialogs.MovieListAdapter;
import app.episode.dialogs.ProfileAdapter;
import app.episode.dialogs.StreamListAdapter;
import app.handlers2.ActionClickListener3;
import app.payment2.ImageLoader;
import app.payment2.SpacingDecoration;
import app.payment2.ViewUtils;
import app.settings.listeners.MultiActionClickListener;
import app.ui.upcoming.UpcomingAdapter;
import ui.click.NetworkCategoryAdapter;
import collection.MediaCollectionAdapter;
import language.LanguageAdapter;
import repository.Analytics;
import repository.AdManager;
import repository.ReviewRepository;
import settings.ApiConfig;
import settings.AdConfig2;
import managers.AnalyticsTracker;
import settings.AppSettings;
import app.databinding.FragmentHomeBinding;
import binding.MediaItemListener;
import downloads.DownloadTrack;

import me.relex.circleindicator.CircleIndicator2;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the raw Observer type, so onNext receives Object and casts it; an item of any other
 * type fails with ClassCastException at the cast.
 */
public final class HomeDataObserver implements io.reactivex.rxjava3.core.Observer {
    /**
     * Every view, adapter, cache and setting that onNext touches is reached through this
     * reference, so all updates land directly on the fragment's own state.
     */
    public final HomeFragment2 fragment;

    public HomeDataObserver(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The emitted item is cast here; all section lists below are read from it.
        DownloadTrack downloadTrack = (DownloadTrack) obj;
        HomeFragment2 homeFragment = this.fragment;
        // The fragment's loading flag is set to TRUE at the start of every emission; onError is
        // the only place in this class that sets it to FALSE.
        homeFragment.navState.loadingState.setValue(Boolean.TRUE);
        // Each section binds its RecyclerView before deciding visibility, so even a row that ends
        // up GONE has its adapter and layout set up.
        ViewUtils.setupRecyclerView(homeFragment.binding.collectionsRecyclerView, homeFragment.requireActivity(), homeFragment.castersAdapter);
        // Shown only when the flag equals exactly 1 and the list is non-empty. For example, flag 1
        // with an empty list hides both header and row, and so does flag 0 with ten items. A null
        // list throws NullPointerException at isEmpty.
        if (homeFragment.remoteConfig.getSettings().getCollectionsEnabled() == 1 && !downloadTrack.getCollections().isEmpty()) {
            MediaCollectionAdapter mediaCollectionAdapter = homeFragment.castersAdapter;
            List<MediaCollection> collections = downloadTrack.getCollections();
            FragmentActivity activity = homeFragment.requireActivity();
            // The adapter's fields are assigned directly and then notifyDataSetChanged makes it
            // rebind every visible item; no diffing takes place.
            mediaCollectionAdapter.items = collections;
            mediaCollectionAdapter.context = activity;
            mediaCollectionAdapter.notifyDataSetChanged();
            homeFragment.binding.collectionsHeader.setVisibility(View.VISIBLE);
            homeFragment.binding.collectionsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            homeFragment.binding.collectionsHeader.setVisibility(View.GONE);
            homeFragment.binding.collectionsRecyclerView.setVisibility(View.GONE);
        }
        ViewUtils.setupRecyclerView(homeFragment.binding.networksRecyclerView, homeFragment.requireActivity(), homeFragment.featuredAdapter);
        // Same gate as collections: flag exactly 1 and a non-empty network list.
        if (homeFragment.remoteConfig.getSettings().getNetworksEnabled() == 1 && !downloadTrack.getNetworks().isEmpty()) {
            NetworkCategoryAdapter networkCategoryAdapter = homeFragment.featuredAdapter;
            List<Network> networks = downloadTrack.getNetworks();
            FragmentActivity activity2 = homeFragment.requireActivity();
            networkCategoryAdapter.networks = networks;
            networkCategoryAdapter.context = activity2;
            networkCategoryAdapter.notifyDataSetChanged();
            homeFragment.binding.networksHeader.setVisibility(View.VISIBLE);
            homeFragment.binding.networksRecyclerView.setVisibility(View.VISIBLE);
        } else {
            homeFragment.binding.networksHeader.setVisibility(View.GONE);
            homeFragment.binding.networksRecyclerView.setVisibility(View.GONE);
        }
        ViewUtils.setupRecyclerView(homeFragment.binding.languagesRecyclerView, homeFragment.requireActivity(), homeFragment.channelsAdapter);
        // Same gate again for languages: flag exactly 1 and a non-empty list.
        if (homeFragment.remoteConfig.getSettings().getLanguagesEnabled() == 1 && !downloadTrack.getLanguages().isEmpty()) {
            LanguageAdapter languageAdapter = homeFragment.channelsAdapter;
            List<Languages> languages = downloadTrack.getLanguages();
            FragmentActivity activity3 = homeFragment.requireActivity();
            languageAdapter.items = languages;
            languageAdapter.context = activity3;
            languageAdapter.notifyDataSetChanged();
            homeFragment.binding.languagesHeader.setVisibility(View.VISIBLE);
            homeFragment.binding.languagesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            homeFragment.binding.languagesHeader.setVisibility(View.GONE);
            homeFragment.binding.languagesRecyclerView.setVisibility(View.GONE);
        }
        ViewUtils.setupRecyclerView(homeFragment.binding.castRecyclerView, homeFragment.requireActivity(), homeFragment.genresAdapter);
        // The cast section is gated on the cast source setting, not on an enabled flag: it must be
        // non-null and not equal to "IMDB". Any other value, including an empty string, fills the
        // adapter.
        if (homeFragment.remoteConfig.getSettings().getCastSource() != null && !homeFragment.remoteConfig.getSettings().getCastSource().equals("IMDB")) {
            CastAdapter castAdapter = homeFragment.genresAdapter;
            List<Cast> casts = downloadTrack.getCasts();
            FragmentActivity activity4 = homeFragment.requireActivity();
            castAdapter.casts = casts;
            castAdapter.context = activity4;
            castAdapter.notifyDataSetChanged();
            // Checked after notifyDataSetChanged, so the count comes from the list just assigned;
            // an empty cast list hides the header and row even though the source setting allowed
            // them.
            if (homeFragment.genresAdapter.getItemCount() == 0) {
                homeFragment.binding.castHeader.setVisibility(View.GONE);
                homeFragment.binding.castRecyclerView.setVisibility(View.GONE);
            } else {
                homeFragment.binding.castHeader.setVisibility(View.VISIBLE);
                homeFragment.binding.castRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            homeFragment.binding.castHeader.setVisibility(View.GONE);
            homeFragment.binding.castRecyclerView.setVisibility(View.GONE);
        }
        ViewUtils.setupRecyclerView(homeFragment.binding.topMoviesRecyclerView, homeFragment.requireActivity(), homeFragment.topMoviesAdapter);
        // The flag is a boxed Integer, so intValue() throws NullPointerException if the setting is
        // absent. The same flag is checked for 0 further down to hide the drama row, so a value
        // such as 2 hides this row but still fills drama.
        if (homeFragment.remoteConfig.getSettings().getEpisodesEnabled().intValue() == 1) {
            LatestEpisodeAdapter latestEpisodeAdapter = homeFragment.topMoviesAdapter;
            FragmentActivity activity6 = homeFragment.requireActivity();
            List<LatestEpisodes> latestEpisodes = downloadTrack.getLatestEpisodes();
            AppSettings appSettings = homeFragment.remoteConfig;
            AdManager adManager = homeFragment.repository;
            ApiConfig apiConfig = homeFragment.accountState;
            AdConfig2 adConfig = homeFragment.userSession;
            Analytics analytics = homeFragment.authRepository;
            // The latest-episodes adapter receives the list, the activity and the settings, ad,
            // config, session and analytics objects the fragment holds, all before the single
            // notifyDataSetChanged.
            latestEpisodeAdapter.episodes = latestEpisodes;
            latestEpisodeAdapter.context = activity6;
            latestEpisodeAdapter.appConfig = appSettings;
            latestEpisodeAdapter.repository = adManager;
            latestEpisodeAdapter.userManager = apiConfig;
            latestEpisodeAdapter.sessionManager = adConfig;
            latestEpisodeAdapter.analytics = analytics;
            latestEpisodeAdapter.notifyDataSetChanged();
            // As with cast, visibility follows the adapter's item count after the update rather
            // than the list's emptiness.
            if (homeFragment.topMoviesAdapter.getItemCount() == 0) {
                homeFragment.binding.topMoviesHeader.setVisibility(View.GONE);
                homeFragment.binding.topMoviesRecyclerView.setVisibility(View.GONE);
            } else {
                homeFragment.binding.topMoviesHeader.setVisibility(View.VISIBLE);
                homeFragment.binding.topMoviesRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            homeFragment.binding.topMoviesHeader.setVisibility(View.GONE);
            homeFragment.binding.topMoviesRecyclerView.setVisibility(View.GONE);
        }
        ViewUtils.setupRecyclerView(homeFragment.binding.upcomingRecyclerView, homeFragment.requireActivity(), homeFragment.continueWatchingAdapter);
        // Same flag-and-non-empty gate as collections; the upcoming adapter also receives the
        // remote settings object.
        if (homeFragment.remoteConfig.getSettings().getUpcomingEnabled() == 1 && !downloadTrack.getUpcoming().isEmpty()) {
            UpcomingAdapter upcomingAdapter = homeFragment.continueWatchingAdapter;
            List<Upcoming> upcoming = downloadTrack.getUpcoming();
            AppSettings remoteConfig = homeFragment.remoteConfig;
            upcomingAdapter.items = upcoming;
            upcomingAdapter.session = remoteConfig;
            upcomingAdapter.notifyDataSetChanged();
            homeFragment.binding.upcomingRecyclerView.setVisibility(View.VISIBLE);
            homeFragment.binding.upcomingHeader.setVisibility(View.VISIBLE);
        } else {
            homeFragment.binding.upcomingRecyclerView.setVisibility(View.GONE);
            homeFragment.binding.upcomingHeader.setVisibility(View.GONE);
        }
        ViewUtils.setupRecyclerView(homeFragment.binding.horrorRecyclerView, homeFragment.requireActivity(), homeFragment.horrorRowAdapter);
        // HorizontalAdapter serves several rows, each instance through its own list field; this
        // instance only has horrorList replaced here.
        if (homeFragment.remoteConfig.getSettings().getHorrorEnabled() == 1 && !downloadTrack.getHorror().isEmpty()) {
            HorizontalAdapter horizontalAdapter = homeFragment.horrorRowAdapter;
            horizontalAdapter.horrorList = downloadTrack.getHorror();
            horizontalAdapter.notifyDataSetChanged();
            homeFragment.binding.horrorRecyclerView.setVisibility(View.VISIBLE);
            homeFragment.binding.horrorHeader.setVisibility(View.VISIBLE);
        } else {
            homeFragment.binding.horrorRecyclerView.setVisibility(View.GONE);
            homeFragment.binding.horrorHeader.setVisibility(View.GONE);
        }
        // One flag controls all three dynamically built containers; when it is not 1, all three
        // are hidden and none of their caches or views are touched.
        if (homeFragment.remoteConfig.getSettings().getGenreRowsEnabled() == 1) {
            Map<String, List<Media>> genreRows = downloadTrack.getGenreRows();
            // This is a null check, not an emptiness check: an empty map leaves the container
            // VISIBLE but with no children after removeAllViews.
            if (genreRows != null) {
                homeFragment.binding.genreRowsContainer.setVisibility(View.VISIBLE);
                // The adapter caches are emptied before the rebuild, and seriesCache is cleared in
                // each of the three blocks.
                homeFragment.genreCache.clear();
                homeFragment.seriesCache.clear();
                // Old rows are removed first; without this each new emission would append another
                // full set of titles and lists below the previous ones.
                homeFragment.binding.genreRowsContainer.removeAllViews();
                // Each map entry appends two children in order, a title view then a horizontal
                // RecyclerView, so the container alternates title, list, title, list in the map's
                // iteration order.
                for (Map.Entry<String, List<Media>> entry : downloadTrack.getGenreRows().entrySet()) {
                    String key = entry.getKey();
                    List<Media> value = entry.getValue();
                    // Inflated with attachToRoot false so the container's layout params apply,
                    // then added explicitly so it lands just before its RecyclerView.
                    View inflate = LayoutInflater.from(homeFragment.requireContext()).inflate(R.layout.row_homecontent_title, homeFragment.binding.genreRowsContainer, false);
                    TextView textView = (TextView) inflate.findViewById(R.id.row_title);
                    ((TextView) inflate.findViewById(R.id.contentall)).setOnClickListener(new MultiActionClickListener(3, homeFragment, key));
                    textView.setText(key);
                    homeFragment.binding.genreRowsContainer.addView(inflate);
                    // The fragment field is overwritten on every iteration, so after the loop it
                    // refers only to the RecyclerView of the last genre row.
                    homeFragment.topRecycler = new RecyclerView(homeFragment.requireContext());
                    homeFragment.topRecycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL and the layout is not
                    // reversed, so each genre scrolls sideways.
                    homeFragment.topRecycler.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity(), 0, false));
                    homeFragment.topRecycler.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(homeFragment.requireActivity(), 0)));
                    homeFragment.binding.genreRowsContainer.addView(homeFragment.topRecycler);
                    // Adapters are looked up by row title. When none is cached, a new one is
                    // created, stored under that title and attached to this row's RecyclerView.
                    MovieListAdapter movieListAdapter = (MovieListAdapter) homeFragment.genreCache.get(key);
                    if (movieListAdapter == null) {
                        AppSettings appSettings = homeFragment.remoteConfig;
                        ImageLoader imageLoader = homeFragment.imageLoader;
                        movieListAdapter = new MovieListAdapter(imageLoader, appSettings);
                        homeFragment.genreCache.put(key, movieListAdapter);
                        homeFragment.topRecycler.setAdapter(movieListAdapter);
                        MediaItemListener mediaItemListener = (MediaItemListener) homeFragment.seriesCache.get(key);
                    }
                    // The list and activity are assigned after the cache branch, so the row's data
                    // is refreshed whether its adapter was just created or came from the cache.
                    FragmentActivity rowActivity = homeFragment.requireActivity();
                    movieListAdapter.mediaList = value;
                    movieListAdapter.context = rowActivity;
                    movieListAdapter.notifyDataSetChanged();
                }
            } else {
                homeFragment.binding.genreRowsContainer.setVisibility(View.GONE);
            }
            // Movie rows follow the genre pattern, using movieCache, the middleRecycler field and
            // MovieAdapter, whose list field is items.
            if (downloadTrack.getMovieRows() != null) {
                homeFragment.binding.movieRowsContainer.setVisibility(View.VISIBLE);
                homeFragment.movieCache.clear();
                homeFragment.seriesCache.clear();
                // Cleared for the same reason as the genre container, so repeated emissions do not
                // stack duplicate movie rows.
                homeFragment.binding.movieRowsContainer.removeAllViews();
                for (Map.Entry<String, List<Media>> entry2 : downloadTrack.getMovieRows().entrySet()) {
                    String key2 = entry2.getKey();
                    List<Media> value2 = entry2.getValue();
                    View inflate2 = LayoutInflater.from(homeFragment.requireContext()).inflate(R.layout.row_homecontent_title, homeFragment.binding.movieRowsContainer, false);
                    ((TextView) inflate2.findViewById(R.id.row_title)).setText(key2);
                    ((TextView) inflate2.findViewById(R.id.contentall)).setOnClickListener(new StreamingReportClickListener(2, homeFragment, key2));
                    homeFragment.binding.movieRowsContainer.addView(inflate2);
                    homeFragment.middleRecycler = new RecyclerView(homeFragment.requireContext());
                    homeFragment.middleRecycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    homeFragment.middleRecycler.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity(), 0, false));
                    homeFragment.middleRecycler.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(homeFragment.requireActivity(), 0)));
                    homeFragment.binding.movieRowsContainer.addView(homeFragment.middleRecycler);
                    MovieAdapter movieAdapter = (MovieAdapter) homeFragment.movieCache.get(key2);
                    if (movieAdapter == null) {
                        AppSettings appSettings2 = homeFragment.remoteConfig;
                        ImageLoader imageLoader2 = homeFragment.imageLoader;
                        movieAdapter = new MovieAdapter(imageLoader2, appSettings2);
                        homeFragment.movieCache.put(key2, movieAdapter);
                        homeFragment.middleRecycler.setAdapter(movieAdapter);
                        MediaItemListener mediaItemListener2 = (MediaItemListener) homeFragment.seriesCache.get(key2);
                    }
                    FragmentActivity rowActivity2 = homeFragment.requireActivity();
                    movieAdapter.items = value2;
                    movieAdapter.context = rowActivity2;
                    movieAdapter.notifyDataSetChanged();
                }
            } else {
                homeFragment.binding.movieRowsContainer.setVisibility(View.GONE);
            }
            // Stream rows follow the same pattern again, using castCache, the bottomRecycler field
            // and StreamListAdapter.
            if (downloadTrack.getStreamRows() != null) {
                homeFragment.binding.streamRowsContainer.setVisibility(View.VISIBLE);
                homeFragment.castCache.clear();
                homeFragment.seriesCache.clear();
                homeFragment.binding.streamRowsContainer.removeAllViews();
                for (Map.Entry<String, List<Media>> entry3 : downloadTrack.getStreamRows().entrySet()) {
                    String key3 = entry3.getKey();
                    List<Media> value3 = entry3.getValue();
                    View inflate3 = LayoutInflater.from(homeFragment.requireContext()).inflate(R.layout.row_homecontent_title, homeFragment.binding.streamRowsContainer, false);
                    ((TextView) inflate3.findViewById(R.id.row_title)).setText(key3);
                    ((TextView) inflate3.findViewById(R.id.contentall)).setOnClickListener(new ActionClickListener3(2, homeFragment, key3));
                    homeFragment.binding.streamRowsContainer.addView(inflate3);
                    homeFragment.bottomRecycler = new RecyclerView(homeFragment.requireContext());
                    homeFragment.bottomRecycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    homeFragment.bottomRecycler.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity(), 0, false));
                    homeFragment.bottomRecycler.addItemDecoration(new SpacingDecoration(1, ViewUtils.dpToPx(homeFragment.requireActivity(), 0)));
                    homeFragment.binding.streamRowsContainer.addView(homeFragment.bottomRecycler);
                    StreamListAdapter streamListAdapter = (StreamListAdapter) homeFragment.castCache.get(key3);
                    if (streamListAdapter == null) {
                        AppSettings appSettings3 = homeFragment.remoteConfig;
                        ImageLoader imageLoader3 = homeFragment.imageLoader;
                        streamListAdapter = new StreamListAdapter(imageLoader3, appSettings3);
                        homeFragment.castCache.put(key3, streamListAdapter);
                        homeFragment.bottomRecycler.setAdapter(streamListAdapter);
                        MediaItemListener mediaItemListener3 = (MediaItemListener) homeFragment.seriesCache.get(key3);
                    }
                    FragmentActivity rowActivity3 = homeFragment.requireActivity();
                    streamListAdapter.mediaList = value3;
                    streamListAdapter.context = rowActivity3;
                    streamListAdapter.notifyDataSetChanged();
                }
            } else {
                homeFragment.binding.streamRowsContainer.setVisibility(View.GONE);
            }
        } else {
            // With the flag off, the three containers are hidden while their previously built rows
            // and cached adapters are left in place.
            homeFragment.binding.genreRowsContainer.setVisibility(View.GONE);
            homeFragment.binding.movieRowsContainer.setVisibility(View.GONE);
            homeFragment.binding.streamRowsContainer.setVisibility(View.GONE);
        }
        // The action row is filled with no flag or emptiness check, and its visibility is never
        // changed here.
        ViewUtils.setupRecyclerView(homeFragment.binding.actionRecyclerView, homeFragment.requireActivity(), homeFragment.actionRowAdapter);
        HorizontalAdapter horizontalAdapter2 = homeFragment.actionRowAdapter;
        horizontalAdapter2.actionList = downloadTrack.getAction();
        horizontalAdapter2.notifyDataSetChanged();
        // The slider adapter gets the same dependencies as the latest-episodes adapter except
        // analytics, and its visibility follows its item count after the update.
        ViewUtils.setupRecyclerView(homeFragment.binding.sliderRecyclerView, homeFragment.requireActivity(), homeFragment.sliderAdapter);
        EpisodeAdapter episodeAdapter = homeFragment.sliderAdapter;
        FragmentActivity activity7 = homeFragment.requireActivity();
        List<LatestEpisodes> recentEpisodes = downloadTrack.getRecentEpisodes();
        AppSettings sliderSettings = homeFragment.remoteConfig;
        AdManager sliderAdManager = homeFragment.repository;
        ApiConfig sliderApiConfig = homeFragment.accountState;
        AdConfig2 sliderAdConfig = homeFragment.userSession;
        episodeAdapter.episodes = recentEpisodes;
        episodeAdapter.context = activity7;
        episodeAdapter.appConfig = sliderSettings;
        episodeAdapter.repository = sliderAdManager;
        episodeAdapter.userManager = sliderApiConfig;
        episodeAdapter.sessionManager = sliderAdConfig;
        episodeAdapter.notifyDataSetChanged();
        if (homeFragment.sliderAdapter.getItemCount() == 0) {
            homeFragment.binding.sliderHeader.setVisibility(View.GONE);
            homeFragment.binding.sliderRecyclerView.setVisibility(View.GONE);
        } else {
            homeFragment.binding.sliderHeader.setVisibility(View.VISIBLE);
            homeFragment.binding.sliderRecyclerView.setVisibility(View.VISIBLE);
        }
        // The documentary row is filled with no gate, like the action row.
        ViewUtils.setupRecyclerView(homeFragment.binding.documentaryRecyclerView, homeFragment.requireActivity(), homeFragment.documentaryRowAdapter);
        HorizontalAdapter horizontalAdapter3 = homeFragment.documentaryRowAdapter;
        horizontalAdapter3.documentaryList = downloadTrack.getDocumentaries();
        horizontalAdapter3.notifyDataSetChanged();
        // A PagerSnapHelper makes the featured carousel settle on exactly one item after each
        // fling.
        SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        // The fling listener is cleared first because SnapHelper.attachToRecyclerView throws
        // IllegalStateException when a different OnFlingListener is already set. A new snap helper
        // is created on every emission, so the second emission would otherwise crash here.
        homeFragment.binding.featuredRecyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(homeFragment.binding.featuredRecyclerView);
        FragmentHomeBinding homeBinding = homeFragment.binding;
        CircleIndicator2 circleIndicator2 = homeBinding.featuredIndicator;
        RecyclerView recyclerView = homeBinding.featuredRecyclerView;
        // The indicator follows page changes through the snap helper, so its dots move only when
        // the carousel snaps to a new item.
        circleIndicator2.attachToRecyclerView(recyclerView, snapHelper);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // On the first emission the carousel may have no adapter yet because setAdapter comes
        // later, giving a count of 0.
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        // Start the indicator at the currently snapped page, if any
        int currentPosition = -1;
        // currentPosition stays -1 if there is no layout manager or nothing is currently snapped.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
                currentPosition = layoutManager.getPosition(snapView);
            }
        }
        circleIndicator2.createIndicators(itemCount, currentPosition);
        // The dots are rebuilt again, this time from carouselAdapter's count with the first dot
        // selected.
        homeFragment.binding.featuredIndicator.createIndicators(homeFragment.carouselAdapter.getItemCount(), 0);
        // The carousel adapter is attached after the snap helper and indicator are set up.
        homeFragment.binding.featuredRecyclerView.setAdapter(homeFragment.carouselAdapter);
        ProfileAdapter profileAdapter = homeFragment.carouselAdapter;
        List<Featured> featured = downloadTrack.getFeatured();
        FragmentActivity activity5 = homeFragment.requireActivity();
        SharedPreferences sharedPreferences = homeFragment.preferences;
        AdManager adManager = homeFragment.repository;
        ApiConfig apiConfig3 = homeFragment.accountState;
        AppSettings appSettings4 = homeFragment.remoteConfig;
        AdConfig2 adConfig2 = homeFragment.userSession;
        Analytics analytics = homeFragment.authRepository;
        ReviewRepository reviewRepository = homeFragment.adRepository;
        HomeFragment2 homeFragment2 = homeFragment.homeFragment;
        AnalyticsTracker analyticsTracker = homeFragment.mediaStatsTracker;
        // Uses Iterator.remove so entries can be dropped while iterating without
        // ConcurrentModificationException; the list itself must support removal. With the hidden
        // flag at 1, types [Movie, Streaming, Serie] become [Movie, Serie]; with 0 nothing is
        // removed. A null type throws NullPointerException.
        Iterator<Featured> it = featured.iterator();
        while (it.hasNext()) {
            if (it.next().getType().equals("Streaming") && appSettings4.getSettings().getStreamingFeaturedHidden() == 1) {
                it.remove();
            }
        }
        // The filtered list is what the carousel shows, so later item counts exclude removed
        // streaming entries.
        profileAdapter.featuredList = featured;
        profileAdapter.context = activity5;
        profileAdapter.preferences = sharedPreferences;
        profileAdapter.repository = adManager;
        profileAdapter.userManager = apiConfig3;
        profileAdapter.appConfig = appSettings4;
        profileAdapter.sessionManager = adConfig2;
        profileAdapter.analytics = analytics;
        profileAdapter.reviewRepository = reviewRepository;
        profileAdapter.fragment = homeFragment2;
        profileAdapter.analyticsTracker = analyticsTracker;
        profileAdapter.notifyDataSetChanged();
        // Marked configured and the content view shown only after every section above ran; an
        // exception earlier in onNext leaves the loading view showing.
        homeFragment.isConfigured = true;
        homeFragment.binding.contentView.setVisibility(View.VISIBLE);
        homeFragment.binding.loadingView.setVisibility(View.GONE);
        // Auto-scroll needs the flag at 1 and at least two carousel items, counted after the
        // streaming filter; a single item has nothing to page to.
        if (homeFragment.remoteConfig.getSettings().getAutoScrollEnabled() == 1 && homeFragment.carouselAdapter.getItemCount() > 1) {
            homeFragment.restartAutoScroll();
            FadeItemAnimator fadeItemAnimator = new FadeItemAnimator();
            homeFragment.binding.featuredRecyclerView.setItemAnimator(fadeItemAnimator);
            // Each request has its own HomeDataObserver, so the last listener is kept on the fragment.
            if (homeFragment.featuredScrollListener != null) {
                homeFragment.binding.featuredRecyclerView.removeOnScrollListener(homeFragment.featuredScrollListener);
            }
            // The new listener pauses auto-scroll while the user drags or flings the carousel and
            // restarts it when scrolling goes idle.
            homeFragment.featuredScrollListener = new HomeScrollListener(homeFragment);
            homeFragment.binding.featuredRecyclerView.addOnScrollListener(homeFragment.featuredScrollListener);
        }
        // When streaming is hidden, the row is not bound at all; otherwise it is bound and then
        // gated on its own enabled flag and on the adapter's item count.
        if (homeFragment.remoteConfig.getSettings().getStreamingHidden() == 1) {
            homeFragment.binding.latestStreamingHeader.setVisibility(View.GONE);
            homeFragment.binding.latestStreamingRecyclerView.setVisibility(View.GONE);
        } else {
            ViewUtils.setupRecyclerView(homeFragment.binding.latestStreamingRecyclerView, homeFragment.requireActivity(), homeFragment.latestAdapter);
            if (homeFragment.remoteConfig.getSettings().getLatestStreamingEnabled() == 1) {
                LatestStreamingAdapter latestStreamingAdapter = homeFragment.latestAdapter;
                latestStreamingAdapter.items = downloadTrack.getLatestStreaming();
                latestStreamingAdapter.context = homeFragment.requireActivity();
                latestStreamingAdapter.notifyDataSetChanged();
                if (homeFragment.latestAdapter.getItemCount() == 0) {
                    homeFragment.binding.latestStreamingHeader.setVisibility(View.GONE);
                    homeFragment.binding.latestStreamingRecyclerView.setVisibility(View.GONE);
                } else {
                    homeFragment.binding.latestStreamingHeader.setVisibility(View.VISIBLE);
                    homeFragment.binding.latestStreamingRecyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                homeFragment.binding.latestStreamingHeader.setVisibility(View.GONE);
                homeFragment.binding.latestStreamingRecyclerView.setVisibility(View.GONE);
            }
        }
        // The featured, popular, new-release, trending and kids rows below are filled with no flag
        // check and no visibility change.
        ViewUtils.setupRecyclerView(homeFragment.binding.featuredRowRecyclerView, homeFragment.requireActivity(), homeFragment.featuredRowAdapter);
        HorizontalAdapter horizontalAdapter4 = homeFragment.featuredRowAdapter;
        horizontalAdapter4.featuredRowList = downloadTrack.getFeaturedRow();
        horizontalAdapter4.notifyDataSetChanged();
        ViewUtils.setupRecyclerView(homeFragment.binding.popularRecyclerView, homeFragment.requireActivity(), homeFragment.popularRowAdapter);
        HorizontalAdapter horizontalAdapter5 = homeFragment.popularRowAdapter;
        horizontalAdapter5.popularList = downloadTrack.getPopular();
        horizontalAdapter5.notifyDataSetChanged();
        ViewUtils.setupRecyclerView(homeFragment.binding.newReleasesRecyclerView, homeFragment.requireActivity(), homeFragment.newRowAdapter);
        HorizontalAdapter horizontalAdapter6 = homeFragment.newRowAdapter;
        horizontalAdapter6.newReleasesList = downloadTrack.getNewReleases();
        horizontalAdapter6.notifyDataSetChanged();
        ViewUtils.setupRecyclerView(homeFragment.binding.trendingRecyclerView, homeFragment.requireActivity(), homeFragment.trendingRowAdapter);
        HorizontalAdapter horizontalAdapter7 = homeFragment.trendingRowAdapter;
        horizontalAdapter7.trendingList = downloadTrack.getTrending();
        horizontalAdapter7.notifyDataSetChanged();
        ViewUtils.setupRecyclerView(homeFragment.binding.kidsRecyclerView, homeFragment.requireActivity(), homeFragment.kidsRowAdapter);
        HorizontalAdapter horizontalAdapter8 = homeFragment.kidsRowAdapter;
        horizontalAdapter8.kidsList = downloadTrack.getKids();
        horizontalAdapter8.notifyDataSetChanged();
        ViewUtils.setupRecyclerView(homeFragment.binding.dramaRecyclerView, homeFragment.requireActivity(), homeFragment.dramaRowAdapter);
        // Only an episodes flag of exactly 0 hides drama; any other value fills the list but
        // leaves the row's visibility as it was.
        if (homeFragment.remoteConfig.getSettings().getEpisodesEnabled().intValue() == 0) {
            homeFragment.binding.dramaRecyclerView.setVisibility(View.GONE);
            homeFragment.binding.dramaHeader.setVisibility(View.GONE);
        } else {
            HorizontalAdapter horizontalAdapter9 = homeFragment.dramaRowAdapter;
            horizontalAdapter9.dramaList = downloadTrack.getDrama();
            horizontalAdapter9.notifyDataSetChanged();
        }
        ViewUtils.setupRecyclerView(homeFragment.binding.comedyRecyclerView, homeFragment.requireActivity(), homeFragment.comedyRowAdapter);
        HorizontalAdapter horizontalAdapter10 = homeFragment.comedyRowAdapter;
        horizontalAdapter10.comedyList = downloadTrack.getComedy();
        horizontalAdapter10.notifyDataSetChanged();
        // Comedy is the only plain HorizontalAdapter row whose visibility follows its item count
        // after the update.
        if (homeFragment.comedyRowAdapter.getItemCount() == 0) {
            homeFragment.binding.comedyRecyclerView.setVisibility(View.GONE);
            homeFragment.binding.comedyHeader.setVisibility(View.GONE);
        } else {
            homeFragment.binding.comedyRecyclerView.setVisibility(View.VISIBLE);
            homeFragment.binding.comedyHeader.setVisibility(View.VISIBLE);
        }
        // Music and romance rows are filled unconditionally, like the other plain rows.
        ViewUtils.setupRecyclerView(homeFragment.binding.musicRecyclerView, homeFragment.requireActivity(), homeFragment.musicRowAdapter);
        HorizontalAdapter horizontalAdapter11 = homeFragment.musicRowAdapter;
        horizontalAdapter11.musicList = downloadTrack.getMusic();
        horizontalAdapter11.notifyDataSetChanged();
        ViewUtils.setupRecyclerView(homeFragment.binding.romanceRecyclerView, homeFragment.requireActivity(), homeFragment.romanceRowAdapter);
        HorizontalAdapter horizontalAdapter12 = homeFragment.romanceRowAdapter;
        horizontalAdapter12.romanceList = downloadTrack.getRomance();
        horizontalAdapter12.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
        // Disposed with the fragment's view, so a late reply never reaches a detached fragment.
        fragment.disposables.add(disposable);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // Only the loading flag is reset. The loading and content views and every section keep
        // their previous state.
        this.fragment.navState.loadingState.setValue(Boolean.FALSE);
    }
}
