package app.injection;

import com.quavera.latinotv.ui.register.RegistrationSucess;

import dagger.android.AndroidInjector;

public final class RegistrationSuccessMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public RegistrationSuccessMembersInjector(AppComponent component) {
    this.component = component;
  }

  /**
   * Sets only the app settings (the activity's apiService field). A wrong type throws ClassCastException, and null throws
   * NullPointerException.
   */
  @Override
  public final void inject(Object o) {
    ((RegistrationSucess) o).apiService = component.appSettingsProvider.get();
  }
}
