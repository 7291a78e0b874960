package service;

import app.injection.AppComponent;

/**
 * The graph of the app's background services: it draws every binding from the app component it
 * is built over (serviceComponent). The service injector providers (ProviderSwitch and
 * MovieDetailsProviderSwitch, their other types) build their injectors over it. The app keeps no
 * service class that is injected, so nothing builds one yet.
 */
public final class ServiceComponent {

    public final AppComponent serviceComponent;

    public ServiceComponent(AppComponent serviceComponent) {
        this.serviceComponent = serviceComponent;
    }
}
