package cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import timber.log.Timber;

/** Cast helpers for the screens that offer casting. */
public final class CastUtils {

    private CastUtils() {
    }

    /**
     * Whether the Cast framework can be used here: Google Play services are usable and the shared
     * CastContext can be created. Screens set up their cast listeners only when this is true.
     */
    public static boolean isCastApiAvailable(Context context) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            Timber.d("Cast not available: Google Play services status %s", status);
            return false;
        }
        try {
            CastContext.getSharedInstance(context);
            return true;
        } catch (RuntimeException e) {
            Timber.w(e, "Cast not available");
            return false;
        }
    }
}
