/*
 * Appodeal initialization callback that ignores the result, including any errors passed in the
 * list.
 */
package app.ads2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
    }
}
