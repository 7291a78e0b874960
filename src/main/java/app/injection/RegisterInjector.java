/*
 * Checks that the target is a RegisterActivity, then returns a new RegisterMembersInjector over
 * the same AppComponent; null or a wrong type throws.
 */
package app.injection;

import com.quavera.latinotv.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;

public final class RegisterInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public RegisterInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ((RegisterActivity) o).getClass();
    return new RegisterMembersInjector(component);
  }
}
