/*
 * Checks that the target is a DownloadFragment, then returns a new DownloadFragmentMembersInjector
 * over the same AppComponent; null or a wrong type throws.
 */
package app.injection;

import app.download.ui.DownloadFragment;

import dagger.android.AndroidInjector;

public final class DownloadFragmentInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public DownloadFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ((DownloadFragment) o).getClass();
    return new DownloadFragmentMembersInjector(component);
  }
}
