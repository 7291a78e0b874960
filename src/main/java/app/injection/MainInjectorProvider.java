/*
 * Provider whose get builds a new MainInjector over the shared AppComponent each time it is
 * called.
 */
package app.injection;

import di.InstanceProvider;

public final class MainInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public MainInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MainInjector(component);
    }
}
