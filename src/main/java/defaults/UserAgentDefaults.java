package defaults;

import useragent.UserAgentItem;

/**
 * The built-in user agents the download manager offers; they are stored when its database is
 * first created (see app.storage.DispatchRunnable). When the device's own agent cannot be read,
 * the first one becomes the selected default.
 */
public final class UserAgentDefaults {

    public static final UserAgentItem[] items = {
            new UserAgentItem("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) "
                    + "Chrome/120.0.0.0 Mobile Safari/537.36"),
            new UserAgentItem("Mozilla/5.0 (Android 14; Mobile; rv:121.0) Gecko/121.0 Firefox/121.0"),
            new UserAgentItem("Mozilla/5.0 (iPhone; CPU iPhone OS 17_2 like Mac OS X) AppleWebKit/605.1.15 "
                    + "(KHTML, like Gecko) Version/17.2 Mobile/15E148 Safari/604.1"),
            new UserAgentItem("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) "
                    + "Chrome/120.0.0.0 Safari/537.36"),
            new UserAgentItem("Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:121.0) Gecko/20100101 Firefox/121.0"),
            new UserAgentItem("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 "
                    + "(KHTML, like Gecko) Version/17.2 Safari/605.1.15")
    };

    private UserAgentDefaults() {
    }
}
