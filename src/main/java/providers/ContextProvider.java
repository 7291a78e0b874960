package providers;

/**
 * A source of instances of T: the app's name for javax.inject.Provider. Injected objects take
 * their dependencies as ContextProviders and call get() when they need a value, so an unscoped
 * source yields a fresh object per call and a scoped one (inject.ScopedProvider) the same one.
 */
public interface ContextProvider<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
