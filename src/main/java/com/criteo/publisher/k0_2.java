package com.criteo.publisher;

import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;
import com.quavera.latinotv.data.model.plans.Plan;
import com.quavera.latinotv.ui.payment.Payment;

import java.util.Collections;

/**
 * Merged lambda class: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>6: the PayPal button of the plan payment screen (Payment) makes its order: one purchase
 *   unit of the chosen plan's price, in the configured PayPal currency, to be captured.</li>
 * </ul>
 */
public final class k0_2 implements CreateOrder {
    public final Object owner;
    public final int kind;

    public k0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        switch (kind) {
            case 6:
                Payment payment = (Payment) owner;
                createOrderActions.create(planOrder(payment.getPlan(),
                        payment.settingsProvider.getSettings().getPaypalCurrency()));
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    /** The capture order of one plan: its price in the given ISO 4217 currency, named after it. */
    public static Order planOrder(Plan plan, String currency) {
        Amount amount = new Amount(CurrencyCode.valueOf(currency), plan.getPrice());
        return new Order(OrderIntent.CAPTURE,
                Collections.singletonList(new PurchaseUnit(amount, plan.getName())));
    }
}
