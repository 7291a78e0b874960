// Stand-in for PayPal Native Checkout SDK: PurchaseUnit, one item of an order: its amount and an
// optional description. It only holds them.
package com.paypal.checkout.order;

public final class PurchaseUnit {

    public final Amount amount;
    public final String description;

    public PurchaseUnit(Amount amount, String description) {
        this.amount = amount;
        this.description = description;
    }
}
