/*
 * Checks that the target is a LoginActivity, then returns a new LoginMembersInjector over the same
 * AppComponent; null or a wrong type throws.
 */
package app.injection;

import com.quavera.latinotv.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public final class LoginInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public LoginInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ((LoginActivity) o).getClass();
    return new LoginMembersInjector(component);
  }
}
