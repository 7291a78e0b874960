/*
 * Fills a MovieDetailsActivity from the AppComponent, mostly from providers; the repository and
 * ticket store come from static AppComponent factories, and themeManager is set by name through
 * fill. Some fetched objects go into two or three fields at once: settings also becomes
 * appSettings, the cast adapter serves as both playbackHelper and listAdapter, and the API config
 * serves as apiConfig, userSession and authManager.
 */
package app.injection;

import android.content.SharedPreferences;

import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import dagger.android.AndroidInjector;
import app.payment2.ImageLoader;
import repository.AdManager;

public final class MovieDetailsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public MovieDetailsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    MovieDetailsActivity activity = (MovieDetailsActivity) o;
    AppComponent component = this.component;
    activity.modelFactory = component.viewModelFactoryProvider.get();
    activity.preferences = component.sharedPreferencesProvider.get();
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    activity.settings = component.appSettingsProvider.get();
    // Copies the reference, so both fields share one settings object.
    activity.appSettings = activity.settings;
    activity.playbackHelper = component.castAdapterProvider.get();
    activity.listAdapter = activity.playbackHelper;
    activity.movieRepository = AppComponent.createMediaRepository(component);
    activity.ticketStore = AppComponent.dataValidation(component);
    AdManager adManager = component.adManagerProvider.get();
    activity.castPlaybackHelper = component.subtitleLoaderProvider.get();
    activity.isAdsEnabled = component.isAdsEnabledProvider.get().booleanValue();
    // isLoggedIn takes the unboxed value of isCastEnabledProvider, so a null Boolean throws
    // NullPointerException.
    activity.isLoggedIn = component.isCastEnabledProvider.get().booleanValue();
    String defaultLanguage = component.defaultLanguageProvider.get();
    String defaultRegion = component.defaultRegionProvider.get();
    activity.apiConfig = component.apiConfigProvider.get();
    // userSession and authManager share the apiConfig instance rather than fetching their own.
    activity.userSession = activity.apiConfig;
    activity.authManager = activity.apiConfig;
    activity.analyticsTracker = component.mediaStatsTrackerProvider.get();
    activity.userPrefKey = component.userShowKeyProvider.get();
    activity.userPrefDefault = component.defaultShowKeyProvider.get();
    String altUserKey = component.altUserKeyProvider.get();
    String altDefaultKey = component.altDefaultKeyProvider.get();
    activity.configStore = component.configStoreProvider.get();
    ImageLoader imageLoader = component.imageLoaderProvider.get();
    component.fill(activity, "themeManager");
    activity.toolbarState = component.mediaDownloaderProvider.get();
  }
}
