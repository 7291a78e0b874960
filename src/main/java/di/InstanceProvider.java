package di;

import providers.ContextProvider;

/**
 * Supplies the AndroidInjector.Factory for one kind of screen. The component keeps one per
 * injectable class in the map of its DispatchingAndroidInjector; get() is called on each
 * injection.
 */
public interface InstanceProvider<T> extends ContextProvider<T> {
    @Override
    T get();
}
