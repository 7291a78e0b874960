/*
 * Appodeal initialization callback whose completion handler only reads SerieDetailsActivity.STATE
 * and does nothing with the result list.
 */
package app.handlers2;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

public final class AppodealInitCallback implements  ApdInitializationCallback
{

    @Override
    public final void onInitializationFinished(List list) {
        int state = SerieDetailsActivity.STATE;
    }
}
