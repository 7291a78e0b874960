// Stand-in for Appodeal 3 (com.appodeal.ads.initializing.ApdInitializationCallback): the start-up
// callback; a null or empty error list means start-up succeeded.
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List<ApdInitializationError> errors);
}
