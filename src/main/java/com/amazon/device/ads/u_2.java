/*
 * Packs a selector and target, and run() does the one action picked. Cases 0 to 5 each cast the
 * target and make a single call, and any other selector takes the default branch.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.payment2.ViewUtils;

import com.applovin.impl.sdk.d_2;
import com.inmobi.media.w2_2;
import com.ironsource.ct_2;

public final class u_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    public final Object c;

    public u_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDInterstitialController.e((DTBAdMRAIDInterstitialController) this.c);
                return;
            case 2:
                ct_2.b((ct_2) this.c);
                return;
            case 1:
                d_2.a((d_2) this.c);
                return;
            // performClick runs the frame's click listener as if the view had been tapped.
            case 3:
                ((FrameLayout) this.c).performClick();
                return;
            case 4:
                io.bidmachine.ads.networks.gam.k_2.b((io.bidmachine.ads.networks.gam.k_2) this.c);
                return;
            case 5:
                // The target must be an Activity. The two fixed arguments are passed unchanged.
                ViewUtils.applyToActivity((Activity) this.c, false, 5000);
                return;
            default:
                w2_2.a((w2_2) this.c);
                return;
        }
    }
}
