// Stand-in for PayPal Native Checkout SDK: CreateOrderActions, what a CreateOrder callback uses
// to hand over its order: here the id of an order made elsewhere (set). The SDK's order builder
// (Order, PurchaseUnit, Amount...) is not part of this stand-in.
package com.paypal.checkout.createorder;

public final class CreateOrderActions {

    private String orderId;

    public CreateOrderActions() {
    }

    public void set(String orderId) {
        this.orderId = orderId;
    }

    /** The order id set by the callback; null if none. */
    public String getOrderId() {
        return orderId;
    }
}
