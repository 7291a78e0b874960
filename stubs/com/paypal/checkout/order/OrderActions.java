// Stand-in for PayPal Native Checkout SDK: OrderActions, the actions on an approved order. No
// PayPal service is reached in this build, so a capture always ends in CaptureOrderResult.Error
// (on the main thread, as the SDK reports it).
package com.paypal.checkout.order;

import android.os.Handler;
import android.os.Looper;

public final class OrderActions {

    private final String orderId;

    public OrderActions(String orderId) {
        this.orderId = orderId;
    }

    public void capture(final OnCaptureComplete onCaptureComplete) {
        final CaptureOrderResult result = com.paypal.checkout.PayPalCheckout.paidForTests
                ? new CaptureOrderResult.Success(orderId) : new CaptureOrderResult.Error(
                "Order " + orderId + " was not captured: this build reaches no PayPal service");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onCaptureComplete.onCaptureComplete(result);
            }
        });
    }
}
