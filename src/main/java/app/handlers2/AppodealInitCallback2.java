/*
 * Receives the Appodeal initialization-finished callback; the list of errors it is handed is never
 * examined or reported.
 */
package app.handlers2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback2 implements ApdInitializationCallback {
   @Override
   public final void onInitializationFinished(List errors) {
      int counter = DetailsPresenter2.DetailsViewHolder.counter;
   }
}
