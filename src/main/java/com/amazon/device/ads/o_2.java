/*
 * Two-value variant of the selector dispatch. The constructor takes the selector first, then a
 * target and a second value. Each branch of run() casts both values to the types its selector
 * implies and passes them together to one static method. Cases 0 to 5 are explicit, and any other
 * selector uses the default pair of types.
 */
package com.amazon.device.ads;

import android.view.View;

import com.applovin.impl.gc_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.ironsource.ck_2;
import com.ironsource.zj_2;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

import io.bidmachine.analytics.entity.Event;
import io.bidmachine.analytics.tracker.a_2;

public final class o_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    public final Object c;
    /**
     * Second value passed alongside the target. Its expected type also depends on the selector: a
     * String for 0, a View for 2, a listener for 3.
     */
    public final Object d;

    public o_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDController.b((DTBAdMRAIDController) this.c, (String) this.d);
                return;
            case 1:
                gc_2.F((AppLovinNativeAdLoadListener) this.c, (AppLovinError) this.d);
                return;
            case 2:
                j2_2.j((j2_2) this.c, (View) this.d);
                return;
            case 3:
                ck_2.o((ck_2) this.c, (LevelPlayInterstitialAdListener) this.d);
                return;
            case 4:
                zj_2.p((zj_2) this.c, (LevelPlayAdInfo) this.d);
                return;
            case 5:
                RenlaRixOmniAd.b((RenlaRixOmniAd) this.c, (RenlaRixOmniAd.Position) this.d);
                return;
            // Any unlisted selector casts the pair to a tracker and an Event, so both values must
            // have those types or run() throws ClassCastException.
            default:
                a_2.b((a_2) this.c, (Event) this.d);
                return;
        }
    }
}
