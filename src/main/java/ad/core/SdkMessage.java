package ad.core;

/**
 * A message between the ad's web module and the native side: its type (for example
 * "TextView.create"), the module it belongs to and its JSON data. Sending hands it to the
 * listeners registered for its type (SdkRuntime).
 */
public final class SdkMessage {

    public final String type;
    public final int moduleId;
    public final JsonData data;

    public SdkMessage(String type, int moduleId) {
        this(type, moduleId, new JsonData());
    }

    public SdkMessage(String type, int moduleId, JsonData data) {
        this.type = type;
        this.moduleId = moduleId;
        this.data = data;
    }

    /** The answer to this message: a "reply" to the same module carrying {@code payload} and this message's id. */
    public SdkMessage reply(JsonData payload) {
        SubtitleDownloader.putInt(data.getInt("m_id"), "m_id", payload);
        return new SdkMessage("reply", moduleId, payload);
    }

    public void send() {
        SdkRuntime.send(this);
    }
}
