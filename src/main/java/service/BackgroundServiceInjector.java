package service;

import app.injection.AppComponent;

/**
 * The injector of the app's background service, over the app component. ProviderSwitch (its other
 * types) builds it from a ServiceComponent; no background service class of the app survives.
 */
public final class BackgroundServiceInjector {

    public final AppComponent component;

    public BackgroundServiceInjector(AppComponent component) {
        this.component = component;
    }
}
