package app.json;

import java.io.IOException;

import net.minidev.json.JSONValue;

/** The default JSON format, and the writer of single values (json-smart's JSONValue). */
public final class JsonDefaults {

    public static final JsonFormat DEFAULT_FORMAT = new JsonFormat();

    private JsonDefaults() {
    }

    /** Appends value as JSON (strings quoted and escaped, lists as arrays, maps as objects). */
    public static void writeValue(Object value, StringBuilder writer, JsonFormat format) throws IOException {
        JSONValue.writeJSONString(value, writer, format);
    }
}
