package ad.core;

/** A handler of the ad core's messages of one type, registered with {@link SdkRuntime#addListener}. */
public interface MessageListener {

    void onMessage(SdkMessage message);
}
