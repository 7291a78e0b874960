/*
 * Static check for Google Play services. It returns true only when GoogleApiAvailability reports
 * SUCCESS; any other status is logged at debug level with its code and gives false.
 */
package app.playservices;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.logging.LogFacade;

public final class PlayServicesChecker {

    public static boolean isAvailable(@NonNull Context context) {
        int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (availability != ConnectionResult.SUCCESS) {
            LogFacade.instance.d("Google Api services not available: status code: %s", new Object[]{availability});
            return false;
        }

        return true;
    }
}
