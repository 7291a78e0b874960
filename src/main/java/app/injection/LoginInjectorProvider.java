/*
 * Provider whose get returns a new LoginInjector factory over the shared AppComponent each time it
 * is called.
 */
package app.injection;

import di.InstanceProvider;

public final class LoginInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public LoginInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new LoginInjector(component);
    }
}
