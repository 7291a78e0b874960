// Stand-in for Firebase Cloud Messaging's RemoteMessage: a message that reached the device, with
// the data (key/value pairs) that its sender put in it.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();

    /** The message delivered with these extras (each string extra is a data pair). */
    public RemoteMessage(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
        }
    }

    /** The message's data pairs. */
    public Map<String, String> getData() {
        return data;
    }
}
