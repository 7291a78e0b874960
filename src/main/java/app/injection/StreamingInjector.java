package app.injection;

import com.quavera.latinotv.ui.streaming.StreamingFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the live-TV tab (StreamingFragment) with the view model factory it builds its view
 * model with.
 */
public final class StreamingInjector implements AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    public StreamingInjector(AppComponent component) {
        this.component = component;
    }

    /** Rejects null or a non-StreamingFragment, then injects with this same object. */
    @Override
    public final AndroidInjector create(Object o) {
        ((StreamingFragment) o).getClass();
        return this;
    }

    @Override
    public final void inject(Object o) {
        ((StreamingFragment) o).viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
