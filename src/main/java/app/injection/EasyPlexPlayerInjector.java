/*
 * Checks that the target is an EasyPlexMainPlayer, then returns a new
 * EasyPlexPlayerMembersInjector over the same AppComponent; null or a wrong type throws.
 */
package app.injection;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import dagger.android.AndroidInjector;

public final class EasyPlexPlayerInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public EasyPlexPlayerInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ((EasyPlexMainPlayer) o).getClass();
    return new EasyPlexPlayerMembersInjector(component);
  }
}
