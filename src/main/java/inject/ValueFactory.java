package inject;

/**
 * A provider that always returns one fixed object handed in at construction (the app's form of
 * Dagger's InstanceFactory). The component wraps the Application in one so that other providers can
 * depend on it.
 */
public final class ValueFactory<T> implements Provider<T>, dagger.Lazy<T> {
    /** Supplies null, for an optional value that was not given. */
    public static final ValueFactory<Object> EMPTY = new ValueFactory<Object>(null);

    public final T instance;

    public ValueFactory(T instance) {
        this.instance = instance;
    }

    /** Wraps a value that must be present; null is rejected. */
    public static <T> ValueFactory<T> of(T instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ValueFactory<T>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
