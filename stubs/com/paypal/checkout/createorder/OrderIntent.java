// Stand-in for PayPal Native Checkout SDK: OrderIntent, what an order is for once approved. The
// app only makes CAPTURE orders.
package com.paypal.checkout.createorder;

public enum OrderIntent {
    CAPTURE
}
