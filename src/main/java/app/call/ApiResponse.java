package app.call;

import retrofit2.Response;

/**
 * A Retrofit response as the app's callbacks read it: raw.successful and body.
 */
public final class ApiResponse<T> {

    /** The HTTP status side of the response. */
    public final Raw raw;

    /** The converted body of a successful response; null otherwise. */
    public final T body;

    public ApiResponse(Response<T> response) {
        this.raw = new Raw(response.isSuccessful());
        this.body = response.body();
    }

    public static final class Raw {

        /** True for a status code in [200..300). */
        public final boolean successful;

        public Raw(boolean successful) {
            this.successful = successful;
        }
    }
}
