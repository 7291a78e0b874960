package castutil;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the item array that reloads a detached cast queue: the queued items, in order, followed
 * by the new item. The queued items lose their receiver item ids so that the receiver numbers the
 * reloaded queue afresh. With 3 queued items the array has 4, and callers start playback at index
 * 3 (the new item). Callers name the same operation differently; every name below builds the same
 * array.
 */
public final class MediaQueueBuilder {

    private MediaQueueBuilder() {
    }

    public static MediaQueueItem[] build(List<MediaQueueItem> queue, MediaQueueItem item) {
        MediaQueueItem[] result = new MediaQueueItem[queue.size() + 1];
        for (int i = 0; i < queue.size(); i++) {
            result[i] = new MediaQueueItem.Builder(queue.get(i)).clearItemId().build();
        }
        result[queue.size()] = item;
        return result;
    }

    public static MediaQueueItem[] withItem(List<MediaQueueItem> queue, MediaQueueItem item) {
        return build(queue, item);
    }

    public static MediaQueueItem[] withAppended(List<MediaQueueItem> queue, MediaQueueItem item) {
        return build(queue, item);
    }

    public static MediaQueueItem[] buildQueue(List<MediaQueueItem> queue, MediaQueueItem item) {
        return build(queue, item);
    }

    public static MediaQueueItem[] buildItems(List<MediaQueueItem> queue, MediaQueueItem item) {
        return build(queue, item);
    }

    public static MediaQueueItem[] rebuildWithItem(List<MediaQueueItem> queue, MediaQueueItem item) {
        return build(queue, item);
    }

    public static MediaQueueItem[] rebuildQueueAndAppend(List<MediaQueueItem> queue, MediaQueueItem item) {
        return build(queue, item);
    }

    public static MediaQueueItem[] append(List<MediaQueueItem> queue, MediaQueueItem item) {
        return build(queue, item);
    }
}
