package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.ui.payment.PaymentPaypal;
import com.quavera.latinotv.ui.splash.SplashActivity;

/**
 * Merged lambda class (app code placed here by the shrinker): kind picks the body, owner is the
 * captured object. Callers: app.details.ResultObserver (1).
 * <ul>
 *   <li>1: "start watching" on the PayPal payment's success dialog (owner: PaymentPaypal): the
 *   app starts again at the splash, which reads the new subscription.</li>
 * </ul>
 */
public final class a_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                PaymentPaypal activity = (PaymentPaypal) owner;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
