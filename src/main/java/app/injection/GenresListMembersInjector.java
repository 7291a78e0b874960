package app.injection;

import app.ui.category.GenresListFragment;

import dagger.android.AndroidInjector;
import repository.AdManager;

/**
 * Sets viewModelFactory on a GenresListFragment. Any other target type fails at
 * the cast with ClassCastException.
 */
public final class GenresListMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public GenresListMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    GenresListFragment fragment = (GenresListFragment) o;
    AppComponent component = this.component;
    fragment.viewModelFactory = component.viewModelFactoryProvider.get();
    AdManager adManager = component.adManagerProvider.get();
  }
}
