/*
 * Checks that the target is a RegistrationSucess activity, then returns a new
 * RegistrationSuccessMembersInjector over the same AppComponent; null or a wrong type throws.
 */
package app.injection;

import com.quavera.latinotv.ui.register.RegistrationSucess;

import dagger.android.AndroidInjector;

public final class RegistrationSuccessInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public RegistrationSuccessInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ((RegistrationSucess) o).getClass();
    return new RegistrationSuccessMembersInjector(component);
  }
}
