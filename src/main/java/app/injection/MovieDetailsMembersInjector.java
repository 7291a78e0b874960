package app.injection;

import android.content.SharedPreferences;

import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import dagger.android.AndroidInjector;
import app.payment2.ImageLoader;
import media.MediaService;

/**
 * Injects MovieDetailsActivity from the shared AppComponent, with one provider lookup per field.
 */
public final class MovieDetailsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public MovieDetailsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    // A wrong target type fails here with ClassCastException before any assignment.
    MovieDetailsActivity activity = (MovieDetailsActivity) o;
    AppComponent component = this.component;
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
    activity.sharedPreferences = component.sharedPreferencesProvider.get();
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    activity.appSettings = component.appSettingsProvider.get();
    activity.castAdapter = component.castAdapterProvider.get();
    AppComponent.createMediaRepository(component);
    activity.dataValidation = AppComponent.dataValidation(component);
    activity.adManager = component.adManagerProvider.get();
    activity.subtitleLoader = component.subtitleLoaderProvider.get();
    // Both flags unbox a Boolean. A null from either provider throws NullPointerException and
    // leaves the later fields unset.
    activity.isAdsEnabled = component.isAdsEnabledProvider.get().booleanValue();
    activity.isCastEnabled = component.isCastEnabledProvider.get().booleanValue();
    String defaultLanguage = component.defaultLanguageProvider.get();
    String defaultRegion = component.defaultRegionProvider.get();
    activity.apiConfig = component.apiConfigProvider.get();
    activity.mediaStatsTracker = component.mediaStatsTrackerProvider.get();
    activity.userShowKey = component.userShowKeyProvider.get();
    activity.defaultShowKey = component.defaultShowKeyProvider.get();
    String altUserKey = component.altUserKeyProvider.get();
    String altDefaultKey = component.altDefaultKeyProvider.get();
    activity.configStore = component.configStoreProvider.get();
    ImageLoader imageLoader = component.imageLoaderProvider.get();
    activity.themeManager = component.themeManagerProvider.get();
    activity.mediaDownloader = component.mediaDownloaderProvider.get();
    MediaService mediaService = component.mediaServiceProvider.get();
  }
}
