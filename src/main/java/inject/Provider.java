package inject;

import providers.ContextProvider;

/**
 * A factory that builds or looks up one binding of the graph: the app's name for Dagger's
 * dagger.internal.Factory. Every Provider is also a ContextProvider, so a factory can be handed
 * straight to another factory as its dependency.
 */
public interface Provider<T> extends ContextProvider<T>, dagger.internal.Factory<T> {
    @Override
    T get();
}
