// Stand-in for the in-app billing client the settings screen connects to (app.paymentclient, its
// PaymentClient and Connector): a connection reports whether billing is ready. This build has no
// billing service: every connection ends with BILLING_UNAVAILABLE (on the main thread), so no
// purchase is ever found and the account stays unpaid.
package app.paymentclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PaymentClient {

    /** The connection result of a ready billing service; never given in this build. */
    public static final int OK = 0;
    /** The connection result of a missing billing service. */
    public static final int BILLING_UNAVAILABLE = 3;

    private PaymentClient() {
    }

    /** Told how a connection ended. */
    public interface ConnectionListener {
        void onConnectionResult(int resultCode);
    }

    /** Connects to the billing service of the device. */
    public static final class Connector {

        public final Context context;

        public Connector(Context context) {
            this.context = context;
        }

        /** Always ends with BILLING_UNAVAILABLE. */
        public void connect(final ConnectionListener listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnectionResult(BILLING_UNAVAILABLE);
                }
            });
        }
    }
}
