/*
 * Fills a UserDevicesManagement screen from the AppComponent. It builds a ReviewRepository on the
 * spot, then sets settings, a media stats tracker, themeManager by name through fill, and device
 * info.
 */
package app.injection;

import com.quavera.latinotv.ui.devices.UserDevicesManagement;

import app.network.ApiService;
import dagger.android.AndroidInjector;
import repository.AdManager;
import repository.ReviewRepository;
import settings.AdConfig2;
import settings.ApiConfig;

public final class UserDevicesMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public UserDevicesMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    UserDevicesManagement management = (UserDevicesManagement) o;
    AppComponent component = this.component;
    ApiService apiService = component.apiServiceProvider.get();
    AdConfig2 configStore = component.configStoreProvider.get();
    ApiService otherApiService = component.apiServiceProvider.get();
    AdManager adManager = component.adManagerProvider.get();
    // The repository is built from two separate apiServiceProvider results and an ad manager. Its
    // database and adManager fields are then set from further provider calls before it is stored
    // on the screen.
    ReviewRepository reviewRepository = new ReviewRepository(apiService, otherApiService, adManager);
    reviewRepository.database = component.databaseProvider.get();
    AdConfig2 otherConfigStore = component.configStoreProvider.get();
    reviewRepository.adManager = component.adManagerProvider.get();
    management.reviewRepository = reviewRepository;
    management.appSettings = component.appSettingsProvider.get();
    ApiConfig apiConfig = component.apiConfigProvider.get();
    management.mediaStatsTracker = component.mediaStatsTrackerProvider.get();
    component.fill(management, "themeManager");
    management.deviceInfo = component.deviceInfoProvider.get();
  }
}
