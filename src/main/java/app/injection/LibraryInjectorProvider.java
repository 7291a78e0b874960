/*
 * Provider whose get builds a new LibraryInjector over the shared AppComponent each time it is
 * called.
 */
package app.injection;

import di.InstanceProvider;

public final class LibraryInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public LibraryInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new LibraryInjector(component);
    }
}
