/*
 * Holds a target and a selector, and run() performs the single action the selector chooses. Ten
 * branches are reachable: 0 to 8 explicitly and the rest through the default. All but case 7 pass
 * the target to a static method.
 */
package com.amazon.device.ads;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.qr_2;
import com.inmobi.media.m1_2;
import com.inmobi.media.u7_2;
import com.ironsource.lt_2;
import com.ironsource.q5_2;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;

public final class q_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    public final Object c;

    public q_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDController.a((DTBAdMRAIDController) this.c);
                return;
            case 1:
                a_2.p((a_2) this.c);
                return;
            case 2:
                j2_2.i((j2_2) this.c);
                return;
            case 4:
                lt_2.i((lt_2) this.c);
                return;
            case 5:
                q5_2.L((q5_2) this.c);
                return;
            // Case 3 is written after 4 and 5. Matching is by value, so the placement changes
            // nothing.
            case 3:
                qr_2.d((qr_2) this.c);
                return;
            case 6:
                CheckoutAnimationSequence.a((CheckoutAnimationSequence) this.c);
                return;
            // Case 7 calls instance method c() on the tracker instead of a static helper.
            case 7:
                ((io.bidmachine.analytics.tracker.a_2) this.c).c();
                return;
            case 8:
                m1_2.f((m1_2) this.c);
                return;
            // Selector 9 and any other value outside 0 to 8 reach this branch.
            default:
                u7_2.a((u7_2) this.c);
                return;
        }
    }
}
