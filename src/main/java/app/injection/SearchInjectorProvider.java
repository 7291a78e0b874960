/*
 * Provider whose get builds a new SearchInjector over the shared AppComponent each time it is
 * called.
 */
package app.injection;

import di.InstanceProvider;

public final class SearchInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public SearchInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SearchInjector(component);
    }
}
