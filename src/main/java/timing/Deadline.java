package timing;

/** A point in time by which something is due; time() gives it (app.sdk.SdkBridge.isReached). */
public interface Deadline {

    long time();
}
