/*
 * Factory that serves two screens through a fixed type: 0 checks for a ConfiigurationFirstLaunch
 * and returns ConfigurationFirstLaunchInjector, and any other value checks for UserProfiles and
 * returns UserProfilesMembersInjector.
 */
package app.injection;

import com.quavera.latinotv.ui.splash.ConfiigurationFirstLaunch;
import com.quavera.latinotv.ui.users.UserProfiles;

import dagger.android.AndroidInjector;

public final class SplashOrProfilesInjector implements AndroidInjector.Factory {
  public final int type;
  public final AppComponent component;

  public SplashOrProfilesInjector(AppComponent component, int type) {
    this.type = type;
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // Because type is fixed at construction, a target of the other screen's type throws
    // ClassCastException.
    switch (type) {
      case 0:
        {
          ((ConfiigurationFirstLaunch) o).getClass();
          return new ConfigurationFirstLaunchInjector(component);
        }
      default:
        {
          ((UserProfiles) o).getClass();
          return new UserProfilesMembersInjector(component);
        }
    }
  }
}
