package binding;

/**
 * The listener that a home row keeps per title key beside its adapter (HomeDataObserver reads it
 * from the fragment's seriesCache when it builds a row's adapter).
 */
public interface MediaItemListener {
}
