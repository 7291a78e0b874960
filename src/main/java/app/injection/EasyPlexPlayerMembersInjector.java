package app.injection;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import dagger.android.AndroidInjector;
import controller.PlayerController;
import settings.AppSettings;

/**
 * Injects EasyPlexMainPlayer with its player, ad, cast and tracking collaborators from the shared
 * AppComponent.
 */
public final class EasyPlexPlayerMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public EasyPlexPlayerMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    // A wrong target type fails here with ClassCastException before any assignment.
    EasyPlexMainPlayer player = (EasyPlexMainPlayer) o;
    AppComponent component = this.component;
    player.viewModelFactory = component.viewModelFactoryProvider.get();
    component.fill(player, "sessionStore");
    // Unboxing a null Boolean here throws NullPointerException and leaves every field below unset.
    player.isAdsEnabled = component.isAdsEnabledProvider.get().booleanValue();
    player.sharedPreferences = component.sharedPreferencesProvider.get();
    player.apiConfig = component.apiConfigProvider.get();
    player.mediaStatsTracker = component.mediaStatsTrackerProvider.get();
    component.fill(player, "castHelper");
    player.appSettings = component.appSettingsProvider.get();
    // This is a static AppComponent helper called with this component, not a provider field.
    AppComponent.createMediaRepository(component);
    String defaultRegion = component.defaultRegionProvider.get();
    String defaultLanguage = component.defaultLanguageProvider.get();
    player.userShowKey = component.userShowKeyProvider.get();
    player.defaultShowKey = component.defaultShowKeyProvider.get();
    player.subtitleLoader = component.subtitleLoaderProvider.get();
    // Fields are assigned in this order, so an exception from any provider stops the remaining
    // assignments.
    component.fill(player, "playbackController");
    component.fill(player, "playerState");
    component.fill(player, "adEventListener");
    component.fill(player, "adScheduler");
    component.fill(player, "episodeSelector");
    component.fill(player, "trackPicker");
    component.fill(player, "adViewFactory");
    component.fill(player, "downloadTracker");
    component.fill(player, "playerEventListener");
    component.fill(player, "speedController");
    AppSettings appSettings = component.appSettingsProvider.get();
    player.configStore = component.configStoreProvider.get();
    player.sharedPreferencesEditor = component.sharedPreferencesEditorProvider.get();
    PlayerController playerController = component.playerControllerProvider.get();
    player.adManager = component.adManagerProvider.get();
    player.analytics = component.analyticsProvider.get();
  }
}
