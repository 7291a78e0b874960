package app.network3

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.activity.d_2
import com.amazon.device.ads.i0_2

internal class NetworkStateCallback(
    private val listener: NetworkListener,
) : ConnectivityManager.NetworkCallback() {
    /**
     * Both callbacks post to the main looper, so the listener always runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onAvailable(network: Network) {
        handler.post(i0_2(listener, 7))
    }
    override fun onLost(network: Network) {
        handler.post(d_2(listener, 8))
    }
}
