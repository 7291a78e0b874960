/*
 * Provider whose get builds a new NotificationsInjector over the shared AppComponent on every
 * call, with nothing cached.
 */
package app.injection;

import di.InstanceProvider;

public final class NotificationsInjectorProvider implements InstanceProvider<Object> {
    public final AppComponent component;

    public NotificationsInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NotificationsInjector(component);
    }
}
