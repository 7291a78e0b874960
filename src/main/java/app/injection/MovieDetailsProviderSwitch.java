/*
 * Provider that chooses by type: 0 builds a MovieDetailsInjector from source as an AppComponent,
 * and any other value builds a JobServiceInjector from source's serviceComponent.
 */
package app.injection;

import di.InstanceProvider;
import service.JobServiceInjector;
import service.ServiceComponent;

public final class MovieDetailsProviderSwitch implements InstanceProvider {
    public final int type;
    public final Object source;

    public MovieDetailsProviderSwitch(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        // For any type other than 0, source must be a ServiceComponent, or the cast throws
        // ClassCastException.
        switch (type) {
            case 0:
                return new MovieDetailsInjector((AppComponent) source);
            default:
                return new JobServiceInjector(((ServiceComponent) source).serviceComponent);
        }
    }
}
