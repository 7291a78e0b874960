package app.injection;

import com.quavera.latinotv.ui.notifications.NotificationHandlerService;

import dagger.android.AndroidInjector;

/**
 * Injector of the notification service (NotificationHandlerService): it has no injected field, so injecting it sets nothing.
 */
public final class NotificationsInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public NotificationsInjector(AppComponent component) {
        this.component = component;
    }

    /** Rejects null or another type, then injects with this same object. */
    @Override
    public final AndroidInjector create(Object o) {
        ((NotificationHandlerService) o).getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        ((NotificationHandlerService) o).getClass();
    }
}
