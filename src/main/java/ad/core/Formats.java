package ad.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date formats of the ad core's payloads. */
public final class Formats {

    public static final SimpleDateFormat timestampFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);

    private Formats() {
    }
}
