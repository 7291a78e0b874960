/*
 * Provider whose get builds a new DetailsScreensInjector over the shared AppComponent, with the
 * fixed argument 1, on every call.
 */
package app.injection;

import di.InstanceProvider;

public final class DetailsScreensInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public DetailsScreensInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DetailsScreensInjector(component, 1);
    }
}
