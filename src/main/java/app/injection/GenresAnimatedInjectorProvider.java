/*
 * Provider whose get returns a new GenresAnimatedInjector factory over the shared AppComponent on
 * every call.
 */
package app.injection;

import di.InstanceProvider;

public final class GenresAnimatedInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public GenresAnimatedInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GenresAnimatedInjector(component);
    }
}
