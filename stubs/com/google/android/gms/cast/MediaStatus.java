// Stand-in for Google Cast (com.google.android.gms.cast.MediaStatus): the receiver's playback
// state, as the stand-in's RemoteMediaClient reports it: its queue (the items as numbered by the
// receiver), the current item and the queue repeat mode. Nothing plays.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaStatus {

    public static final int REPEAT_MODE_REPEAT_OFF = 0;
    public static final int REPEAT_MODE_REPEAT_ALL = 1;
    public static final int REPEAT_MODE_REPEAT_SINGLE = 2;

    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;
    private final int queueRepeatMode;

    /** The state the stand-in's media client reports after each change of its queue. */
    public MediaStatus(List<MediaQueueItem> queueItems, int currentItemId, int queueRepeatMode) {
        this.queueItems = Collections.unmodifiableList(new ArrayList<>(queueItems));
        this.currentItemId = currentItemId;
        this.queueRepeatMode = queueRepeatMode;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getQueueItemCount() {
        return queueItems.size();
    }

    /** The item id of the current item, or MediaQueueItem.INVALID_ITEM_ID. */
    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The queued item with this id, or null. */
    public MediaQueueItem getQueueItemById(int itemId) {
        for (MediaQueueItem item : queueItems) {
            if (item.getItemId() == itemId) {
                return item;
            }
        }
        return null;
    }

    public int getQueueRepeatMode() {
        return queueRepeatMode;
    }
}
