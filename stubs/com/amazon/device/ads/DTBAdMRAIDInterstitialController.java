// Stand-in for Amazon APS (com.amazon.device.ads.DTBAdMRAIDInterstitialController): the controller
// of an Amazon interstitial. The SDK is not in this build, so none is ever made; the one step a
// merged app runnable reaches has nothing to act on.
package com.amazon.device.ads;

public final class DTBAdMRAIDInterstitialController {

    private DTBAdMRAIDInterstitialController() {
    }

    /** A queued UI step of the controller (runs on the main thread). */
    public static void f(DTBAdMRAIDInterstitialController controller) {
    }
}
