/*
 * Fills an UpcomingTitlesActivity with the component's dispatching Android injector, the config
 * store as tokenStore, and the view-model factory.
 */
package app.injection;

import com.quavera.latinotv.ui.upcoming.UpcomingTitlesActivity;

import dagger.android.AndroidInjector;

public final class UpcomingMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public UpcomingMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    UpcomingTitlesActivity activity = (UpcomingTitlesActivity) o;
    AppComponent component = this.component;
    // Comes from a method call on the component rather than from a provider field.
    activity.androidInjector = component.dispatchingAndroidInjector();
    activity.tokenStore = component.configStoreProvider.get();
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
