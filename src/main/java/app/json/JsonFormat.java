package app.json;

import net.minidev.json.JSONStyle;

/** How JSON is written (compression, quoting): json-smart's JSONStyle under the app's name. */
public class JsonFormat extends JSONStyle {

    public JsonFormat() {
        super();
    }

    public JsonFormat(int flags) {
        super(flags);
    }
}
