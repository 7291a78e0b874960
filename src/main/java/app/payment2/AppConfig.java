package app.payment2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * App-wide configuration. The server addresses are settings: they are read from the class-path
 * resource {@code /app-config.properties}, and a System property with the same key overrides the
 * file. None of them is fixed in code.
 *
 * <p>Keys: {@code apiBaseUrl}, {@code tmdbBaseUrl}, {@code fileBaseUrl}, {@code subtitlesBaseUrl},
 * {@code uuid}, {@code referer}, {@code resolverKey}. A missing key gives an empty string.
 *
 * <p>{@link #userToken} and {@link #appName} are not settings: players write the header and the
 * user agent of the stream being started there, and the external-player launchers read them.
 */
public final class AppConfig {

    /** Class-path resource holding the settings. */
    public static final String RESOURCE = "/app-config.properties";

    private static final Properties FILE = load();

    /** Base URL of the app's own API (ends with '/'). */
    public static String apiBaseUrl = setting("apiBaseUrl");

    /** Base URL of the movie database API used for cast and trailer lookups. */
    public static String tmdbBaseUrl = setting("tmdbBaseUrl");

    /** Base URL of the file host used for uploads and downloads. */
    public static String fileBaseUrl = setting("fileBaseUrl");

    /** Base URL of the subtitles service. */
    public static String subtitlesBaseUrl = setting("subtitlesBaseUrl");

    /** Purchase code of this installation; read as configured, never decoded here. */
    public static String uuid = setting("uuid");

    /** Referer sent by the video resolver. */
    public static String REFERER = setting("referer");

    /** Key handed to the video resolver. */
    public static String resolverKey = setting("resolverKey");

    /** Header (referer/token) of the stream that is being started; set by the players. */
    public static String userToken;

    /** User agent of the stream that is being started; set by the players. */
    public static String appName;

    private AppConfig() {
    }

    /**
     * Value of {@code key}: the System property when set, otherwise the value in
     * {@code /app-config.properties}, otherwise "".
     */
    public static String setting(String key) {
        String value = System.getProperty(key);
        if (value == null) {
            value = FILE.getProperty(key);
        }
        return value == null ? "" : value.trim();
    }

    private static Properties load() {
        Properties properties = new Properties();
        InputStream in = AppConfig.class.getResourceAsStream(RESOURCE);
        if (in != null) {
            try {
                properties.load(in);
            } catch (IOException e) {
                timber.log.Timber.e(e, "Cannot read %s", RESOURCE);
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing left to do with a stream that cannot be closed
                }
            }
        }
        return properties;
    }
}
