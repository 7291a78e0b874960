// Stand-in for Amazon APS (com.amazon.aps.ads.listeners.ApsInitializationListener): the start-up
// callback.
package com.amazon.aps.ads.listeners;

import com.amazon.aps.ads.model.ApsInitializationStatus;

public interface ApsInitializationListener {
    void onInitializationCompleted(ApsInitializationStatus status);
}
