/*
 * Checks that the target is a BrowseFragment, then returns a new SplashSignatureCallback over the
 * shared AppComponent; null or a wrong type throws.
 */
package app.injection;

import app.details.BrowseFragment;
import app.zip.SplashSignatureCallback;

import dagger.android.AndroidInjector;

public final class BrowseInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public BrowseInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ((BrowseFragment) o).getClass();
    return new SplashSignatureCallback(component);
  }
}
