/*
 * Checks that the target is a DiscoverFragment, then returns a new DiscoverMembersInjector over
 * the same AppComponent; null or a wrong type throws.
 */
package app.injection;

import com.quavera.latinotv.ui.search.DiscoverFragment;

import dagger.android.AndroidInjector;

public final class DiscoverInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public DiscoverInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ((DiscoverFragment) o).getClass();
    return new DiscoverMembersInjector(component);
  }
}
