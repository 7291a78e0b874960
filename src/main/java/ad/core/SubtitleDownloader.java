package ad.core;

import org.json.JSONException;

/**
 * The JSON writers of the ad core (the shrinker gave them an app name): each puts one value into a
 * message payload. A key JSON refuses leaves the payload as it was.
 */
public final class SubtitleDownloader {

    private SubtitleDownloader() {
    }

    public static void putString(JsonData data, String key, String value) {
        put(data, key, value);
    }

    public static void putBoolean(JsonData data, String key, boolean value) {
        put(data, key, value);
    }

    public static void putInt(int value, String key, JsonData data) {
        put(data, key, value);
    }

    public static void putObject(JsonData data, String key, JsonData value) {
        put(data, key, value.json);
    }

    public static void putList(JsonData data, String key, JsonList value) {
        put(data, key, value.array);
    }

    private static void put(JsonData data, String key, Object value) {
        try {
            data.json.put(key, value);
        } catch (JSONException e) {
            com.applovin.impl.wx_2.g("JSON error in put for key " + key, 0, 0, true);
        }
    }
}
