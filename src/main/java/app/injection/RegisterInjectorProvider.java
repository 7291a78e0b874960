/*
 * Provider whose get returns a new RegisterInjector factory over the shared AppComponent each time
 * it is called.
 */
package app.injection;

import di.InstanceProvider;

public final class RegisterInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public RegisterInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RegisterInjector(component);
    }
}
