package app.payment2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection checks through ConnectivityManager.
 *
 * <p>Every caller of this class guards playback with the "wifi_check" preference (stream over
 * Wi-Fi only): it shows the Wi-Fi dialog when the check answers true. The callers reach that one
 * question under several names (isMobileData, isMobileConnection, isNotOnWifi, isWifiDisabled,
 * isNetworkAvailable, isWifiConnected), so all of them answer it: true when the active connection
 * is not Wi-Fi (mobile data, ethernet-less tethering, or no connection at all).
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** The active network, or null when the device is offline. */
    public static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** True when the device has a connected network of any kind. */
    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** True when the active, connected network is Wi-Fi. */
    public static boolean isOnWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** The Wi-Fi-only check: true when the active connection is not Wi-Fi. */
    public static boolean isNotOnWifi(Context context) {
        return !isOnWifi(context);
    }

    /** Wi-Fi-only check (see class comment). */
    public static boolean isMobileData(Context context) {
        return isNotOnWifi(context);
    }

    /** Wi-Fi-only check (see class comment). */
    public static boolean isMobileConnection(Context context) {
        return isNotOnWifi(context);
    }

    /** Wi-Fi-only check (see class comment). */
    public static boolean isWifiDisabled(Context context) {
        return isNotOnWifi(context);
    }

    /** Wi-Fi-only check (see class comment); its one caller shows the Wi-Fi dialog on true. */
    public static boolean isNetworkAvailable(Context context) {
        return isNotOnWifi(context);
    }

    /** Wi-Fi-only check (see class comment); its one caller shows the Wi-Fi dialog on true. */
    public static boolean isWifiConnected(Context context) {
        return isNotOnWifi(context);
    }
}
