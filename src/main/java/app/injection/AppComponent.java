package app.injection;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavera.latinotv.EasyPlexApp;
import com.quavera.latinotv.data.local.EasyPlexDatabase;
import com.quavera.latinotv.ui.register.RegisterActivity;
import com.quavera.latinotv.ui.register.RegistrationSucess;
import com.quavera.latinotv.ui.splash.ConfiigurationFirstLaunch;
import com.quavera.latinotv.ui.upcoming.UpcomingTitlesActivity;
import com.quavera.latinotv.ui.users.UsersViewModel;
import com.quavera.latinotv.ui.viewmodels.RegisterViewModel;
import com.quavera.latinotv.ui.viewmodels.RegisterViewModel_Factory;
import com.quavera.latinotv.ui.viewmodels.SearchViewModel;
import com.quavera.latinotv.ui.viewmodels.SearchViewModel_Factory;
import com.quavera.latinotv.ui.viewmodels.SerieDetailViewModel;
import com.quavera.latinotv.ui.viewmodels.SerieDetailViewModel_Factory;
import com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel;
import com.quavera.latinotv.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.quavera.latinotv.ui.viewmodels.StreamingGenresViewModel;
import com.quavera.latinotv.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.quavera.latinotv.ui.viewmodels.UpcomingViewModel;
import com.quavera.latinotv.ui.viewmodels.UpcomingViewModel_Factory;
import com.quavera.latinotv.ui.viewmodels.UserViewModel;
import com.quavera.latinotv.ui.viewmodels.UserViewModel_Factory;

import java.util.HashMap;
import java.util.Map;

import app.details.BrowseFragment;
import app.di.DatabaseSupplier;
import app.di2.AppModule;
import app.di2.ApplicationOrPrefsProvider;
import app.di2.CombinedProvider;
import app.di2.ContextSwitchProvider;
import app.di2.CuePointProvider;
import app.di2.CuePointUrlProvider;
import app.di2.DaoOrDatabaseProvider;
import app.di2.DaoProvider;
import app.di2.EncodedStringProvider;
import app.di2.FlagProvider;
import app.di2.PackageNameProvider;
import app.di2.PreferencesEditorProvider;
import app.di2.PreferencesProvider;
import app.di2.SecondDaoProvider;
import app.di2.SettingsProvider;
import app.di2.SharedPrefsProvider;
import app.di2.ShouldShowProvider;
import app.di2.SwitchProvider;
import app.di2.ThirdDaoProvider;
import app.di2.TokenProvider;
import app.di2.UsersViewModelProvider;
import app.di2.UtilityProvider;
import app.episode.dialogs.NetworkGroupAdapter;
import app.network.ApiService;
import app.payment2.ImageLoader;
import app.ui.upcoming.UpcomingFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dao.DownloadDao;
import dao.FavoritesDao;
import dao.HistoryDao;
import dao.ResumeDao;
import inject.ScopedProvider;
import inject.ValueFactory;
import language.LanguageAdapter;
import providers.ContextProvider;
import repository.AdManager;
import repository.MediaRepository;
import repository.ReviewRepository;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import video.resolver.VideoResolver;

/**
 * The application's object graph, written by hand in the shape Dagger would generate. Every binding
 * is a provider field built once in the constructor from the app/di2 module providers; singletons
 * (settings, session, API service, database, repositories) are wrapped in ScopedProvider so every
 * screen shares one instance. The injectors in this package read these fields, and
 * dispatchingAndroidInjector() hands each screen class its injector factory.
 */
public final class AppComponent {
    public final Application application;
    public final AppModule module;
    public final ValueFactory<Application> applicationProvider;

    // Preferences and session: all read the private "Preferences" file.
    public final ContextProvider<AppSettings> appSettingsProvider;
    /** BrowseFragment (and the notifications screen) take the app settings as their viewModel. */
    public final ContextProvider<AppSettings> viewModelProvider;
    public final ContextProvider<SharedPreferences> sharedPreferencesProvider;
    public final ContextProvider<SharedPreferences.Editor> sharedPreferencesEditorProvider;
    public final ContextProvider<AdConfig2> configStoreProvider;
    public final ContextProvider<ApiConfig> apiConfigProvider;

    // Network.
    public final ContextProvider<ApiService> apiServiceProvider;

    // Local database and its DAOs.
    public final ScopedProvider<EasyPlexDatabase> databaseProvider;
    public final ContextProvider<FavoritesDao> favoritesDaoProvider;
    public final ContextProvider<HistoryDao> historyDaoProvider;
    public final ContextProvider<ResumeDao> resumeDaoProvider;
    public final ContextProvider<DownloadDao> downloadDaoProvider;

    public final ContextProvider<VideoResolver> videoResolverProvider;

    // Repositories.
    public final ContextProvider<AdManager> adManagerProvider;
    public final ContextProvider<ReviewRepository> reviewRepositoryProvider;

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

    public final ContextProvider<FirebaseRemoteConfig> remoteConfigProvider;

    // Screen helpers.
    public final ContextProvider<ImageLoader> imageLoaderProvider;
    public final ContextProvider<NetworkGroupAdapter> networkGroupAdapterProvider;
    public final ContextProvider<LanguageAdapter> splashProfileAdapterProvider;

    public final ContextProvider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /** The injector factory of each injectable screen class. */
    public final Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public AppComponent(Application application) {
        this.application = application;
        this.module = new AppModule();
        this.applicationProvider = ValueFactory.of(application);

        this.appSettingsProvider = ScopedProvider.memoize(new PreferencesProvider(module, applicationProvider));
        this.viewModelProvider = appSettingsProvider;
        this.sharedPreferencesProvider = new SharedPrefsProvider(module, applicationProvider);
        this.sharedPreferencesEditorProvider = new PreferencesEditorProvider(module, applicationProvider);
        this.configStoreProvider = ScopedProvider.memoize(new ApplicationOrPrefsProvider(module, applicationProvider, 1));
        this.apiConfigProvider = ScopedProvider.memoize(new SettingsProvider(module, applicationProvider));

        // The service's AuthInterceptor reads the session's token on each request, so one
        // instance serves both signed-out and signed-in calls.
        this.apiServiceProvider = ScopedProvider.memoize(new SwitchProvider(module, configStoreProvider, 1));

        this.databaseProvider = ScopedProvider.memoize((javax.inject.Provider) new DatabaseSupplier(module, applicationProvider));
        this.favoritesDaoProvider = new DaoProvider(module, databaseProvider);
        this.historyDaoProvider = new DaoOrDatabaseProvider(module, databaseProvider, 1);
        this.resumeDaoProvider = new ThirdDaoProvider(module, databaseProvider);
        this.downloadDaoProvider = new SecondDaoProvider(module, databaseProvider);

        this.videoResolverProvider = new DaoOrDatabaseProvider(module, applicationProvider, 0);

        this.adManagerProvider = ScopedProvider.memoize(() -> createAdManager(this));
        this.reviewRepositoryProvider = () -> dataValidation(this);

        this.isAdsEnabledProvider = new ShouldShowProvider(module, applicationProvider);
        this.isCastEnabledProvider = new ShouldShowProvider(module, applicationProvider);
        this.userShowKeyProvider = new TokenProvider(module);
        this.defaultShowKeyProvider = new FlagProvider(module, 1);
        this.altUserKeyProvider = new ContextSwitchProvider(module, applicationProvider, 0);
        this.altDefaultKeyProvider = new EncodedStringProvider(module);
        this.defaultLanguageProvider = new CuePointProvider(module, applicationProvider);
        this.defaultRegionProvider = new CuePointUrlProvider(module, applicationProvider);
        this.registrationIdProvider = new PackageNameProvider(module, applicationProvider);

        this.remoteConfigProvider = ScopedProvider.memoize(FirebaseRemoteConfig::getInstance);

        this.imageLoaderProvider = new UtilityProvider(module);
        this.networkGroupAdapterProvider = new SwitchProvider(module, applicationProvider, 0);
        this.splashProfileAdapterProvider =
                new CombinedProvider(module, adManagerProvider, networkGroupAdapterProvider);

        this.viewModelFactoryProvider = ScopedProvider.memoize(() -> new ViewModelFactory(viewModelCreators()));

        this.injectorFactories = injectorFactories();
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
     * the object's class and injects the object with the injector that factory builds.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
                injectorFactories, new HashMap<String, javax.inject.Provider<AndroidInjector.Factory<?>>>());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        Map map = new HashMap();
        map.put(BrowseFragment.class, (javax.inject.Provider) () -> new BrowseInjector(this));
        map.put(ConfiigurationFirstLaunch.class,
                (javax.inject.Provider) () -> (AndroidInjector.Factory) o -> new ConfigurationFirstLaunchInjector(this));
        map.put(RegisterActivity.class, new RegisterInjectorProvider(this));
        map.put(RegistrationSucess.class, (javax.inject.Provider) () -> new RegistrationSuccessInjector(this));
        map.put(UpcomingTitlesActivity.class, (javax.inject.Provider) () -> new UpcomingInjector(this));
        map.put(UpcomingFragment.class, (javax.inject.Provider) () -> new UpcomingFragmentInjector(this));
        return map;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, javax.inject.Provider<? extends ViewModel>> viewModelCreators() {
        Map map = new HashMap();
        map.put(RegisterViewModel.class, new RegisterViewModel_Factory(reviewRepositoryProvider));
        map.put(SearchViewModel.class, new SearchViewModel_Factory(adManagerProvider));
        map.put(SerieDetailViewModel.class, new SerieDetailViewModel_Factory(adManagerProvider, appSettingsProvider));
        map.put(StreamingDetailViewModel.class,
                new StreamingDetailViewModel_Factory(adManagerProvider, appSettingsProvider));
        map.put(StreamingGenresViewModel.class, new StreamingGenresViewModel_Factory(adManagerProvider));
        map.put(UpcomingViewModel.class, new UpcomingViewModel_Factory(adManagerProvider, appSettingsProvider));
        map.put(UserViewModel.class,
                new UserViewModel_Factory(reviewRepositoryProvider, adManagerProvider, appSettingsProvider));
        map.put(UsersViewModel.class, new UsersViewModelProvider(module));
        return map;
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
