// Stand-in for PayPal Native Checkout SDK: UserAction, the label of the pay sheet's final button.
// The app only uses PAY_NOW.
package com.paypal.checkout.createorder;

public enum UserAction {
    PAY_NOW
}
