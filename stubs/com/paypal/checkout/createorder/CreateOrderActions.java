// Stand-in for PayPal Native Checkout SDK: CreateOrderActions, what a CreateOrder callback uses
// to hand over its order: the id of an order made elsewhere (set), or the order itself (create;
// kept, never sent: this build reaches no PayPal service, so such an order gets no id).
package com.paypal.checkout.createorder;

public final class CreateOrderActions {

    private String orderId;
    private com.paypal.checkout.order.Order order;

    public CreateOrderActions() {
    }

    public void set(String orderId) {
        this.orderId = orderId;
    }

    /** Hands over an order made in the app; it is kept and gets no id. */
    public void create(com.paypal.checkout.order.Order order) {
        this.order = order;
    }

    /** The order handed to create(); null if none. */
    public com.paypal.checkout.order.Order getOrder() {
        return order;
    }

    /** The order id set by the callback; null if none. */
    public String getOrderId() {
        return orderId;
    }
}
