package app.handlers2;

import com.vungle.warren.error.VungleException;

/**
 * Vungle callback whose two methods both do nothing.
 */
public final class VungleCallbackStub implements com.vungle.warren.b0_2 {
   @Override
   public void a(VungleException error, String placementId) {
   }

   @Override
   public void c(String placementId) {
   }
}
