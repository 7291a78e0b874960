// Stand-in for Amazon APS (com.amazon.aps.ads.Aps): the SDK is not in this build and the app never
// starts it. Only the start-up step that a merged app runnable reaches is here: it hands the
// start-up status on to the app's listener.
package com.amazon.aps.ads;

import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;

public final class Aps {

    private Aps() {
    }

    /** Start-up finished for config: forwards status to listener. */
    public static void b(ApsInitConfig config, ApsInitializationListener listener,
            ApsInitializationStatus status) {
        listener.onInitializationCompleted(status);
    }
}
