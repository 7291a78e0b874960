package ad.core;

import org.json.JSONArray;

/** A JSON array of a message's payload. */
public final class JsonList {

    public final JSONArray array = new JSONArray();

    public void add(String value) {
        array.put(value);
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
