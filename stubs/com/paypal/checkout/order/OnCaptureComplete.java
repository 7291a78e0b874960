// Stand-in for PayPal Native Checkout SDK: OnCaptureComplete, the app's callback for the end of
// an order capture.
package com.paypal.checkout.order;

public interface OnCaptureComplete {

    void onCaptureComplete(CaptureOrderResult result);
}
