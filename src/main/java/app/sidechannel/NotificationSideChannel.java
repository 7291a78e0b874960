/*
 * Binder interface for posting a Notification into another process. Stub.Proxy packs the arguments
 * into a Parcel under DESCRIPTOR and sends a one-way transaction to the IBinder in mRemote, so the
 * caller never waits for or receives a reply.
 */
package app.sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Cross-process notification posting channel.
 */
public interface NotificationSideChannel extends IInterface {
    /**
     * Each '$' is replaced by '.' when the interface initialises, giving the dotted descriptor
     * both sides must agree on.
     */
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel"
            .replace('$', '.');

    void postNotification(String packageName, int id, String tag, Notification notification)
            throws RemoteException;

    abstract class Stub extends Binder implements NotificationSideChannel {

        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
        }

        public static final class Proxy implements NotificationSideChannel {
            /**
             * Must be set before asBinder or postNotification is used, since no constructor
             * assigns it.
             */
            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void postNotification(String packageName, int id, String tag,
                                         Notification notification) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                try {
                    // The order of token, package name, id, tag and then notification is the
                    // layout the receiving side reads back.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeInt(id);
                    _data.writeString(tag);
                    // A leading 1 or 0 flags whether notification data follows, so a null
                    // notification travels as a single 0.
                    if (notification != null) {
                        _data.writeInt(1);
                        notification.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply Parcel makes transact return without waiting
                    // for the remote side.
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycles the Parcel even if a write or transact throws.
                    _data.recycle();
                }
            }
        }
    }
}
