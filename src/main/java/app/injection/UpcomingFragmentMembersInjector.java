package app.injection;

import app.ui.upcoming.UpcomingFragment;

import dagger.android.AndroidInjector;

/**
 * Sets the image loader (dataSource), settings and viewModelFactory on an UpcomingFragment. Any
 * other type fails at the cast with ClassCastException.
 */
public final class UpcomingFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public UpcomingFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    UpcomingFragment fragment = (UpcomingFragment) o;
    AppComponent component = this.component;
    fragment.dataSource = component.imageLoaderProvider.get();
    fragment.settings = component.appSettingsProvider.get();
    fragment.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
