// Stand-in for PayPal Auth SDK: AuthenticationError, why a PayPal sign-in step failed: a message,
// an optional cause and an error type (the token-to-code exchange, app.auth.token, reports
// NO_DATA_FOUND, NETWORK_EXCEPTION, GENERIC_ERROR or the server's code). Network is the failure
// of a call to PayPal.
package com.paypal.android.platform.authsdk.authcommon.model;

public abstract class AuthenticationError extends Exception {

    public final String errorType;

    protected AuthenticationError(String message, Throwable throwable, String errorType) {
        super(message, throwable);
        this.errorType = errorType;
    }

    /** A call to PayPal failed or answered with an error. */
    public static final class Network extends AuthenticationError {

        public Network(String message, String errorType) {
            super(message, null, errorType);
        }

        public Network(String message, Throwable throwable, String errorType) {
            super(message, throwable, errorType);
        }
    }
}
