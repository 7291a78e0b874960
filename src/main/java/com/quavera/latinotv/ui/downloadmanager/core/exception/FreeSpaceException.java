package com.quavera.latinotv.ui.downloadmanager.core.exception;

/**
 * The target storage has too little free space for the download.
 */
public class FreeSpaceException extends Exception {

    public FreeSpaceException() {
    }

    public FreeSpaceException(String message) {
        super(message);
    }
}
