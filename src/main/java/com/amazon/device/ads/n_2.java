/*
 * Wraps a target and a selector so that a later run() performs one chosen action. Cases 0 to 7
 * each pass the cast target to a static method, and every other value calls an instance method on
 * the target.
 */
package com.amazon.device.ads;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.qg_2;
import com.appodeal.ads.adapters.iab.unified.f_2;
import com.ironsource.zj_2;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.wortise.ads.rewarded.modules.b_2;

public final class n_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    public final Object c;

    public n_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.i((DTBAdMRAIDBannerController) this.c);
                return;
            case 1:
                a_2.l((a_2) this.c);
                return;
            case 2:
                qg_2.b((qg_2) this.c);
                return;
            case 3:
                // For case 3 the target is cast to f_2 but handed to static b of g_2, a different
                // class in the same package.
                com.appodeal.ads.adapters.iab.unified.g_2.b((f_2) this.c);
                return;
            case 4:
                com.appodeal.ads.u_2.a((com.appodeal.ads.u_2) this.c);
                return;
            case 5:
                zj_2.g((zj_2) this.c);
                return;
            case 6:
                RenlaRixOmniAd.g((RenlaRixOmniAd) this.c);
                return;
            case 7:
                b_2.a((b_2) this.c);
                return;
            // Every selector outside 0 to 7 calls b() on the target directly instead of going
            // through a static helper.
            default:
                ((w5.n_2.e_2) this.c).b();
                return;
        }
    }
}
