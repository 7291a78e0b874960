package service;

import app.injection.AppComponent;

/**
 * The injector of the app's scheduled-job service, over the app component. MovieDetailsProviderSwitch
 * (its other types) builds it from a ServiceComponent; no job service class of the app survives.
 */
public final class JobServiceInjector {

    public final AppComponent component;

    public JobServiceInjector(AppComponent component) {
        this.component = component;
    }
}
