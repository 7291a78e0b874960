package app.config;

/**
 * The start-up switches of the app as the server sends them with its settings: whether requests
 * are signed (checkHashEnabled) and authenticated (apiAuthEnabled), the newest app version, whether
 * an update is offered, and whether the splash screen waits before moving on. The switches come
 * as 1 (on) or 0 (off).
 */
public class ConfigResponse {

    private int checkHashEnabled;

    private int apiAuthEnabled;

    private String version;

    private int updateEnabled;

    private int splashDelayEnabled;

    public ConfigResponse() {
    }

    public boolean isCheckHashEnabled() {
        return checkHashEnabled == 1;
    }

    public boolean isApiAuthEnabled() {
        return apiAuthEnabled == 1;
    }

    /** The newest app version, such as "1.5.0"; empty when the server sends none. */
    public String getVersion() {
        return version != null ? version : "";
    }

    public boolean isUpdateEnabled() {
        return updateEnabled == 1;
    }

    public boolean isSplashDelayEnabled() {
        return splashDelayEnabled == 1;
    }
}
