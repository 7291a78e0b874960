/*
 * Returns the application's package name after logging it through LogFacade with a single "%s"
 * format.
 */
package app.di2;

import android.app.Application;

import inject.Provider;
import app.logging.LogFacade;
import providers.ContextProvider;
import util.Checks;

public final class PackageNameProvider implements Provider {
  public final AppModule module;

  public final ContextProvider<Application> applicationProvider;

  public PackageNameProvider(AppModule module, ContextProvider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    Application application = (Application) applicationProvider.get();

    AppModule instance = module;
    instance.getClass();

    String arg = application.getPackageName();
    // The log call takes its arguments as an Object array matching the one %s placeholder. A
    // second getPackageName call supplies the value that is returned.
    Object[] params = new Object[] { arg };
    LogFacade.instance.log("%s", params);

    String packageName = application.getPackageName();
    Checks.requireNonNull(packageName);
    return packageName;
  }
}
