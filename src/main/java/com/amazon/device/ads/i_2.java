/*
 * Defers one of several fixed actions to whatever thread or handler runs it. The constructor
 * stores a target object and a selector, and run() casts the target to the type that selector
 * implies and makes a single call on it. Selectors 0 to 6 each have their own branch, and every
 * other value, negatives included, reaches the default branch.
 */
package com.amazon.device.ads;

import android.view.View;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.inmobi.media.k6_2;
import com.ironsource.lk_2;
import com.ironsource.zj_2;
import com.renlarix.sdk.RenlaRixInterstitialAd;

import l6.c0_2;

public final class i_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    /**
     * The object that run() acts on. It must be an instance of the type the chosen branch casts
     * to, or run() throws ClassCastException.
     */
    public final Object c;

    public i_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.g((DTBAdMRAIDBannerController) this.c);
                return;
            case 1:
                ((DefaultTimeBar) this.c).stopScrubbing(false);
                return;
            case 2:
                ((View) this.c).requestLayout();
                return;
            case 3:
                lk_2.n((lk_2) this.c);
                return;
            case 4:
                zj_2.l((zj_2) this.c);
                return;
            case 5:
                RenlaRixInterstitialAd.c((RenlaRixInterstitialAd) this.c);
                return;
            case 6:
                l6.q_2 owner = (l6.q_2) this.c;
                // Once the flag is set, later runs for the same owner return at once, unless
                // something else clears the flag.
                if (!owner.f) {
                    owner.f = true;
                    c0_2 counter = owner.e;
                    // The increment and the test happen under the counter's monitor, so two
                    // threads cannot both see the same new count.
                    synchronized (counter) {
                        int count = counter.c + 1;
                        counter.c = count;
                        // b() fires only on the step from 0 to 1. From 0 the count becomes 1 and
                        // b() runs; from 1 it becomes 2 and b() is skipped.
                        if (count == 1) {
                            counter.b();
                        }
                    }
                    return;
                }
                return;
            default:
                k6_2.c((k6_2) this.c);
                return;
        }
    }
}
