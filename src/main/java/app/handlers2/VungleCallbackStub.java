/*
 * Vungle ad load callback that ignores both the load event and the error event.
 */
package app.handlers2;

import com.vungle.warren.error.VungleException;

public final class VungleCallbackStub implements com.vungle.warren.LoadAdCallback {
   @Override
   public void onError(String placementId, VungleException error) {
   }

   @Override
   public void onAdLoad(String placementId) {
   }
}
