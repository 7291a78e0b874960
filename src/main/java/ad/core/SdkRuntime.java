package ad.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad core's process-wide state: the controller while the SDK is configured, and the message
 * listeners by type. A sent message goes to every listener of its type, in the order they were
 * added, and is kept in the controller's outbox (what the web module receives).
 */
public final class SdkRuntime {

    private static final Map<String, List<MessageListener>> LISTENERS = new HashMap<>();

    private static SdkController controller;

    private SdkRuntime() {
    }

    /** Configures the SDK: from now on it is active. */
    public static synchronized void configure(SdkController sdkController) {
        controller = sdkController;
    }

    public static synchronized boolean isActive() {
        return controller != null;
    }

    /** The controller; a new one (not yet active) when the SDK was never configured. */
    public static synchronized SdkController controller() {
        return controller != null ? controller : new SdkController();
    }

    public static synchronized void addListener(String type, MessageListener listener) {
        List<MessageListener> list = LISTENERS.get(type);
        if (list == null) {
            list = new ArrayList<>();
            LISTENERS.put(type, list);
        }
        list.add(listener);
    }

    public static synchronized void removeListener(String type, MessageListener listener) {
        List<MessageListener> list = LISTENERS.get(type);
        if (list != null) {
            list.remove(listener);
        }
    }

    static void send(SdkMessage message) {
        List<MessageListener> listeners;
        synchronized (SdkRuntime.class) {
            if (controller != null) {
                controller.outbox.add(message);
            }
            List<MessageListener> list = LISTENERS.get(message.type);
            listeners = list != null ? new ArrayList<>(list) : new ArrayList<MessageListener>();
        }
        for (MessageListener listener : listeners) {
            listener.onMessage(message);
        }
    }
}
