// Stand-in for PayPal Native Checkout SDK: OnApprove, the app's callback for a buyer's approval
// of the order. In this build no checkout is ever approved, so it is never called.
package com.paypal.checkout.approve;

public interface OnApprove {

    void onApprove(Approval approval);
}
