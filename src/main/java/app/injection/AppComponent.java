package app.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavera.latinotv.EasyPlexApp;
import com.quavera.latinotv.data.local.EasyPlexDatabase;
import com.quavera.latinotv.ui.devices.DevicesManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import app.di.DatabaseSupplier;
import app.di2.AgProvider;
import app.di2.AppModule;
import app.di2.ApplicationOrPrefsProvider;
import app.di2.ContextSwitchProvider;
import app.di2.CuePointProvider;
import app.di2.CuePointUrlProvider;
import app.di2.DaoAProvider;
import app.di2.DaoEProvider;
import app.di2.DaoNProvider;
import app.di2.DaoOrDatabaseProvider;
import app.di2.DaoProvider;
import app.di2.DaoTProvider;
import app.di2.DeviceOrPrefsProvider;
import app.di2.EncodedStringProvider;
import app.di2.FlagProvider;
import app.di2.MiscProvider;
import app.di2.PackageNameProvider;
import app.di2.PreferencesEditorProvider;
import app.di2.PreferencesProvider;
import app.di2.PreferencesWrapperProvider;
import app.di2.PrefsEditorProvider;
import app.di2.RootAppProvider;
import app.di2.SecondDaoProvider;
import app.di2.SettingsProvider;
import app.di2.SharedPrefsProvider;
import app.di2.ShouldShowProvider;
import app.di2.SwitchProvider;
import app.di2.ThirdDaoProvider;
import app.di2.TokenProvider;
import app.di2.UtilityProvider;
import app.di2.VpnDetectorProvider;
import app.episode.dialogs.MediaAdapter;
import app.episode.dialogs.NetworkGroupAdapter;
import app.network.ApiService;
import app.payment2.ImageLoader;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dao.ContentDao;
import dao.DownloadDao;
import dao.FavoritesDao;
import dao.GenreDao;
import dao.HistoryDao;
import dao.ResumeDao;
import dao.SettingsDao;
import dao.WatchlistDao;
import di.InstanceProvider;
import controller.PlayerController;
import inject.ScopedProvider;
import inject.ValueFactory;
import managers.AnalyticsTracker;
import managers.TrackingHelper;
import providers.ContextProvider;
import repository.AdManager;
import repository.Analytics;
import repository.MediaRepository;
import repository.ReviewRepository;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import settings.SettingsManager;
import ui.actions.CastAdapter;
import video.resolver.VideoResolver;

/**
 * The application's object graph, written by hand in the shape Dagger would generate. Every binding
 * is a provider field built once in the constructor from the app/di2 module providers; singletons
 * (settings, session, API service, database, repositories) are wrapped in ScopedProvider so every
 * screen shares one instance. The injectors in this package read these fields.
 *
 * <p>Screens and view models are registered by class name ({@link #INJECTORS},
 * {@link #VIEW_MODELS}), the way Dagger keys them with @AndroidInjectionKey: the graph itself
 * needs none of the screen classes, and a screen is injected by the injector named for it.
 * dispatchingAndroidInjector() hands out those injectors; viewModelFactory builds the view models.
 */
public final class AppComponent {

    /**
     * Screen class name, the injector class that serves it, and the int its constructor takes
     * (null: a constructor of the component alone). The injector class is an
     * AndroidInjector.Factory, an AndroidInjector (wrapped in a factory that returns it) or an
     * InstanceProvider of either; its constructor takes the component.
     */
    static final Object[][] INJECTORS = {
            {"app.details.BrowseFragment", "app.injection.BrowseInjector", null},
            {"com.quavera.latinotv.ui.casts.CastDetailsActivity", "app.injection.CastDetailsInjector", null},
            {"com.quavera.latinotv.ui.splash.ConfiigurationFirstLaunch", "app.injection.SplashOrProfilesInjector", 0},
            {"com.quavera.latinotv.ui.users.UserProfiles", "app.injection.SplashOrProfilesInjector", 1},
            {"com.quavera.latinotv.ui.splash.SplashActivity", "app.injection.SplashInjector", null},
            {"com.quavera.latinotv.ui.search.DiscoverFragment", "app.injection.SearchInjectorProvider", null},
            {"app.download.ui.DownloadFragment", "app.injection.DownloadFragmentInjector", null},
            {"app.download.ui.DownloadActivity", "app.injection.IabInjector", null},
            {"com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer", "app.injection.EasyPlexPlayerInjector", null},
            {"app.ui.category.GenresAnimatedFragment", "app.injection.GenresAnimatedInjectorProvider", null},
            {"app.ui.category.GenresListFragment", "app.injection.GenresListInjectorProvider", null},
            {"app.ui.category.GenresSpinnerFragment", "app.injection.CategoryScreensInjector", null},
            {"app.ui.category.GenresGridFragment", "app.injection.CategoryScreensInjector", null},
            {"app.ui.category.NetworksFragment", "app.injection.CategoryScreensInjector", null},
            {"app.ui.category.NetworksHiddenFragment", "app.injection.CategoryScreensInjector", null},
            {"com.quavera.latinotv.ui.login.LoginActivity", "app.injection.LoginInjectorProvider", null},
            {"com.quavera.latinotv.ui.login.PasswordForget", "app.injection.PasswordForgetInjector", null},
            {"com.quavera.latinotv.ui.profile.EditProfileActivity", "app.injection.EditProfileInjector", null},
            {"com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity", "app.injection.MovieDetailsProviderSwitch", 0},
            {"com.quavera.latinotv.ui.users.PhoneAuthActivity", "app.injection.PhoneAuthInjector", null},
            {"com.quavera.latinotv.ui.register.RegisterActivity", "app.injection.RegisterInjectorProvider", null},
            {"com.quavera.latinotv.ui.register.RegistrationSucess", "app.injection.RegistrationSuccessInjector", null},
            {"com.quavera.latinotv.ui.upcoming.UpcomingTitlesActivity", "app.injection.UpcomingInjector", null},
            {"app.ui.upcoming.UpcomingFragment", "app.injection.UpcomingFragmentInjector", null},
            {"com.quavera.latinotv.ui.devices.UserDevicesManagement", "app.injection.UserDevicesMembersInjector", null},
            {"app.details.FavouriteMoviesFragment", "app.injection.LibraryInjectorProvider", null},
            {"app.details.MoviesGridFragment", "app.injection.LibraryInjectorProvider", null},
            {"app.details.MoviesListFragment", "app.injection.LibraryInjectorProvider", null},
            {"app.details.StreamingDetailFragment", "app.injection.LibraryInjectorProvider", null},
            {"app.home.HomeFragment2", "app.injection.HomeScreensInjectorProvider", null},
            {"com.quavera.latinotv.ui.streaming.StreamingFragment", "app.injection.StreamingInjectorProvider", null},
            {"com.quavera.latinotv.ui.streaming.StreamingetailsActivity", "app.injection.StreamingDetailsInjector", null},
            {"com.quavera.latinotv.ui.trailer.TrailerPreviewActivity", "app.injection.TrailerPreviewInjector", null},
            {"com.quavera.latinotv.ui.payment.Payment", "app.injection.PaymentScreensInjector", null},
            {"com.quavera.latinotv.ui.payment.PaymentPaypal", "app.injection.PaymentScreensInjector", null},
            {"com.quavera.latinotv.ui.payment.PaymentStripe", "app.injection.PaymentScreensInjector", null},
            // The injectors of these screens are named by their providers but not written yet.
            {"com.quavera.latinotv.ui.settings.SettingsActivity", "app.injection.SettingsInjectorProvider", null},
            {"com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity", "app.injection.ProviderSwitch", 0},
            {"com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity", "app.injection.EpisodesInjectorProvider", null},
            {"com.quavera.latinotv.ui.animes.AnimeDetailsActivity", "app.injection.DetailsScreensInjectorProvider", null},
    };

    /**
     * View model class name, its factory class, and the bindings its factory constructor takes, in
     * order (each passed as the provider of that type). A factory that takes the module instead is
     * listed with AppModule.
     */
    static final Object[][] VIEW_MODELS = {
            {"com.quavera.latinotv.ui.viewmodels.PlayerViewModel", "com.quavera.latinotv.ui.viewmodels.PlayerViewModel_Factory",
                    AdManager.class, Analytics.class},
            {"com.quavera.latinotv.ui.viewmodels.RegisterViewModel", "com.quavera.latinotv.ui.viewmodels.RegisterViewModel_Factory",
                    ReviewRepository.class},
            {"com.quavera.latinotv.ui.viewmodels.SearchViewModel", "com.quavera.latinotv.ui.viewmodels.SearchViewModel_Factory",
                    AdManager.class},
            {"com.quavera.latinotv.ui.viewmodels.SerieDetailViewModel", "com.quavera.latinotv.ui.viewmodels.SerieDetailViewModel_Factory",
                    AdManager.class, AppSettings.class, MediaRepository.class, AdConfig2.class},
            {"com.quavera.latinotv.ui.viewmodels.SettingsViewModel", "com.quavera.latinotv.ui.viewmodels.SettingsViewModel_Factory",
                    AdManager.class, AdManager.class, AppSettings.class},
            {"com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel", "com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel_Factory",
                    AdManager.class, AppSettings.class},
            {"com.quavera.latinotv.ui.viewmodels.StreamingGenresViewModel", "com.quavera.latinotv.ui.viewmodels.StreamingGenresViewModel_Factory",
                    AdManager.class},
            {"com.quavera.latinotv.ui.viewmodels.UpcomingViewModel", "com.quavera.latinotv.ui.viewmodels.UpcomingViewModel_Factory",
                    AdManager.class, AppSettings.class},
            {"com.quavera.latinotv.ui.viewmodels.UserViewModel", "com.quavera.latinotv.ui.viewmodels.UserViewModel_Factory",
                    ReviewRepository.class, AdManager.class, AppSettings.class},
            {"com.quavera.latinotv.ui.users.UsersViewModel", "app.di2.UsersViewModelProvider", AppModule.class},
    };

    public final Application application;
    public final AppModule module;
    public final ValueFactory<Application> applicationProvider;

    // Preferences and session: all read the private "Preferences" file.
    /** The saved settings; the one instance is a SettingsManager, so it serves both types. */
    public final ContextProvider<SettingsManager> appSettingsProvider;
    /** BrowseFragment (and the notifications screen) take the app settings as their viewModel. */
    public final ContextProvider<AppSettings> viewModelProvider;
    public final ContextProvider<SharedPreferences> sharedPreferencesProvider;
    public final ContextProvider<SharedPreferences.Editor> sharedPreferencesEditorProvider;
    public final ContextProvider<AdConfig2> configStoreProvider;
    public final ContextProvider<ApiConfig> apiConfigProvider;
    /** An object holding a fresh editor of the preferences (SplashActivity.trackingHelper). */
    public final ContextProvider<TrackingHelper> trackingHelperProvider;

    // Network.
    public final ContextProvider<ApiService> apiServiceProvider;

    // Local database and its DAOs.
    public final ScopedProvider<EasyPlexDatabase> databaseProvider;
    public final ContextProvider<FavoritesDao> favoritesDaoProvider;
    public final ContextProvider<HistoryDao> historyDaoProvider;
    public final ContextProvider<ResumeDao> resumeDaoProvider;
    public final ContextProvider<DownloadDao> downloadDaoProvider;
    public final ContextProvider<ContentDao> contentDaoProvider;
    public final ContextProvider<GenreDao> genreDaoProvider;
    public final ContextProvider<SettingsDao> settingsDaoProvider;
    public final ContextProvider<WatchlistDao> watchlistDaoProvider;

    /** A new stream resolver per request. */
    public final ContextProvider<VideoResolver> videoResolverProvider;
    /** The resolver under the name the details and player injectors read. */
    public final ContextProvider<VideoResolver> subtitleLoaderProvider;

    // Repositories.
    public final ContextProvider<AdManager> adManagerProvider;
    public final ContextProvider<ReviewRepository> reviewRepositoryProvider;
    public final ContextProvider<MediaRepository> mediaRepositoryProvider;
    public final ContextProvider<Analytics> analyticsProvider;

    // Flags and stored keys read by the screens' gates.
    public final ContextProvider<Boolean> isAdsEnabledProvider;
    public final ContextProvider<Boolean> isCastEnabledProvider;
    public final ContextProvider<String> userShowKeyProvider;
    public final ContextProvider<String> defaultShowKeyProvider;
    public final ContextProvider<String> altUserKeyProvider;
    public final ContextProvider<String> altDefaultKeyProvider;
    public final ContextProvider<String> defaultLanguageProvider;
    public final ContextProvider<String> defaultRegionProvider;
    public final ContextProvider<String> registrationIdProvider;
    /** The first installed root-tool app, or null (SplashActivity.appInfo). */
    public final ContextProvider<ApplicationInfo> appInfoProvider;
    /** Whether a VPN-like network interface is up (SplashActivity.vpnEnabled). */
    public final ContextProvider<Boolean> vpnEnabledProvider;

    public final ContextProvider<FirebaseRemoteConfig> remoteConfigProvider;

    // Screen helpers.
    public final ContextProvider<ImageLoader> imageLoaderProvider;
    public final ContextProvider<NetworkGroupAdapter> networkGroupAdapterProvider;
    /** The cast list adapter of the details screens. */
    public final ContextProvider<CastAdapter> castAdapterProvider;
    /** The related-titles adapter of the details screens. */
    public final ContextProvider<MediaAdapter> mediaDownloaderProvider;
    public final ContextProvider<AnalyticsTracker> mediaStatsTrackerProvider;
    public final ContextProvider<DevicesManager> deviceInfoProvider;
    public final ContextProvider<PlayerController> playerControllerProvider;

    public final ContextProvider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /** Every binding by the type it is asked for; see {@link #instance}. */
    public final Map<Class<?>, javax.inject.Provider<?>> bindings = new HashMap<>();

    /** The injector factory of each injectable screen, by the screen's class name. */
    public final Map<String, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public AppComponent(Application application) {
        this.application = application;
        this.module = new AppModule();
        this.applicationProvider = ValueFactory.of(application);

        this.appSettingsProvider = ScopedProvider.memoize(new PreferencesProvider(module, applicationProvider));
        this.viewModelProvider = (ContextProvider) appSettingsProvider;
        this.sharedPreferencesProvider = new SharedPrefsProvider(module, applicationProvider);
        this.sharedPreferencesEditorProvider = new PreferencesEditorProvider(module, applicationProvider);
        this.configStoreProvider = ScopedProvider.memoize(new ApplicationOrPrefsProvider(module, applicationProvider, 1));
        this.apiConfigProvider = ScopedProvider.memoize(new SettingsProvider(module, applicationProvider));
        this.trackingHelperProvider = new PrefsEditorProvider(module, applicationProvider);

        // The service's AuthInterceptor reads the session's token on each request, so one
        // instance serves both signed-out and signed-in calls.
        this.apiServiceProvider = ScopedProvider.memoize(new SwitchProvider(module, configStoreProvider, 1));

        this.databaseProvider = ScopedProvider.memoize((javax.inject.Provider) new DatabaseSupplier(module, applicationProvider));
        this.favoritesDaoProvider = new DaoProvider(module, databaseProvider);
        this.historyDaoProvider = new DaoOrDatabaseProvider(module, databaseProvider, 1);
        this.resumeDaoProvider = new ThirdDaoProvider(module, databaseProvider);
        this.downloadDaoProvider = new SecondDaoProvider(module, databaseProvider);
        this.contentDaoProvider = new DaoAProvider(module, databaseProvider);
        this.genreDaoProvider = new DaoEProvider(module, databaseProvider);
        this.settingsDaoProvider = new DaoNProvider(module, databaseProvider);
        this.watchlistDaoProvider = new DaoTProvider(module, databaseProvider);

        this.videoResolverProvider = new DaoOrDatabaseProvider(module, applicationProvider, 0);
        this.subtitleLoaderProvider = videoResolverProvider;

        this.adManagerProvider = ScopedProvider.memoize(() -> createAdManager(this));
        this.reviewRepositoryProvider = () -> dataValidation(this);
        this.mediaRepositoryProvider = () -> createMediaRepository(this);
        this.analyticsProvider = ScopedProvider.memoize(() -> new Analytics(
                apiServiceProvider.get(), appSettingsProvider.get(), databaseProvider.get()));

        this.isAdsEnabledProvider = new ShouldShowProvider(module, applicationProvider);
        this.isCastEnabledProvider = new ShouldShowProvider(module, applicationProvider);
        this.userShowKeyProvider = new TokenProvider(module);
        this.defaultShowKeyProvider = new FlagProvider(module, 1);
        this.altUserKeyProvider = new ContextSwitchProvider(module, applicationProvider, 0);
        this.altDefaultKeyProvider = new EncodedStringProvider(module);
        this.defaultLanguageProvider = new CuePointProvider(module, applicationProvider);
        this.defaultRegionProvider = new CuePointUrlProvider(module, applicationProvider);
        this.registrationIdProvider = new PackageNameProvider(module, applicationProvider);
        this.appInfoProvider = new RootAppProvider(module, applicationProvider, 0);
        this.vpnEnabledProvider = new VpnDetectorProvider(module);

        this.remoteConfigProvider = ScopedProvider.memoize(FirebaseRemoteConfig::getInstance);

        this.imageLoaderProvider = new UtilityProvider(module);
        this.networkGroupAdapterProvider = new SwitchProvider(module, applicationProvider, 0);
        this.castAdapterProvider = new AgProvider(module, applicationProvider);
        this.mediaDownloaderProvider = new ContextSwitchProvider(module, applicationProvider, 1);
        this.mediaStatsTrackerProvider = new PreferencesWrapperProvider(module, applicationProvider);
        this.deviceInfoProvider = new DeviceOrPrefsProvider(module, adManagerProvider, 0);
        this.playerControllerProvider = new MiscProvider(module, 0);

        this.viewModelFactoryProvider = ScopedProvider.memoize(() -> new ViewModelFactory(this));

        bind(Application.class, applicationProvider);
        bind(Context.class, applicationProvider);
        bind(AppSettings.class, appSettingsProvider);
        bind(SettingsManager.class, appSettingsProvider);
        bind(SharedPreferences.class, sharedPreferencesProvider);
        bind(SharedPreferences.Editor.class, sharedPreferencesEditorProvider);
        bind(AdConfig2.class, configStoreProvider);
        bind(ApiConfig.class, apiConfigProvider);
        bind(TrackingHelper.class, trackingHelperProvider);
        bind(ApiService.class, apiServiceProvider);
        bind(EasyPlexDatabase.class, databaseProvider);
        bind(FavoritesDao.class, favoritesDaoProvider);
        bind(HistoryDao.class, historyDaoProvider);
        bind(ResumeDao.class, resumeDaoProvider);
        bind(DownloadDao.class, downloadDaoProvider);
        bind(ContentDao.class, contentDaoProvider);
        bind(GenreDao.class, genreDaoProvider);
        bind(SettingsDao.class, settingsDaoProvider);
        bind(WatchlistDao.class, watchlistDaoProvider);
        bind(VideoResolver.class, videoResolverProvider);
        bind(AdManager.class, adManagerProvider);
        bind(ReviewRepository.class, reviewRepositoryProvider);
        bind(MediaRepository.class, mediaRepositoryProvider);
        bind(Analytics.class, analyticsProvider);
        bind(FirebaseRemoteConfig.class, remoteConfigProvider);
        bind(ImageLoader.class, imageLoaderProvider);
        bind(NetworkGroupAdapter.class, networkGroupAdapterProvider);
        bind(CastAdapter.class, castAdapterProvider);
        bind(MediaAdapter.class, mediaDownloaderProvider);
        bind(AnalyticsTracker.class, mediaStatsTrackerProvider);
        bind(DevicesManager.class, deviceInfoProvider);
        bind(PlayerController.class, playerControllerProvider);
        bind(AppModule.class, ValueFactory.of(module));
        bind(AppComponent.class, ValueFactory.of(this));
        bind(ViewModelProvider.Factory.class, viewModelFactoryProvider);

        this.injectorFactories = injectorFactories();
    }

    private void bind(Class<?> type, javax.inject.Provider<?> provider) {
        bindings.put(type, provider);
    }

    /** Fills the application's injected fields. */
    public void inject(EasyPlexApp app) {
        app.settings = appSettingsProvider.get();
        app.adConfig = videoResolverProvider.get();
        app.editor = sharedPreferencesEditorProvider.get();
        app.injector = dispatchingAndroidInjector();
        app.registrationId = registrationIdProvider.get();
        app.remoteConfig = remoteConfigProvider.get();
    }

    /**
     * The injector that HasAndroidInjector hosts hand out: it looks up the factory registered for
     * the object's class name and injects the object with the injector that factory builds.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
                new HashMap<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>(), injectorFactories);
    }

    private Map<String, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        Map<String, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        for (Object[] entry : INJECTORS) {
            final String injectorName = (String) entry[1];
            final Integer type = (Integer) entry[2];
            map.put((String) entry[0], () -> injectorFactory(injectorName, type));
        }
        return map;
    }

    /**
     * A new instance of the injector class {@code name}, as a factory. Its constructor takes this
     * component (and the int {@code type} when given), or nothing.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    AndroidInjector.Factory<?> injectorFactory(String name, Integer type) {
        Object made;
        try {
            Class<?> injectorClass = Class.forName(name);
            made = type != null
                    ? construct(injectorClass, new Object[]{this, type})
                    : construct(injectorClass, new Object[]{this});
            if (made == null) {
                made = construct(injectorClass, new Object[0]);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Injector " + name + " is not in the app", e);
        }
        if (made == null) {
            throw new IllegalStateException("Injector " + name + " has no constructor of the component");
        }
        if (made instanceof InstanceProvider) {
            made = ((InstanceProvider) made).get();
        }
        if (made instanceof AndroidInjector.Factory) {
            return (AndroidInjector.Factory<?>) made;
        }
        final AndroidInjector injector = (AndroidInjector) made;
        return (AndroidInjector.Factory) instance -> injector;
    }

    /**
     * Builds the view model {@code modelClass}: with its registered factory, or else with its own
     * public constructor, each argument taken from the bindings.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        for (Object[] entry : VIEW_MODELS) {
            if (!entry[0].equals(modelClass.getName())) {
                continue;
            }
            Object[] args = new Object[entry.length - 2];
            for (int i = 2; i < entry.length; i++) {
                args[i - 2] = entry[i] == AppModule.class ? module : bindings.get((Class<?>) entry[i]);
            }
            try {
                Object factory = construct(Class.forName((String) entry[1]), args);
                if (factory == null) {
                    throw new IllegalStateException("No constructor of " + entry[1] + " fits its bindings");
                }
                return (T) ((javax.inject.Provider<?>) factory).get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("View model factory " + entry[1] + " is not in the app", e);
            }
        }
        return instance(modelClass);
    }

    /**
     * The object of {@code type}: from its binding when it has one, else a new one made with the
     * type's public constructor whose parameters all have bindings (the most of them wins), as
     * Dagger does for a class with an injectable constructor.
     */
    @SuppressWarnings("unchecked")
    public <T> T instance(Class<T> type) {
        javax.inject.Provider<?> provider = bindings.get(type);
        if (provider != null) {
            return (T) provider.get();
        }
        Constructor<?> best = null;
        for (Constructor<?> constructor : type.getConstructors()) {
            boolean bound = true;
            for (Class<?> parameter : constructor.getParameterTypes()) {
                bound &= bindings.containsKey(parameter);
            }
            if (bound && (best == null || constructor.getParameterTypes().length > best.getParameterTypes().length)) {
                best = constructor;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("Nothing provides " + type.getName());
        }
        Class<?>[] parameters = best.getParameterTypes();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            args[i] = bindings.get(parameters[i]).get();
        }
        return (T) newInstance(best, args);
    }

    /**
     * Sets the public field {@code fieldName} of {@code target} to the object of the field's type
     * (see {@link #instance}), for the helpers whose class only the screen names.
     */
    public void fill(Object target, String fieldName) {
        java.lang.reflect.Field field;
        try {
            field = target.getClass().getField(fieldName);
            field.set(target, instance(field.getType()));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(target.getClass().getName() + " has no injectable field " + fieldName, e);
        }
    }

    /** A new {@code type} from its public constructor that takes {@code args}; null when none does. */
    static Object construct(Class<?> type, Object[] args) {
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length != args.length) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < parameters.length; i++) {
                Class<?> parameter = parameters[i] == int.class ? Integer.class : parameters[i];
                fits &= args[i] == null || parameter.isInstance(args[i]);
            }
            if (fits) {
                return newInstance(constructor, args);
            }
        }
        return null;
    }

    private static Object newInstance(Constructor<?> constructor, Object[] args) {
        try {
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create " + constructor.getDeclaringClass().getName(), e);
        }
    }

    /** The ad and content repository, shared by the whole app. */
    public static AdManager createAdManager(AppComponent component) {
        return new AdManager(
                component.apiServiceProvider.get(),
                component.appSettingsProvider.get(),
                component.databaseProvider.get());
    }

    /** A new media repository over the API service, the settings and the database. */
    public static MediaRepository createMediaRepository(AppComponent component) {
        return new MediaRepository(component.apiServiceProvider.get(), component.appSettingsProvider.get(),
                component.databaseProvider.get());
    }

    /**
     * A new user/review repository, built the way the profile injectors build theirs: the
     * database and the ad manager are set after construction.
     */
    public static ReviewRepository dataValidation(AppComponent component) {
        ApiService apiService = component.apiServiceProvider.get();
        ApiService otherApiService = component.apiServiceProvider.get();
        AdManager adManager = component.adManagerProvider.get();
        ReviewRepository reviewRepository = new ReviewRepository(apiService, otherApiService, adManager);
        reviewRepository.database = component.databaseProvider.get();
        reviewRepository.adManager = component.adManagerProvider.get();
        return reviewRepository;
    }

    /**
     * Builds the shared settings and session before a screen reads them, so they are loaded from
     * the preferences once, up front.
     */
    public static void ensureInitialized(AppComponent component) {
        component.appSettingsProvider.get();
        component.configStoreProvider.get();
    }
}
