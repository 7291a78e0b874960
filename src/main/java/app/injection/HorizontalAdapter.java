package app.injection;

import dagger.android.AndroidInjector;

/**
 * The injector that HorizontalAdapterProvider builds. The code names no screen that it serves
 * and no field that it sets (the home rows' adapter of that name takes its helpers through its
 * constructor), so it accepts the object and sets nothing.
 */
public final class HorizontalAdapter implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public HorizontalAdapter(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        o.getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        o.getClass();
    }
}
