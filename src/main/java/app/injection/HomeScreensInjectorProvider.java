/*
 * Provider whose get builds a new HomeScreensInjector over the shared AppComponent, with the fixed
 * argument 0, on every call.
 */
package app.injection;

import di.InstanceProvider;

public final class HomeScreensInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public HomeScreensInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new HomeScreensInjector(component, 0);
    }
}
