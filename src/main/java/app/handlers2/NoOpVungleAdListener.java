/*
 * A Vungle load callback whose methods ignore both a finished load and an error.
 */
package app.handlers2;

import com.vungle.warren.error.VungleException;

public final class NoOpVungleAdListener implements com.vungle.warren.LoadAdCallback {

   @Override
   public final void onError(String id, VungleException exception) {
   }

   @Override
   public final void onAdLoad(String id) {
   }
}
