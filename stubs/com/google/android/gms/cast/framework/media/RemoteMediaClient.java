// Stand-in for Google Cast (com.google.android.gms.cast.framework.media.RemoteMediaClient): the
// client a connected CastSession gives for controlling playback and the queue on the receiver (the
// stand-in's one cast device). It keeps the queue it is given, numbers its items as a receiver
// does, tracks the current item and reports them back (getMediaStatus, callbacks); it plays
// nothing. Results are delivered on the main thread.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteMediaClient {

    /** Status code of a request naming an item the queue does not have. */
    private static final int STATUS_INVALID_REQUEST = 2001;

    private final List<MediaQueueItem> queue = new ArrayList<>();
    private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();
    private int nextItemId = 1;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int repeatMode = MediaStatus.REPEAT_MODE_REPEAT_OFF;
    private MediaStatus mediaStatus;

    /** Made by a CastSession for its receiver. */
    public RemoteMediaClient() {
    }

    /** The outcome of a request to the receiver. */
    public interface MediaChannelResult extends Result {

        /** Custom data the receiver sent back, or null. */
        JSONObject getCustomData();
    }

    /** Told when the receiver's status changes (here: after each change of the queue). */
    public abstract static class Callback {

        public void onStatusUpdated() {
        }

        public void onQueueStatusUpdated() {
        }
    }

    public void registerCallback(Callback callback) {
        callbacks.addIfAbsent(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** The receiver's last status, or null while nothing has been loaded. */
    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    /** Replaces the queue with the items and makes the one at startIndex current. */
    public PendingResult<MediaChannelResult> queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode,
                                                       JSONObject customData) {
        queue.clear();
        insert(items, 0);
        currentItemId = queue.get(startIndex).getItemId();
        this.repeatMode = repeatMode;
        return changed();
    }

    /** Inserts the items before the item with that id (at the end when it is not queued). */
    public PendingResult<MediaChannelResult> queueInsertItems(MediaQueueItem[] itemsToInsert, int insertBeforeItemId,
                                                              JSONObject customData) {
        insert(itemsToInsert, positionOf(insertBeforeItemId));
        return changed();
    }

    /** Inserts the item as queueInsertItems does and makes it current. */
    public PendingResult<MediaChannelResult> queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId,
                                                                    JSONObject customData) {
        int position = positionOf(insertBeforeItemId);
        insert(new MediaQueueItem[]{item}, position);
        currentItemId = queue.get(position).getItemId();
        return changed();
    }

    public PendingResult<MediaChannelResult> queueAppendItem(MediaQueueItem item, JSONObject customData) {
        insert(new MediaQueueItem[]{item}, queue.size());
        return changed();
    }

    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, JSONObject customData) {
        if (indexOf(itemId) < 0) {
            return completed(new Status(STATUS_INVALID_REQUEST, "no queue item " + itemId));
        }
        currentItemId = itemId;
        return changed();
    }

    /** Removes the items; a removed current item gives way to the next remaining one. */
    public PendingResult<MediaChannelResult> queueRemoveItems(int[] itemIdsToRemove, JSONObject customData) {
        int current = indexOf(currentItemId);
        List<MediaQueueItem> remaining = new ArrayList<>();
        int newCurrentItemId = MediaQueueItem.INVALID_ITEM_ID;
        for (int i = 0; i < queue.size(); i++) {
            int itemId = queue.get(i).getItemId();
            if (Arrays.stream(itemIdsToRemove).noneMatch(id -> id == itemId)) {
                remaining.add(queue.get(i));
                if (i >= current && current >= 0 && newCurrentItemId == MediaQueueItem.INVALID_ITEM_ID) {
                    newCurrentItemId = itemId;
                }
            }
        }
        queue.clear();
        queue.addAll(remaining);
        currentItemId = newCurrentItemId;
        return changed();
    }

    /** Text tracks are drawn by the receiver; with nothing playing the style has nothing to apply to. */
    public PendingResult<MediaChannelResult> setTextTrackStyle(TextTrackStyle trackStyle) {
        return completed(Status.RESULT_SUCCESS);
    }

    /** Loads the request's media as the whole queue, current. */
    public PendingResult<MediaChannelResult> load(com.google.android.gms.cast.MediaLoadRequestData request) {
        return queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(request.getMediaInfo()).build()}, 0,
                MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
    }

    /** Pauses when playing and plays when paused; the stand-in plays nothing. */
    public void togglePlayback() {
    }

    /** The position of the item with this id, or the end of the queue when it is not queued. */
    private int positionOf(int itemId) {
        int index = indexOf(itemId);
        return index < 0 ? queue.size() : index;
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** Queues copies of the items at the position, each numbered afresh as the receiver does. */
    private void insert(MediaQueueItem[] items, int position) {
        for (MediaQueueItem item : items) {
            queue.add(position++, new MediaQueueItem.Builder(item).setItemId(nextItemId++).build());
        }
    }

    /** Reports the new status to the callbacks and answers the request successfully. */
    private PendingResult<MediaChannelResult> changed() {
        mediaStatus = new MediaStatus(queue, currentItemId, repeatMode);
        for (Callback callback : callbacks) {
            callback.onStatusUpdated();
            callback.onQueueStatusUpdated();
        }
        return completed(Status.RESULT_SUCCESS);
    }

    private static PendingResult<MediaChannelResult> completed(Status status) {
        return new CompletedResult(new ChannelResult(status));
    }

    private static final class ChannelResult implements MediaChannelResult {

        private final Status status;

        ChannelResult(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public JSONObject getCustomData() {
            return null;
        }
    }

    /** A result that is already there; a callback gets it on the next main-Looper turn. */
    private static final class CompletedResult extends PendingResult<MediaChannelResult> {

        private final MediaChannelResult result;

        CompletedResult(MediaChannelResult result) {
            this.result = result;
        }

        @Override
        public void setResultCallback(ResultCallback<? super MediaChannelResult> callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }
    }
}
