/*
 * Packs a target and a selector into a Runnable, and run() performs the one action that selector
 * picks. Selectors 0 to 6 have explicit branches, and anything else falls to the default branch.
 */
package com.amazon.device.ads;

import com.applovin.impl.adview.a_2;
import com.appodeal.ads.t1_2;
import com.inmobi.media.k6_2;
import com.inmobi.media.s0_2;
import com.ironsource.ck_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.pq_2;

public final class j_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    public final Object c;

    public j_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.t((DTBAdMRAIDBannerController) this.c);
                return;
            case 1:
                a_2.k((a_2) this.c);
                return;
            case 2:
                t1_2.f((t1_2) this.c);
                return;
            case 3:
                ck_2.h((ck_2) this.c);
                return;
            case 4:
                pq_2.j((IronSourceError) this.c);
                return;
            // Case 5 calls no method. It only sets flag a on the target to true, so whoever reads
            // that flag sees it after this run.
            case 5:
                ((l6.i_2) this.c).a = true;
                return;
            case 6:
                k6_2.b((k6_2) this.c);
                return;
            // Selector 7 and any other unlisted value take this branch.
            default:
                s0_2.a((s0_2) this.c);
                return;
        }
    }
}
