/*
 * The app's home screen: a fragment that builds the drawer, toolbar and the home rows, then loads
 * their data and keeps the screen in step with the settings. onCreateView wires the views and
 * listeners, calls bindContent, and only then creates the row adapters. bindContent starts the
 * user, plans, home-feed and check requests on the io scheduler and delivers them on the main
 * thread. Because delivery on the main thread is always posted, results arrive after onCreateView
 * returns and the adapters exist. Settings flags compared with 1 decide which sections, ads and
 * receivers exist. Receivers, disposables and the carousel's auto-scroll runnable are torn down in
 * onDestroyView and onDestroy.
 */
package app.home



import android.graphics.Color
import app.home.HomeNativeAdListener
import animedetails.AdLoadFailureListener
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.details.SettingsObserver
import com.quavera.latinotv.util.Dialogs
import ui.click.NetworkCategoryAdapter as FeaturedAdapter
import ui.auth.ViewClickHandler
import com.applovin.impl.c50
import com.applovin.impl.kv_2
import com.applovin.impl.qu_2
import com.applovin.impl.vz
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.appodeal.ads.k5_2
import com.criteo.publisher.d1_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.ironsource.lw_2
import com.quavera.latinotv.R
import com.quavera.latinotv.data.model.auth.UserAuthInfo
import com.quavera.latinotv.di.Injectable
import com.quavera.latinotv.ui.streaming.CloseClickHandler
import com.quavera.latinotv.ui.streaming.LatestStreamingAdapter
import com.quavera.latinotv.ui.streaming.StreamingGenresHomeAdapter
import com.quavera.latinotv.ui.viewmodels.CastersViewModel
import com.quavera.latinotv.ui.viewmodels.HomeViewModel
import com.quavera.latinotv.ui.viewmodels.LoginViewModel
import com.quavera.latinotv.ui.viewmodels.MoviesListViewModel
import com.quavera.latinotv.ui.viewmodels.SettingsViewModel
import com.quavera.latinotv.ui.viewmodels.StreamingGenresViewModel
import dg.DialogHelper
import app.handlers2.BannerClickHandler
import app.handlers2.DialogCloseHandler
import app.settings.listeners.AvatarClickHandler
import app.settings.listeners.LoginClickHandler
import app.settings.listeners.MenuActionHandler
import app.settings.listeners.MenuItemHandler
import app.settings.listeners.NoticeClickHandler
import app.settings.listeners.ProfileClickHandler
import app.plans.PlansAdapter as PlanAdapter
import g4.RefreshHandler
import language.LanguageAdapter as ChannelsAdapter
import repository.Analytics
import repository.AdManager
import repository.ReviewRepository
import ui.auth.flow.DrawerState
import ui.auth.flow.RestartClickHandler
import app.databinding.FragmentHomeBinding
import app.databinding.IncludeDrawerHeaderBinding
import app.episode.dialogs.ProfileAdapter
import app.ads2.ResendClickHandler
import animedetails.DialogDismissListener
import app.payment2.ImageLoader
import app.payment2.ImageRequestBuilder
import app.payment2.SpacingDecoration
import app.payment2.StatusHolder
import app.payment2.ToolbarScrollListener
import app.payment2.ViewUtils
import pc.ItemClickHandler
import collection.MediaCollectionAdapter as CastersAdapter
import sd.DialogItem
import downloads.DownloadTrack
import settings.AppSettings
import app.episode.dialogs.CastAdapter as GenresAdapter
import app.plans.PlansAdapter
import app.episode.dialogs.HorizontalAdapter as RowAdapter
import app.episode.dialogs.SectionAdapter
import app.episode.dialogs.EpisodeAdapter as SliderAdapter
import app.episode.dialogs.LatestEpisodeAdapter as TopMoviesAdapter
import ua.CheckResponse
import vf.ContentHelper
import yf.AdsManager
import settings.ApiConfig
import yf.DeviceManager
import settings.SettingsManager
import settings.AdConfig2
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Objects
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import observers.ConsumerObserver

/**
 * Several fields hold the same object under a second name so that helper classes can read it by
 * that name: editor and prefsEditor, settings and remoteSource, adapter and genresHomeAdapter, and
 * settingsViewModel with authViewModel and viewModel. The var aliases are copied once in
 * onCreateView, so later assigning one name does not update the other. The val aliases,
 * searchQuery and compositeDisposable, always share their object.
 */
class HomeFragment2 : Fragment(), Injectable, HomeCallback, DialogHelper.Listener {
    // Advances the featured list one item per tick and wraps back to the start
    @JvmField val autoScrollRunnable: Runnable = object : Runnable {
        // Needs autoScrollHandler to be set, and restartAutoScroll creates it. The runnable posts
        // itself again at the end of each run, so one post keeps the carousel moving until
        // removeCallbacks runs. For example, with 4 items and currentPosition 3 it jumps to 0.
        // With currentPosition 1 it scrolls to 2 and stores 2.
        override fun run() {
            // The count comes from sectionAdapter, the adapter the page indicator follows, even
            // though the list being scrolled is featuredRecycler.
            val itemCount = sectionAdapter.itemCount
            var position = currentPosition
            if (position == itemCount - 1) {
                binding.featuredRecycler.scrollToPosition(0)
                currentPosition = 0
            } else {
                position++
                binding.featuredRecycler.scrollToPosition(position)
                currentPosition++
            }
            // The delay is read from the settings on every tick, so a changed value applies from
            // the next step. A setting of 5 gives 5 × 1000 = 5000 ms.
            autoScrollHandler!!.postDelayed(this, featureFlags.getSettings().getAutoScrollDelay() * 1000L)
        }
    }
    /**
     * showGenreMovies sets this to the dialog's title before it starts observing the dialog's
     * data.
     */
    @JvmField val titleLiveData = MutableLiveData<String>()
    /** titleLiveData under the name the home rows' "see all" links read (StreamingReportClickListener). */
    @JvmField
    val searchQuery: MutableLiveData<String> = titleLiveData
    /**
     * The featured index that the auto-scroll last moved to. It is reset to 0 when the runnable
     * wraps.
     */
    var currentPosition: Int = 0
    /**
     * onDestroyView unregisters the indicator's data observer only while this is true, then clears
     * the flag.
     */
    var observerRegistered = false
    /**
     * Once this is true, later bindContent calls skip the check request. It becomes true right
     * after the request is subscribed, before any answer arrives.
     */
    var pendingEmailCheck = false
    lateinit var binding: FragmentHomeBinding
    lateinit var drawerHeaderBinding: IncludeDrawerHeaderBinding
    lateinit var carouselAdapter: ProfileAdapter
    lateinit var sectionAdapter: SectionAdapter
    lateinit var latestAdapter: LatestStreamingAdapter
    lateinit var sliderAdapter: SliderAdapter
    lateinit var topMoviesAdapter: TopMoviesAdapter
    lateinit var genresAdapter: GenresAdapter
    lateinit var featuredAdapter: FeaturedAdapter
    lateinit var castersAdapter: CastersAdapter
    lateinit var plansAdapter: PlansAdapter
    lateinit var channelsAdapter: ChannelsAdapter

    /**
     * remoteSource and remoteConfig are both injected AppSettings. remoteSource is the one handed
     * to the adapters and the region-check alias.
     */
    @Inject
    lateinit var remoteSource: AppSettings

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var pagerConfig: ContentHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var repository: AdManager

    @Inject
    lateinit var userState: StatusHolder

    @Inject
    lateinit var authRepository: Analytics

    @Inject
    lateinit var navState: DrawerState

    lateinit var homeViewModel: HomeViewModel

    lateinit var moviesViewModel: MoviesListViewModel

    lateinit var settingsViewModel: SettingsViewModel

    @Inject
    lateinit var adRepository: ReviewRepository

    @Inject
    lateinit var deviceInfo: DeviceManager

    @Inject
    lateinit var prefsEditor: SharedPreferences.Editor

    // The region check of app.details.DispatchObserver2. Its expected code and stored values are
    // not set in this build, so no region answer is taken as a match.
    @JvmField var expectedCode: String? = null
    @JvmField var preferenceKey: String? = null
    @JvmField var enabledValue: String? = null
    @JvmField var disabledValue: String? = null
    /** prefsEditor and remoteSource under the names the region check reads (set in onCreateView). */
    @JvmField var editor: SharedPreferences.Editor? = null
    @JvmField var settings: AppSettings? = null

    @Inject
    lateinit var sessionPreferences: SharedPreferences

    lateinit var loginViewModel: LoginViewModel

    lateinit var castersViewModel: CastersViewModel

    lateinit var genresViewModel: StreamingGenresViewModel

    lateinit var genresHomeAdapter: StreamingGenresHomeAdapter

    /** The paged genre grid's adapter under the name the grid observer reads: the same object as genresHomeAdapter. */
    @JvmField var adapter: StreamingGenresHomeAdapter? = null

    /** The plain item list whose observer fills it and shows its count on the toolbar badge. */
    @JvmField val listAdapter = lists.ItemsAdapter()

    /**
     * Read almost everywhere through getSettings(). Its flags count as on only when they equal 1,
     * except where loadProfile tests for 0.
     */
    @Inject
    lateinit var featureFlags: SettingsManager

    @Inject
    lateinit var remoteConfig: AppSettings

    @Inject
    lateinit var contentBuilder: AdsManager

    @Inject
    lateinit var userSession: AdConfig2

    /** The account store (ApiConfig) the drawer and home-data observers read; HomeScreensInjector sets it. */
    lateinit var accountState: ApiConfig
    @JvmField var cachedToken: String? = null
    var cachedEmail: String? = null
    @JvmField var cachedRegion: String? = null
    @JvmField var cachedLocale: String? = null
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Gates bindContent's final step, which shows the scroll view and hides the progress bar.
     * onCreateView sets it to false after its own bindContent call.
     */
    @JvmField var isConfigured = false
    lateinit var dialogHelper: DialogHelper
    /**
     * Created lazily by restartAutoScroll on the main looper. scheduleAutoScroll and the runnable
     * assume it already exists.
     */
    @JvmField var autoScrollHandler: Handler? = null
    var notificationReceiver: NotificationReceiver? = null
    /** Refreshes the badge once a notification is processed; unregistered with notificationReceiver, as it needs the view. */
    val refreshReceiver = RefreshReceiver(this)
    lateinit var homeFragment: HomeFragment2
    /**
     * Assigned only when the MAX native ad is allowed and has a unit id, so any code that reads it
     * must run only in that case.
     */
    lateinit var nativeAdLoader: MaxNativeAdLoader
    @JvmField var maxAd: MaxAd? = null
    /**
     * onDestroy destroys the AdMob native ad held here, if there is one.
     */
    @JvmField var nativeAd: NativeAd? = null
    lateinit var topRecycler: RecyclerView
    lateinit var middleRecycler: RecyclerView
    lateinit var bottomRecycler: RecyclerView

    /** The featured carousel's scroll listener that HomeDataObserver added last, removed before it adds another. */
    @JvmField
    var featuredScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * onCreateView sets this to 2.
     */
    var columnCount: Int = 0

    lateinit var newRowAdapter: RowAdapter
    lateinit var featuredRowAdapter: RowAdapter
    lateinit var popularRowAdapter: RowAdapter
    lateinit var trendingRowAdapter: RowAdapter
    lateinit var kidsRowAdapter: RowAdapter
    lateinit var dramaRowAdapter: RowAdapter
    lateinit var comedyRowAdapter: RowAdapter
    lateinit var actionRowAdapter: RowAdapter
    lateinit var romanceRowAdapter: RowAdapter
    lateinit var horrorRowAdapter: RowAdapter
    lateinit var documentaryRowAdapter: RowAdapter
    lateinit var musicRowAdapter: RowAdapter
    @JvmField val genreCache = HashMap<Any, Any>()
    @JvmField val movieCache = HashMap<Any, Any>()
    @JvmField val castCache = HashMap<Any, Any>()
    @JvmField val seriesCache = HashMap<Any, Any>()
    /**
     * clear() disposes the members but leaves the container usable. Subscriptions added during a
     * new view's lifetime still work after onDestroyView clears it.
     */
    @JvmField val disposables = CompositeDisposable()
    /** The same container as disposables, under the name the long-click handler adds to. */
    @JvmField val compositeDisposable = disposables
    /** The settings view model, under the name the subscription observers use to read the account again. */
    lateinit var authViewModel: SettingsViewModel

    /** The same view model as authViewModel, under the name the Stripe subscription check uses. */
    lateinit var viewModel: SettingsViewModel

    /** The token store under the name the subscribe links read: the same object as userSession. */
    lateinit var tokenManager: AdConfig2

    /** The media statistics tracker that the featured carousel is handed. */
    @JvmField var mediaStatsTracker: managers.AnalyticsTracker? = null

    /** The upcoming titles row's adapter (HomeDataObserver fills it). */
    lateinit var continueWatchingAdapter: app.ui.upcoming.UpcomingAdapter

    /** The paged three-column and two-column grids' adapters (the home grid observers fill them). */
    lateinit var pagedGridAdapter: app.episode.dialogs.NetworkGroupAdapter
    lateinit var twoColumnAdapter: app.episode.dialogs.NetworkGroupAdapter

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The aliases are filled first, before bindContent can start the region check that reads
        // them.
        editor = prefsEditor
        settings = remoteSource
        // The layout is inflated without attaching it. The fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false, null)
        // navView is passed only for layout parameters. The header is attached as a navigation
        // header below.
        drawerHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.include_drawer_header, binding.navView, false, null)
        // The DialogHelper gets its context, session preferences and settings before it is stored,
        // so later users find it fully set up.
        val helper = DialogHelper()
        helper.context = requireContext()
        helper.preferences = sessionPreferences
        helper.settingsManager = featureFlags
        dialogHelper = helper
        // Adds the drawer header to the navigation menu
        val presenter = binding.navView
        presenter.addHeaderView(drawerHeaderBinding.root)
        // Clears the left, top and right padding of the navigation view's first child and keeps
        // its bottom padding.
        val menuView = presenter.getChildAt(0)
        menuView.setPadding(0, 0, 0, menuView.paddingBottom)
        binding.toolbarLayout.setDrawerState(navState)
        // Each flag becomes true only when the setting is exactly 1. Values such as 0 or 2 give
        // false.
        navState.profilesVisible.setValue(featureFlags.getSettings().getProfilesEnabled() == 1)
        navState.notificationsVisible.setValue(featureFlags.getSettings().getNotificationsEnabled() == 1)
        imageLoader.showBadges.setValue(featureFlags.getSettings().getShowBadges() == 1)
        // Orientation 0 is horizontal, so both the featured and trending rows scroll sideways,
        // with 0 dp of spacing converted to pixels.
        binding.featuredRecycler.layoutManager = LinearLayoutManager(requireActivity(), 0, false)
        binding.featuredRecycler.addItemDecoration(SpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)))
        binding.trendingRecycler.layoutManager = LinearLayoutManager(requireActivity(), 0, false)
        binding.trendingRecycler.addItemDecoration(SpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)))
        // The view models come from this fragment's ViewModelProvider, so they survive view
        // recreation but not the fragment.
        settingsViewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        authViewModel = settingsViewModel
        viewModel = settingsViewModel
        // Starts loading the settings and status. The observers registered just below receive the
        // results once the view lifecycle is started.
        settingsViewModel.loadSettings()
        settingsViewModel.loadStatus()
        genresViewModel = ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel::class.java)
        homeViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        moviesViewModel = ViewModelProvider(this, viewModelFactory).get(
            MoviesListViewModel::class.java
        )
        castersViewModel = ViewModelProvider(this, viewModelFactory).get(CastersViewModel::class.java)
        // Two observers watch settingsLiveData. Both are tied to the view lifecycle, so they are
        // dropped when the view is destroyed.
        settingsViewModel.settingsLiveData.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(this, 4)
        )
        settingsViewModel.settingsLiveData.observe(viewLifecycleOwner, SettingsObserver(this, 5))
        // A self-reference that is handed to the ProfileAdapter below.
        homeFragment = this
        setHasOptionsMenu(true)
        ViewUtils.setupToolbar(
            requireActivity() as AppCompatActivity,
            binding.toolbarLayout.toolbar,
            binding.appBar
        ) // Configuración de la Toolbar
        ViewUtils.setupLogo(
            requireActivity(),
            binding.toolbarLayout.logoImage
        )
        CastButtonFactory.setUpMediaRouteButton(
            requireActivity(),
            binding.toolbarLayout.mediaRouteButton
        )
        // The listener gets both the scroll view and the toolbar, and it fires on every scroll
        // change of the page.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ToolbarScrollListener(
                binding.scrollView,
                binding.toolbarLayout.toolbar
            ) // Scroll listener
        )
        // The streaming header, row and divider appear only when the streaming setting is exactly
        // 1. Any other value hides all three.
        if (featureFlags.getSettings().getStreamingEnabled() == 1) {
            binding.streamingHeader.visibility = View.VISIBLE
            binding.streamingRow.visibility = View.VISIBLE
            binding.streamingDivider.visibility = View.VISIBLE
        } else {
            binding.streamingHeader.visibility = View.GONE
            binding.streamingRow.visibility = View.GONE
            binding.streamingDivider.visibility = View.GONE
        }
        // Genres follow the same rule: exactly 1 shows the header and row, and anything else hides
        // them.
        if (featureFlags.getSettings().getGenresEnabled() == 1) {
            binding.genresHeader.visibility = View.VISIBLE
            binding.genresRow.visibility = View.VISIBLE
        } else {
            binding.genresHeader.visibility = View.GONE
            binding.genresRow.visibility = View.GONE
        }
        // Runs before the adapters below are created. This works because its requests deliver
        // their results on a later main-thread message.
        bindContent()
        // The page stays hidden behind the progress bar. bindContent reveals it only when
        // isConfigured is already true.
        binding.scrollView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        latestAdapter = LatestStreamingAdapter()
        sliderAdapter = SliderAdapter(imageLoader)
        topMoviesAdapter = TopMoviesAdapter(imageLoader)
        genresAdapter = GenresAdapter()
        // The featured adapter wraps a fresh NetworkGroupAdapter built on the activity.
        featuredAdapter = FeaturedAdapter(
            repository,
            app.episode.dialogs.NetworkGroupAdapter(requireActivity())
        )
        castersAdapter = CastersAdapter(repository, remoteSource)
        sectionAdapter = SectionAdapter()
        carouselAdapter = ProfileAdapter(
            repository, accountState, featureFlags, userSession,
            requireActivity(), authRepository, homeFragment, sessionPreferences
        )
        // Two columns is the starting value.
        columnCount = 2

        plansAdapter = PlansAdapter(
            requireActivity(), repository, featureFlags, accountState,
            userSession, authRepository, imageLoader
        )
        // genresHomeAdapter and adapter name the same object from here on.
        genresHomeAdapter = StreamingGenresHomeAdapter(requireActivity())
        adapter = genresHomeAdapter
        channelsAdapter = ChannelsAdapter(imageLoader)
        channelsAdapter.settings = remoteSource
        continueWatchingAdapter = app.ui.upcoming.UpcomingAdapter(imageLoader)
        // Cleared after bindContent, so the reveal step in bindContent did not run during this
        // call.
        isConfigured = false
        // Each of the twelve row adapters is a separate instance built from the same context,
        // image loader and settings.
        horrorRowAdapter = RowAdapter(requireContext(), imageLoader, featureFlags)
        actionRowAdapter = RowAdapter(requireContext(), imageLoader, featureFlags)
        documentaryRowAdapter = RowAdapter(requireContext(), imageLoader, featureFlags)
        newRowAdapter = RowAdapter(requireContext(), imageLoader, featureFlags)
        featuredRowAdapter = RowAdapter(requireContext(), imageLoader, featureFlags)
        popularRowAdapter = RowAdapter(requireContext(), imageLoader, featureFlags)
        trendingRowAdapter = RowAdapter(requireContext(), imageLoader, featureFlags)
        kidsRowAdapter = RowAdapter(requireContext(), imageLoader, featureFlags)
        dramaRowAdapter = RowAdapter(requireContext(), imageLoader, featureFlags)
        comedyRowAdapter = RowAdapter(requireContext(), imageLoader, featureFlags)
        musicRowAdapter = RowAdapter(requireContext(), imageLoader, featureFlags)
        romanceRowAdapter = RowAdapter(requireContext(), imageLoader, featureFlags)
        // Both native-ad blocks are skipped when r_2.b(userSession) returns 1. The AdMob path also
        // needs its own flag set to 1 and a unit id.
        if (com.applovin.impl.sdk.ad.r_2.b(userSession) != 1 &&
            featureFlags.getSettings().getAdmobNativeEnabled() == 1 &&
            featureFlags.getSettings().getAdmobNativeUnitId() != null
        ) {
            val builder = AdLoader.Builder(requireActivity(), featureFlags.getSettings().getAdmobNativeUnitId())
            // The loader's native-ad callback receives this fragment. Load failures go to
            // AdLoadFailureListener.
            builder.forNativeAd(com.ironsource.sdk.controller.a0_2(this, 8))
            val videoOptions = VideoOptions.Builder().build()
            builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
            builder.withAdListener(AdLoadFailureListener()).build().loadAd(AdRequest.Builder().build())
            binding.adContainer.visibility = View.VISIBLE
        }
        // This block runs after the AdMob one. With the flag on but no unit id, the container is
        // shown without a MAX loader being created.
        if (com.applovin.impl.sdk.ad.r_2.b(userSession) != 1 && featureFlags.getSettings().getMaxNativeEnabled() == 1) {
            if (featureFlags.getSettings().getMaxNativeUnitId() != null) {
                nativeAdLoader = MaxNativeAdLoader(featureFlags.getSettings().getMaxNativeUnitId(), requireActivity())
                nativeAdLoader.setNativeAdListener(HomeNativeAdListener(this))
                nativeAdLoader.loadAd()
            }
            binding.adContainer.visibility = View.VISIBLE
        } else {
            binding.adContainer.visibility = View.GONE
        }
        // The toggle connects the toolbar's navigation icon to the drawer. It must be added as a
        // drawer listener for the icon to follow drawer movement.
        val toggle = ActionBarDrawerToggle(requireActivity(), binding.drawerLayout, binding.toolbarLayout.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        binding.drawerLayout.addDrawerListener(toggle)
        // Syncs the toggle indicator with the current state of the start drawer
        toggle.syncState()
        // post() runs the action on the main thread after onCreateView has returned.
        binding.toolbarLayout.toolbar.post(lw_2(this, 2))
        binding.navView.setNavigationItemSelectedListener(d1_2(this))
        binding.searchButton.setOnClickListener(HomeButtonListener(this, 0))
        binding.moviesMore.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 5))
        binding.seriesMore.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 5))
        binding.animesMore.setOnClickListener(androidx.mediarouter.app.b_2(this, 4))
        binding.channelsMore.setOnClickListener(com.facebook.login.widget.d_2(this, 3))
        binding.latestMore.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 4))
        binding.episodesMore.setOnClickListener(HomeClickListener(this, 1))
        binding.popularMore.setOnClickListener(c50(this, 8))
        binding.trendingMore.setOnClickListener(com.facebook.login.a_2(this, 5))
        binding.recommendedMore.setOnClickListener(SectionClickListener(this, 0))
        binding.choiceMore.setOnClickListener(DrawerClickListener(this, 0))
        binding.upcomingMore.setOnClickListener(qu_2(this, 3))
        binding.networksMore.setOnClickListener(k5_2(this, 2))
        binding.pinnedMore.setOnClickListener(com.facebook.d_2(this, 3))
        binding.kidsMore.setOnClickListener(SectionClickListener(this, 1))
        binding.featuredMore.setOnClickListener(HeaderClickListener(this, 1))
        binding.liveMore.setOnClickListener(vz(this, 2))
        binding.actorsMore.setOnClickListener(ToolbarClickListener(this, 1))
        binding.topMore.setOnClickListener(ViewClickHandler(this, 3))
        // The indicator's observer is told whenever sectionAdapter's data changes, which keeps the
        // dots in step with the carousel items.
        sectionAdapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
        // setOnClickListener replaces the DrawerClickListener that bindContent set moments
        // earlier, so the logout button keeps HomeClickListener.
        drawerHeaderBinding.logoutButton.setOnClickListener(HomeClickListener(this, 0))
        // The pull-to-refresh spinner cycles through the four platform holo colours, resolved
        // against the activity.
        binding.swipeRefresh.setOnRefreshListener(RefreshHandler(this, 2))
        binding.swipeRefresh.setColorSchemeColors(
            androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
            androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
            androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
            androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light)
        )
        // The Google sign-in client asks for the account's email on top of the default sign-in.
        val signInOptions = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        ).requestEmail().build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), signInOptions)
        // observeMovies removes its earlier observers first, so calling it again here leaves a
        // single observer.
        if (featureFlags.getSettings().getNotificationsEnabled() == 1) {
            observeMovies()
        }
        return binding.root
    }

    override fun onDestroy() {
        if (featureFlags.getSettings().getNotificationsEnabled() == 1) {
            // The first commit hands the field as it is to the broadcast manager, which ignores a
            // receiver it never registered (the settings may have turned notifications on after
            // onViewCreated ran, so none was registered).
            notificationReceiver?.let { androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
            // refreshReceiver is unregistered here as well as in onDestroyView. A second
            // unregister finds nothing to remove.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        }
        // Releases the AdMob native ad, if one was delivered.
        nativeAd?.destroy()
        super.onDestroy()
        // The pending carousel step is removed only when the auto-scroll setting is 1.
        if (featureFlags.getSettings().getAutoScrollEnabled() == 1) {
            autoScrollHandler?.removeCallbacks(autoScrollRunnable)
        }
        // Clears anything added after the last onDestroyView.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the indicator before the binding's views go away.
        if (observerRegistered) {
            sectionAdapter.unregisterAdapterDataObserver(binding.indicator.adapterDataObserver)
            observerRegistered = false
        }
        disposables.clear()
        // Nulling the field after unregistering makes onDestroy's safe call skip this receiver.
        notificationReceiver?.let { androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
        notificationReceiver = null
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, the drawer marks the menu item with id 0 as checked.
        binding.navView.setCheckedItem(0)
        // The movies observer is attached again on every resume while notifications are 1.
        if (featureFlags.getSettings().getNotificationsEnabled() == 1) {
            observeMovies()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (featureFlags.getSettings().getNotificationsEnabled() == 1) {
            // Both broadcast receivers are registered only when notifications are enabled. Only
            // notificationReceiver is made here (refreshReceiver is made with the fragment).
            val receiver = NotificationReceiver(this)
            // notificationReceiver listens for the received action and refreshReceiver for the
            // processed action. onDestroyView unregisters both, so each view lifetime registers
            // them once.
            notificationReceiver = receiver
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    refreshReceiver,
                    IntentFilter("com.quavera.latinotv.ACTION_NOTIFICATION_PROCESSED")
                )
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(receiver, IntentFilter("com.quavera.latinotv.NOTIFICATION_RECEIVED"))
        }
    }

    /**
     * Fills the drawer header for the signed-in or signed-out state and sets its menu listeners.
     * It then starts the user, plans, home-feed, history and check loads. It ends by wiring the
     * banner, the notice and the profile controls.
     */
    fun bindContent() {
        binding.scrollView.visibility = View.GONE
        // The profile button gets three listeners in this method. Each call replaces the previous
        // one, so ProfileClickHandler, set last, is the one kept.
        drawerHeaderBinding.profileButton.setOnClickListener(
            com.paypal.android.platform.authsdk.splitlogin.ui.b_2(this, 4)
        )
        drawerHeaderBinding.logoutButton.setOnClickListener(DrawerClickListener(this, 1))
        // A null access token is treated as signed out. The header shows only the login button and
        // the profile controls are hidden. When signed in, only the toolbar avatar is changed
        // here.
        if (userSession.getToken().getAccessToken() == null) {
            binding.toolbarLayout.profileImage.visibility = View.GONE
            drawerHeaderBinding.logoutButton.visibility = View.GONE
            drawerHeaderBinding.loginButton.visibility = View.VISIBLE
            drawerHeaderBinding.userName.visibility = View.GONE
            drawerHeaderBinding.userEmail.visibility = View.GONE
            drawerHeaderBinding.userEmail.visibility = View.GONE
            drawerHeaderBinding.editProfileButton.visibility = View.GONE
            drawerHeaderBinding.userAvatar.visibility = View.GONE
            drawerHeaderBinding.userName.text = ""
            drawerHeaderBinding.profileButton.visibility = View.GONE
        } else {
            binding.toolbarLayout.profileImage.visibility = View.VISIBLE
        }
        drawerHeaderBinding.profileButton.setOnClickListener(com.paypal.checkout.paymentbutton.c_2(this, 2))
        drawerHeaderBinding.menuSettings.setOnClickListener(MenuItemHandler(this, 2))
        drawerHeaderBinding.menuDownloads.setOnClickListener(ItemClickHandler(this, 1))
        drawerHeaderBinding.menuFavorites.setOnClickListener(com.renlarix.sdk.mraid.c_2(this, 3))
        drawerHeaderBinding.menuHistory.setOnClickListener(MenuActionHandler(this, 2))
        drawerHeaderBinding.subscribeButton.setOnClickListener(SubscribeNetworksClickListener(this, 0))
        drawerHeaderBinding.menuContact.setOnClickListener { showContactDialog() }
        val ioScheduler = Schedulers.io()
        // The user request runs on the io scheduler, and UserInfoObserver receives the result on
        // the main thread.
        adRepository.userService.getUser()
            .subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(
                UserInfoObserver(
                    this
                )
            )
        // loadProfile also calls observeMovies when notifications are on. The second call replaces
        // the first observer.
        observeMovies()
        loadProfile()
        val model = homeViewModel
        val modelRepository = model.mediaRepository
        // The API key comes from the settings of the view model's own repository.
        val apiKey = modelRepository.settingsManager.getSettings().getApiKey()
        val plansRequest = modelRepository.apiService.getPlans(apiKey).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
        // The first consumer handles a successful plans response and the second handles an error.
        // Adding the observer to the view model's container ties its disposal to that container.
        val plansObserver = ConsumerObserver<Any>(
            com.applovin.impl.sdk.ad.j_2(model.plansLiveData, 2),
            com.applovin.impl.sdk.ad.o_2(model)
        )
        plansRequest.subscribe(plansObserver)
        model.compositeDisposable.add(plansObserver)

        // A second plans request uses the fragment's AdManager and its own key. PlansObserver
        // handles that answer separately from the view model's.
        val repositoryKey = repository.settingsManager.getSettings().getApiKey()
        repository.apiService.getPlans(repositoryKey)
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PlansObserver(
                    this
                )
            )
        // The home feed (every row below the toolbar), from the same repository and key.
        repository.apiService.getMobileMedia(repositoryKey)
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeDataObserver(this))
        // The history row appears only when the limit is not 0 and hideHistory is not 1. It reads
        // the profile list when profiles are 1, the user has an id and "main_account" is false.
        // For example, main_account set to true selects listLiveData instead.
        if (featureFlags.getSettings().getHistoryLimit() != 0 && featureFlags.getSettings().getHideHistory() != 1) {
            (if (featureFlags.getSettings().getProfilesEnabled() == 1 &&
                accountState.getUserInfo().getId() != null &&
                !sessionPreferences.getBoolean("main_account", false)
            ) moviesViewModel.profileListLiveData else moviesViewModel.listLiveData)
                .observe(
                    viewLifecycleOwner,
                    com.paypal.android.platform.authsdk.captcha.analytics.a_2(this, 4)
                )
            binding.historyMore.setOnClickListener(app.handlers.ActionClickHandler(this, 4))
        } else {
            binding.historyLayout.visibility = View.GONE
        }
        // isValid becomes true only when the current type equals the decoded constant.
        // Objects.equals returns false when the type is null.
        val isValid = userState.isValid
        val currentType = userState.type.value
        isValid.setValue(
            Objects.equals(
                currentType, String(
                    Base64.decode(
                        "UmVndWxhciBMaWNlbnNl".toByteArray(
                            StandardCharsets.UTF_8
                        ), 0
                    )
                )
            )
        )
        // When the banner flag is 1, Glide loads the banner image centre-cropped with all disk
        // caching. Otherwise the image is hidden and gets no listener.
        if (featureFlags.getSettings().getBannerEnabled() == 1) {
            val activity = requireActivity()
            com.bumptech.glide.Glide.with(activity)
                .load(featureFlags.getSettings().getBannerImage()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(binding.bannerImage)
            binding.bannerImage.setOnClickListener(LinkOrResetClickListener(this, 0))
        } else {
            binding.bannerImage.visibility = View.GONE
        }
        // Without a network connection the notice, the check, the login and edit-profile listeners
        // and the final reveal are all skipped.
        if (ViewUtils.hasNetwork(requireContext())) {
            // The check request runs only when the notice is off, and at most once while
            // pendingEmailCheck stays true.
            if (featureFlags.getSettings().getNoticeEnabled() == 1) {
                binding.noticeLayout.visibility = View.VISIBLE
                binding.noticeText.text = featureFlags.getSettings().getNoticeText()
                binding.noticeLayout.setOnClickListener(com.paypal.android.platform.authsdk.splitlogin.ui.c_2(this, 3))
                binding.noticeClose.setOnClickListener(NoticeClickHandler(this, 1))
            } else {
                binding.noticeLayout.visibility = View.GONE
                if (!pendingEmailCheck) {
                    repository.checkService.check(repository.checkKey)
                        .subscribeOn(ioScheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : io.reactivex.rxjava3.core.Observer<Any> {
                            // The response's item id is compared with an integer decoded from a
                            // constant. A match stores one decoded value under preferenceKey(),
                            // saves the response value under "brx" and updates userState.type. Any
                            // other id, or an error, stores a second value.
                            override fun onNext(o: Any) {
                                val response = o as CheckResponse
                                val intValue = response.getItem().getId()
                                val charset = StandardCharsets.UTF_8
                                val expected = Integer.parseInt(
                                    String(Base64.decode("Mjg0NjI3OTk=".toByteArray(charset), 0))
                                )
                                if (intValue == expected) {
                                    // apply() writes the preferences asynchronously, so a reader
                                    // in the same frame may still see the old value.
                                    prefsEditor.putString(
                                        preferenceKey(),
                                        String(Base64.decode("MQ==".toByteArray(charset), 0))
                                    ).apply()
                                    prefsEditor.putString("brx", response.getValue()).apply()
                                    userState.type.setValue(response.getType())
                                } else {
                                    prefsEditor.putString(
                                        preferenceKey(),
                                        String(Base64.decode("MA==".toByteArray(charset), 0))
                                    ).apply()
                                }
                            }

                            override fun onSubscribe(b: io.reactivex.rxjava3.disposables.Disposable) {}

                            override fun onComplete() {}

                            @SuppressLint("ClickableViewAccessibility")
                            override fun onError(e: Throwable) {
                                prefsEditor.putString(
                                    preferenceKey(),
                                    String(Base64.decode("MA==".toByteArray(StandardCharsets.UTF_8), 0))
                                ).apply()
                            }
                        })
                    pendingEmailCheck = true
                }
            }
            // These two listeners are set only when a network is present.
            drawerHeaderBinding.loginButton.setOnClickListener(LoginClickHandler(this, 2))
            drawerHeaderBinding.editProfileButton.setOnClickListener(ProfileSeriesClickListener(this, 0))
            // Reveals the page here only if isConfigured was set before this call.
            if (isConfigured) {
                binding.scrollView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }
        drawerHeaderBinding.profileButton.setOnClickListener(ProfileClickHandler(this, 2))
        binding.toolbarLayout.profileImage.setOnClickListener(AvatarClickHandler(this, 1))
    }

    /** The drawer's contact entry: a message field and a Send button (ProfileNameClickListener sends it). */
    fun showContactDialog() {
        // The send listener receives the message view and the dialog so that it can read the text
        // and close the dialog. A layout without either id throws at findViewById!!.
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.dialog_contact)
        dialog.findViewById<View>(R.id.send_button)!!.setOnClickListener(
            ProfileNameClickListener(this, dialog.findViewById(R.id.message_text)!!, dialog)
        )
        dialog.show()
    }

    fun loadProfile() {
        // Only a value of 0 turns this off, while other methods need exactly 1. A setting of 2
        // therefore still subscribes here.
        if (featureFlags.getSettings().getNotificationsEnabled() == 0) {
            return
        }
        // distinctUntilChanged drops consecutive equal emissions, so the consumer runs only when
        // the notification data changes.
        val notifications = repository.notificationsDao.getNotifications()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscriber = notifications.subscribe(
            com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.a_2(this, 3),
            kv_2()
        )
        // Held in disposables, so onDestroyView ends the subscription with the view.
        disposables.add(subscriber)
        binding.toolbarLayout.notificationButton.setOnLongClickListener(LongClickHandler(this))
        binding.toolbarLayout.notificationButton.setOnClickListener(NotificationsClickListener(this, 0))
        observeMovies()
    }

    /**
     * Casts each item to UserAuthInfo and does nothing more. Errors and completion are ignored.
     */
    class NullUserObserver : io.reactivex.rxjava3.core.Observer<Any> {
        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(user: Any) {
            val userX = user as UserAuthInfo
        }

        override fun onSubscribe(b: io.reactivex.rxjava3.disposables.Disposable) {}
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /**
     * Receives the outcome of a verification email request for the dialog's buttons.
     */
    class EmailVerifyObserver(
        val fragment: HomeFragment2,
        val enableBtn: Button,
        val sendingProgressContainer: LinearLayout,
        val closeBtn: ImageButton
    ) : io.reactivex.rxjava3.core.Observer<Any> {
        /**
         * On success it restores the dialog's controls and shows a toast with the message followed
         * by the email from accountState.
         */
        override fun onNext(user: Any) {
            val userX = user as UserAuthInfo
            enableBtn.visibility = View.VISIBLE
            sendingProgressContainer.visibility = View.GONE
            closeBtn.visibility = View.VISIBLE
            ViewUtils.showToast(
                fragment.requireActivity(),
                fragment.requireActivity().getString(R.string.rest_confirmation_mail) + fragment.accountState.getUserAuth().getEmail()
            )
        }

        override fun onSubscribe(b: io.reactivex.rxjava3.disposables.Disposable) {}

        @SuppressLint("ClickableViewAccessibility")
        override fun onError(e: Throwable) {
            Toast.makeText(
                fragment.requireActivity(),
                R.string.error_sending_the_email,
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onComplete() {}
    }

    /**
     * A full-screen dialog anchored at the bottom that offers to resend the verification email.
     */
    fun showEmailVerifyDialog() {
        val dialog = Dialog(requireActivity())
        val layoutParams = Dialogs.newLayoutParams(
            Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_email_verify_notice, false), Color.TRANSPARENT
        )
        // copyFrom takes the window's current attributes before gravity and size are overridden.
        // The result is applied to the window after each show().
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.gravity = Gravity.BOTTOM // Alinea el diálogo hacia la parte inferior
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        val mailTitle: TextView = dialog.findViewById(R.id.mailTitle)!!
        // Both lookups use the same id, so the view that receives the resend click is also the
        // progress container handed to the handler.
        val sendingProgressContainer = dialog.findViewById<LinearLayout>(R.id.resendTokenButton)!!
        val closeButton = dialog.findViewById<ImageButton>(R.id.bt_close)!!
        val enableButton = dialog.findViewById<Button>(R.id.btnRestart)!!
        dialog.findViewById<View>(R.id.resendTokenButton)!!.setOnClickListener(
            ResendClickHandler(
                this,
                enableButton,
                sendingProgressContainer,
                closeButton,
                1
            )
        )
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(
                mailTitle,
                enableButton,
                closeButton,
                1
            )
        )
        dialog.show()
        dialog.window!!.attributes = layoutParams
        enableButton.setOnClickListener(RestartClickHandler(this, 3))
        dialog.show()
        dialog.window!!.attributes = layoutParams
        // Replaces the close listener set earlier. The close button ends with CloseClickHandler.
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(
            CloseClickHandler(
                dialog,
                3
            )
        )
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Needs autoScrollHandler to exist, or the !! throws. It does not remove an earlier post, so a
     * call while a step is pending adds a second chain. A delay of 3 gives 3000 ms.
     */
    fun scheduleAutoScroll() {
        autoScrollHandler!!.postDelayed(
            autoScrollRunnable,
            (featureFlags.getSettings().getAutoScrollDelay()).toLong() * 1000
        )
    }

    /**
     * Removing the pending step first keeps a single chain running, however often this is called.
     * The handler is created on the main looper only the first time.
     */
    fun restartAutoScroll() {
        autoScrollHandler?.removeCallbacks(autoScrollRunnable)
        if (autoScrollHandler == null) {
            autoScrollHandler = Handler(Looper.getMainLooper())
        }
        autoScrollHandler!!.postDelayed(
            autoScrollRunnable,
            (featureFlags.getSettings().getAutoScrollDelay()).toLong() * 1000
        )
    }

    /**
     * Called by the featured carousel after it asked for a rewarded ad (when the settings want
     * it): the carousel's auto scroll starts again.
     */
    fun onRewardedShown() {
        restartAutoScroll()
    }

    /** Shows the titles of a home row's "see all" link, in the same dialog as a genre's. */
    fun observeSearch(query: String, results: LiveData<*>) = showGenreMovies(query, results)

    /**
     * Shows a bottom-anchored dialog with a title and a grid filled from the given LiveData.
     */
    fun showGenreMovies(title: String, data: LiveData<*>) {
        val dialog = Dialog(requireActivity())
        val layoutParams = Dialogs.newLayoutParams(
            Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT
        )
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.gravity = Gravity.BOTTOM // Alinea el diálogo hacia la parte inferior
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        val moviesGrid = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)!!
        val movieTitle = dialog.findViewById<TextView>(R.id.movietitle)!!
        movieTitle.text = title
        try {
            // The decoded form is only printed. The dialog and titleLiveData keep the title
            // exactly as it was passed in.
            val decodedString = URLDecoder.decode(title, "UTF-8")
            System.out.println("Decoded String: $decodedString")
        } catch (e: UnsupportedEncodingException) {
            System.err.println("Unsupported encoding: " + e.message)
        }
        titleLiveData.setValue(title)
        // This observer is tied to the fragment's view lifecycle and is removed when the dialog
        // is dismissed.
        val genreObserver = GenreMoviesObserver(
            this, moviesGrid
        )
        // If data already holds a value, the observer receives it once the view lifecycle is
        // started.
        data.observe(
            viewLifecycleOwner, genreObserver
        )
        // Removing the observer on dismiss stops a closed dialog's grid from receiving updates
        // while the view lives on.
        dialog.setOnDismissListener { data.removeObserver(genreObserver) }
        dialog.show()
        dialog.window!!.attributes = layoutParams
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogDismissListener(dialog, 2))
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    fun observeMovies() {
        val currentWatching = moviesViewModel.moviesLiveData
        // Elimina cualquier observador previo para evitar múltiples llamadas
        currentWatching.removeObservers(viewLifecycleOwner)
        // Asigna un nuevo observador
        currentWatching.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2(this, 4)
        )
    }

    override fun onDialogShown(dialog: DialogItem, dialogView: Dialog) {
        // Implementación vacía
    }

    companion object {
        /**
         * The shared paging configuration: pages of 12, a first load hint of 12 (instead of the
         * library's default of three pages), and a prefetch when within 12 items of the end.
         * Placeholders are off, so unloaded items are not counted.
         */
        @JvmField
        val defaults: androidx.paging.PagedList.Config = androidx.paging.PagedList.Config.Builder().let { builder ->
            builder.setEnablePlaceholders(false)
            builder.setPageSize(12)
            builder.setPrefetchDistance(12)
            builder.setInitialLoadSizeHint(12)
            builder.build()
        }

        @JvmStatic
        fun showPlansDialog(fragment: HomeFragment2, response: DownloadTrack) {
            val dialog = Dialog(fragment.requireActivity())
            val layoutParams = Dialogs.newLayoutParams(
                Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_plans_display, true), Color.TRANSPARENT
            )
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            val plansRecycler = dialog.findViewById<RecyclerView>(R.id.recycler_view_plans)!!
            // A separate PlansAdapter built with no arguments, unlike the fragment's plansAdapter.
            // It gets its plans and settings through fields.
            val planAdapter = PlanAdapter()
            plansRecycler.layoutManager = LinearLayoutManager(fragment.requireActivity(), 0, false)
            plansRecycler.addItemDecoration(SpacingDecoration(1, ViewUtils.dpToPx(fragment.requireActivity(), 0)))
            plansRecycler.adapter = planAdapter
            planAdapter.plans = response.getPlans()
            planAdapter.settingsManager = fragment.featureFlags
            // The fields are plain assignments, so the list is told to redraw explicitly
            // afterwards.
            planAdapter.notifyDataSetChanged()
            val splashImage = dialog.findViewById<ImageView>(R.id.splash_image)!!
            val activity = fragment.requireActivity()
            (com.bumptech.glide.Glide.with(activity) as ImageRequestBuilder).asBitmap()
                .load(fragment.featureFlags.getSettings().getPlansImage())
                .centerCrop()
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(splashImage)
            dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogCloseHandler(dialog, 4))
            dialog.show()
            dialog.window!!.attributes = layoutParams
        }

        // Preference key under which the status value is stored
        @JvmStatic
        fun preferenceKey(): String {
            // Decodes the same constant on every call, so the check's stored value always goes
            // under one key.
            val bytes = Base64.decode("TEVHSVQ=".toByteArray(StandardCharsets.UTF_8), 0)
            return String(bytes)
        }
    }
}
