/*
 * Provider whose get builds a new SettingsInjector over the shared AppComponent each time it is
 * called.
 */
package app.injection;

import di.InstanceProvider;

public final class SettingsInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public SettingsInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SettingsInjector(component);
    }
}
