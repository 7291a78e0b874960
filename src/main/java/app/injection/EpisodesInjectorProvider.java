/*
 * Provider whose get builds a new EpisodesInjector over the shared AppComponent each time it is
 * called.
 */
package app.injection;

import di.InstanceProvider;

public final class EpisodesInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public EpisodesInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new EpisodesInjector(component);
    }
}
