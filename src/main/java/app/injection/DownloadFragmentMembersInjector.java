/*
 * Injects a DownloadFragment from an AppComponent held in an untyped source field, and also
 * provides a nibble-packing helper.
 */
package app.injection;

import app.download.ui.DownloadFragment;
import app.download.ui.DownloadFragmentBase;

import dagger.android.AndroidInjector;

public final class DownloadFragmentMembersInjector implements AndroidInjector {
  /**
   * inject casts this to AppComponent, so only instances built with the AppComponent constructor
   * can inject.
   */
  public final Object source;

  public DownloadFragmentMembersInjector(int[] values) {
    source = (int[]) values.clone();
  }

  // Packs eight 4-bit values into one int, lowest nibble first.
  public static int packNibbles(int n0, int n1, int n2, int n3, int n4, int n5, int n6, int n7) {
    // Example: packNibbles(1, 2, 3, 4, 5, 6, 7, 8) gives 0x87654321, which is negative as an int;
    // inputs are not masked, so a value above 15 also sets bits of the next nibble.
    return n0 | n1 << 4 | (n3 << 4 | n2) << 8 | ((n7 << 4 | n6) << 8 | (n5 << 4 | n4)) << 16;
  }

  @Override
  public void inject(Object o) {
    DownloadFragmentBase fragment = (DownloadFragment) o;
    AppComponent component = (AppComponent) this.source;
    fragment.adManager = component.adManagerProvider.get();
    component.fill(fragment, "downloadManager");
    fragment.appSettings = component.appSettingsProvider.get();
  }

  public DownloadFragmentMembersInjector(AppComponent component) {
    this.source = component;
  }
}
