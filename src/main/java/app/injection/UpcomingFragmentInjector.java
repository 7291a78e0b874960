/*
 * Checks that the target is an UpcomingFragment, then returns a new
 * UpcomingFragmentMembersInjector over the same AppComponent; null or a wrong type throws.
 */
package app.injection;

import app.ui.upcoming.UpcomingFragment;

import dagger.android.AndroidInjector;

public final class UpcomingFragmentInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public UpcomingFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ((UpcomingFragment) o).getClass();
    return new UpcomingFragmentMembersInjector(component);
  }
}
