/*
 * Receives the ad SDK's initialization-finished notice and ignores it, including the list passed
 * in.
 */
package animedetails;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List list) {
    }
}
