/*
 * Checks that the target is a PhoneAuthActivity, then builds a PhoneAuthMembersInjector with its
 * no-argument constructor and stores the AppComponent in its source field, which that injector's
 * inject casts back.
 */
package app.injection;

import com.quavera.latinotv.ui.users.PhoneAuthActivity;

import dagger.android.AndroidInjector;

public final class PhoneAuthInjector implements AndroidInjector.Factory {
  public final AppComponent component;

  public PhoneAuthInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ((PhoneAuthActivity) o).getClass();
    AppComponent component = this.component;
    PhoneAuthMembersInjector injector = new PhoneAuthMembersInjector();
    injector.source = component;
    return injector;
  }
}
