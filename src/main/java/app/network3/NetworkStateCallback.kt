/*
 * Relays connectivity callbacks to a NetworkListener, posting each one to the main looper so the
 * listener always runs on the main thread.
 */
package app.network3

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import connectivity.NetworkListener

internal class NetworkStateCallback(
    private val listener: NetworkListener,
) : ConnectivityManager.NetworkCallback() {
    /**
     * A single Handler is created per callback instance and reused for both events.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onAvailable(network: Network) {
        handler.post { listener.onNetworkAvailable() }
    }
    override fun onLost(network: Network) {
        handler.post { listener.onNetworkLost() }
    }
}
