package connectivity;

/**
 * A screen that follows the connection: NetworkChangeReceiver holds one (the main screen, which it
 * casts to BaseActivity), and network3.NetworkStateCallback calls it on the main thread when the
 * default network comes or goes.
 */
public interface NetworkListener {

    /** A network became available. */
    void onNetworkAvailable();

    /** The network was lost. */
    void onNetworkLost();
}
