/*
 * Fills a CastDetailsActivity's injected fields from the AppComponent given at construction. It
 * sets viewModelFactory from its provider, lets AppComponent.fill set presenter by field name,
 * then reuses that same presenter object as moviesAdapter before making further provider and
 * static factory calls on the component.
 */
package app.injection;

import android.content.SharedPreferences;

import com.quavera.latinotv.ui.casts.CastDetailsActivity;

import dagger.android.AndroidInjector;
import repository.AdManager;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;

public final class CastDetailsInjector implements AndroidInjector {
  public final AppComponent component;

  public CastDetailsInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    // Any target that is not a CastDetailsActivity throws ClassCastException here, before any
    // provider is touched.
    CastDetailsActivity activity = (CastDetailsActivity) o;
    AppComponent component = this.component;
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
    // Must come before the moviesAdapter assignment below, which copies whatever presenter this
    // call leaves on the activity.
    component.fill(activity, "presenter");
    // The filmography list under the name its paged-list observer (DispatchObserver2 kind 4) uses.
    activity.moviesAdapter = activity.presenter;
    SharedPreferences preferences = component.sharedPreferencesProvider.get();
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    AppSettings appSettings = component.appSettingsProvider.get();
    AppComponent.createMediaRepository(component);
    AppComponent.dataValidation(component);
    AdManager adManager = component.adManagerProvider.get();
    component.isAdsEnabledProvider.get().booleanValue();
    String defaultLanguage = component.defaultLanguageProvider.get();
    String defaultRegion = component.defaultRegionProvider.get();
    ApiConfig apiConfig = component.apiConfigProvider.get();
    String userShowKey = component.userShowKeyProvider.get();
    String defaultShowKey = component.defaultShowKeyProvider.get();
    String altUserKey = component.altUserKeyProvider.get();
    String altDefaultKey = component.altDefaultKeyProvider.get();
    AdConfig2 configStore = component.configStoreProvider.get();
  }
}
