package delegates;

/**
 * A one-argument function that a listener is handed to map one value to another: apply returns
 * the mapped value.
 */
public interface DelegateListener {

    Object apply(Object obj);
}
