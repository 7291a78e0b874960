// Stand-in for the RenlaRix ads SDK: BaseError, an error an ad load or display ended with (a code
// and a message). The app's merged lambda com.renlarix.sdk.a_2 (kind 0) hands one to the ad
// controller.
package com.renlarix.sdk.exception;

public class BaseError extends Exception {

    public final int code;

    public BaseError(int code, String message) {
        super(message);
        this.code = code;
    }
}
