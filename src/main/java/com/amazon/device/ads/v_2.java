/*
 * Runnable wrapper that makes one call chosen by selector. Cases 0 to 3 are explicit, and any
 * other value takes the default branch.
 */
package com.amazon.device.ads;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.inmobi.media.m4_2;
import com.inmobi.media.w5_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;

public final class v_2 implements Runnable {
    // Selects the action performed by run().
    public final int b;
    public final Object c;

    public v_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdRequest.a((DTBAdRequest) this.c);
                return;
            case 1:
                // Here the target is a message, not a service instance. It goes to a static helper
                // of the messaging service.
                MessagingServiceImpl.c((AppLovinCommunicatorMessage) this.c);
                return;
            case 2:
                PayPalTopBannerView.b((PayPalTopBannerView) this.c);
                return;
            case 3:
                m4_2.a((m4_2) this.c);
                return;
            default:
                w5_2.a((w5_2) this.c);
                return;
        }
    }
}
