package inject;

import providers.ContextProvider;

/**
 * Wraps a provider so that its get() runs at most once: the first call builds the value and every
 * later call returns that same object (the app's form of Dagger's DoubleCheck). The component wraps
 * its singletons, such as the database and the API service, in this.
 */
public final class ScopedProvider<T> implements ContextProvider<T>, dagger.Lazy<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile javax.inject.Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public ScopedProvider(javax.inject.Provider<T> provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        this.provider = provider;
    }

    /**
     * Returns the provider unchanged when it is already scoped, otherwise a ScopedProvider over it.
     */
    @SuppressWarnings("unchecked")
    public static <T> ScopedProvider<T> memoize(javax.inject.Provider<T> provider) {
        if (provider instanceof ScopedProvider) {
            return (ScopedProvider<T>) provider;
        }
        return new ScopedProvider<T>(provider);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    Object current = instance;
                    // A get() made from inside the provider may have stored a value already; it
                    // must be the same object, or the binding is not a true singleton.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively"
                                + " returning different results: " + current + " & " + result);
                    }
                    instance = result;
                    // The value is kept, so the provider and what it holds can be released.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
