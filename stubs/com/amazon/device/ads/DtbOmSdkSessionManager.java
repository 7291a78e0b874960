// Stand-in for Amazon APS (com.amazon.device.ads.DtbOmSdkSessionManager): the Open Measurement
// session of an Amazon ad. The SDK is not in this build, so none is ever made; the step a merged
// runnable (j0_2, kind 0) reaches has nothing to act on.
package com.amazon.device.ads;

public final class DtbOmSdkSessionManager {

    private DtbOmSdkSessionManager() {
    }

    /** The session's posted step (shrunk name). */
    public static void g(DtbOmSdkSessionManager manager) {
    }
}
