package app.injection;

import com.quavera.latinotv.ui.base.BaseActivity;

import dagger.android.AndroidInjector;

/**
 * Injector of the main screen (BaseActivity): it builds its view model itself and has no injected field, so injecting it sets nothing.
 */
public final class MainInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public MainInjector(AppComponent component) {
        this.component = component;
    }

    /** Rejects null or another type, then injects with this same object. */
    @Override
    public final AndroidInjector create(Object o) {
        ((BaseActivity) o).getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        ((BaseActivity) o).getClass();
    }
}
