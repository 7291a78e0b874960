package com.applovin.impl;

import app.home.HomeFragment2;
import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.ui.payment.PaymentStripe;
import com.quavera.latinotv.ui.payment.PaymentStripeMethodCallback;
import com.stripe.android.model.PaymentMethodCreateParams;

import payments.PaymentHelper;

/**
 * Merged click listener: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>2: the pay button of the Stripe payment screen (PaymentStripe): the entered card is made a
 *   payment method, which PaymentStripeMethodCallback sends to the server with the plan.</li>
 *   <li>3: the home tab's upcoming "see all" (owner: HomeFragment2) opens the upcoming titles
 *   screen (app.ui.upcoming.UpcomingFragment) in the main screen; back returns to home.</li>
 * </ul>
 */
public final class qu_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public qu_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                PaymentStripe stripe = (PaymentStripe) owner;
                PaymentMethodCreateParams cardParams =
                        stripe.getBinding().cardInputWidget.getPaymentMethodCreateParams();
                // An incomplete or invalid card makes no request; the form stays as it is.
                if (cardParams == null || stripe.getPaymentHelper() == null) {
                    Toast.makeText(stripe, "Invalid card", Toast.LENGTH_SHORT).show();
                    return;
                }
                stripe.getBinding().payButton.setVisibility(View.GONE);
                stripe.getBinding().progressBar.setVisibility(View.VISIBLE);
                PaymentHelper.createPaymentMethod(stripe.getPaymentHelper(), cardParams,
                        new PaymentStripeMethodCallback(stripe));
                return;
            case 3: {
                app.home.HomeNavigation.show((HomeFragment2) owner, new app.ui.upcoming.UpcomingFragment());
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
