/*
 * Gson deserializer that rebuilds a saved search history, reading the "items" array of a JSON
 * object as strings. Because SearchObject is an inner class, the result is created through the
 * adapter passed to the constructor.
 */
package com.quavera.latinotv.ui.search;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SuggestionSearchDeserializer implements JsonDeserializer {
    public final AdapterSuggestionSearch adapter;
    public SuggestionSearchDeserializer(AdapterSuggestionSearch adapter) {
        this.adapter = adapter;
    }

    // Rebuilds the saved search history from its "items" array
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The input must be a JSON object: anything else makes getAsJsonObject throw, and a
        // missing items key gives null, which fails at iterator().
        JsonArray jsonArray = json.getAsJsonObject().getAsJsonArray("items");
        List items = new ArrayList();
        Iterator iterator = jsonArray.iterator();
        while(iterator.hasNext()) {
            JsonElement jsonElement = (JsonElement)iterator.next();
            // Each element is read with getAsString, so a number element 5 becomes "5", and an
            // object element throws.
            String item = jsonElement.getAsString();
            items.add(item);
        }
        // An inner-class instance needs its enclosing adapter, so adapter.new is used here.
        return adapter.new SearchObject(items);
    }
}
