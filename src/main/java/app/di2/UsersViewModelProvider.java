/*
 * Creates a new UsersViewModel wired to its own new AuthFlow, so each call yields an independent
 * view model and flow.
 */
package app.di2;

import auth.AuthFlow;
import com.quavera.latinotv.ui.users.UsersViewModel;
import inject.Provider;

public final class UsersViewModelProvider implements Provider {
  public final AppModule module;

  public UsersViewModelProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AppModule instance = module;
    instance.getClass();
    return new UsersViewModel(new AuthFlow());
  }
}
