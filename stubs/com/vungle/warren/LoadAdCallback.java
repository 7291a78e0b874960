// Stand-in for Vungle 6 (com.vungle.warren.LoadAdCallback): the load callbacks.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
