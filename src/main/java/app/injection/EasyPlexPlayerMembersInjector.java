/*
 * Fills the main player activity from the AppComponent by mixing provider results,
 * AppComponent.fill calls that set fields by name, and ad helpers built here. Order matters: the
 * ad event handler and cue-point tracker are built from the adsStateMachine field, so the fill for
 * that name must come first, and one listener object serves as both adsListener and
 * playerEventListener.
 */
package app.injection;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import dagger.android.AndroidInjector;
import controller.PlayerController;
import settings.AppSettings;
import adslistener.AdsLogListener;
import adtracking.AdCuePointTracker;
import adtracking.AdEventHandler;

public final class EasyPlexPlayerMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public EasyPlexPlayerMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    EasyPlexMainPlayer player = (EasyPlexMainPlayer) o;
    AppComponent component = this.component;
    player.viewModelFactory = component.viewModelFactoryProvider.get();
    component.fill(player, "authManager");
    // Unboxes the provider's Boolean, so a null value throws NullPointerException.
    player.isAdsEnabled = component.isAdsEnabledProvider.get().booleanValue();
    player.preferences = component.sharedPreferencesProvider.get();
    player.cacheManager = component.apiConfigProvider.get();
    player.mediaStatsTracker = component.mediaStatsTrackerProvider.get();
    component.fill(player, "castAdapter");
    player.appSettings = component.appSettingsProvider.get();
    // The media repository comes from the static AppComponent.createMediaRepository rather than
    // from a provider field.
    player.mediaRepository = AppComponent.createMediaRepository(component);
    String defaultRegion = component.defaultRegionProvider.get();
    String defaultLanguage = component.defaultLanguageProvider.get();
    player.checkKey = component.userShowKeyProvider.get();
    player.checkDefault = component.defaultShowKeyProvider.get();
    player.streamExtractor = component.subtitleLoaderProvider.get();
    component.fill(player, "adsStateMachine");
    component.fill(player, "playbackSession");
    // Both ad helpers receive the state machine set by the fill call just above; moving them
    // earlier would pass whatever adsStateMachine held before.
    player.adEventHandler = new AdEventHandler(player.adsStateMachine);
    player.adCuePointTracker = new AdCuePointTracker(player.adsStateMachine);
    component.fill(player, "adsConfig");
    component.fill(player, "vastConfig");
    player.adsListener = new AdsLogListener();
    component.fill(player, "playerCallbacks");
    // Reuses the listener created above, cast back to AdsLogListener, so both fields point at the
    // same object.
    player.playerEventListener = (AdsLogListener) player.adsListener;
    component.fill(player, "speedDialogHelper");
    AppSettings appSettings = component.appSettingsProvider.get();
    player.sessionTracker = component.configStoreProvider.get();
    player.preferencesEditor = component.sharedPreferencesEditorProvider.get();
    PlayerController playerController = component.playerControllerProvider.get();
    player.settingsRepository = component.adManagerProvider.get();
    player.adConfig = component.analyticsProvider.get();
    component.fill(player, "watchTracker");
  }
}
