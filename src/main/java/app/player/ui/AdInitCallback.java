/*
 * Handles the ad SDK's initialization-finished callback by reading the shared
 * PlayerActivityBase.initState value.
 */
package app.player.ui;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int state = PlayerActivityBase.initState;
    }
}
