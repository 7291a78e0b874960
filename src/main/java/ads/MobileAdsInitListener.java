package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Receives the end of the Google Mobile Ads start-up (EasyPlexApp.onCreate). Nothing waits on it:
 * each screen requests its own ads later.
 */
public final class MobileAdsInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
