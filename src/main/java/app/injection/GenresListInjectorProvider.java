/*
 * Provider whose get returns a new GenresListInjector over the shared AppComponent on every call,
 * with nothing cached.
 */
package app.injection;

import di.InstanceProvider;

public final class GenresListInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public GenresListInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GenresListInjector(component);
    }
}
