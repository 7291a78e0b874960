// Stand-in for Stripe Android SDK: StripeJsonUtils.jsonObjectToMap, a JSON object as a map (nested
// objects as maps, arrays as lists, JSON null as null), as its model parsers read them.
package com.stripe.android.core.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StripeJsonUtils {

    public static Map<String, Object> jsonObjectToMap(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, value(jsonObject.opt(key)));
        }
        return map;
    }

    private static Object value(Object value) {
        if (value instanceof JSONObject) return jsonObjectToMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(value(array.opt(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
