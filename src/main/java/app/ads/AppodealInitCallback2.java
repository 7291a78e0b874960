/*
 * Receives the Appodeal initialization-finished callback; it reads
 * EpisodeAdapter2.EpisodeViewHolder.counter into a local and does nothing with the reported
 * errors.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback2 implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
        int counter = EpisodeAdapter2.EpisodeViewHolder.counter;
    }
}
