package ad.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The configured SDK: whether it is disabled or suspended, the heartbeat settings, the web
 * modules by id, the failures reported by the message handlers and the messages sent.
 */
public final class SdkController {

    public boolean disabled;
    public boolean suspended;
    public JsonData heartbeatConfig = new JsonData();

    public final List<SdkMessage> outbox = new ArrayList<>();

    private final ModuleRegistry modules = new ModuleRegistry();
    private final MessageLog log = new MessageLog();

    public ModuleRegistry moduleRegistry() {
        return modules;
    }

    public MessageLog messageLog() {
        return log;
    }

    /** The web modules (ModuleWebView) by module id. */
    public static final class ModuleRegistry {
        public final Map<Integer, ModuleWebView> modules = new HashMap<>();

        public void add(ModuleWebView module) {
            modules.put(module.getAdcModuleId(), module);
        }

        public void remove(int moduleId) {
            modules.remove(moduleId);
        }
    }

    /** Messages a handler could not carry out ("type: detail"). */
    public static final class MessageLog {
        public final List<String> failures = new ArrayList<>();

        public void reportFailure(String type, String detail) {
            failures.add(type + ": " + detail);
            com.applovin.impl.wx_2.g("Message " + type + " failed for " + detail, 0, 0, false);
        }
    }
}
