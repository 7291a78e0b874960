package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. Only the home tab's kind is written:
 * <ul>
 *   <li>4: the latest row's "see all", the latest movies list (owner: HomeFragment2).</li>
 * </ul>
 */
public final class b_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // The latest row's "see all": the latest movies list (FragmentClickListener's home
                // branch).
                new ui.auth.FragmentClickListener(owner, 3).onClick(view);
                return;
            }
            case 3: {
                // "Start watching" after a successful payment: the app starts again at the splash.
                com.quavera.latinotv.ui.payment.PaymentDetails details = (com.quavera.latinotv.ui.payment.PaymentDetails) owner;
                details.startActivity(new android.content.Intent(details, com.quavera.latinotv.ui.splash.SplashActivity.class));
                details.finish();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
