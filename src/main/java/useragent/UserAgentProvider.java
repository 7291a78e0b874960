package useragent;

import android.os.Build;

/**
 * The User-Agent the API interceptors send: the platform's own HTTP agent string (the
 * "http.agent" system property), or one in the same Dalvik form built from the device's release
 * and model when that property is not set.
 */
public final class UserAgentProvider {

    private UserAgentProvider() {
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        if (agent != null && !agent.isEmpty()) {
            return agent;
        }
        return "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
