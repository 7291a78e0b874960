package app.call;

/**
 * The app's callback style for an {@link ApiCall}: the response arrives wrapped in an
 * {@link ApiResponse}. Every response, successful or not, goes to onResponse; onFailure gets
 * transport and conversion failures.
 */
public interface ResponseCallback<T> {

    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
