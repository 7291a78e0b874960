package action;

import java.util.concurrent.Callable;

import app.home.NotificationReceiver;

/**
 * Merged background task (app code the shrinker placed here): kind picks the body, owner and arg
 * are the captured objects. Runs on the I/O scheduler.
 * <ul>
 *   <li>1: a notification with tag arg reached the home tab's receiver (owner): earlier copies
 *   with the same tag are removed from the stored notifications; the result is the tag.</li>
 * </ul>
 */
public final class ReceiverAction implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public ReceiverAction(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1: {
                NotificationReceiver receiver = (NotificationReceiver) owner;
                String tag = (String) arg;
                receiver.fragment.repository.notificationsDao.deleteByTag(tag);
                return tag;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
