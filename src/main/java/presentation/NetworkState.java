package presentation;

import androidx.databinding.ObservableBoolean;

/**
 * Whether the device has a network connection, as the splash screen shows it: SplashActivity sets
 * networkAvailable when it starts (and again on its retry button), and ActivitySplashBinding
 * shows the retry button while it is false.
 */
public class NetworkState {

    public final ObservableBoolean networkAvailable = new ObservableBoolean();

    public NetworkState() {
    }
}
