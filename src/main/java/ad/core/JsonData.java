package ad.core;

import org.json.JSONObject;

/**
 * The JSON object a message carries. Reads never fail: a missing or mistyped key gives 0, false,
 * "" or an empty object.
 */
public final class JsonData {

    public final JSONObject json;

    public JsonData() {
        this(new JSONObject());
    }

    public JsonData(JSONObject json) {
        this.json = json;
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    public boolean getBoolean(String key) {
        return json.optBoolean(key);
    }

    public String getString(String key) {
        return json.optString(key);
    }

    public JsonData getObject(String key) {
        JSONObject object = json.optJSONObject(key);
        return object != null ? new JsonData(object) : new JsonData();
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
