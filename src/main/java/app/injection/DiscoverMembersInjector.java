/*
 * Fills a DiscoverFragment from the AppComponent: fill sets discoverDataSourceFactory first and
 * discoverAdapter last, with the session provider, settings, ad manager and view-model factory set
 * from providers in between.
 */
package app.injection;

import android.content.SharedPreferences;

import com.quavera.latinotv.ui.search.DiscoverFragment;

import dagger.android.AndroidInjector;
import repository.Analytics;
import settings.AdConfig2;
import settings.ApiConfig;

public final class DiscoverMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public DiscoverMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    DiscoverFragment fragment = (DiscoverFragment) o;
    AppComponent component = this.component;
    component.fill(fragment, "discoverDataSourceFactory");
    AdConfig2 configStore = component.configStoreProvider.get();
    SharedPreferences preferences = component.sharedPreferencesProvider.get();
    ApiConfig apiConfig = component.apiConfigProvider.get();
    fragment.getClass();
    // sessionProvider receives the configStore object fetched above rather than a separate
    // provider result.
    fragment.sessionProvider = configStore;
    fragment.appSettings = component.appSettingsProvider.get();
    fragment.adManager = component.adManagerProvider.get();
    Analytics analytics = component.analyticsProvider.get();
    fragment.viewModelFactory = component.viewModelFactoryProvider.get();
    component.fill(fragment, "discoverAdapter");
  }
}
