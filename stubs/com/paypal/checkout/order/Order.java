// Stand-in for PayPal Native Checkout SDK: Order, the order a CreateOrder callback hands to
// CreateOrderActions.create(): its intent and purchase units. It only holds them; no order is
// sent anywhere in this build.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;

import java.util.Collections;
import java.util.List;

public final class Order {

    public final OrderIntent intent;
    public final List<PurchaseUnit> purchaseUnitList;

    public Order(OrderIntent intent, List<PurchaseUnit> purchaseUnitList) {
        this.intent = intent;
        this.purchaseUnitList = Collections.unmodifiableList(purchaseUnitList);
    }
}
