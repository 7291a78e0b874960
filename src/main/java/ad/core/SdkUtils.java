package ad.core;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

/** Main-thread scheduling and colour parsing for the ad core. */
public final class SdkUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SdkUtils() {
    }

    public static void postDelayed(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }

    public static void cancel(Runnable task) {
        if (task != null) {
            MAIN.removeCallbacks(task);
        }
    }

    /** Runs {@code task} now when on the main thread, otherwise posts it there. */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** A colour such as "#RRGGBB" or "#AARRGGBB"; text that is no colour gives black. */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    /** The wait between two heartbeats: the config's "interval" in ms, 30 s when it has none. */
    public static final class Delay {
        private final long millis;

        public Delay(JsonData config) {
            int interval = config != null ? config.getInt("interval") : 0;
            this.millis = interval > 0 ? interval : 30_000L;
        }

        public long millis() {
            return millis;
        }
    }
}
