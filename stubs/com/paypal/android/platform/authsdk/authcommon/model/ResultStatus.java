// Stand-in for PayPal Auth SDK: ResultStatus, the outcome of a PayPal sign-in step: either the
// data it produced or the AuthenticationError it ended with, plus the server's correlation id
// when there is one.
package com.paypal.android.platform.authsdk.authcommon.model;

public final class ResultStatus<T> {

    /** The data of a successful step; null for a failure. */
    public final T success;
    /** The error of a failed step; null for a success. */
    public final AuthenticationError exception;
    /** The server's correlation id; may be null. */
    public final String correlationId;

    private ResultStatus(T success, AuthenticationError exception, String correlationId) {
        this.success = success;
        this.exception = exception;
        this.correlationId = correlationId;
    }

    public static <T> ResultStatus<T> withSuccess(T success, String correlationId) {
        return new ResultStatus<>(success, null, correlationId);
    }

    public static <T> ResultStatus<T> withException(AuthenticationError exception) {
        return new ResultStatus<>(null, exception, null);
    }

    public static <T> ResultStatus<T> withException(AuthenticationError exception,
            String correlationId) {
        return new ResultStatus<>(null, exception, correlationId);
    }
}
