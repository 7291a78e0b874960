/*
 * Provider that chooses by type: 0 builds a SeriesDetailsInjector from source as an AppComponent,
 * and any other value builds a BackgroundServiceInjector from source's serviceComponent.
 */
package app.injection;

import di.InstanceProvider;
import service.BackgroundServiceInjector;
import service.ServiceComponent;

public final class ProviderSwitch implements InstanceProvider {
    public final int type;
    public final Object source;

    public ProviderSwitch(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        // For any type other than 0, source must be a ServiceComponent, or the cast throws
        // ClassCastException.
        switch (type) {
            case 0:
                return new SeriesDetailsInjector((AppComponent) source);
            default:
                return new BackgroundServiceInjector(((ServiceComponent) source).serviceComponent);
        }
    }
}
