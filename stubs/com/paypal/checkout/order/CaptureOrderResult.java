// Stand-in for PayPal Native Checkout SDK: CaptureOrderResult, how an order capture ended. This
// stand-in never captures money, so the only outcome it has is Error.
package com.paypal.checkout.order;

public abstract class CaptureOrderResult {

    private CaptureOrderResult() {
    }

    /** The capture failed; reason says why. */
    public static final class Error extends CaptureOrderResult {

        public final String reason;

        public Error(String reason) {
            this.reason = reason;
        }
    }
}
