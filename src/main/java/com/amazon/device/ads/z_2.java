/*
 * Two-value dispatch Runnable. The constructor takes the selector, then a target and a companion
 * value. run() casts both to the types its branch expects and passes them on, in most cases to a
 * static method. Case 6 instead chooses between deleting and writing a cached file, depending on
 * whether the second value is null. Selectors 0 to 8 are explicit, and the rest go to the default
 * branch.
 */
package com.amazon.device.ads;

import android.app.Activity;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.qd_2;
import com.inmobi.media.z7_2;
import com.ironsource.dq_2;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.nk_2;
import com.unity3d.mediation.LevelPlayInitListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.bidon.sdk.ads.Ad;
import org.bidon.sdk.ads.banner.BannerManager;
import org.bidon.sdk.ads.banner.BannerManager$showAd$1$1;

public final class z_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    public final Object c;
    /**
     * Second value handed to the chosen call. It may be null only where the branch handles null,
     * as case 6 does.
     */
    public final Object d;

    public z_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBMetricsProcessor.a((DTBMetricsProcessor) this.c, (List) this.d);
                return;
            case 1:
                com.applovin.impl.sdk.i_2.d((com.applovin.impl.sdk.i_2) this.c, (Activity) this.d);
                return;
            case 2:
                // Case 2 takes its list in the first slot and the request batch in the second,
                // matching the order the static helper expects.
                GraphRequest.Companion.b((ArrayList) this.c, (GraphRequestBatch) this.d);
                return;
            case 3:
                // The Runnable and the CountDownLatch are passed on together, so a caller waiting
                // on that latch depends on what b does with it.
                IronSourceThreadManager.b((Runnable) this.c, (CountDownLatch) this.d);
                return;
            case 4:
                nk_2.b((LevelPlayInitListener) this.c, (dq_2) this.d);
                return;
            case 5:
                com.ironsource.sdk.controller.v_2.i((com.ironsource.sdk.controller.v_2) this.c, (String) this.d);
                return;
            case 6:
                io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.c;
                io.sentry.protocol.o_2 sdkVersion = (io.sentry.protocol.o_2) this.d;
                // A missing SDK version removes the cached file instead of writing it.
                if (sdkVersion == null) {
                    io.sentry.cache.c_2.a(cache.a, ".options-cache", "sdk-version.json");
                } else {
                    // The write uses the same file name that the null branch removes, so both
                    // branches act on one entry.
                    cache.h(sdkVersion, "sdk-version.json");
                }
                return;
            case 7:
                com.inmobi.ads.controllers.c_2.A((com.inmobi.ads.controllers.c_2) this.c, (AdMetaInfo) this.d);
                return;
            case 8:
                BannerManager$showAd$1$1.e((BannerManager) this.c, (Ad) this.d);
                return;
            // Selector 9 and any other unlisted value cast the pair to this default type pair.
            default:
                z7_2.a((z7_2) this.c, (qd_2) this.d);
                return;
        }
    }
}
