/*
 * Provider whose get builds a new StreamingInjector over the shared AppComponent each time it is
 * called.
 */
package app.injection;

import di.InstanceProvider;

public final class StreamingInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public StreamingInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StreamingInjector(component);
    }
}
