package com.quavera.latinotv.ui.downloadmanager.core.exception;

/**
 * A download URL could not be brought into canonical form (it is not a valid URL).
 */
public class NormalizeUrlException extends Exception {

    public NormalizeUrlException(String message) {
        super(message);
    }

    public NormalizeUrlException(String message, Throwable cause) {
        super(message, cause);
    }
}
