// Stand-in for PayPal Native Checkout SDK: CreateOrder, the app's callback that makes the order
// when a PaymentButton is pressed (the payment screens pass one to PaymentButton.setup).
package com.paypal.checkout.createorder;

public interface CreateOrder {

    void create(CreateOrderActions createOrderActions);
}
