/*
 * Provider whose get builds a new HorizontalAdapter over the shared AppComponent each time it is
 * called.
 */
package app.injection;

import di.InstanceProvider;

public final class HorizontalAdapterProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public HorizontalAdapterProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new HorizontalAdapter(component);
    }
}
