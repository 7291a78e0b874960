package com.criteo.publisher;

import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.quavera.latinotv.ui.payment.PaymentPaypal;

/**
 * Lambda class over one captured object (owner). As a CreateOrder it serves the PayPal payment
 * screen (PaymentPaypal): the order of the screen's plan, in the configured PayPal currency. (The
 * datatransport start-up, com.amazon.device.ads.t_2, also wraps its initializer in one; that use
 * is not written yet.)
 */
public final class n0_2 implements CreateOrder {
    public final Object owner;

    public n0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        PaymentPaypal paypal = (PaymentPaypal) owner;
        createOrderActions.create(k0_2.planOrder(paypal.getPlan(),
                paypal.settingsProvider.getSettings().getPaypalCurrency()));
    }
}
