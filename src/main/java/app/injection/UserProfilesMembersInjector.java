/*
 * Fills a UserProfiles screen from the AppComponent. A ReviewRepository is assembled here the same
 * way as for the devices screen and stored in the apiService field. viewModel and profilesAdapter
 * are then set by name through fill after the provider-backed fields, and the preferences editor
 * is set last.
 */
package app.injection;

import com.quavera.latinotv.ui.users.UserProfiles;

import app.network.ApiService;
import dagger.android.AndroidInjector;
import repository.AdManager;
import repository.ReviewRepository;
import settings.AdConfig2;

public final class UserProfilesMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public UserProfilesMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    UserProfiles profiles = (UserProfiles) o;
    AppComponent component = this.component;
    ApiService apiService = component.apiServiceProvider.get();
    AdConfig2 configStore = component.configStoreProvider.get();
    ApiService otherApiService = component.apiServiceProvider.get();
    AdManager adManager = component.adManagerProvider.get();
    ReviewRepository reviewRepository = new ReviewRepository(apiService, otherApiService, adManager);
    reviewRepository.database = component.databaseProvider.get();
    AdConfig2 otherConfigStore = component.configStoreProvider.get();
    reviewRepository.adManager = component.adManagerProvider.get();
    profiles.apiService = reviewRepository;
    profiles.viewModelFactory = component.viewModelFactoryProvider.get();
    profiles.profileStore = component.apiConfigProvider.get();
    // userSession and tokenStore each get their own configStoreProvider call; whether they hold
    // the same object depends on that provider.
    profiles.userSession = component.configStoreProvider.get();
    profiles.tokenStore = component.configStoreProvider.get();
    component.fill(profiles, "viewModel");
    component.fill(profiles, "profilesAdapter");
    profiles.prefsEditor = component.sharedPreferencesEditorProvider.get();
  }
}
