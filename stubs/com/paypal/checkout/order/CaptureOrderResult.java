// Stand-in for PayPal Native Checkout SDK: CaptureOrderResult, how an order capture ended. This
// stand-in never captures money, so the only outcome it has is Error.
package com.paypal.checkout.order;

public abstract class CaptureOrderResult {

    private CaptureOrderResult() {
    }

    /** The order was captured (only when a test set PayPalCheckout.paidForTests). */
    public static final class Success extends CaptureOrderResult {

        public final String orderId;

        public Success(String orderId) {
            this.orderId = orderId;
        }
    }

    /** The capture failed; reason says why. */
    public static final class Error extends CaptureOrderResult {

        public final String reason;

        public Error(String reason) {
            this.reason = reason;
        }
    }
}
