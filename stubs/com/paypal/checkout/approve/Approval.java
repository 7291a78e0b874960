// Stand-in for PayPal Native Checkout SDK: Approval, a buyer's approval of an order, with the
// actions on that order. Only the SDK makes one, and this stand-in never approves a checkout.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

public final class Approval {

    private final OrderActions orderActions;

    public Approval(OrderActions orderActions) {
        this.orderActions = orderActions;
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
