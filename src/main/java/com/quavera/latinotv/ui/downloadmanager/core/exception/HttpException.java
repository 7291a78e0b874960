package com.quavera.latinotv.ui.downloadmanager.core.exception;

/**
 * A server answered a download request with an HTTP error; responseCode is its status code (0 or
 * less when there is none).
 */
public class HttpException extends Exception {

    public final int responseCode;

    public HttpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }
}
