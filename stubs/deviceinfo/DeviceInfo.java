// Stand-in for the device-name library the devices screen uses (deviceinfo.DeviceInfo): what the
// device is (manufacturer, model, and its market name). The library's table of market names is not
// in this build, so the market name is the manufacturer and model as Android reports them. fetch()
// answers on the main thread, as the library does.
package deviceinfo;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.functions.Consumer;

public final class DeviceInfo {

    public final String manufacturer;
    public final String model;
    /** The name the device is sold under. */
    public final String marketName;

    public DeviceInfo(String manufacturer, String model, String marketName) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.marketName = marketName;
    }

    /** Looks up this device. */
    public static final class Builder {

        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Hands this device's information to callback on the main thread. */
        public void fetch(final Consumer<Object> callback) {
            final String manufacturer = Build.MANUFACTURER;
            final String model = Build.MODEL;
            final String marketName = model.toLowerCase().startsWith(manufacturer.toLowerCase())
                    ? model : manufacturer + " " + model;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callback.accept(new DeviceInfo(manufacturer, model, marketName));
                    } catch (Throwable e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        }
    }
}
