/*
 * Checks that the target is an UpcomingTitlesActivity, then returns a new UpcomingMembersInjector
 * over the same AppComponent; null or a wrong type throws.
 */
package app.injection;

import com.quavera.latinotv.ui.upcoming.UpcomingTitlesActivity;

import dagger.android.AndroidInjector;

public final class UpcomingInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public UpcomingInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ((UpcomingTitlesActivity) o).getClass();
    return new UpcomingMembersInjector(component);
  }
}
