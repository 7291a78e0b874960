package ad.core;

/** Notifications of the ad core to the app; {@link EmptyListener} is the one that wants none. */
public final class Notifier {

    private Notifier() {
    }

    /** What a notified party may override; nothing is required. */
    public interface Callback {
    }
}
