/*
 * Dagger AndroidInjector for NotificationManager whose payload is either a private copy of a byte
 * array or an AppComponent. inject fills the manager's viewModel from the component's provider.
 */
package app.paths;

import repository.Analytics;

import app.injection.AppComponent;

import com.quavera.latinotv.ui.notifications.NotificationManager;

import dagger.android.AndroidInjector;

public final class NotificationInjector implements AndroidInjector {

    public final Object payload;

    /**
     * Copies the bytes so later writes to the caller's array do not change payload.
     */
    public NotificationInjector(byte[] bytes) {
        int length = bytes.length;
        byte[] copy;
        this.payload = copy = new byte[length];
        System.arraycopy(bytes, 0, copy, 0, length);
    }

    public NotificationInjector(AppComponent delegate) {
        this.payload = delegate;
    }

    @Override
    public void inject(Object instance) {

        NotificationManager manager = (NotificationManager) instance;
        // Needs the payload from the AppComponent constructor; a byte-array payload fails this
        // cast with ClassCastException.
        AppComponent component = (AppComponent) this.payload;
        manager.viewModel = component.viewModelProvider.get();
        Analytics analytics = component.analyticsProvider.get();
    }
}
