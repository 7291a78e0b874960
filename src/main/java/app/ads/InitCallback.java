/*
 * Appodeal initialization callback with an empty body, so any initialization errors passed to it
 * are dropped.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.List;

public final class InitCallback implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(@Nullable List<ApdInitializationError> errors) {

    }

}
