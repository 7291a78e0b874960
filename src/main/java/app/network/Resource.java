package app.network;

/**
 * The outcome of one request as the screens observe it (LiveDataCallback posts it): the status,
 * the reply body and, for an error, the message that says what went wrong. Observers test
 * {@link #status} against {@link ResourceStatus#SUCCESS}.
 */
public class Resource<T> {

    /** Whether the request succeeded. */
    public enum ResourceStatus {
        SUCCESS,
        ERROR
    }

    public final ResourceStatus status;

    /** The reply body; may be null for an error. */
    public final T data;

    /** The error message; null for a success. */
    public final String message;

    public Resource(ResourceStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(ResourceStatus.ERROR, data, message);
    }
}
