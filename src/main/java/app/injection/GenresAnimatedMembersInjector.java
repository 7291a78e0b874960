package app.injection;

import app.ui.category.GenresAnimatedFragment;

import dagger.android.AndroidInjector;
import repository.AdManager;

/**
 * Sets viewModelFactory on a GenresAnimatedFragment. Any other target type fails
 * at the cast with ClassCastException.
 */
public final class GenresAnimatedMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public GenresAnimatedMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    GenresAnimatedFragment fragment = (GenresAnimatedFragment) o;
    AppComponent component = this.component;
    fragment.viewModelFactory = component.viewModelFactoryProvider.get();
    AdManager adManager = component.adManagerProvider.get();
  }
}
