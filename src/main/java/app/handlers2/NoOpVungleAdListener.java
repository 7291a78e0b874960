package app.handlers2;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks do nothing, so any error or id passed in is dropped.
 */
public final class NoOpVungleAdListener implements com.vungle.warren.b0_2 {

   @Override
   public final void a(VungleException exception, String id) {
   }

   @Override
   public final void c(String id) {
   }
}
