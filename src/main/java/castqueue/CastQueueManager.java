package castqueue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's copy of the cast queue: the items queued on the receiver, the item playing there, and
 * whether the copy is detached from the receiver. One instance per process (getInstance).
 * <p>
 * While a session runs the copy is attached: it follows the receiver's status (its queue and
 * current item) through the session's media client. When the session ends or is suspended the items are
 * kept but marked detached, so that the next "play now" / "add to queue" on a new session loads
 * the whole old queue again (with the new item appended) instead of editing a queue the receiver
 * no longer has. Callers read the state under several names (the same list, flag and current item
 * each), all kept equal by this class.
 */
public class CastQueueManager {

    private static CastQueueManager instance;

    private final Context appContext;

    /** The queued items, in queue order. The other list names are this same list. */
    public final CopyOnWriteArrayList<MediaQueueItem> items = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<MediaQueueItem> queueItems = items;
    public final CopyOnWriteArrayList<MediaQueueItem> mediaQueueItemList = items;
    public final CopyOnWriteArrayList<MediaQueueItem> queue = items;
    public final CopyOnWriteArrayList<MediaQueueItem> queueList = items;

    /** Whether the items are detached from the receiver (kept from an ended session). */
    public boolean detached;
    public boolean queueDetached;
    public boolean isDetached;
    public boolean needsReload;
    public boolean isConnected;
    public boolean connected;
    public boolean queueAddEnabled;

    /** The item playing on the receiver, or null when none is. */
    public MediaQueueItem currentItem;
    public MediaQueueItem currentlyPlayingMediaQueueItem;
    public MediaQueueItem current;

    private CastQueueManager(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SessionTracker tracker = new SessionTracker();
        CastContext.getSharedInstance(appContext).getSessionManager()
                .addSessionManagerListener(tracker, CastSession.class);
        // A session connected before this copy was made is followed too.
        CastSession session = CastContext.getSharedInstance(appContext).getSessionManager().getCurrentCastSession();
        if (session != null && session.isConnected()) {
            tracker.attach(session);
        }
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager(context);
        }
        return instance;
    }

    /** The media client of the connected cast session, or null when none is connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(appContext).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            return null;
        }
        return session.getRemoteMediaClient();
    }

    /** The position of the item with this receiver item id, or -1 when it is not queued. */
    public int indexOfItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int indexOf(int itemId) {
        return indexOfItemId(itemId);
    }

    public int indexOfItem(int itemId) {
        return indexOfItemId(itemId);
    }

    public int getPositionByItemId(int itemId) {
        return indexOfItemId(itemId);
    }

    /** The item at this queue position; the position must be within the queue. */
    public MediaQueueItem getItem(int position) {
        return items.get(position);
    }

    public MediaQueueItem getItemAt(int position) {
        return getItem(position);
    }

    public MediaQueueItem itemAt(int position) {
        return getItem(position);
    }

    private void setDetached(boolean value) {
        detached = value;
        queueDetached = value;
        isDetached = value;
        needsReload = value;
        isConnected = value;
        connected = value;
        queueAddEnabled = value;
    }

    private void setCurrentItem(MediaQueueItem item) {
        currentItem = item;
        currentlyPlayingMediaQueueItem = item;
        current = item;
    }

    /**
     * Takes the receiver's queue and current item, once the receiver has a queue; until then (a
     * new session) the items kept from an ended session stay, detached, for a reload.
     */
    private void syncWithReceiver(RemoteMediaClient client) {
        MediaStatus status = client.getMediaStatus();
        if (status == null || (detached && status.getQueueItems().isEmpty())) {
            return;
        }
        items.clear();
        items.addAll(status.getQueueItems());
        setCurrentItem(status.getQueueItemById(status.getCurrentItemId()));
        setDetached(false);
    }

    /**
     * Follows the receiver of a running session; marks the queue detached when its session goes
     * away; the items stay for a reload.
     */
    private final class SessionTracker extends RemoteMediaClient.Callback
            implements SessionManagerListener<CastSession> {

        void attach(CastSession session) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            client.registerCallback(this);
            syncWithReceiver(client);
        }

        @Override
        public void onQueueStatusUpdated() {
            RemoteMediaClient client = getRemoteMediaClient();
            if (client != null) {
                syncWithReceiver(client);
            }
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            attach(session);
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            detach();
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            attach(session);
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            detach();
        }

        private void detach() {
            // Nothing plays on the receiver any more; an empty queue has nothing to reload.
            setCurrentItem(null);
            setDetached(!items.isEmpty());
        }
    }
}
